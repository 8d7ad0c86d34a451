/*
 * Runs UpdateResult's helpers on one response and prints what they give.
 */
package com.taptap.sdk.update.bean

import kotlinx.serialization.json.Json

// Reads an update-check response from standard input.
fun main() {
    val result = Json { ignoreUnknownKeys = true }.decodeFromString<UpdateResult>(generateSequence(::readLine).joinToString("\n"))
    println(result.getAppInfo())
    println(result.isDataValid())
    // This mutates result in place, so the final print shows the filled-in templates.
    result.updateSessionId()
    println(result)
}
