/*
 * Runs a student's home screen. onCreate hides the title, builds the data-bound layout and view
 * model, goes full screen, wires three buttons and reads the parent id, child id and class name
 * from preferences. Each onResume starts music, refreshes the two scores and three totals from
 * preferences, and posts two tasks that run two seconds later: one queues a music track if none
 * plays, the other queues a voice-over clip. onPause removes those pending tasks and pauses the
 * music. onStop and onDestroy stop it. Clicks open the subject, word or update screens, and the
 * options dialog leads to payment or agent screens.
 */
package com.fenbetra.graidup.ui.selectedStudentHome

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders

import com.airbnb.lottie.LottieAnimationView
import com.fenbetra.graidup.R
import com.fenbetra.graidup.databinding.ActivitySelectedChildHomeBinding
import com.fenbetra.graidup.persistence.sharedpreferences.PrefManager
import com.fenbetra.graidup.persistence.sharedpreferences.PreferenceConstants
import com.fenbetra.graidup.ui.agent.AgentActivity
import com.fenbetra.graidup.ui.pay.Payment
import com.fenbetra.graidup.ui.phonetics.ActivityWord
import com.fenbetra.graidup.ui.selectSubject.ActivitySelectSubject
import com.fenbetra.graidup.ui.updateChild.ActivityUpdateChild
import com.fenbetra.graidup.utils.BackgroundMusicService
import com.fenbetra.graidup.utils.GraidupConstants
import com.fenbetra.graidup.utils.VoiceOverService

class ActivitySelectedStudentHome : AppCompatActivity(), View.OnClickListener {
    private lateinit var selectedStudentHomeBinding: ActivitySelectedChildHomeBinding
    private lateinit var selectedStudentViewModel: SelectedStudentViewModel
    /**
     * Assigned in onCreate before initClasses and initView run, and read by initView, onResume and
     * getTotals.
     */
    lateinit var prefManager: PrefManager
    // Runs the delayed music and voice-over of onResume; onPause removes what has not run yet.
    private val handler = Handler()


    /**
     * Runs on every onResume, so the counts pick up preference values saved while other screens
     * were in front.
     */
    private fun getTotals() {
        // get totals from sharedPreference and set to views
        val totalLessons = prefManager.getStringOrZero(PreferenceConstants.TOTAL_LESSONS)
        val totalStudent = prefManager.getStringOrZero(PreferenceConstants.TOTAL_STUDENTS)
        val totalQu = prefManager.getStringOrZero(PreferenceConstants.TOTAL_QUEST)

        val tv: AppCompatTextView = findViewById(R.id.countClassmate)
        tv.text = totalStudent
        val tv1: AppCompatTextView = findViewById(R.id.countlesson)
        tv1.text = totalLessons
        val tv2: AppCompatTextView = findViewById(R.id.countQuestion)
        tv2.text = totalQu
    }

    private fun initClasses() {
        // binding view model
        selectedStudentHomeBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_selected_child_home)
        // The provider hands back the same view model after a configuration change, but the next
        // line replaces its selectedStudentModel each time onCreate runs.
        selectedStudentViewModel = ViewModelProviders.of(this).get(SelectedStudentViewModel::class.java)

        selectedStudentViewModel.selectedStudentModel = SelectedStudentModel()

