/*
 * Runs a quiz screen. It reads a list of questions saved in preferences, shows one at a time in a
 * FragmentQuiz, checks the chosen option against the question's answer id, and counts right and
 * wrong answers. On the last question the Next button becomes Submit, which opens the result
 * screen with the totals. It can also download a quiz.zip of resources with ThinDownloadManager,
 * showing a progress bar and text, and onResume unzips that file whenever it exists. Several
 * MediaPlayer instances play feedback sounds, background music and a spoken clip: they are created
 * in onCreate and init, stopped in onStop, prepared again in onRestart and released in onDestroy.
 */
package com.fenbetra.graidup.ui.takeQuiz

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.ImageView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityOptionsCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders

import com.bumptech.glide.Glide
import com.google.gson.reflect.TypeToken
import com.thin.downloadmanager.DefaultRetryPolicy
import com.thin.downloadmanager.DownloadRequest
import com.thin.downloadmanager.DownloadStatusListenerV1
import com.thin.downloadmanager.ThinDownloadManager
import com.fenbetra.graidup.R
import com.fenbetra.graidup.databinding.ActivityQuizzBinding
import com.fenbetra.graidup.interfaces.OptionChangedListener
import com.fenbetra.graidup.network.APIClient
import com.fenbetra.graidup.persistence.sharedpreferences.PrefManager
import com.fenbetra.graidup.persistence.sharedpreferences.PreferenceConstants
import com.fenbetra.graidup.ui.pay.Payment
import com.fenbetra.graidup.ui.quizResult.ActivityQuizResult
import com.fenbetra.graidup.utils.DecompressFast
import com.fenbetra.graidup.utils.GraidupConstants
import com.fenbetra.graidup.utils.GraidupViewAnimator
import com.fenbetra.graidup.utils.NotificationScheduler

import kotlinx.android.synthetic.main.activity_quizz.*

import java.io.File
import java.util.TimerTask

