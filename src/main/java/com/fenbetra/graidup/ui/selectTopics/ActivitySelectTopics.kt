/*
 * Shows the lessons saved in preferences in a searchable carousel and opens a watch-or-quiz dialog
 * for the lesson picked. At creation, initClasses builds the binding and view model, then gets an
 * adapter from the view model that carries a selection listener, and hands it the stored list.
 * Picking a lesson saves its id, unit and quiz questions to preferences, and those stay there for
 * the screen that opens next. Resume and pause start and pause background music and queue or drop
 * a delayed voice-over.
 */
package com.fenbetra.graidup.ui.selectTopics

import android.Manifest.permission
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowInsets
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.core.app.ActivityOptionsCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.reflect.TypeToken
import com.fenbetra.graidup.R
import com.fenbetra.graidup.databinding.ActivitySelectTopicsBinding
import com.fenbetra.graidup.persistence.sharedpreferences.PrefManager
import com.fenbetra.graidup.persistence.sharedpreferences.PreferenceConstants
import com.fenbetra.graidup.ui.takeQuiz.ActivityTakeQuiz
import com.fenbetra.graidup.ui.watchVideo.ActivityWatchVideo
import com.fenbetra.graidup.utils.BackgroundMusicService
import com.fenbetra.graidup.utils.GraidupConstants
import com.fenbetra.graidup.utils.GraidupViewAnimator
import com.fenbetra.graidup.utils.HorizontalCarouselRecyclerView
import com.fenbetra.graidup.utils.VoiceOverService
import java.lang.reflect.Type
import java.util.ArrayList

class ActivitySelectTopics : AppCompatActivity(), View.OnClickListener {

    private lateinit var activitySelectLessonsBinding: ActivitySelectTopicsBinding
    private lateinit var lessonsAdapter: LessonAdapter
    private var lessonList: ArrayList<LessonsModel>? = null
    private lateinit var prefManager: PrefManager
    private lateinit var lessonViewModel: LessonViewModel
    /**
     * Only results carrying this code are checked in onRequestPermissionsResult.
     */
    private val REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS = 121
    private lateinit var listener: LessonAdapter.Listener
    /**
     * Reassigned on each lesson selection, so it only refers to the newest dialog.
     */
    private lateinit var alertDialog: AlertDialog
    // Runs the voice-over posted on each resume; a pause drops it if it has not run yet.
    private val handler = Handler()


    private fun getAllLesson() {

        // Must be assigned before getDataFromPrefs, which passes it to the view model's
        // getAdapter; reading it earlier would throw because it is lateinit.
        listener = object : LessonAdapter.Listener {
            override fun onSelected(model: LessonsModel) {
                // The dialog is shown before the preferences are written, but its buttons can only
                // be tapped afterwards, so the next screen sees this lesson's values.
                showLessonOptionsDialog(model)
                prefManager.putString(
                    PreferenceConstants.LESSON_ID,
                    model.id.toString()
                )
                // The quiz result is sent with the lesson's unit.
                prefManager.putString(PreferenceConstants.UNIT_ID, model.unitId.toString())

                // Throws if the lesson has no quiz questions.
                prefManager.putList(
                    PreferenceConstants.QUIZ_LIST,
                    model.quizQuestions!!
                )

                activitySelectLessonsBinding.notifyChange()
            }

        }
      getDataFromPrefs()
    }

    private fun getDataFromPrefs(){
        // The TypeToken keeps the generic element type, so the stored list is read back as
        // LessonsModel items.
        val lessonListType: Type =
            object : TypeToken<ArrayList<LessonsModel?>?>() {}.type
        // If UNIT_LIST is missing, lessonList is null and the setItems call below throws.
        lessonList = prefManager.getList(
            PreferenceConstants.UNIT_LIST,
            lessonListType
        ) as ArrayList<LessonsModel>?

        lessonsAdapter = lessonViewModel.getAdapter(listener)
        // lessonsAdapter has to be set before setAdapter, and the carousel has to hold it before
        // setItems fills it.
        setAdapter()
        lessonViewModel.setItems(lessonList!!)
    }

    private fun hideSoftKeyboard() {
        // With nothing focused there is no window token to hide the keyboard from, so only the
        // search view's focus is cleared.
        if (currentFocus != null) {
            val inputMethodManager =
                getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(
                currentFocus!!.windowToken, 0
            )
        }
        findViewById<SearchView>(R.id.searcher).clearFocus()
    }

    private fun initClasses() {
        // prefManager and the binding must exist before getAllLesson, which reads preferences and
        // looks up views from the content set here.
        prefManager = PrefManager.getInstance(this)
        activitySelectLessonsBinding = DataBindingUtil.setContentView(this, R.layout.activity_select_topics)

        activitySelectLessonsBinding.view = this

        lessonViewModel =
            ViewModelProviders.of(this@ActivitySelectTopics)[LessonViewModel::class.java]
        activitySelectLessonsBinding.viewModel = lessonViewModel
        activitySelectLessonsBinding.lifecycleOwner = this

        val gv = GraidupViewAnimator(this)
        // The bounce runs after a short post so the carousel has been laid out.
        Handler().postDelayed({
            gv.startHorizontalRepeatedBounceLargeReversed(
                findViewById<HorizontalCarouselRecyclerView>(R.id.rvLessons)
            )
        }, 3L)

        getAllLesson()
        performSearch()
    }