        selectedStudentHomeBinding.lifecycleOwner = this
        // Exposes this activity to the layout as its view variable, next to the view model.
        selectedStudentHomeBinding.view = this
        selectedStudentHomeBinding.viewModel = selectedStudentViewModel
    }

    @SuppressLint("SetTextI18n")
    private fun initView() {
        val getReady = findViewById<LottieAnimationView>(R.id.btnClassRoom)
        getReady.setOnClickListener(this)

        val word = findViewById<LottieAnimationView>(R.id.btnWord)
        word.setOnClickListener(this)

        val btnUpdate = findViewById<AppCompatImageView>(R.id.btnUpdate)
        btnUpdate.setOnClickListener(this)

        // The !! here and on the next two reads throws if the parent id, child id or class name
        // was never saved, so they must exist before this screen opens.
        selectedStudentViewModel.parentId = prefManager.getString(PreferenceConstants.PARENT_ID)!!
        selectedStudentViewModel.childId = prefManager.getString(PreferenceConstants.CHILD_ID)!!

        // get class name from sharedPreference and set to view
        val className = prefManager.getString(PreferenceConstants.CLASS_NAME)!!
        val tv: TextView = findViewById(R.id.idClass)
        tv.text = className

    }

    /**
     * Assigned only by showOptionsDialog, and each close, payment or agent listener dismisses the
     * instance it was created with.
     */
    private lateinit var alertDialog: AlertDialog


    private fun showOptionsDialog() {
        val builder: AlertDialog.Builder = AlertDialog.Builder(this, R.style.Ap)
        val inflater = layoutInflater
        val dialogView: View = inflater.inflate(R.layout.dialog_agent_options, null)
        builder.setView(dialogView)
        val iv_close: ImageView = dialogView.findViewById(R.id.iv_close)
        val payment: ImageView = dialogView.findViewById(R.id.linSlydepay)
        val agent: ImageView = dialogView.findViewById(R.id.linAgent)
        // The title feature is requested before show, because window features cannot be changed
        // once the dialog's content is installed. Touching outside the dialog cancels it.
        alertDialog = builder.create()
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        alertDialog.setCanceledOnTouchOutside(true)
        alertDialog.show()
        iv_close.setOnClickListener { alertDialog.dismiss() }

        payment.setOnClickListener {
            alertDialog.dismiss()
            val intentParent = Intent(applicationContext, Payment::class.java)
            startActivity(intentParent)
        }
        agent.setOnClickListener {
            alertDialog.dismiss()
            val intentParent = Intent(applicationContext, AgentActivity::class.java)
            startActivity(intentParent)
        }
    }

    private fun startClass() {
        val intentClass = Intent(this, ActivitySelectSubject::class.java)
        startActivity(intentClass)

    }

    private fun startWord() {
        val intentWord = Intent(this, ActivityWord::class.java)
        startActivity(intentWord)
    }

    override fun onClick(v: View?) {
        // A null view or any other id matches no branch, so the click does nothing.
        when (v?.id) {
            R.id.btnClassRoom -> {
                startClass()
            }
            R.id.btnUpdate -> {
                val updateChild = Intent(applicationContext, ActivityUpdateChild::class.java)
                startActivity(updateChild)
            }
            R.id.btnWord -> {
                startWord()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must come before super.onCreate and setContentView, since a window feature cannot be
        // requested after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        prefManager = PrefManager.getInstance(this)

        initClasses()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // On API 30 and above the status bar is hidden through the insets controller. Older
            // versions fall back to the deprecated FLAG_FULLSCREEN.
            window.insetsController!!.hide(WindowInsets.Type.statusBars());
        } else {
            @Suppress("DEPRECATION")
            window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        }

        // Must follow initClasses, whose setContentView inflates the views that findViewById looks
        // up here.
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        BackgroundMusicService.stopMusic()
    }

    /**
     * Music is paused on pause, stopped on stop and destroy, and started again in onResume, which
     * also posts again the delayed tasks removed here.
     */
    override fun onPause() {
        super.onPause()
        // Passing null removes every pending runnable on this handler. Leaving within two seconds
        // of onResume therefore cancels both the music check and the voice-over.
        handler.removeCallbacksAndMessages(null)
        BackgroundMusicService.pauseMusic()
    }

    @SuppressLint("SetTextI18n")
    override fun onResume() {
        super.onResume()

        BackgroundMusicService.startMusic()
        // Two seconds after resume, the task checks whether music is playing. Only if it is not
        // does it queue background work asking for track 2.
        handler.postDelayed({

            val isMusicPlaying = BackgroundMusicService.isBackgroundMusicPlaying()

            if (!isMusicPlaying) {
                val backgroundMusicServiceIntent = Intent(
                    this,
                    BackgroundMusicService::class.java
                )
                backgroundMusicServiceIntent.putExtra("track_number", 2)
                BackgroundMusicService.enqueueWork(this, backgroundMusicServiceIntent)
                Log.i("TAG", "Start Audio")
            }
        }, 2000)

        val scoreQFull: TextView = findViewById(R.id.qScore)
        // getString may give null here, and assigning null text leaves the label empty.
        val scoreQ = prefManager.getString(PreferenceConstants.QScore)
        scoreQFull.text = scoreQ

        val scoreRFull: AppCompatTextView = findViewById(R.id.rScore)
        val scoreR = prefManager.getString(PreferenceConstants.RScore)
        scoreRFull.text = scoreR


        // Posted with the same 2000 ms delay as the music check, so it runs right after it, in
        // posting order.
        handler.postDelayed({
            // Start the interaction voice over
            val interactionVoiceOverServiceIntent = Intent(
                applicationContext,
                VoiceOverService::class.java
            )
            interactionVoiceOverServiceIntent.putExtra(
                "voice_over_type",
                "interaction_voice_over"
            )
            interactionVoiceOverServiceIntent.putExtra(
                "interaction_voice_over_filename",
                GraidupConstants.INT_VO_GOING_TO_CLASSROOM
            )
            VoiceOverService.enqueueWork(this, interactionVoiceOverServiceIntent)
            Log.i("TAG", "Try to start interaction voice over")

        }, 2000)

        getTotals()
    }

    override fun onStop() {
        super.onStop()

        // The music stopped here is started again by startMusic in the next onResume.
        BackgroundMusicService.stopMusic()
    }
}
