/*
 * One thumbnail image: its URL plus pixel size, which is compared by height.
 */
package com.zalnefen.youtubedownloader.models.response

data class YTThumbnails(
    val url: String,
    val width: Int,
    val height: Int
)
