/*
 * Wraps the thumbnail list that thumbnailUrl picks the tallest from.
 */
package com.zalnefen.youtubedownloader.models.response

data class YTThumbnail(
    val thumbnails: ArrayList<YTThumbnails>
)
