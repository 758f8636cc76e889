/*
 * Client name and version pair carried inside a request's YTContext.
 */
package com.zalnefen.youtubedownloader.models

data class YTClient(
    val clientName: String,
    val clientVersion: String
)
