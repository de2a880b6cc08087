/*
 * Shows the subjects for the child, class and parent ids stored in PrefManager as a horizontal
 * list, and opens the topic screen when one is tapped. init binds the layout and view model, then
 * getDataSubject observes the view model's subject data. Online, a non-null result replaces the
 * rows held by SelectSubjectRepo and fills the list; a null result shows the no-records layout
 * instead. Offline, the rows stored by the last online load are shown. subjectList is shared
 * between that observer and the item click handler, and onResume and onPause drive background
 * music and voice-over.
 */
package com.fenbetra.graidup.ui.selectSubject

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.app.ActivityOptionsCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.fenbetra.graidup.R
import com.fenbetra.graidup.databinding.ActivitySelectSubjectBinding
import com.fenbetra.graidup.interfaces.OnClickListener
import com.fenbetra.graidup.persistence.sharedpreferences.PrefManager
import com.fenbetra.graidup.persistence.sharedpreferences.PreferenceConstants
import com.fenbetra.graidup.ui.Support
import com.fenbetra.graidup.ui.agent.AgentActivity
import com.fenbetra.graidup.ui.pay.Payment
import com.fenbetra.graidup.ui.selectTopics.ActivitySelectTopics
import com.fenbetra.graidup.utils.BackgroundMusicService
import com.fenbetra.graidup.utils.GraidupConstants
import com.fenbetra.graidup.utils.GraidupViewAnimator
import com.fenbetra.graidup.utils.Util
import com.fenbetra.graidup.utils.VoiceOverService

/****
 *
 * Graidup Activity - Select Subjects
 *
 * List of Subjects offered in a particular Grade/Class,
 * where the user(student) can select any of the specified course, to start learning.
 *
 * ****/

class ActivitySelectSubject : AppCompatActivity(), OnClickListener, View.OnClickListener{

    /**
     * Filled only by the observer in getDataSubject and null until the first emission, so onClick
     * reads it through null-checked calls.
     */
    private var subjectList: ArrayList<SubjectModel>? = null
    private lateinit var prefManager: PrefManager
    private lateinit var activitySelectSubjectBinding: ActivitySelectSubjectBinding
    private lateinit var subjectViewModel : SubjectViewModel
    private lateinit var subjectAdapter: SubjectAdapter
    /**
     * Reassigned by both dialog methods, so it refers to whichever dialog was created last.
     */
    private lateinit var alertDialog: AlertDialog
    // Runs the music and voice-over posted on each resume; a pause drops what has not run yet.
    private val handler = Handler()

