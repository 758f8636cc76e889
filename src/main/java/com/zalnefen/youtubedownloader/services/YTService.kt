/*
 * Declares the Retrofit endpoints, whose relative paths resolve against the base URL set in API.
 * player and player2 post the Gson-serialized ApiDataJson to youtubei/v1/player with the key as a
 * query parameter. Only player also sends the visitor and client headers. Retrofit omits a query
 * parameter or header whose value is null.
 */
package com.zalnefen.youtubedownloader.services

import com.zalnefen.youtubedownloader.models.ApiDataJson
import com.zalnefen.youtubedownloader.models.response.YTResponse
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface YTService {

    @Headers("ContentType: application/json; charset=utf-8")
    @POST("youtubei/v1/player")
    suspend fun player(@Body dataJson: ApiDataJson, @Query("key") key: String?, @Header("X-Goog-Visitor-Id") visitorId: String?, @Header("X-Youtube-Client-Name") clientName: String?, @Header("X-Youtube-Client-Version") clientVersion: String?): YTResponse

    @Headers("ContentType: application/json; charset=utf-8")
    @POST("youtubei/v1/player")
    suspend fun player2(@Body dataJson: ApiDataJson, @Query("key") key: String?): YTResponse

    @GET
    suspend fun playerUrl(@Url url: String?): ResponseBody

    @GET("watch")
    @Headers(
        "Accept: text/html,application/xhtml+xml,application/xml;q=0.9,*/*;q=0.8",
        "Accept-Encoding: gzip, deflate",
        "Accept-Language: en-US,en;q=0.5",
        "User-Agent: Mozilla/5.0 (Windows NT 10.0; Win64; x64; rv:71.0) Gecko/20100101 Firefox/71.0"
    )
    /**
     * Callers usually pass only v. For example, watchVideo("abc") requests
     * watch?v=abc&gl=US&hl=en&has_verified=1&bpctr=9999999999.
     */
    suspend fun watchVideo(
        @Query("v") v: String,
        @Query("gl") gl: String = "US",
        @Query("hl") hl: String = "en",
        @Query("has_verified") hasVerified: String = "1",
        @Query("bpctr") bpctr: String = "9999999999"
    ): ResponseBody

}
