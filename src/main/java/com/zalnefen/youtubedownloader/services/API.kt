/*
 * Builds a Retrofit client for YouTube's site and offers suspend calls that forward to the
 * YTService endpoints. Each public call goes through ytService() and service(), so a new
 * OkHttpClient and Retrofit instance are built for every request, and nothing is shared between
 * calls. Requests pass through the header-logging interceptor, then GzipInterceptor, then a
 * network interceptor. The base URL comes from the "youtube.url" system property when it is set,
 * and otherwise is the main YouTube site.
 */
package com.zalnefen.youtubedownloader.services

import com.zalnefen.youtubedownloader.models.ApiDataJson
import com.zalnefen.youtubedownloader.models.response.YTResponse
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object API {

    private fun service(): Retrofit {
        val client = OkHttpClient.Builder()

        val interceptor = HttpLoggingInterceptor()
        // HEADERS logs request and response lines and headers, not bodies.
        interceptor.level = HttpLoggingInterceptor.Level.HEADERS
        client.addInterceptor(interceptor)

        // Application interceptors run in the order they are added. The logger therefore sees the
        // request before the gzip header is added, and sees the response after it has been
        // decoded.
        client.addInterceptor(GzipInterceptor())

        client.addNetworkInterceptor(object : Interceptor {
            override fun intercept(chain: Interceptor.Chain): Response {
                return chain.proceed(chain.request())
            }
        })

        return Retrofit.Builder()
            .baseUrl(System.getProperty("youtube.url", "https://www.youtube.com/"))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .client(client.build())
            .build()
    }

    private fun ytService(): YTService {
        return service().create(YTService::class.java)
    }

    /**
     * Sends the visitor id and the client name and version as headers on the player call.
     */
    suspend fun ytVideoDetails(dataJson: ApiDataJson, apiKey: String, visitorId: String, clientName: String, clientVersion: String): YTResponse {
        return ytService().player(dataJson, apiKey, visitorId, clientName, clientVersion)
    }

    suspend fun ytVideoDetails2(dataJson: ApiDataJson, apiKey: String): YTResponse {
        return ytService().player2(dataJson, apiKey)
    }

    /**
     * Fetches the watch page as raw HTML and relies on YTService's default query values.
     */
    suspend fun ytVideo(videoId: String): ResponseBody {
        return ytService().watchVideo(videoId)
    }

    /**
     * A relative path is resolved against the base URL, and an absolute URL is used as it is.
     */
    suspend fun ytPlayerUrl(path: String): ResponseBody {
        return ytService().playerUrl(path)
    }

}
