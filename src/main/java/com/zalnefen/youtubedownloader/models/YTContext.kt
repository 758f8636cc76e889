/*
 * Wraps the client details that ApiDataJson sends as its context.
 */
package com.zalnefen.youtubedownloader.models

data class YTContext(
    val client: YTClient
)
