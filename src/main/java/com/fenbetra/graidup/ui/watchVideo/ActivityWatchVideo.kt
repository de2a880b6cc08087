/*
 * Plays a lesson video with ExoPlayer, lets the user download it for offline viewing, and sends
 * the user to the payment screen in some cases. onCreate shows either the player area or an empty
 * view. Each onResume runs initializePlayer, which picks a local file or the server URL and
 * prepares a player through prepareToPlayVideoFromUri, then attaches a state listener to any newly
 * built player. onStop releases the player and saves its position, window and play state in fields
 * that the next initializePlayer restores. Downloads run on a ThinDownloadManager and report back
 * through the DownloadStatusListenerV1 callbacks, which act only on the id stored in downloadId.
 */
package com.fenbetra.graidup.ui.watchVideo

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Environment
import android.text.format.DateUtils
import android.view.View
import android.view.Window
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.app.ActivityOptionsCompat

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.upstream.cache.Cache
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory
import com.google.android.exoplayer2.util.Log
import com.thin.downloadmanager.DefaultRetryPolicy
import com.thin.downloadmanager.DownloadRequest
import com.thin.downloadmanager.DownloadStatusListenerV1
import com.thin.downloadmanager.ThinDownloadManager
import com.fenbetra.graidup.R
import com.fenbetra.graidup.network.APIClient
import com.fenbetra.graidup.persistence.sharedpreferences.PrefManager
import com.fenbetra.graidup.persistence.sharedpreferences.PreferenceConstants
import com.fenbetra.graidup.ui.pay.Payment
import com.fenbetra.graidup.ui.takeQuiz.ActivityTakeQuiz
import com.fenbetra.graidup.utils.GraidupConstants
import com.fenbetra.graidup.utils.PlayerErrorMessageProvider
import com.fenbetra.graidup.utils.Util

import java.io.File

class ActivityWatchVideo : AppCompatActivity(), View.OnClickListener, DownloadStatusListenerV1 {
    private lateinit var prefManager: PrefManager
    private lateinit var uri: Uri
    private var mediaPlayer: MediaPlayer = MediaPlayer()
    private var player: SimpleExoPlayer? = null
    private var playerView: PlayerView? = null
    /**
     * Saved by releasePlayer and fed back into seekTo and playWhenReady when initializePlayer
     * builds the next player, so playback resumes where it stopped.
     */
    private var playbackPosition: Long = 0
    private var currentWindow: Int = 0
    private var playWhenReady = true
    private lateinit var alertDialog: AlertDialog
    /**
     * Milliseconds counted by countTimer's ticks; it is only ever increased, so the count carries
     * over from one timer to the next.
     */
    var timePlayed = 0
    private var countDown: CountDownTimer? = null
    /**
     * Set to false by each prepare; the player listener sets it to true on the first STATE_READY,
     * so the payment delay is scheduled once per prepared player.
     */
    var durationSet: Boolean = false
    val DOWNLOAD_THREAD_POOL_SIZE = 4
    var downloadManager: ThinDownloadManager? = null
    /**
     * Id returned by the download manager for the current request; the status callbacks ignore
     * every other id.
     */
    var downloadId: Int = 0

