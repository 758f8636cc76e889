/*
 * Shows a video's details and download buttons for a link or an 11-character ID, typed into the
 * field or shared from another app as plain text. loadVideo turns the input into an ID and turns
 * the controls off. It fetches the player response on the IO dispatcher, then builds download
 * links from the response's formats. loadContentVideo then fills the screen with the details and
 * one button per format that has a URL. The controls come back on when a load finishes, or when
 * the scope's exception handler catches a failure.
 */
package com.zalnefen.youtubedownloader

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.zalnefen.youtubedownloader.databinding.ActivityMainBinding
import com.zalnefen.youtubedownloader.databinding.ContentVideoBinding
import com.zalnefen.youtubedownloader.databinding.ItemVideoBinding
import com.zalnefen.youtubedownloader.models.response.YTFormats
import com.zalnefen.youtubedownloader.models.response.YTVideoDetails
import com.zalnefen.youtubedownloader.utils.SignatureDecoder
import com.zalnefen.youtubedownloader.utils.Utils
import com.zalnefen.youtubedownloader.utils.YouTubeDownloader
import com.squareup.picasso.Picasso
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.withContext

class MainActivity : AppCompatActivity() {

    private lateinit var binding: ActivityMainBinding

    // Loads end with the activity: onDestroy cancels them. One that fails shows a toast and gives
    // the controls back.
    private val scope = MainScope() + CoroutineExceptionHandler { _, _ ->
        Toast.makeText(this, "No se pudo cargar el video.", Toast.LENGTH_SHORT).show()
        enableControls(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMainBinding.inflate(layoutInflater)

        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)

        // A plain-text share fills the field and starts a load right away, the same as pressing
        // the button.
        if (intent.action == Intent.ACTION_SEND) {
            if ("text/plain" == intent.type) {
                val videoLink = intent.getStringExtra(Intent.EXTRA_TEXT)

                binding.txtVideo.setText(videoLink.toString())
                loadVideo(videoLink.toString())
            }
        }

        binding.btnUpdateLink.setOnClickListener {
            loadVideo(binding.txtVideo.text.toString())
        }
    }

    private fun loadVideo(link: String) {
        var idVideo = link
        // Input of exactly 11 characters is used as the ID as it is; any other length goes through
        // Utils.extractVideoIdFromUri, and an empty result means no ID was found.
        if (idVideo.length != 11) {
            idVideo = Utils.extractVideoIdFromUri(link)
        }
        if (idVideo == "") {
            Toast.makeText(this, "Enlace o ID de video no válido.", Toast.LENGTH_SHORT).show()
        } else {
            // Turning the controls off first means the button can't start a second load while this
            // one runs.
            enableControls(false)
            // The previous result is cleared before the new load, so viewContent holds at most one
            // video.
            binding.viewContent.removeAllViews()

            // Runs on the main dispatcher, so the views below are updated directly once the
            // response, requested on the IO dispatcher, is parsed.
            scope.launch {
                val apiResponse = withContext(Dispatchers.IO) { YouTubeDownloader(idVideo).getPlayerApiResponse2() }
                // The links are built on the main thread from the response's combined formats,
                // just before binding.
                val links = SignatureDecoder.parseLinks(apiResponse.streamingData.combinedFormats(), null)

                loadContentVideo(apiResponse.videoDetails, links)

                enableControls(true)
            }
        }
    }

    private fun loadContentVideo(video: YTVideoDetails, links: ArrayList<YTFormats>) {
        val contentVideoBinding = ContentVideoBinding.inflate(layoutInflater)

        // bind video data
        contentVideoBinding.txtYTTitle.text = video.title
        contentVideoBinding.txtYTLength.text = getString(
            R.string.info_video,
            video.author,
            video.timeFormatted(),
            video.viewsFormatted()
        )
        contentVideoBinding.txtYTDescription.text = video.shortDescription

        Picasso.get()
            .load(video.thumbnailUrl())
            .placeholder(R.mipmap.ic_launcher)
            .into(contentVideoBinding.imgYTVideo)

        // display downloadable formats that have a url
        contentVideoBinding.contentDownload.removeAllViews()
        // Formats whose url is null or empty get no row, so the url!! in the click listener only
        // ever sees a URL checked here.
        for (link in links) {
            if (!link.url.isNullOrEmpty()) {
                val itemVideoBinding = ItemVideoBinding.inflate(layoutInflater)

                itemVideoBinding.itemFormat.text = link.format()
                itemVideoBinding.btnDownload.setOnClickListener {
                    // Each button downloads its own format, using the video title and a file name
                    // that the format builds from that title.
                    Utils.executeDownload(this, link.url!!, video.title, link.fileName(video.title))
                }

                contentVideoBinding.contentDownload.addView(itemVideoBinding.root)
            }
        }

        binding.viewContent.addView(contentVideoBinding.root)
    }

    /**
     * The scope is cancelled before super.onDestroy, so a load still running won't touch views
     * after the activity is gone.
     */
    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }

    /**
     * Enabled state and the progress indicator are tied: while the controls are off, the spinner
     * shows.
     */
    private fun enableControls(enabled: Boolean) {
        binding.txtVideo.isEnabled = enabled
        binding.btnUpdateLink.isEnabled = enabled
        binding.progress.visibility = if (enabled) View.GONE else View.VISIBLE
    }

}
