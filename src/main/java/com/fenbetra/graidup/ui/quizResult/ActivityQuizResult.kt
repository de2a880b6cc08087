/*
 * Shows a finished quiz's score and plays looping background music, then on OK submits the result
 * and returns to the student home screen. onCreate reads the counts from the launching Intent and
 * sets up the views and the player. onClick starts sendQuizResult, whose Retrofit callback either
 * opens ActivitySelectedStudentHome and finishes this screen or, on failure, leaves it open. The
 * MediaPlayer is shared by the lifecycle methods, which must take it through create, start, stop,
 * prepare and release in that order.
 */
package com.fenbetra.graidup.ui.quizResult

import android.content.Intent
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.app.ActivityOptionsCompat

import com.airbnb.lottie.LottieAnimationView
import com.fenbetra.graidup.R
import com.fenbetra.graidup.network.APIClient
import com.fenbetra.graidup.network.ApiEndpoints
import com.fenbetra.graidup.network.BaseResponseModel
import com.fenbetra.graidup.persistence.sharedpreferences.PrefManager
import com.fenbetra.graidup.persistence.sharedpreferences.PreferenceConstants
import com.fenbetra.graidup.ui.selectedStudentHome.ActivitySelectedStudentHome
import com.fenbetra.graidup.utils.Util

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ActivityQuizResult : AppCompatActivity(), View.OnClickListener {
    /**
     * The three counts are filled from Intent extras in onCreate; correctAnswers is only
     * displayed, and incorrectAnswers is the only count submitted.
     */
    var correctAnswers = 0
    var totalQuestions = 0
    var incorrectAnswers = 0
    private lateinit var prefManager: PrefManager
    /**
     * Created in onCreate and released in onDestroy; the lifecycle methods in between assume it
     * exists.
     */
    lateinit var backgroundMusic: MediaPlayer

    /**
     * Shows a progress dialog, reads six stored IDs and submits the incorrect count
     * asynchronously; each callback path hides the dialog.
     */
    private fun sendQuizResult() {
        Util.showProgressBar(this, "Loading. Please Wait..")
        val apiEndpoints = APIClient.getClient().create(ApiEndpoints::class.java)
        // Each ID must already be saved in preferences: if getString returns null for any of them,
        // the non-null assertion throws before any request is sent.
        val childId = prefManager.getString(PreferenceConstants.CHILD_ID)!!
        val classId = prefManager.getString(PreferenceConstants.CLASS_ID)!!
        val parentId = prefManager.getString(PreferenceConstants.PARENT_ID)!!
        val subjectId = prefManager.getString(PreferenceConstants.SUBJECT_ID)!!
        val unitId = prefManager.getString(PreferenceConstants.UNIT_ID)!!
        val lessonId = prefManager.getString(PreferenceConstants.LESSON_ID)!!
        apiEndpoints.submitResult(
            childId,
            classId,
            parentId,
            subjectId,
            unitId,
            lessonId,
            incorrectAnswers.toString()
        ).enqueue(object : Callback<BaseResponseModel<Result?>> {
            // On a network failure the screen stays and says so, and OK sends the result again.
            override fun onFailure(call: Call<BaseResponseModel<Result?>>, t: Throwable) {
                Util.hideProgressBar()
                Util.showToast(this@ActivityQuizResult, "Something went wrong")
            }

            // Retrofit calls this for every HTTP status; an error status has not stored the
            // result, so it is a failure too.
            override fun onResponse(
                call: Call<BaseResponseModel<Result?>>,
                response: Response<BaseResponseModel<Result?>>
            ) {
                if (!response.isSuccessful) {
                    onFailure(call, Throwable(response.message()))
                    return
                }
                val i = Intent(this@ActivityQuizResult, ActivitySelectedStudentHome::class.java)
                // CLEAR_TOP brings an existing home screen in this task forward and removes the
                // activities above it, instead of stacking a new one.
                i.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(
                    i,
                    ActivityOptionsCompat.makeSceneTransitionAnimation(this@ActivityQuizResult)
                        .toBundle()
                )
                // Finishing removes the result screen, so Back does not return to a quiz that was
                // already submitted.
                this@ActivityQuizResult.finish()
                Util.hideProgressBar()
            }
        })
    }

    override fun onClick(v: View?) {
        // Only the OK view is handled; a null view or any other id does nothing.
        when (v?.id) {
            R.id.btnOk -> sendQuizResult()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features must be requested before content is added, so this call comes before
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_quiz_result)

        // API 30 and later hide the status bar through the insets controller; older versions use
        // the fullscreen window flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.insetsController!!.hide(WindowInsets.Type.statusBars())
        } else {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        }

        prefManager = PrefManager.getInstance(this)

        // Missing extras default to 0, so the screen shows 0 instead of failing.
        correctAnswers = intent.getIntExtra("correctAnswers", 0)
        totalQuestions = intent.getIntExtra("totalQuestions", 0)
        incorrectAnswers = intent.getIntExtra("incorrectAnswers", 0)


        val btnOk: LottieAnimationView = findViewById(R.id.btnOk)
        btnOk.setOnClickListener(this)
        val tvQuizScore: AppCompatTextView = findViewById(R.id.tvQuizScore)
        tvQuizScore.text = correctAnswers.toString()
        val tvReadScore: TextView = findViewById<AppCompatTextView>(R.id.tvReadScore)
        // The read score comes from preferences, not from the Intent.
        tvReadScore.text = prefManager.getString(PreferenceConstants.RScore)

        // create returns a player that is already prepared, so onResume can start it directly.
        backgroundMusic = MediaPlayer.create(this, R.raw.background_music)
    }

    override fun onResume() {
        super.onResume()
        // Looping is set on each resume, so the track repeats for as long as the screen is in
        // front.
        backgroundMusic.setLooping(true)
        backgroundMusic.start()
    }

    override fun onStop() {
        super.onStop()
        // Music plays from onResume until the activity is no longer visible; a pause alone does
        // not stop it.
        backgroundMusic.stop()
    }

    // The player stopped in onStop is prepared again before onResume starts it.
    override fun onRestart() {
        super.onRestart()
        backgroundMusic.prepare()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Release frees the native player, and it must not be used after this.
        backgroundMusic.release()
    }
}
