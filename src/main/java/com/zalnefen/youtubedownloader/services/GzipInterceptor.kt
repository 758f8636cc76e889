/*
 * Asks the server for gzip and decodes the reply itself. intercept adds Accept-Encoding and
 * proceeds. When Content-Encoding is exactly "gzip", unzip rebuilds the response with the
 * decompressed body. Because the header is set explicitly, OkHttp leaves decoding to this
 * interceptor.
 */
package com.zalnefen.youtubedownloader.services

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.GzipSource
import okio.buffer
import java.io.IOException

class GzipInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(
            request.newBuilder()
                .addHeader("Accept-Encoding", "gzip")
                .build()
        )

        return if (isGzipped(response)) {
            unzip(response)
        } else {
            response
        }
    }

    @Throws(IOException::class)
    private fun unzip(response: Response): Response {
        val body = response.body
        return if (body != null) {
            val gzipSource = GzipSource(body.source())
            val bufferedBody = gzipSource.buffer()

            // Reads the whole decompressed body into memory as a UTF-8 string and wraps it in a
            // new body with the original content type.
            val reBody = bufferedBody.readUtf8().toResponseBody(body.contentType())
            // These headers describe the compressed bytes, so they are dropped once the body has
            // been decoded.
            val headers = response.headers
                .newBuilder()
                .removeAll("Content-Encoding")
                .removeAll("Content-Length")
                .build()

            response.newBuilder().headers(headers).body(reBody)
                .message(response.message)
                .build()
        } else {
            response
        }
    }

    private fun isGzipped(response: Response): Boolean {
        // The comparison is exact and case-sensitive. A value such as "x-gzip" or "gzip, br"
        // leaves the response untouched.
        return response.header("Content-Encoding") == "gzip"
    }
}
