/*
 * Carries the download URL template and version name of an update-check response.
 */
package com.taptap.sdk.update.bean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UpdateDownloadInfo(
    @SerialName("url_tpl")
    var urlTpl: String? = null,
    @SerialName("version_name")
    val versionName: String? = null,
)
