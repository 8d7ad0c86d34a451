/*
 * Gives one random UUID, created once per process, as the session id.
 */
package com.taptap.sdk.update.internal

import java.util.UUID

object UpdateTracker {
    private val sessionId = UUID.randomUUID().toString()

    fun getSessionId(): String = sessionId
}
