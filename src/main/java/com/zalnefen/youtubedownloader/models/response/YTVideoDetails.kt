/*
 * Video metadata with helpers that turn raw length, view count and thumbnails into display
 * strings.
 */
package com.zalnefen.youtubedownloader.models.response

data class YTVideoDetails(
    val title: String,
    val shortDescription: String, // <-- Aquí está la descripción
    private val thumbnail: YTThumbnail,
    private val lengthSeconds: Int,
    val author: String,
    private val viewCount: Long
) {
    fun timeFormatted(): String {
        // 3725 seconds gives 1 hour, 2 minutes and 5 seconds, formatted as 01:02:05.
        val hours = lengthSeconds / 3600
        val minutes = (lengthSeconds % 3600) / 60
        val seconds = lengthSeconds % 60

        return String.format("%1\$02d:%2\$02d:%3\$02d", hours, minutes, seconds)
    }

    fun viewsFormatted(): String {
        // Uses the largest unit reached, so 1_500_000 gives 1.50M while 999 stays 999; the decimal
        // separator follows the default locale.
        return if (viewCount >= 1_000_000_000) {
            String.format("%.2fB", viewCount / 1_000_000_000f)
        } else if (viewCount >= 1_000_000) {
            String.format("%.2fM", viewCount / 1_000_000f)
        } else if (viewCount >= 1_000) {
            String.format("%.2fK", viewCount / 1_000f)
        } else {
            viewCount.toString()
        }
    }

    fun thumbnailUrl(): String {
        // An empty thumbnail list makes maxBy throw NoSuchElementException.
        return thumbnail.thumbnails.maxBy { it.height }.url
    }
}
