/*
 * Runs each API request for one video id inside runBlocking, so the calling thread waits and gets
 * a plain result rather than a coroutine.
 */
package com.zalnefen.youtubedownloader.utils

import com.zalnefen.youtubedownloader.models.ApiDataJson
import com.zalnefen.youtubedownloader.models.YTConfigDataModel
import com.zalnefen.youtubedownloader.models.response.YTResponse
import com.zalnefen.youtubedownloader.services.API
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody

class YouTubeDownloader (private val videoId: String) {

    fun getPlayerApiResponse2(): YTResponse =
        runBlocking {
            API.ytVideoDetails2(ApiDataJson.forVideo(videoId), "YOUR_API_KEY")
        }

    /**
     * Sends the request body built for this video with the key, visitor data and client name and
     * version taken from the given config model.
     */
    fun getPlayerApiResponse(ytConfigDataModel: YTConfigDataModel) : YTResponse =
        runBlocking {
            API.ytVideoDetails(
                ApiDataJson.forVideo(videoId),
                ytConfigDataModel.INNERTUBE_API_KEY,
                ytConfigDataModel.VISITOR_DATA,
                ytConfigDataModel.INNERTUBE_CONTEXT_CLIENT_NAME,
                ytConfigDataModel.INNERTUBE_CONTEXT_CLIENT_VERSION
            )
        }

    /**
     * Reads the whole watch page body into a string before passing it to WatchVideoPage.
     */
    fun getPage() : WatchVideoPage =
        runBlocking {
            WatchVideoPage(API.ytVideo(videoId).string())
        }

    /**
     * Returns the OkHttp body unread, so the caller must consume or close it.
     */
    fun getScript(playerUrl: String) : ResponseBody =
        runBlocking {
            API.ytPlayerUrl(playerUrl)
        }
}