    /**
     * Each stored id is asserted non-null, so a missing id throws before any request is made.
     */
    private fun getDataSubject() {
        val childId = prefManager.getString(PreferenceConstants.CHILD_ID)!!
        val classId = prefManager.getString(PreferenceConstants.CLASS_ID)!!
        val parentId = prefManager.getString(PreferenceConstants.PARENT_ID)!!

        // The observer runs on each emission while the activity is at least started. Connectivity
        // is checked when data arrives, not when the request is made, so the network state at
        // delivery picks the branch.
        subjectViewModel.getSubjects(childId, parentId, classId).observe(this) {
            if (Util.isOnline(this)) {
                val baseResponse = it.first
                Util.hideProgressBar()
                if (baseResponse?.result != null) {
                    findViewById<FrameLayout>(R.id.idisplay)!!.visibility = View.GONE
                    findViewById<RecyclerView>(R.id.rvSubjects).visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.linNoRecords).visibility = View.GONE

                    subjectList = baseResponse.result
                    // Deleting before inserting leaves the local copy equal to the latest server
                    // list, which the offline branch reads back.
                    SelectSubjectRepo.getInstance(application).deleteAllSubject()
                    SelectSubjectRepo.getInstance(application).insertAllSubject(subjectList!!)

                    // The adapter is obtained from the view model and the items are set through
                    // the view model, not on the adapter directly.
                    subjectAdapter = subjectViewModel.getAdapter(this)
                    subjectViewModel.setItems(subjectList!!)
                    findViewById<RecyclerView>(R.id.rvSubjects).layoutManager =
                        LinearLayoutManager(applicationContext, LinearLayoutManager.HORIZONTAL, false)
                    findViewById<RecyclerView>(R.id.rvSubjects).setHasFixedSize(true)
                    findViewById<RecyclerView>(R.id.rvSubjects).itemAnimator = DefaultItemAnimator()
                    findViewById<RecyclerView>(R.id.rvSubjects).adapter = subjectAdapter
                    // Returning here skips the idisplay hide at the end of the observer, which
                    // this branch has already done.
                    return@observe

                } else {
                    // Reached when the response or its result is null; the list is hidden and the
                    // no-records layout shown.
                    findViewById<RecyclerView>(R.id.rvSubjects).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.linNoRecords).visibility = View.VISIBLE

                }
            } else {
                Util.hideProgressBar()
                // The list comes from rows stored by an earlier online load and is asserted
                // non-null on the next line.
                subjectList = SelectSubjectRepo.getInstance(application).getAllSubjects()

                subjectAdapter = subjectViewModel.getAdapter(this)
                subjectViewModel.setItems(subjectList!!)
                findViewById<RecyclerView>(R.id.rvSubjects).layoutManager =
                    LinearLayoutManager(applicationContext, LinearLayoutManager.HORIZONTAL, false)
                findViewById<RecyclerView>(R.id.rvSubjects).setHasFixedSize(true)
                findViewById<RecyclerView>(R.id.rvSubjects).itemAnimator = DefaultItemAnimator()
                findViewById<RecyclerView>(R.id.rvSubjects).adapter = subjectAdapter
            }
            // Runs for the null-result and offline branches, hiding idisplay in both.
            findViewById<FrameLayout>(R.id.idisplay)!!.visibility = View.GONE
        }

    }

    @SuppressLint("NewApi")
    private fun init() {
        prefManager = PrefManager.getInstance(this)
        // Sets the content view and returns the binding. Setting lifecycleOwner lets LiveData
        // bound in the layout update the views.
        activitySelectSubjectBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_select_subject)
        activitySelectSubjectBinding.view = this
        subjectViewModel = ViewModelProviders.of(this)[SubjectViewModel::class.java]
        activitySelectSubjectBinding.viewModel = subjectViewModel
        activitySelectSubjectBinding.lifecycleOwner = this

        val animator = GraidupViewAnimator(this)
        // Uses a new Handler rather than the field, so onPause does not cancel this 3 ms delayed
        // bounce on the subject list.
        Handler().postDelayed({
            animator.startHorizontalRepeatedBounceLargeReversed(findViewById<RecyclerView>(R.id.rvSubjects)!!)
        }, 3)
        // Must follow the assignments above, because getDataSubject uses prefManager and
        // subjectViewModel.
        getDataSubject()
        findViewById<View>(R.id.chat).setOnClickListener(this)

        val endDate = prefManager.getString(PreferenceConstants.END_DATE)
        // The options dialog opens only when the stored end date equals "NA"; null or any other
        // value skips it.
        if (endDate == "NA") {
            showOptionsDialog()
        }
    }

    /**
     * The close button only dismisses the dialog, and touching outside it also cancels. The other
     * two buttons dismiss it first, then start Payment or AgentActivity.
     */
    private fun showOptionsDialog() {
        val builder = AlertDialog.Builder(this,
            R.style.Ap
        )
        val inflater = layoutInflater
        val dialogLayout = inflater.inflate(R.layout.dialog_agent_options, null)

        builder.setView(dialogLayout)
        val ivClose: AppCompatImageView = dialogLayout.findViewById(R.id.iv_close)
        val ivPhone: AppCompatImageView = dialogLayout.findViewById(R.id.linSlydepay)
        val ivChat: AppCompatImageView = dialogLayout.findViewById(R.id.linAgent)

        alertDialog = builder.create()
        // Called on the created dialog before show, so the window has no title bar when it
        // appears.
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        alertDialog.setCanceledOnTouchOutside(true)
        alertDialog.show()

        ivClose.setOnClickListener {
            alertDialog.dismiss()
        }
        ivPhone.setOnClickListener {
            alertDialog.dismiss()
            startActivity(Intent(applicationContext, Payment::class.java))
        }

        ivChat.setOnClickListener {
            alertDialog.dismiss()
            startActivity(Intent(applicationContext, AgentActivity::class.java))
        }
    }
    /**
     * Opens the chat options dialog from the chat button. The close button only dismisses; the
     * other buttons dismiss, then either dial or open Support with a scene transition.
     */
    private fun showsDialog() {
        val builder = AlertDialog.Builder(
            this,
            R.style.NewDialog
        )
        val inflater = layoutInflater
        val dialogLayout = inflater.inflate(R.layout.dialog_chats_options, null)

        builder.setView(dialogLayout)
        val ivClose: AppCompatImageView = dialogLayout.findViewById(R.id.iv_close)
        val ivPhone: LottieAnimationView = dialogLayout.findViewById(R.id.iv_phone)
        val ivChat: LottieAnimationView = dialogLayout.findViewById(R.id.iv_chat)

        alertDialog = builder.create()
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        alertDialog.setCanceledOnTouchOutside(true)
        alertDialog.show()

        ivClose.setOnClickListener {
            alertDialog.dismiss()
        }
        ivPhone.setOnClickListener {
            alertDialog.dismiss()
            val number = GraidupConstants.PHONE
            // ACTION_DIAL opens the dialer with the number filled in but does not place the call,
            // so no call permission is involved.
            val callIntent = Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", number, null))
            startActivity(callIntent)
        }

        ivChat.setOnClickListener {
            alertDialog.dismiss()
            startActivity(
                Intent(this, Support::class.java),
                ActivityOptionsCompat.makeSceneTransitionAnimation(this).toBundle()
            )
        }
    }

    /**
     * position indexes subjectList. The id is stored as a string, which becomes the text "null" if
     * the id is null. lessonData is asserted non-null before it is stored as the unit list that
     * ActivitySelectTopics starts from.
     */
    override fun onClick(position: Int) {
        prefManager.putString(PreferenceConstants.SUBJECT_ID, subjectList?.get(position)?.id.toString())
        prefManager.putList(PreferenceConstants.UNIT_LIST, subjectList?.get(position)?.lessonData!!)
        startActivity(
            Intent(this, ActivitySelectTopics::class.java),
            ActivityOptionsCompat.makeSceneTransitionAnimation(this).toBundle()
        )
    }

    /**
     * Only the chat view is matched; clicks from any other view fall through the when with no
     * effect.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.chat -> showsDialog()
        }
    }

    @SuppressLint("NewApi")
    override fun onCreate(savedInstanceState: Bundle?) {
        // A window feature must be requested before content is set, and init sets the content, so
        // this call comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        init()

        // On API 30 and above the status bar is hidden through the insets controller; older
        // versions use the fullscreen window flag instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowInsetsController =
                this.window.insetsController
            windowInsetsController!!.hide(WindowInsets.Type.statusBars())
        } else {
            this.window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only destroy stops the music; onPause merely pauses it, so onResume can start it again.
        BackgroundMusicService.stopMusic()
    }

    override fun onPause() {
        super.onPause()
        BackgroundMusicService.pauseMusic()
        // Clearing every callback drops both delayed tasks from onResume if the activity pauses
        // within 2000 ms of resuming.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onResume() {
        super.onResume()

        // Starts music at once. The delayed check two seconds later enqueues track 2 work only if
        // nothing is playing by then.
        BackgroundMusicService.startMusic()
        handler.postDelayed({
            // Start background music if it is not already playing
            val backgroundMusicPlaying = BackgroundMusicService.isBackgroundMusicPlaying()
            if(backgroundMusicPlaying == false){
                val intent = Intent(this, BackgroundMusicService::class.java).apply {
                    putExtra("track_number", 2)
                }
                BackgroundMusicService.enqueueWork(this, intent)
                Log.i("TAG", "Start Audio")
            }
        }, 2000)

        // Posted with the same 2000 ms delay, so the voice-over plays on each resume that lasts at
        // least two seconds.
        handler.postDelayed({
            // Play activity voice-over instructions
            val intent = Intent(this, VoiceOverService::class.java).apply {
                putExtra("voice_over_type", "interaction_voice_over")
                putExtra("interaction_voice_over_filename", GraidupConstants.INT_VO_SELECT_SUBJECT)
            }
            VoiceOverService.enqueueWork(this, intent)
            Log.i("TAG", "Try to start interaction voice over")
        }, 2000)
    }
}