class ActivityTakeQuiz : AppCompatActivity(), View.OnClickListener, OptionChangedListener,
    DownloadStatusListenerV1 {

    private lateinit var timerTask: TimerTask
    private var timeLeft: String? = null

    /**
     * totalQuestions is set once from the loaded list size. The two counters rise by one on each
     * check and are sent to the result screen.
     */
    var totalQuestions = 0
    var correctAnswers = 0
    var incorrectAnswers = 0
    /**
     * Set only by onOptionChanged. Because it is lateinit, the check branch of onClick throws if
     * no option has been reported yet.
     */
    private lateinit var optionItem: OptionsItem
    private lateinit var takeQuizViewModel: TakeQuizViewModel
    private lateinit var activityTakeQuizBinding: ActivityQuizzBinding
    private lateinit var takeQuizModel: TakeQuizModel
    private lateinit var prefManager: PrefManager
    private lateinit var alertDialog: AlertDialog
    /**
     * Holds the clip from playAudio. stopPlayer stops and releases it, and playAudio replaces it
     * with a new instance each time it runs.
     */
    private var mMediaPlayer = MediaPlayer()
    lateinit var mp: MediaPlayer
    lateinit var backgroundMusic: MediaPlayer
    lateinit var mpRight: MediaPlayer

    /**
     * Loads the saved question list. If the list has entries, it shows the quiz area and the first
     * question; otherwise it shows the no-records view instead.
     */
    private fun getDataFromPrefs() {
        // The anonymous TypeToken subclass keeps the generic list type at runtime, so Gson can
        // rebuild the element type.
        val type = object : TypeToken<ArrayList<TakeQuizModel?>?>() {}.type
        takeQuizViewModel.quizList =
            prefManager.getList(PreferenceConstants.QUIZ_LIST, type) as ArrayList<TakeQuizModel>
        totalQuestions = takeQuizViewModel.quizList.size
        if (takeQuizViewModel.quizList.size > 0) {
            relQuiz.visibility = View.VISIBLE
            linNoRecords.visibility = View.GONE
            setQuizData()
        } else {
            relQuiz.visibility = View.GONE
            linNoRecords.visibility = View.VISIBLE
        }
    }

    var downloadManager: ThinDownloadManager? = null

    override fun onBackPressed() {
        showBackDialog()
    }


    var downloadId = 0

    val DOWNLOAD_THREAD_POOL_SIZE = 4

    /**
     * Order matters here: the binding sets the content view before any synthetic view is touched,
     * and prefManager is assigned before getDataFromPrefs reads from it.
     */
    private fun init() {
        activityTakeQuizBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_quizz)
        activityTakeQuizBinding.view = this
        takeQuizViewModel = ViewModelProviders.of(this).get(TakeQuizViewModel::class.java)
        activityTakeQuizBinding.viewModel = takeQuizViewModel
        prefManager = PrefManager.getInstance(this)
        btnNext.setOnClickListener(this)
        btnCheck.setOnClickListener(this)
        idown.setOnClickListener(this)
        Glide.with(this)
            .load(prefManager.getString(PreferenceConstants.CHILD_IMAGE))
            .into(ivChild)

        tvName.text = prefManager.getString(PreferenceConstants.CHILD_NAME)

        getDataFromPrefs()
        mp = MediaPlayer.create(this, R.raw.wron)
        mpRight = MediaPlayer.create(this, R.raw.tada)
        val animator = GraidupViewAnimator(this)
        // Posted with zero delay, so the bounce starts on a later main-loop turn rather than
        // inside init.
        Handler().postDelayed({
            animator.startHorizontalRepeatedBounceLarge(btnNext)
        }, 0)
    }

    /**
     * Shows the download panel, resets the bar to 0 of 100, and queues the quiz.zip request.
     * Progress, completion and failure come back through the DownloadStatusListenerV1 callbacks
     * below.
     */
    private fun myDownload() {
        download_layout.visibility = View.VISIBLE
        mProgress.max = 100
        mProgress.progress = 0
        // Reuses an existing manager, so repeated taps share one pool of DOWNLOAD_THREAD_POOL_SIZE
        // threads.
        downloadManager = downloadManager ?: ThinDownloadManager(DOWNLOAD_THREAD_POOL_SIZE)

        // Passed to DefaultRetryPolicy as a 5000 timeout, 3 retries and a backoff multiplier of 2.
        val timeout = 5000
        val timeOutRetry = 3
        val backoffMultiplier = 2f

        val downloadRetryPolicy =
            DefaultRetryPolicy(timeout, timeOutRetry, backoffMultiplier)
        // Saved as quiz.zip in the root of the app's external files directory, which is the file
        // onResume checks for and showUnzip opens.
        val pathQuizz = "" + getExternalFilesDir("") + File.separator + "quiz.zip"

        val downloadUri =
            Uri.parse(APIClient.BASE_URL + "assets/upload/downloads/quiz.zip")

        val destinationUri = Uri.parse(pathQuizz)

        val downloadRequest = DownloadRequest(downloadUri)
            .setRetryPolicy(downloadRetryPolicy)
            .setDestinationURI(destinationUri)
            .setPriority(DownloadRequest.Priority.HIGH)
            .setDownloadContext("Download Acme Resources") //Optional
            .setStatusListener(this)


        // Only queue the download when no request with this id is known yet
        if (downloadManager!!.query(downloadId) == 64)
            // The returned id is kept so the callbacks can ignore events from other requests.
            downloadId = downloadManager!!.add(downloadRequest)
        progressTxt.text = "Downloading ..."
    }


    override fun onResume() {
        super.onResume()

        // When END_DATE is "NA", GraidupConstants.Run.after is given 60000 and a block that opens
        // Payment and closes this screen.
        if (prefManager.getString(PreferenceConstants.END_DATE) == "NA") {
            GraidupConstants.Run.after(60000) {
                payment()
            }

        }
        // Compares the number of entries in files/images with the TOTAL preference. For example,
        // TOTAL "20" with 20 or more files hides the download button. toInt throws if the stored
        // string is not a number.
        val path =
            File(Environment.getExternalStorageDirectory().path + "/Android/data/" + this.packageName + "/files/images/")
        val totalFiles: String? = prefManager.getStringOrZero(PreferenceConstants.TOTAL)
        if (path.exists()) {
            val fileCount = path.listFiles().size
            if (fileCount >= totalFiles!!.toInt())
                idown.visibility = View.GONE
        }

        // Uses the same quiz.zip location that myDownload writes to. Because showUnzip deletes the
        // archive afterwards, a later resume finds no file and does nothing.
        val pathQuizz =
            File(Environment.getExternalStorageDirectory().path + "/Android/data/" + this.packageName + "/files/" + "quiz" + ".zip")

        if (pathQuizz.exists())
            showUnzip()

    }

    /**
     * Calls finish so the quiz is not left underneath the payment screen.
     */
    private fun payment() {
        val i = Intent(applicationContext, Payment::class.java)
        startActivity(i)
        finish()
    }

    /**
     * Stops any clip and hides the answer feedback views. It then either loads the next question
     * or, once the button reads Submit, sends the totals to the result screen.
     */
    private fun nextQuestion() {


        stopPlayer()

        idownload.visibility = View.GONE
        idownload1.visibility = View.GONE
        idisp.visibility = View.GONE
        btnNext.visibility = View.VISIBLE
        btnCheck.visibility = View.GONE
        // setQuizData writes "Submit" on the last question, so this text check is what ends the
        // quiz.
        if (btnNext.text != "Submit") {
            setQuizData()
        } else {
            val i = Intent(this, ActivityQuizResult::class.java)
            i.putExtra("totalQuestions", totalQuestions)
            i.putExtra("correctAnswers", correctAnswers)
            // The score is also stored as a string under QScore.
            prefManager.putString(PreferenceConstants.QScore, correctAnswers.toString())
            i.putExtra("incorrectAnswers", incorrectAnswers)
            startActivity(i, ActivityOptionsCompat.makeSceneTransitionAnimation(this).toBundle())
            finish()
        }
    }

    /**
     * Looks up a raw resource by name and plays it. The previous clip is released first, and each
     * clip releases itself when it completes. A failure to create or start the player is caught
     * and only printed.
     */
    private fun playAudio(context: Context, url: String) {
        try {
            stopPlayer()
            val resId: Int =
                context.resources.getIdentifier(url, "raw", context.packageName)
            mMediaPlayer = MediaPlayer.create(context, resId)

            mMediaPlayer.setOnCompletionListener {
                stopPlayer()

            }
            mMediaPlayer.start()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Takes the question at currentIndex, advances the index, and fills in the 1-based display
     * fields. For example, with 3 questions and index 2, it shows the third question, the index
     * becomes 3, the label is "Q. 3", and because 3 equals the size the button becomes Submit.
     * Once the index reaches the size, further calls do nothing.
     */
    private fun setQuizData() {
        val bundle = Bundle()
        if (takeQuizViewModel.currentIndex < takeQuizViewModel.quizList.size) {
            takeQuizModel = takeQuizViewModel.quizList[takeQuizViewModel.currentIndex]

            takeQuizViewModel.currentIndex++
            if (takeQuizViewModel.currentIndex <= takeQuizViewModel.quizList.size) {

                Log.d("test", "current index ${takeQuizViewModel.currentIndex} quiz list size ${takeQuizViewModel.quizList.size}")
                takeQuizModel.currentIndex = takeQuizViewModel.currentIndex.toString()
                takeQuizModel.totalIndex = takeQuizViewModel.quizList.size.toString()
                takeQuizModel.questionNo = "Q. ${takeQuizViewModel.currentIndex}"
                takeQuizModel.hasImage = takeQuizModel.questionImage != ""
                // The question goes to the fragment as a Parcelable argument.
                bundle.putParcelable("question", takeQuizModel)
                val quizFragment = FragmentQuiz()
                val fragmentTransaction = supportFragmentManager.beginTransaction()
                // replace keeps one question fragment in quiz_container, and onClick finds it
                // there by the container id to mark the answer.
                fragmentTransaction.replace(R.id.quiz_container, quizFragment)
                quizFragment.arguments = bundle
                fragmentTransaction.commit()
                if (takeQuizViewModel.currentIndex == takeQuizViewModel.quizList.size) {
                    btnNext.text = "Submit"
                }
            }
        }
    }

    /**
     * Asks before leaving. "Yes" stops the sound players and the clip, then finishes; "no" only
     * dismisses. The dialog is stored in the alertDialog field that showReplayDialog also uses.
     */
    private fun showBackDialog() {
        val alertBuilder = AlertDialog.Builder(
            this,
            R.style.NewDialog
        )
        val inflater = layoutInflater
        val dialogView = inflater.inflate(
            R.layout.dialog_quiz_back_options,
            null
        )
        alertBuilder.setView(dialogView)
        val yes = dialogView.findViewById<ImageView>(R.id.iv_yes)
        val no = dialogView.findViewById<ImageView>(R.id.iv_no)



        alertDialog = alertBuilder.create()
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        alertDialog.setCanceledOnTouchOutside(true)
        alertDialog.show()

        yes.setOnClickListener {
            alertDialog.dismiss()
            backgroundMusic.stop()

            mpRight.stop()
            mp.stop()
            stopPlayer()
            finish()
        }

        no.setOnClickListener {
            alertDialog.dismiss()
        }
    }

    /**
     * Shows the try_again layout. No buttons are wired, and touches outside do not cancel it, so
     * it stays up until the activity finishes 4000 ms after the fifth wrong answer.
     */
    @SuppressLint("InflateParams")
    @Suppress("UNUSED_ANONYMOUS_PARAMETER")
    private fun showReplayDialog() {
        val alertBuilder = AlertDialog.Builder(
            this,
            R.style.NewDialog
        )
        val inflater = layoutInflater
        val dialogView = inflater.inflate(
            R.layout.try_again,
            null
        )
        alertBuilder.setView(dialogView)


        alertDialog = alertBuilder.create()
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        alertDialog.setCanceledOnTouchOutside(false)
        alertDialog.show()

    }

    /**
     * Extracts quiz.zip into the external files directory root and then deletes the archive.
     */
    private fun showUnzip() {
        val zipfilePath =
            this.getExternalFilesDir(null)?.toString() + "/" + "quiz" + ".zip"

        val UNZIP_FOLDER_PATH =
            this.getExternalFilesDir(null)?.toString() + File.separator
        val decompress =
            DecompressFast(
                zipfilePath.toString(),
                UNZIP_FOLDER_PATH.toString()
            )
        decompress.unzip()

        File(zipfilePath).delete()



    }

    /**
     * Called through OptionChangedListener with the option the user picked. It stores the choice
     * and shows the Check button.
     */
    override fun onOptionChanged(optionsItem: OptionsItem) {
        optionItem = optionsItem
        Log.e("OPTIONS", optionItem.text!!)
        btnCheck.visibility = View.VISIBLE
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnNext -> {
                nextQuestion()
            }
            R.id.btnCheck -> {
                itimer.visibility = View.GONE
                idisp.visibility = View.VISIBLE
                btnNext.visibility = View.GONE
                btnCheck.visibility = View.VISIBLE
                // Correctness is decided only by comparing the question's answerId with the
                // option's selectedAnswerId.
                val isAnswerCorrect = takeQuizModel.answerId == optionItem.selectedAnswerId
                btnNext.visibility = View.VISIBLE
                btnCheck.visibility = View.GONE
                stopPlayer()
                if (isAnswerCorrect) {
                    mpRight.start()
                    correctAnswers++
                    val listOptions =
                        supportFragmentManager.findFragmentById(R.id.quiz_container) as FragmentQuiz
                    listOptions.updateItem(true)
                } else {
                    mp.start()
                    incorrectAnswers++
                    Log.d("ANSWERS", takeQuizViewModel.incorrectAnswers.value.toString())
                    // The check is for equality, so this runs only on the fifth wrong answer. It
                    // shows a toast and the replay dialog, plays the watch_video_again clip, and
                    // closes the screen 4000 ms later.
                    if(incorrectAnswers == 5) {
                        Toast.makeText(this, "Watch Video Again !!!", Toast.LENGTH_LONG).show()
                        showReplayDialog()
                        playAudio(this, "watch_video_again")
                        android.os.Handler().postDelayed({
                            finish()
                        }, 4000)

                    }
                    Log.d("IN ANSWERS", incorrectAnswers.toString())
                    val listOptions =
                        supportFragmentManager.findFragmentById(R.id.quiz_container) as FragmentQuiz
                    listOptions.updateItem(false)
                }

                // Runs after both outcomes: NotificationScheduler.enableDisableView is called with
                // false on the question container.
                NotificationScheduler.enableDisableView(quiz_container, false)
            }
            // Users whose END_DATE is "NA" are sent to Payment instead of downloading.
            R.id.idown -> {
                if (prefManager.getString(PreferenceConstants.END_DATE) == "NA") {
                    val i = Intent(this, Payment::class.java)
                    startActivity(i, ActivityOptionsCompat.makeSceneTransitionAnimation(this).toBundle())
                    finish()
                } else {

                    myDownload()
                }
            }
        }
    }

    /**
     * Updates the text and bar only for the request this screen queued.
     */
    override fun onProgress(
        request: DownloadRequest?,
        totalBytes: Long,
        downloadedBytes: Long,
        progress: Int
    ) {


        val id = request!!.downloadId

        if (id == downloadId) {
            progressTxt.text =
                "Downloading ...  $progress%  ${getBytesDownloaded(progress, totalBytes)}"
            mProgress.progress = progress
        }
    }

    /**
     * Builds a "downloaded/total" label from the percentage, using decimal units. For example,
     * 2,500,000 bytes at 40% gives "1.0/2.5MB", 5,000 bytes at 50% gives "2.5/5.0Kb", and 800
     * bytes at 25% gives "200/800". The product is computed in Long before dividing by 100, so
     * large totals do not overflow Int. String.format uses the default locale, so the decimal
     * separator can vary.
     */
    fun getBytesDownloaded(progress: Int, totalBytes: Long): String? {
        //Greater than 1 MB
        if (totalBytes >= 1000000) {
            val bytesTotal: Float = totalBytes.toFloat() / 1000000.toFloat()

            val bytesDownloaded: String = String.format(
                "%.1f",
                (progress.toLong() * totalBytes / 100).toFloat() / 1000000.toFloat()
            )
            val bytesTot: String = String.format("%.1f", bytesTotal)
            return "$bytesDownloaded/${bytesTot}MB"
        }
        val file: String = if (totalBytes >= 1000) {
            val bytesTotal: Float = totalBytes.toFloat() / 1000.toFloat()
            val bytesDownloaded: String = String.format(
                "%.1f",
                (progress.toLong() * totalBytes / 100).toFloat() / 1000.toFloat()
            )
            val bytesTot: String = String.format("%.1f", bytesTotal)
            "$bytesDownloaded/${bytesTot}Kb"
        } else {
            (progress.toLong() * totalBytes / 100).toString() + "/" + totalBytes
        }
        return file
    }

    /**
     * requestWindowFeature runs before super.onCreate and init, because init sets the content view
     * and window features must be requested before that.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        //Make the activity on full screen
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        init()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // On API 30 and above the status bar is hidden through the insets controller; older
            // versions use the fullscreen window flag.
            window.insetsController!!.hide(WindowInsets.Type.statusBars())
        } else {
            //Remove notification bar
            this.window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )

        }
        backgroundMusic = MediaPlayer.create(this, R.raw.background_music)
        backgroundMusic.start()


    }

    /**
     * Calling stop or release on a player that was already released throws IllegalStateException,
     * for example after a clip completed and then Next was pressed. That exception is caught and
     * printed here.
     */
    private fun stopPlayer() {
        try {
            mMediaPlayer.stop()
            mMediaPlayer.release()


        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Stops all players without releasing them, so onRestart can prepare them again.
     */
    override fun onStop() {
        super.onStop()
        stopPlayer()
        backgroundMusic.stop()
        mpRight.stop()
        mp.stop()
    }

    // The players stopped in onStop are prepared again on return, and the music starts again.
    override fun onRestart() {
        super.onRestart()
        mp.prepare()
        mpRight.prepare()
        backgroundMusic.prepare()
        backgroundMusic.start()
    }

    /**
     * Final release of the players and the download manager.
     */
    override fun onDestroy() {
        super.onDestroy()
        mp.release()
        mpRight.release()
        backgroundMusic.release()
        downloadManager?.release()
    }

    /**
     * Hides the download panel and button when the tracked request finishes. The archive is
     * extracted on the next onResume, not here.
     */
    override fun onDownloadComplete(request: DownloadRequest?) {
        val id = request!!.downloadId

        if (id == downloadId) {
            progressTxt.text = "${request.downloadContext} id: $id Completed"
            download_layout.visibility = View.GONE
            idown.visibility = View.GONE
        }
    }

    /**
     * Resets the bar and shows a message. The panel and download button stay visible, so the user
     * can tap again.
     */
    override fun onDownloadFailed(request: DownloadRequest?, errorCode: Int, errorMessage: String?) {
        val id = request!!.downloadId
        if (id == downloadId) {
            progressTxt.text = "Downloading failed. Please try again later."
            mProgress.progress = 0
        }
    }

}
