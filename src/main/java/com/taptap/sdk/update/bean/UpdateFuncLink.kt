/*
 * Has no properties, so decoding any JSON object into it keeps nothing.
 */
package com.taptap.sdk.update.bean

import kotlinx.serialization.Serializable

@Serializable
class UpdateFuncLink
