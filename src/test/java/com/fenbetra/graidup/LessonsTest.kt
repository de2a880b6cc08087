/*
 * Tests the student path from the child list to subjects, lessons, the video and the quiz, plus
 * the voice-over service. childList registers a parent and a child through the view models against
 * the web service and stores them on the device. It also sets the preferences the home screen
 * reads, then opens ActivityHome and returns the child list. The tests then tap views and let
 * host.settle start each activity the app asks for, checking screens and preferences along the
 * way. Other tests cover subjects read back offline, a lessons screen that has been recreated, the
 * voice-over clip, and leaving the student home.
 */
package com.fenbetra.graidup

import android.app.Activity
import android.app.job.JobScheduler
import android.content.ContextWrapper
import android.content.Intent
import android.media.MediaPlayer
import android.net.ConnectivityManager
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.fenbetra.graidup.Host.Companion.await
import com.fenbetra.graidup.persistence.sharedpreferences.PreferenceConstants
import com.fenbetra.graidup.ui.ActivityHome
import com.fenbetra.graidup.ui.login.LoginRepo
import com.fenbetra.graidup.ui.register.RegisterViewModel
import com.fenbetra.graidup.ui.registerchild.RegisterChildViewModel
import com.fenbetra.graidup.ui.selectSubject.ActivitySelectSubject
import com.fenbetra.graidup.ui.selectSubject.SelectSubjectRepo
import com.fenbetra.graidup.ui.selectTopics.ActivitySelectTopics
import com.fenbetra.graidup.ui.selectTopics.LessonsModel
import com.fenbetra.graidup.ui.selectchild.FragmentSelectChild
import com.fenbetra.graidup.ui.selectedStudentHome.ActivitySelectedStudentHome
import com.fenbetra.graidup.ui.takeQuiz.ActivityTakeQuiz
import com.fenbetra.graidup.ui.watchVideo.ActivityWatchVideo
import com.fenbetra.graidup.utils.GraidupConstants
import com.fenbetra.graidup.utils.VoiceOverService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import webservice.StandIn

/** The student home, subjects, lessons, and the voice-over. */
class LessonsTest : AppTest() {

    /** A signed-up parent with one child in the first class, on the child list. */
    private fun childList(): RecyclerView {
        // await blocks until the LiveData posts its first value; first takes the pair's first
        // part, the registered parent, whose id must be present.
        val parentId = await(RegisterViewModel(app).apply {
            model.name = "Efua Mensah"
            model.email = "efua@example.com"
            model.mobile = "0241234567"
        }.callRegisterApi()).first.id!!
        // Registers one child under that parent in class 1; the reply's childs list holds the
        // child as the service stored it.
        val children = await(RegisterChildViewModel(app).apply {
            model.parent_id.value = parentId
            model.name = "Kwame"
            model.classes_id.value = 1
        }.callRegisterChildApi()).first.result!!.childs!!
        // Stores the children where the child list reads them; insertAllChild takes an ArrayList,
        // so the list is copied into one.
        LoginRepo.getInstance(app).insertAllChild(ArrayList(children))
        prefs.putString(PreferenceConstants.PARENT_ID, parentId)
        prefs.putBoolean(PreferenceConstants.FIRSTCHECKWHY, true)
        subscribed(parentId)
        // The totals as the splash stores them.
        prefs.putString(PreferenceConstants.TOTAL_LESSONS, "12")
        // The three totals are stored as text, and the student home shows them exactly as stored;
        // the test checks 12, 36 and 1 later.
        prefs.putString(PreferenceConstants.TOTAL_QUEST, "36")
        prefs.putString(PreferenceConstants.TOTAL_STUDENTS, "1")
        host.start(Intent(app, ActivityHome::class.java))
        // Waits until ActivityHome has attached a fragment in its container. The following settle
        // hands on anything that fragment starts before the list is read.
        host.until { (host.current as ActivityHome).supportFragmentManager.findFragmentById(R.id.container) != null }
        host.settle()
        val fragment = (host.current as ActivityHome).supportFragmentManager.findFragmentById(R.id.container) as FragmentSelectChild
        return fragment.requireView().findViewById(R.id.rvChilds)
    }

    /**
     * Settles before the tap so the list has laid out its view holders, since
     * findViewHolderForAdapterPosition gives null for an unlaid position. Settles after the tap so
     * the activity the tap starts is on top.
     */
    private fun RecyclerView.tap(position: Int, id: Int) {
        host.settle()
        findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(id).performClick()
        host.settle()
    }

    /**
     * Null while the top activity has no rvSubjects, or while nothing is on the stack, so the
     * waits below simply keep waiting.
     */
    private fun subjects(): RecyclerView? = host.current?.findViewById(R.id.rvSubjects)

