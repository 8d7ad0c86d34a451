/*
 * Checks UpdateResult's decoding, app-info text, validity and session-id substitution on full and
 * partial responses.
 */
package com.taptap.sdk.update.bean

import com.taptap.sdk.update.internal.UpdateTracker
import kotlinx.serialization.json.Json
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertTrue

class UpdateResultTest {
    /**
     * Ignoring unknown keys lets entries such as {"x":1} in links decode without error.
     */
    private val json = Json { ignoreUnknownKeys = true }

    @Test
    fun fullResponse() {
        val result = json.decodeFromString<UpdateResult>(
            """{"developer_name":"Dev","update_uri_tpl":"a/{SID}","update_url_tpl":"b/{sid}","links":[{"x":1},{}],
            "download":{"url_tpl":"c/{Sid}","version_name":"1.2"}}""",
        )
        // The version suffix comes from download.version_name.
        assertEquals("Dev 版本号: 1.2", result.getAppInfo())
        assertTrue(result.isDataValid())
        result.updateSessionId()
        val sid = UpdateTracker.getSessionId()
        // The placeholders {SID}, {sid} and {Sid} are all replaced, so matching ignores letter
        // case.
        assertEquals(listOf("a/$sid", "b/$sid", "c/$sid"), listOf(result.updateUriTpl, result.updateUrlTpl, result.download?.urlTpl))
    }

    @Test
    fun missingDownloadOrUrlTpl() {
        val result = UpdateResult(developerName = "Dev", updateUriTpl = "a", updateUrlTpl = "b")
        // Without download there is no version, so only the developer name appears.
        assertEquals("Dev", result.getAppInfo())
        assertFalse(result.isDataValid())
        val noUrl = result.copy(download = UpdateDownloadInfo(versionName = "1.2"))
        noUrl.updateSessionId()
        // A download without url_tpl stays invalid even after substitution.
        assertFalse(noUrl.isDataValid())
    }
}
