/*
 * Top-level parsed response pairing a video's stream data with its details.
 */
package com.zalnefen.youtubedownloader.models.response

data class YTResponse(
    val streamingData: YTStreamingData,
    val videoDetails: YTVideoDetails,
)
