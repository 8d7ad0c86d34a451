/*
 * Holds an update-check response decoded by kotlinx.serialization, where absent keys default to
 * empty, false or null. Callers can check completeness with isDataValid and insert the tracker's
 * session ID into the URI and URL templates with updateSessionId, which rewrites the var fields in
 * place.
 */
package com.taptap.sdk.update.bean

import com.taptap.sdk.update.internal.UpdateTracker
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UpdateResult(
    @SerialName("app_id")
    val appId: Int = 0,
    @SerialName("update_uri")
    var updateUri: String = "",
    @SerialName("update_uri_tpl")
    var updateUriTpl: String = "",
    @SerialName("update_url")
    val updateUrl: String = "",
    @SerialName("update_url_tpl")
    var updateUrlTpl: String = "",
    @SerialName("developer_name")
    val developerName: String = "",
    // 功能链接
    @SerialName("links")
    val links: List<UpdateFuncLink> = ArrayList(),
    @SerialName("download")
    val download: UpdateDownloadInfo? = null,
    @SerialName("notify")
    val notify: Boolean = false,
) {
    /**
     * Without download info, only the developer name is returned.
     */
    fun getAppInfo(): String {
        return download?.let {
            "$developerName 版本号: ${it.versionName}"
        } ?: developerName
    }

    /**
     * 数据是否有效
     */
    fun isDataValid(): Boolean {
        // A null download makes this false, as does any empty template or version name.
        return updateUriTpl.isNotEmpty() &&
            updateUrlTpl.isNotEmpty() &&
            !download?.urlTpl.isNullOrEmpty() &&
            !download?.versionName.isNullOrEmpty()
    }

    /** 更新SessionID */
    fun updateSessionId() {
        UpdateTracker.getSessionId().also { sessionId ->
            updateUriTpl = updateUriTpl.replace(SID_PLACEHOLDER, sessionId, ignoreCase = true)
            updateUrlTpl = updateUrlTpl.replace(SID_PLACEHOLDER, sessionId, ignoreCase = true)
            download?.let {
                // A null download template becomes an empty string.
                it.urlTpl = it.urlTpl?.replace(SID_PLACEHOLDER, sessionId, ignoreCase = true) ?: ""
            }
        }
    }

    companion object {
        private const val SID_PLACEHOLDER = "{SID}"
    }
}
