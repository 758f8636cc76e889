/*
 * Helpers for YouTube links and file downloads. extractVideoIdFromUri pulls the id out of a link
 * using YoutubeLinkRegex, and relativeToAbsoluteUrl resolves paths scraped from pages. There are
 * two download routes. executeDownload hands the URL to Android's DownloadManager. download
 * streams the file with OkHttp through processDownload into the public Downloads folder and
 * reports percent progress on the main thread. writeFile saves text into the app's own Downloads
 * directory.
 */
package com.zalnefen.youtubedownloader.utils

import android.annotation.SuppressLint
import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import com.zalnefen.youtubedownloader.R
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.BufferedWriter
import java.io.FileOutputStream
import java.io.FileWriter
import java.net.URI
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

object Utils {

    fun extractVideoIdFromUri(link: String): String {
        val pattern = Pattern.compile(YoutubeLinkRegex, Pattern.CASE_INSENSITIVE)
        val matcher = pattern.matcher(link)

        return if (matcher.matches()) {
            matcher.group(5) ?: ""
        } else ""
    }

    /**
     * Each subscription starts a new download. The blocking execute() runs on the subscribing
     * thread, which download sets to the io scheduler.
     */
    private fun processDownload(url: String, filename: String): Observable<Int> {
        return Observable.create<Int> { emitter ->
            val response = OkHttpClient().newCall(Request.Builder().url(url).build()).execute()
            // If the status is not 2xx or there is no body, the response is closed and an
            // exception is thrown. Observable.create turns that exception into onError.
            if (response.code in 200..299 && response.body != null) {
                val contentLength = response.body!!.contentLength()
                // FileOutputStream truncates any existing file of the same name in the public
                // Downloads folder.
                val output = FileOutputStream(
                    Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_DOWNLOADS
                    ).toString() + "/" + filename
                )
                // use closes both streams even when a read or write throws. Closing byteStream
                // also releases the response body.
                response.body!!.byteStream().use { input ->
                    output.use { fileOut ->
                        var bytesCopied: Long = 0

                        // DEFAULT_BUFFER_SIZE is 8192, so each read takes up to 128 KiB.
                        val buffer = ByteArray(DEFAULT_BUFFER_SIZE * 16)
                        var bytes = input.read(buffer)
                        while (bytes >= 0) {
                            fileOut.write(buffer, 0, bytes)
                            bytesCopied += bytes
                            bytes = input.read(buffer)
                            // Percent done after each chunk: 3,000,000 of 12,000,000 bytes emits
                            // 25. A body of unknown length (-1) gives no progress values.
                            if (contentLength > 0) emitter.onNext((bytesCopied * 100 / contentLength).toInt())
                        }
                    }
                }
                // Completion is signalled only after both streams have been closed.
                emitter.onComplete()
            } else {
                response.close()
                throw Exception("File not found")
            }
        }
    }

    fun relativeToAbsoluteUrl(url: String, domain: String): String {
        // A domain without a scheme falls back to "http". A domain that is not a valid URI makes
        // the URI constructor throw.
        val scheme = URI(domain).scheme ?: "http"

        return if (url.startsWith("//")) {
            "$scheme:$url"
        } else if (url.startsWith("/")) {
            "$domain$url"
        } else {
            url
        }
    }

    /**
     * Overwrites the named file, by default tempFile.html, with text.
     */
    fun writeFile(context: Context, text: String, title: String = "tempFile.html") {
        val path = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)?.absolutePath
        val br = BufferedWriter(FileWriter("$path/$title"))
        br.write(text)
        br.close()
    }

    @SuppressLint("StringFormatInvalid")
    fun executeDownload(context: Context, url: String, title: String, filename: String) {
        val request = DownloadManager.Request(Uri.parse(url))
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE or DownloadManager.Request.NETWORK_WIFI)
        request.setDescription(context.getString(R.string.file_download, filename))
        request.setTitle(context.getString(R.string.downloading, title))
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        request.setDestinationInExternalPublicDir(
            Environment.DIRECTORY_DOWNLOADS,
            filename
        )
        (context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).enqueue(request)
    }

    fun download(url: String, filename: String): Flowable<Int> {
        // throttleLatest passes at most one progress value each 200 ms, and the last one, 100, on
        // completion. LATEST keeps only the newest value when the main thread falls behind.
        val MINIMUM_DELTA = 200L

        // subscribeOn keeps the blocking network and file work off the main thread, and observeOn
        // delivers the progress values on the main thread.
        return processDownload(url, filename)
            .throttleLatest(MINIMUM_DELTA, TimeUnit.MILLISECONDS, true)
            .toFlowable(
                BackpressureStrategy.LATEST
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    private const val YoutubeLinkRegex = "^((?:https?:)?//)?((?:www|m)\\.)?(youtube\\.com|youtu.be|youtube-nocookie.com)(/(?:[\\w\\-]+\\?v=|feature=|watch\\?|e/|embed/|shorts/|v/)?)([\\w\\-]+)(\\S+)?$"

}
