/*
 * Merges plain and adaptive formats and keeps only the listed itags.
 */
package com.zalnefen.youtubedownloader.models.response

data class YTStreamingData(
    val expiresInSeconds: Int,
    private val formats: List<YTFormats>,
    private val adaptiveFormats: List<YTFormats>
) {
    fun combinedFormats(): List<YTFormats> {
        // Substring test on "itag,"; kept entries stay in merged order, with formats first.
        return (formats + adaptiveFormats).filter {
            "37,46,22,18,141,140,251,171,".contains("${it.itag},")
        }
    }
}