    @Test
    fun fromAChildToItsSubjectsAndLessons() {
        childList().tap(0, R.id.linChild)
        val home = host.current as ActivitySelectedStudentHome
        // Class id 1, as registered in childList, is shown as "Nursery".
        assertEquals("Nursery", home.findViewById<TextView>(R.id.idClass).text)
        assertEquals("12", home.findViewById<TextView>(R.id.countlesson).text)
        assertEquals("36", home.findViewById<TextView>(R.id.countQuestion).text)
        assertEquals("1", home.findViewById<TextView>(R.id.countClassmate).text)

        home.findViewById<View>(R.id.btnClassRoom).performClick()
        host.settle()
        assertTrue(host.current is ActivitySelectSubject)
        // Waits for the two subjects to reach the list; the repository then holds the same two
        // rows, so the screen stores what it shows.
        host.until { subjects()?.adapter?.itemCount == 2 }
        assertEquals(2, SelectSubjectRepo.getInstance(app).getAllSubjects().size)

        // Takes the stored subject at index 1 and taps position 1, which assumes the list shows
        // subjects in the order they are stored.
        val subject = SelectSubjectRepo.getInstance(app).getAllSubjects()[1]
        subjects()!!.tap(1, R.id.cvSubject)
        assertEquals(subject.id, prefs.getString(PreferenceConstants.SUBJECT_ID))
        val topics = host.current as ActivitySelectTopics
        val lessons = topics.findViewById<RecyclerView>(R.id.rvLessons)
        assertEquals(subject.lessonData!!.size, lessons.adapter!!.itemCount)

        // The search keeps the lessons whose name holds the text.
        val wanted = subject.lessonData!![1]
        // Passing false filters on the text change alone, without submitting; only lessonData[1]
        // contains its own name, so one item is left.
        topics.findViewById<SearchView>(R.id.searcher).setQuery(wanted.name, false)
        host.settle()
        assertEquals(1, lessons.adapter!!.itemCount)

        // Tapping a lesson stores its lesson and unit ids in the preferences and opens a dialog
        // that offers watching or a quiz.
        lessons.tap(0, R.id.cvLessons)
        assertEquals(wanted.id, prefs.getString(PreferenceConstants.LESSON_ID))
        assertEquals(wanted.unitId, prefs.getString(PreferenceConstants.UNIT_ID))
        // Watching starts ActivityWatchVideo and passes the lesson's videoUrl as the "url" extra.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.linWatch).performClick()
        host.settle()
        val video = host.current as ActivityWatchVideo
        assertEquals(wanted.videoUrl, video.intent.getStringExtra("url"))
        // After finish, settle destroys the video screen and resumes the lessons screen below it.
        video.finish()
        host.settle()

        // The search text is still applied, so position 0 is the same lesson as before.
        lessons.tap(0, R.id.cvLessons)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.linQuiz).performClick()
        host.settle()
        assertTrue(host.current is ActivityTakeQuiz)
    }

    @Test
    fun subjectsComeFromTheDeviceOffline() {
        // The first visit is online, so the subjects get stored; finishing the subject screen
        // returns to the student home.
        childList().tap(0, R.id.linChild)
        host.current!!.findViewById<View>(R.id.btnClassRoom).performClick()
        host.until { subjects()?.adapter?.itemCount == 2 }
        host.current!!.finish()
        host.settle()

        // Offline, with the service out of reach too: the list is the one stored on the device.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        // The service is also stopped, so any call that is still made fails. The finally block
        // restarts it for later tests.
        StandIn.stop()
        try {
            host.current!!.findViewById<View>(R.id.btnClassRoom).performClick()
            host.until { subjects()?.adapter?.itemCount == 2 }
        } finally {
            StandIn.start()
        }
    }

    @Test
    fun aLessonsScreenMadeAgainAnswersItsOwnTaps() {
        // The lessons screen reads its list from UNIT_LIST; one lesson with no quiz questions is
        // enough to tap.
        prefs.putList(PreferenceConstants.UNIT_LIST, arrayListOf(LessonsModel(name = "Colours", id = "1", quizQuestions = arrayListOf())))
        // recreate destroys the first instance and builds a new one; get returns the new instance.
        val screen = Robolectric.buildActivity(ActivitySelectTopics::class.java).setup().recreate().get()
        screen.findViewById<RecyclerView>(R.id.rvLessons).tap(0, R.id.cvLessons)
        // Unwraps the dialog's context through each ContextWrapper until an Activity is reached,
        // to find which screen owns the dialog.
        var owner = ShadowDialog.getLatestDialog().context
        while (owner !is Activity) owner = (owner as ContextWrapper).baseContext
        // The dialog must belong to the recreated screen and not to the destroyed one.
        assertTrue(owner === screen)
    }

    @Test
    fun theVoiceOverPlaysTheNamedClip() {
        val players = ArrayList<ShadowMediaPlayer>()
        // Records the shadow of each MediaPlayer created, so the test can check which clip was
        // loaded.
        ShadowMediaPlayer.setCreateListener { _, shadow -> players.add(shadow) }
        // The service is only created. onHandleWork is protected, so it is called through
        // reflection, synchronously, on the test thread.
        val service = Robolectric.buildService(VoiceOverService::class.java).create().get()
        val work = Intent(app, VoiceOverService::class.java)
            .putExtra("voice_over_type", "interaction_voice_over")
            .putExtra("interaction_voice_over_filename", GraidupConstants.INT_VO_SELECT_SUBJECT)
        VoiceOverService::class.java.getDeclaredMethod("onHandleWork", Intent::class.java)
            .apply { isAccessible = true }.invoke(service, work)

        // The clip's file name is the name of a raw resource; the player must have been given that
        // resource id.
        val clip = app.resources.getIdentifier(GraidupConstants.INT_VO_SELECT_SUBJECT, "raw", app.packageName)
        val player = players.single()
        assertEquals(clip, player.sourceResId)
        // The player has to reach STARTED, not just be prepared.
        assertEquals(ShadowMediaPlayer.State.STARTED, player.state)
    }

    @Test
    fun theStudentHomeLeftAtOnceStartsNoMusicOrVoiceOverWhileAway() {
        childList().tap(0, R.id.linChild)
        val jobs = app.getSystemService(JobScheduler::class.java)
        // Clears the jobs that opening the student home may have scheduled, so only jobs started
        // while away are counted.
        jobs.cancelAll()
        // Pauses and stops the home screen, runs 3 seconds of its clock, then restarts it; no job
        // may be pending afterwards.
        host.away(3_000)
        assertEquals(listOf<Any>(), jobs.allPendingJobs)
    }
}
