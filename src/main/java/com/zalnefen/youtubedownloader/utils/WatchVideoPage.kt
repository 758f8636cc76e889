/*
 * Holds the HTML of a watch page and reads data out of it by text search. Two checks look for
 * fixed markers of rate limiting and missing videos. Config parsing reads the first
 * ytcfg.set({...}); call, and the player script lookup finds the first matching script src. When
 * nothing matches, the result is an empty model or "" rather than an exception.
 */
package com.zalnefen.youtubedownloader.utils

import com.google.gson.Gson
import com.zalnefen.youtubedownloader.models.YTConfigDataModel

class WatchVideoPage(val response: String) {

    /**
     * The lazy match stops at the first "}" followed by ");". Without DOT_MATCHES_ALL, the JSON
     * must sit on a single line.
     */
    private val regexYTCFG = "ytcfg\\.set\\s*\\(\\s*(\\{.+?\\})\\s*\\)\\s*;".toRegex()
    /**
     * Matches the first script src that contains "player" and ends in "js".
     */
    private val regexScriptUrl = "<script\\s*src=\"([^\"]+player[^\"]+js)".toRegex()

    fun isTooManyRequests(): Boolean {
        return response.contains("We have been receiving a large volume of requests") ||
                response.contains("systems have detected unusual traffic") ||
                response.contains("/recaptcha/")
    }

    fun isVideoNotFound(): Boolean {
        // Looks for a page title that is empty apart from the " - YouTube" suffix.
        return response.contains("<title> - YouTube</title>")
    }

    fun getYouTubeConfigData(): YTConfigDataModel {
        val matchResult = regexYTCFG.find(response)

        if (matchResult != null) {
            // Malformed JSON makes Gson throw JsonSyntaxException, and it is not caught here.
            return Gson().fromJson(matchResult.groupValues[1], YTConfigDataModel::class.java) ?: YTConfigDataModel("", "", "", "")
        }

        return YTConfigDataModel("", "", "", "")
    }

    fun getPlayerScriptUrl(): String {
        val matchResult = regexScriptUrl.find(response)

        if (matchResult != null) {
            return Utils.relativeToAbsoluteUrl(matchResult.groupValues[1], "https://www.youtube.com")
        }

        return ""
    }

}
