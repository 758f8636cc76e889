/*
 * Request body that names a video and the client context sent with it. forVideo fills in a fixed
 * Android client name and version and a fixed params value.
 */
package com.zalnefen.youtubedownloader.models

data class ApiDataJson(
    val context: YTContext,
    val videoId: String,
    val params: String
) {
    companion object {
        fun forVideo(videoId: String) = ApiDataJson(
            context = YTContext(
                client = YTClient(
                    clientName = "ANDROID",
                    clientVersion = "17.31.35"
                )
            ),
            videoId = videoId,
            params = "CgIQBg=="
        )
    }
}