    private fun countTimer() {
        // Ticks once a second for the player's duration, so player must be non-null when this
        // runs. Each tick adds 1000 to timePlayed. On the sixth tick of a fresh count timePlayed
        // is 6000 and 6000 % 6000 is 0, so playback pauses and the payment screen opens. The same
        // happens at 12000, 18000 and so on.
        countDown = object : CountDownTimer(player!!.duration, 1000) {

            override fun onFinish() {
                cancel()
            }

            override fun onTick(millisUntilFinished: Long) {
                if (millisUntilFinished > 0) {
                    timePlayed += 1000
                    Log.d("DURATION_TIME_PLAYED", timePlayed.toString())
                    if (timePlayed % 6000 == 0) {
                        player?.playWhenReady = false
                        payment()
                    }
                }
            }
        }
        countDown?.start()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The no-title feature has to be requested before any content is set, which is why it
        // comes before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_watch_video)
        // From API 30 the status bar is hidden through the insets controller; older versions use
        // the full-screen window flag instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.insetsController!!.hide(WindowInsets.Type.statusBars())
        } else {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        }
        prefManager = PrefManager.getInstance(this)
        // Only an extra equal to the empty string shows the no-records view; a missing extra gives
        // null, which takes the playback branch.
        if (intent.getStringExtra("url") != "") {
            findViewById<View>(R.id.disp).visibility = View.VISIBLE
            findViewById<View>(R.id.noRecords).visibility = View.GONE
            init()
        } else {
            findViewById<View>(R.id.disp).visibility = View.GONE
            findViewById<View>(R.id.noRecords).visibility = View.VISIBLE
        }
    }

    private fun initializePlayer() {
        // The server URL is used only when there is no local copy and the internet is available;
        // in every other case the Uri points to the videos folder under getExternalFilesDir(null).
        if (File(Environment.getExternalStorageDirectory().path + "/Android/data/" + packageName + "/files/videos/" + intent.getStringExtra("url")).exists()) {
            uri =
                Uri.parse(getExternalFilesDir(null)?.toString() + File.separator + "videos" + File.separator + intent.getStringExtra(
                    "url"
                ))
        } else {
            if (Util.isInternetAvailable()) {
                uri =
                    Uri.parse(APIClient.BASE_URL + "assets/upload/videos/" + intent.getStringExtra(
                        "url"
                    ))
            } else {
                uri =
                    Uri.parse(getExternalFilesDir(null)?.toString() + File.separator + "videos" + File.separator + intent.getStringExtra(
                        "url"
                    ))
            }
        }
        // onResume calls this every time. releasePlayer in onStop nulls the player, so a new
        // player is built and prepared only after the activity was stopped, and goes on from
        // where the released one was.
        if (player == null) {
            player = SimpleExoPlayer.Builder(this).build()
            playerView = findViewById(R.id.videoView)
            findViewById<PlayerView>(R.id.videoView).player = player
            player?.playWhenReady = playWhenReady
            prepareToPlayVideoFromUrl(player!!, this, this.uri)
            player?.seekTo(currentWindow, playbackPosition)
            playerView?.requestFocus()
            playerView?.setErrorMessageProvider(PlayerErrorMessageProvider())
            playerView?.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FILL
            player?.videoScalingMode = C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING
        }
    }


    private fun myDownload() {
        // Shows the progress area and starts the bar at 0 of 100, matching the percent values that
        // onProgress sets.
        findViewById<LinearLayout>(R.id.download_layout).visibility = View.VISIBLE
        val mProgress = findViewById<ProgressBar>(R.id.mProgress)
        mProgress.max = 100
        mProgress.progress = 0
        // The manager is reused across clicks, so the query below can see a request added earlier.
        downloadManager = downloadManager ?: ThinDownloadManager(DOWNLOAD_THREAD_POOL_SIZE)
        val retryPolicy = DefaultRetryPolicy()
        val mUrl = intent.getStringExtra("url")
        // The destination is the videos folder under the app's external files directory, the same
        // place where initializePlayer and onResume look for a local copy.
        val url =
            "${getExternalFilesDir("")}" + File.separator + "videos" + File.separator + mUrl
        val downloadUri =
            Uri.parse(APIClient.BASE_URL + "assets/upload/videos/" + intent.getStringExtra("url"))
        val destinationUri = Uri.parse(url)
        val downloadRequest = DownloadRequest(downloadUri).setRetryPolicy(
            DefaultRetryPolicy(
                5000,  /* maxNumRetries = */
                3,  /* backOffMultiplier = */2f
            )
        )
            .setDestinationURI(destinationUri).setPriority(DownloadRequest.Priority.HIGH)
            .setDownloadContext("Download Lesson Resource").setStatusListener(this)
        // 64: no download with this id is known to the manager
        if (downloadManager!!.query(downloadId) == 64) {
            // The returned id is kept so that onProgress, onDownloadComplete and onDownloadFailed
            // can match their request. While the earlier download is still known to the manager, a
            // second click adds nothing.
            downloadId = downloadManager!!.add(downloadRequest)
        }
        val progressTxt = findViewById<TextView>(R.id.progressTxt)
        progressTxt.text = "Downloading ..."
    }

    internal fun payment() {
        // Finishing here means Back will not return to the video, and onStop then releases the
        // player.
        val intent = Intent(applicationContext, Payment::class.java)
        startActivity(intent)
        finish()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // When the stored end date reads "NA", no download starts and the payment screen opens
            // instead.
            R.id.idownload -> if (prefManager.getString(PreferenceConstants.END_DATE) == "NA") {
                payment()
            } else {
                myDownload()
            }
        }
    }

    private fun releasePlayer() {
        if (player != null) {
            // Captures where playback stood before release so initializePlayer can seek the new
            // player back to it.
            playbackPosition = player!!.currentPosition
            currentWindow = player!!.currentWindowIndex
            playWhenReady = player!!.playWhenReady
            player!!.release()
            // Setting the field to null is what makes initializePlayer and onResume build and wire
            // up a fresh player.
            player = null
        }
    }

    public override fun onBackPressed() {
        super.onBackPressed()
        releasePlayer()
        countDown?.cancel()
        finish()
    }

    override fun onStop() {
        super.onStop()
        // The player is freed while the screen is hidden; the next onResume builds a new one at
        // the saved position.
        releasePlayer()
        countDown?.cancel()
    }

    @SuppressLint("InflateParams")
    private fun showReplayDialog() {
        // Shown by the player listener when playback ends; the layout supplies the close, replay
        // and quiz views.
        val builder = AlertDialog.Builder(this@ActivityWatchVideo, R.style.NewDialog)
        val inflater = layoutInflater
        val dialogLayout = inflater.inflate(R.layout.dialog_video_finish, null)
        builder.setView(dialogLayout)
        val ivClose = dialogLayout.findViewById<AppCompatImageView>(R.id.iv_close)
        val linReplay = dialogLayout.findViewById<LinearLayout>(R.id.linReplay)
        val linQuiz = dialogLayout.findViewById<LinearLayout>(R.id.linQuiz)
        alertDialog = builder.create()
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        alertDialog.setCanceledOnTouchOutside(true)
        alertDialog.show()
        ivClose.setOnClickListener { alertDialog.dismiss() }
        linReplay.setOnClickListener {
            // Replay reuses the current player: seeking to 0 and setting playWhenReady restarts
            // playback without a new prepare.
            player?.seekTo(0)
            player?.playWhenReady = true
            alertDialog.dismiss()
        }
        linQuiz.setOnClickListener {
            alertDialog.dismiss()
            // The quiz screen opens with a scene transition and this activity finishes, so Back
            // from the quiz does not return here.
            startActivity(
                Intent(
                    applicationContext,
                    ActivityTakeQuiz::class.java
                ), ActivityOptionsCompat.makeSceneTransitionAnimation(this@ActivityWatchVideo).toBundle()
            )
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // A player kept through a pause already has its listener.
        val created = player == null
        initializePlayer()
        // Registered after initializePlayer, once on each new player instance. Listeners on a
        // released player go away with it.
        if (created) player?.addListener(object : Player.EventListener {
            override fun onLoadingChanged(isLoading: Boolean) {}

            override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {}

            override fun onPlayerError(error: ExoPlaybackException) {}

            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                // When playback reaches the end, the replay dialog is offered.
                if (playbackState == Player.STATE_ENDED) {
                    showReplayDialog()
                }
                if (playbackState == Player.STATE_READY) {
                    // durationSet makes this block run once per prepare, even though STATE_READY
                    // comes again after seeks and buffering. With END_DATE equal to "NA", payment
                    // is scheduled one minute (60000 ms) later through GraidupConstants.Run.after.
                    if (!durationSet) {
                        if (prefManager.getString(PreferenceConstants.END_DATE) == "NA") {
                            GraidupConstants.Run.after(DateUtils.MINUTE_IN_MILLIS) {
                                payment()
                            }
                        }
                        durationSet = true
                    }
                }
            }

            override fun onPositionDiscontinuity(reason: Int) {}

            override fun onRepeatModeChanged(repeatMode: Int) {}

            override fun onSeekProcessed() {}

            override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {}

            override fun onTimelineChanged(
                timeline: Timeline, manifest: Any?, reason: Int
            ) {
            }

            override fun onTracksChanged(
                trackGroups: TrackGroupArray, trackSelections: TrackSelectionArray
            ) {
            }
        })
        // Hides the download icon once a local copy exists, overriding the online check made in
        // init.
        if (File(Environment.getExternalStorageDirectory().path + "/Android/data/" + packageName + "/files/videos/" + intent.getStringExtra("url")).exists()) {
            findViewById<View>(R.id.idownload).visibility = View.GONE
        }
    }

    fun init() {
        // The activity itself is the click listener; onClick routes each click by view id.
        findViewById<AppCompatImageView>(R.id.idownload).setOnClickListener(this)

        // When offline, the icon is hidden, since a download needs the server.
        findViewById<AppCompatImageView>(R.id.idownload).visibility =
            if (Util.isOnline(this)) View.VISIBLE else View.GONE

    }

    /**
     * Passes the app's displayed label to ExoPlayer's Util.getUserAgent, which combines it with
     * device and library details.
     */
    fun getUserAgent(context: Context): String {
        val packageManager = context.packageManager
        val appName = packageManager.getPackageInfo(context.packageName, 0)
            .applicationInfo.loadLabel(packageManager).toString()
        return com.google.android.exoplayer2.util.Util.getUserAgent(context, appName)
    }

    fun prepareToPlayVideoFromUri(
        player: SimpleExoPlayer, context: Context, uri: Uri, cache: Cache? = null
    ) {
        val dataSourceFactory: DataSource.Factory
        // With a cache, reads go through CacheDataSourceFactory over HTTP. Otherwise
        // DefaultDataSourceFactory serves both the file and the http Uris that initializePlayer
        // can produce.
        if (cache != null) {
            dataSourceFactory = CacheDataSourceFactory(
                cache, DefaultHttpDataSourceFactory(getUserAgent(context))
            )

        } else {
            dataSourceFactory = DefaultDataSourceFactory(context, getUserAgent(context))
        }
        val mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(uri)
        player.prepare(mediaSource)
        // Reset so that the listener's first STATE_READY after this prepare schedules the payment
        // check again.
        durationSet = false
    }


    fun prepareToPlayVideoFromUrl(
        player: SimpleExoPlayer, context: Context, url: Uri
    ) {
        // Forwards without a cache, so playback through this path always uses
        // DefaultDataSourceFactory.
        prepareToPlayVideoFromUri(player, context, url)
    }

    override fun onDestroy() {
        super.onDestroy()
        // player is usually null here because onStop has already released it; the ?. calls then do
        // nothing.
        player?.stop()
        player?.release()
        countDown?.cancel()
        mediaPlayer.release()
        // Releases the download manager if myDownload created one.
        downloadManager?.release()
    }

    fun getBytesDownloaded(progress: Int, totalBytes: Long): String? {
        //Greater than 1 MB
        val bytesCompleted = progress * totalBytes / 100
        return if (totalBytes >= 1000000) {
            ("" + String.format(
                "%.1f",
                1f * bytesCompleted / 1000000
            ) + '/' + String.format(
                "%.1f", 1f * totalBytes / 1000000
            ) + "MB")
        } else if (totalBytes >= 1000) {
            ("" + String.format(
                "%.1f",
                1f * bytesCompleted / 1000
            ) + '/' + String.format(
                "%.1f", 1f * totalBytes / 1000
            ) + "Kb")
        } else {
            ("" + bytesCompleted + "/" + totalBytes)
        }
    }

    override fun onDownloadComplete(request: DownloadRequest?) {
        // The request is dereferenced with !!, so a null request throws an exception.
        val id: Int = request!!.downloadId
        if (id == downloadId) {
            val progressTxt = findViewById<TextView>(R.id.progressTxt)
            progressTxt.text = request.downloadContext + " id: " + id + " Completed"
            // The completion text is set, but the layout that holds it is hidden right after; the
            // icon is hidden because a local copy now exists.
            findViewById<LinearLayout>(R.id.download_layout).visibility = View.GONE
            findViewById<AppCompatImageView>(R.id.idownload).visibility = View.GONE

        }
    }

    override fun onDownloadFailed(
        request: DownloadRequest?, errorCode: Int, errorMessage: String?
    ) {
        val id: Int = request!!.downloadId
        if (id == downloadId) {
            val progressTxt = findViewById<TextView>(R.id.progressTxt)
            // The progress area stays visible with the bar reset to 0, and downloadId still holds
            // the failed request's id.
            progressTxt.text = "Downloading failed. Please try again later."
            val mProgress = findViewById<ProgressBar>(R.id.mProgress)
            mProgress.progress = 0
        }
    }

    override fun onPause() {
        super.onPause()
        // Only the timer stops on pause; the player stays alive until onStop.
        countDown?.cancel()

    }

    override fun onProgress(
        request: DownloadRequest?, totalBytes: Long, downloadedBytes: Long, progress: Int
    ) {
        val id: Int = request!!.downloadId
        if (id == downloadId) {
            val progressTxt = findViewById<TextView>(R.id.progressTxt)
            // For example, 50 percent of 3000000 bytes shows "Downloading ...  50%  1.5/3.0MB".
            progressTxt.text =
                "Downloading ...  $progress%  ${getBytesDownloaded(progress, totalBytes)}"
            val mProgress = findViewById<ProgressBar>(R.id.mProgress)
            mProgress.progress = progress
        }

    }
}
