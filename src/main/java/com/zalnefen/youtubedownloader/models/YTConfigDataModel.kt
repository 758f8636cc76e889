/*
 * Groups four string settings: an API key, visitor data, and a client name and version.
 */
package com.zalnefen.youtubedownloader.models

data class YTConfigDataModel(
    val INNERTUBE_API_KEY: String,
    val VISITOR_DATA: String,
    val INNERTUBE_CONTEXT_CLIENT_NAME: String,
    val INNERTUBE_CONTEXT_CLIENT_VERSION: String,
)
