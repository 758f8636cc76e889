/*
 * Holds one stream format entry and derives a label, a file name and cipher text from its fields.
 */
package com.zalnefen.youtubedownloader.models.response

data class YTFormats(
    val itag: Int,
    var url: String?,
    private val mimeType: String,
    private val width: Int,
    private val height: Int,
    private val audioQuality: String,
    private val qualityLabel: String,
    private val signatureCipher: String?,
    private val cipher: String?,
){
    fun format(): String {
        // Height 0 or -1 is treated as audio only; height 720 gives "VIDEO MP4 720p" for an mp4
        // type.
        return if (height == 0 || height == -1) {
            "MP3 ${ext().uppercase()} $audioQuality"
        } else {
            "VIDEO ${ext().uppercase()} ${height}p"
        }
    }

    fun fileName(title: String): String {
        return "$title ($qualityLabel).${ext()}"
    }

    private fun ext(): String {
        // Takes the mime subtype, so "audio/webm; codecs=x" gives "webm"; a type with no slash
        // throws.
        return mimeType.split(";")[0].split("/")[1]
    }

    fun cipher(): String {
        // Prefers cipher, then signatureCipher, and otherwise returns an empty string.
        return if (!cipher.isNullOrEmpty()) {
            cipher
        } else if (!signatureCipher.isNullOrEmpty()) {
            signatureCipher
        } else {
            ""
        }
    }
}