    private fun performSearch() {


        findViewById<SearchView>(R.id.searcher).isSubmitButtonEnabled = true
        // Tapping anywhere on the collapsed search view expands it, not only its icon.
        findViewById<SearchView>(R.id.searcher).setOnClickListener {
            findViewById<SearchView>(R.id.searcher).isIconified = false
        }

        findViewById<SearchView>(R.id.searcher).setOnCloseListener {
            hideSoftKeyboard()
            // Returning false lets SearchView carry out its own close handling after the keyboard
            // is hidden.
            false
        }

        // Each query change and each submit filters the adapter, and a submit also hides the
        // keyboard. An empty query is passed to the filter as it is.
        findViewById<SearchView>(R.id.searcher)
            .setOnQueryTextListener(object : SearchView.OnQueryTextListener,
                android.widget.SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String?): Boolean {
                    hideSoftKeyboard()
                    lessonsAdapter.filter.filter(query)
                    return true
                }

                override fun onQueryTextChange(newText: String?): Boolean {
                    lessonsAdapter.filter.filter(newText)
                    return true
                }
            })
    }

    private fun processPhoneListenerPermission() {
        // Runtime permission requests exist only from API 23, so older versions skip this step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(
                arrayOf(
                    permission.READ_EXTERNAL_STORAGE,
                    permission.WRITE_EXTERNAL_STORAGE,
                    permission.INTERNET
                ),
                REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS
            )
        }
    }

    private fun setAdapter() {
        findViewById<HorizontalCarouselRecyclerView>(R.id.rvLessons).layoutManager = LinearLayoutManager(
            applicationContext,
            LinearLayoutManager.VERTICAL, false
        )

        findViewById<HorizontalCarouselRecyclerView>(R.id.rvLessons).itemAnimator = DefaultItemAnimator()
        findViewById<HorizontalCarouselRecyclerView>(R.id.rvLessons).initialize(
             lessonsAdapter
        )

        findViewById<HorizontalCarouselRecyclerView>(R.id.rvLessons).setViewsToChangeColor(
            listOf(
                R.id.list_item_background
            )
        )
    }

    @SuppressLint("InflateParams")
    private fun showLessonOptionsDialog(
        model: LessonsModel
    ) {

        // This voice-over uses its own new Handler, so the handler cleared in onPause does not
        // remove it.
        Handler().postDelayed({
            val intent = Intent(applicationContext, VoiceOverService::class.java)
            intent.putExtra("voice_over_type", "interaction_voice_over")
            intent.putExtra(
                "interaction_voice_over_filename",
                GraidupConstants.INT_VO_SELECT_OPTION
            )
            VoiceOverService.enqueueWork(this, intent)
            Log.i("TAG", "Try to start interaction voice over")
        }, 2000L)

        var linWatch: LinearLayout
        var linQuiz: LinearLayout

        // Each selection inflates and builds a new dialog, and touching outside it closes it.
        val alertDialogBuilder = AlertDialog.Builder(this, R.style.NewDialog)

        val dialogView =
            layoutInflater.inflate(R.layout.dialog_lesson_options, null)
        alertDialogBuilder.setView(dialogView)

        linWatch = dialogView.findViewById(R.id.linWatch)
        linQuiz = dialogView.findViewById(R.id.linQuiz)

        alertDialog = alertDialogBuilder.create()
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        alertDialog.setCanceledOnTouchOutside(true)
        alertDialog.show()



        // The video screen gets the lesson's videoUrl under the "url" extra, and the dialog is
        // dismissed before it starts.
        linWatch.setOnClickListener {
            alertDialog.dismiss()
            val intent = Intent(applicationContext, ActivityWatchVideo::class.java)
            intent.putExtra("url", model.videoUrl)

            startActivity(intent)
        }

        // The quiz screen starts with no extras. The lesson id, unit and questions saved on
        // selection are what it can read.
        linQuiz.setOnClickListener {
            alertDialog.dismiss()
            startActivity(
                Intent(applicationContext, ActivityTakeQuiz::class.java),
                ActivityOptionsCompat.makeSceneTransitionAnimation(this).toBundle()
            )
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // A window feature must be requested before content is set, which happens inside
        // initClasses.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        initClasses()

        // From API 30 the status bar is hidden through the insets controller, and older versions
        // use the fullscreen flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.insetsController!!.hide(WindowInsets.Type.statusBars())
        } else {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        }

        processPhoneListenerPermission()
    }

    override fun onDestroy() {
        super.onDestroy()
        BackgroundMusicService.stopMusic()
    }

    override fun onPause() {
        super.onPause()

        BackgroundMusicService.pauseMusic()
        handler.removeCallbacksAndMessages(null)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String?>,
        grantResults: IntArray
    ) {
        if (requestCode == REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS) {
            // An interrupted request delivers empty results
            if (grantResults.isNotEmpty() && (grantResults[0] != PackageManager.PERMISSION_GRANTED)) {
                Toast.makeText(
                    applicationContext, "Permission not granted.",
                    Toast.LENGTH_LONG
                ).show()
            }
        }

        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()
        // Keeps the layout from resizing when the search keyboard opens.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)

        // Music is started only when it is not already playing, so returning from another screen
        // does not queue a second track 1.
        if (!BackgroundMusicService.isBackgroundMusicPlaying()) {
            val intent = Intent(this, BackgroundMusicService::class.java)
            intent.putExtra("track_number", 1)
            BackgroundMusicService.enqueueWork(this, intent)
        }

        // The voice-over plays 2000 ms after each resume unless onPause comes first and removes
        // it.
        handler.postDelayed({
            val intent = Intent(applicationContext, VoiceOverService::class.java)
            intent.putExtra("voice_over_type", "interaction_voice_over")
            intent.putExtra(
                "interaction_voice_over_filename",
                GraidupConstants.INT_VO_SELECT_LESSON
            )
            VoiceOverService.enqueueWork(this, intent)
            Log.i("TAG", "Try to start interaction voice over")
        }, 2000L)
    }
}
