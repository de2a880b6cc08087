/*
 * Robolectric tests that drive the lesson video, quiz and quiz result screens through their views,
 * then check what reaches the preferences and the web service. Most tests first call lessons(),
 * which registers a parent and a child through the app's own view models and repositories and
 * fills the preferences the screens read. quiz() adds the lesson ids and the question list and
 * starts the quiz screen through host. answer() taps an option and then Check, the same clicks a
 * user makes. Timed behaviour is checked by advancing host's clock by set milliseconds.
 */
package com.fenbetra.graidup

import android.app.Activity
import android.content.Intent
import android.os.Environment
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenbetra.graidup.Host.Companion.await
import com.fenbetra.graidup.persistence.sharedpreferences.PreferenceConstants
import com.fenbetra.graidup.ui.pay.Payment
import com.fenbetra.graidup.ui.quizResult.ActivityQuizResult
import com.fenbetra.graidup.ui.register.RegisterViewModel
import com.fenbetra.graidup.ui.registerchild.RegisterChildViewModel
import com.fenbetra.graidup.ui.selectSubject.SelectSubjectRepo
import com.fenbetra.graidup.ui.selectTopics.LessonsModel
import com.fenbetra.graidup.ui.selectedStudentHome.ActivitySelectedStudentHome
import com.fenbetra.graidup.ui.selectedStudentHome.SelectedStudentRepo
import com.fenbetra.graidup.ui.takeQuiz.ActivityTakeQuiz
import com.fenbetra.graidup.ui.takeQuiz.FragmentQuiz
import com.fenbetra.graidup.ui.takeQuiz.TakeQuizModel
import com.fenbetra.graidup.ui.watchVideo.ActivityWatchVideo
import com.google.android.exoplayer2.ui.PlayerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import webservice.StandIn
import java.io.File

/** The lesson video, the quiz and its result. */
class QuizVideoTest : AppTest() {
    /**
     * Set by lessons() and read back when a test queries stored results, so a test that reads them
     * must call lessons() first.
     */
    private lateinit var parentId: String
    private lateinit var childId: String

    /** A child of the first class, with its first subject's lessons as the lessons screen stores them. */
    private fun lessons(): List<LessonsModel> {
        // The !! calls make setup fail at once if registration returns no id, instead of failing
        // later on a screen.
        parentId = await(RegisterViewModel(app).apply {
            model.name = "Efua Mensah"
            model.email = "efua@example.com"
        }.callRegisterApi()).first.id!!
        // single() asserts the new parent has exactly one child right after registration.
        childId = await(RegisterChildViewModel(app).apply {
            model.parent_id.value = parentId
            model.name = "Kwame"
            model.classes_id.value = 1
        }.callRegisterChildApi()).first.result!!.childs!!.single().id
        // Takes the first subject the service returns for class 1; its lessonData is what this
        // function returns.
        val subject = await(SelectSubjectRepo.getInstance(app).callgetSubjectApi(childId, "1", parentId)).first.result!![0]
        // The screens read identity, class and subject from these preferences rather than from
        // intents, so they must be stored before any screen starts.
        prefs.putString(PreferenceConstants.PARENT_ID, parentId)
        prefs.putString(PreferenceConstants.CHILD_ID, childId)
        prefs.putString(PreferenceConstants.CLASS_ID, "1")
        prefs.putString(PreferenceConstants.CLASS_NAME, "Nursery")
        prefs.putString(PreferenceConstants.CHILD_NAME, "Kwame")
        prefs.putString(PreferenceConstants.SUBJECT_ID, subject.id)
        // The unpaid tests overwrite this with NA to reach Payment, so in the other tests this
        // value stands for a paid account.
        prefs.putString(PreferenceConstants.END_DATE, "12/12/50")
        return subject.lessonData!!
    }

    /**
     * Stores the lesson and the whole question list before starting, because ActivityTakeQuiz
     * reads them from preferences; the list may span lessons, as in the five-wrong-answers test.
     */
    private fun quiz(questions: List<TakeQuizModel>, lesson: LessonsModel): ActivityTakeQuiz {
        prefs.putString(PreferenceConstants.LESSON_ID, lesson.id!!)
        prefs.putString(PreferenceConstants.UNIT_ID, lesson.unitId!!)
        prefs.putList(PreferenceConstants.QUIZ_LIST, ArrayList(questions))
        return host.start(Intent(app, ActivityTakeQuiz::class.java)) as ActivityTakeQuiz
    }

    /** Chooses the right or a wrong option of the question shown, then Check. */
    private fun answer(screen: ActivityTakeQuiz, question: TakeQuizModel, right: Boolean) {
        // Each 100 ms run lets the option list lay out, first before the list is looked up and
        // again after scrolling, so the holder at position is bound.
        host.run(100)
        val options = screen.findViewById<RecyclerView>(R.id.rvOptions)
        // Picks the first option whose match with answerId equals right: with right true that is
        // the correct option, with false the first wrong one. If none matches, position is -1 and
        // the !! below fails.
        val position = question.options!!.indexOfFirst { (it!!.optionId == question.answerId) == right }
        options.scrollToPosition(position)
        host.run(100)
        options.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        host.settle()
        // Check is visible only after an option is chosen, so this also asserts that the choice
        // registered.
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.btnCheck).visibility)
        screen.findViewById<View>(R.id.btnCheck).performClick()
        host.settle()
    }

    /** Leaves the screen, as the home button does, and comes back to it. */
    private fun <T : Activity> ActivityController<T>.leaveAndReturn() = pause().stop().restart().resume()

    @Test
    fun aQuizTakenToItsResult() {
        val lesson = lessons()[0]
        val questions = lesson.quizQuestions!!
        val screen = quiz(questions, lesson)
        // The first lesson holds three questions, which the totals and score checks below depend
        // on.
        assertEquals("3", screen.findViewById<TextView>(R.id.tvTotalQuestion).text)

        // Right, wrong, right gives 2 correct and 1 incorrect out of 3, the numbers the result
        // extras, the score view and the stored result must show.
        answer(screen, questions[0], true)
        screen.findViewById<View>(R.id.btnNext).performClick()
        answer(screen, questions[1], false)
        screen.findViewById<View>(R.id.btnNext).performClick()
        host.settle()
        assertEquals("3", screen.findViewById<TextView>(R.id.tvCurrentQuestion).text)
        answer(screen, questions[2], true)
        // On the last question Next is relabelled Submit, and tapping it opens the result screen.
        assertEquals("Submit", screen.findViewById<TextView>(R.id.btnNext).text)
        screen.findViewById<View>(R.id.btnNext).performClick()
        host.settle()

        val result = host.current as ActivityQuizResult
        assertEquals(3, result.intent.getIntExtra("totalQuestions", 0))
        assertEquals(2, result.intent.getIntExtra("correctAnswers", 0))
        assertEquals(1, result.intent.getIntExtra("incorrectAnswers", 0))
        assertEquals("2", result.findViewById<TextView>(R.id.tvQuizScore).text)
        assertEquals("2", prefs.getString(PreferenceConstants.QScore))

        // Ok sends the result; the 2000 ms run and the wait for the student home let the send
        // finish before the service is queried.
        result.findViewById<View>(R.id.btnOk).performClick()
        host.run(2000)
        host.until { host.current is ActivitySelectedStudentHome }
        // single() proves exactly one result was stored for this child, carrying the lesson and
        // unit that quiz() put in preferences.
        val stored = await(SelectedStudentRepo.getInstance(app).getResultApi(parentId, childId)).first!!.result!!.single()
        assertEquals(lesson.id, stored.lessonId)
        assertEquals(lesson.unitId, stored.unitId)
        assertEquals("2", stored.correctAnswer)
        assertEquals("3", stored.totalQuestion)
    }

    @Test
    fun aResultScreenPlaysOnReturnAndKeepsAResultNotStored() {
        val lesson = lessons()[0]
        // The result screen reads lesson and unit from preferences; it is built directly with
        // score extras, so no quiz is taken.
        prefs.putString(PreferenceConstants.LESSON_ID, lesson.id!!)
        prefs.putString(PreferenceConstants.UNIT_ID, lesson.unitId!!)
        val scores = Intent(app, ActivityQuizResult::class.java)
            .putExtra("totalQuestions", 3).putExtra("correctAnswers", 2).putExtra("incorrectAnswers", 1)
        val result = Robolectric.buildActivity(ActivityQuizResult::class.java, scores).setup()
        val screen = result.get()
        // A player started where it can't be fails as on a device.
        shadowOf(screen.backgroundMusic).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE)
        // The music must be STARTED again after leaving and returning, which shows the screen
        // restarts it in a valid state.
        result.leaveAndReturn()
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(screen.backgroundMusic).state)

        // Offline or refused by the service, the result stays on screen to be sent again.
        val notSent = {
            val toasts = ShadowToast.shownToastCount()
            screen.findViewById<View>(R.id.btnOk).performClick()
            host.until { screen.isFinishing || ShadowToast.shownToastCount() > toasts }
            assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast())
            assertTrue(!screen.isFinishing)
        }
        // StandIn.start() sits in finally so the service runs again for later checks even when
        // notSent fails.
        StandIn.stop()
        try {
            notSent()
        } finally {
            StandIn.start()
        }
        // The same check again, this time with the service answering through Host.serverError.
        Host.serverError(notSent)
        // A third tap with the service back finishes the screen, and a size of 1 shows the two
        // failed tries stored nothing.
        screen.findViewById<View>(R.id.btnOk).performClick()
        host.until { screen.isFinishing }
        assertEquals(1, await(SelectedStudentRepo.getInstance(app).getResultApi(parentId, childId)).first!!.result!!.size)
    }

    @Test
    fun aQuizLeftAndReturnedToPlaysAgainAndLetsGoOfItsSounds() {
        // Collects every MediaPlayer created during the test so the end can check that all were
        // released.
        val players = ArrayList<ShadowMediaPlayer>()
        ShadowMediaPlayer.setCreateListener { _, shadow -> players.add(shadow) }
        val questions = lessons()[0].quizQuestions!!
        prefs.putList(PreferenceConstants.QUIZ_LIST, ArrayList(questions))
        // Built with Robolectric instead of host so the test drives the lifecycle itself.
        val quiz = Robolectric.buildActivity(ActivityTakeQuiz::class.java).setup()
        val screen = quiz.get()
        host.run(100)
        // Set after the first 100 ms so mpRight already exists; a start in an invalid state then
        // errors as on a device.
        shadowOf(screen.mpRight).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE)
        quiz.leaveAndReturn()
        // After returning, the fragment's player must exist again and the background music must be
        // playing.
        assertTrue((screen.supportFragmentManager.findFragmentById(R.id.quiz_container) as FragmentQuiz).player != null)
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(screen.backgroundMusic).state)
        answer(screen, questions[0], true)
        // A right answer plays the mpRight sound.
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(screen.mpRight).state)

        // Back asks first; yes leaves the quiz.
        screen.onBackPressed()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.iv_yes).performClick()
        assertTrue(screen.isFinishing)
        // Destroying the finished activity must release every collected player, so all must be in
        // END.
        quiz.pause().stop().destroy()
        assertTrue(players.all { it.state == ShadowMediaPlayer.State.END })
    }

    @Test
    fun fiveWrongAnswersBringTheTryAgainDialogThenLeaveTheQuiz() {
        val all = lessons()
        // Two lessons' questions are joined so the quiz has at least five questions to answer
        // wrongly.
        val questions = all[0].quizQuestions!! + all[1].quizQuestions!!
        val screen = quiz(questions, all[0])
        for (i in 0 until 5) {
            answer(screen, questions[i], false)
            // Next is tapped after the first four answers only; the fifth wrong answer itself
            // brings the toast and the timer dialog.
            if (i < 4) screen.findViewById<View>(R.id.btnNext).performClick()
        }
        assertEquals("Watch Video Again !!!", ShadowToast.getTextOfLatestToast())
        assertTrue(ShadowDialog.getLatestDialog().findViewById<View>(R.id.itimer) != null)
        // 4_100 ms lets the timer dialog run out, after which the quiz screen must be destroyed.
        host.run(4_100)
        assertTrue(screen.isDestroyed)
    }

    @Test
    fun theQuizPackIsDownloadedAndUnzipped() {
        val lesson = lessons()[0]
        val screen = quiz(lesson.quizQuestions!!, lesson)
        screen.findViewById<View>(R.id.idown).performClick()
        // Waits until the download button hides; the download layout must be gone as well.
        host.until { screen.findViewById<View>(R.id.idown).visibility == View.GONE }
        assertEquals(View.GONE, screen.findViewById<View>(R.id.download_layout).visibility)

        // Coming back to the quiz unzips the pack for use offline.
        host.close()
        host.start(Intent(app, ActivityTakeQuiz::class.java))
        val files = File(Environment.getExternalStorageDirectory(), "Android/data/${app.packageName}/files")
        // The image name is the last path part without its extension, so a/q1.png gives q1,
        // checked as images/q1.graidup.
        val image = lesson.quizQuestions!![0].questionImage!!.substringAfterLast('/').substringBeforeLast('.')
        assertTrue(File(files, "images/$image.graidup").exists())
        assertTrue(File(files, "audios/" + lesson.quizQuestions!![0].questionAudio).exists())
        assertTrue(!File(files, "quiz.zip").exists())
    }

    @Test
    fun unpaidTheQuizDownloadLeadsToPayment() {
        val lesson = lessons()[0]
        // With END_DATE set to NA, the download tap opens Payment instead of downloading.
        prefs.putString(PreferenceConstants.END_DATE, "NA")
        val screen = quiz(lesson.quizQuestions!!, lesson)
        screen.findViewById<View>(R.id.idown).performClick()
        host.settle()
        assertTrue(host.current is Payment)
    }

    @Test
    fun unpaidTheQuizLeadsToPaymentAfterAMinute() {
        val lesson = lessons()[0]
        prefs.putString(PreferenceConstants.END_DATE, "NA")
        quiz(lesson.quizQuestions!!, lesson)
        // The quiz is still shown at 59 s and Payment is open by 60.1 s, so the limit lies between
        // the two.
        host.run(59_000)
        assertTrue(host.current is ActivityTakeQuiz)
        host.run(1_100)
        assertTrue(host.current is Payment)
    }

    @Test
    fun theVideoPlaysThenOffersReplayOrTheQuiz() {
        val lesson = lessons()[0]
        // The video screen offers the quiz, so the question list must already be in preferences.
        prefs.putList(PreferenceConstants.QUIZ_LIST, lesson.quizQuestions!!)
        val screen = host.start(Intent(app, ActivityWatchVideo::class.java).putExtra("url", lesson.videoUrl))
        // The dialog with replay appears when the video ends; replay plays it again, so the test
        // waits for one more dialog before choosing the quiz.
        host.until { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.linReplay) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.linReplay).performClick()
        val replays = ShadowDialog.getShownDialogs().size
        host.until { ShadowDialog.getShownDialogs().size > replays }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.linQuiz).performClick()
        host.settle()
        assertTrue(host.current is ActivityTakeQuiz)
        // Choosing the quiz opens it and also destroys the video screen.
        assertTrue(screen.isDestroyed)
    }

    @Test
    fun aVideoLeftAndReturnedToGoesOnWhereItWas() {
        val lesson = lessons()[0]
        val video = Robolectric.buildActivity(
            ActivityWatchVideo::class.java, Intent(app, ActivityWatchVideo::class.java).putExtra("url", lesson.videoUrl)
        ).setup()
        val view = video.get().findViewById<PlayerView>(R.id.videoView)
        // Waits for at least 1000 ms of playback so that a reset to 0 after returning would fail
        // the check.
        host.until { view.player!!.currentPosition >= 1000 }
        val position = view.player!!.currentPosition
        video.leaveAndReturn()
        assertTrue(view.player!!.currentPosition >= position)
        // Destroys the activity the test built itself, releasing its player.
        video.pause().stop().destroy()
    }

    @Test
    fun unpaidTheVideoLeadsToPaymentAfterAMinuteAndItsDownloadAtOnce() {
        val lesson = lessons()[0]
        prefs.putString(PreferenceConstants.END_DATE, "NA")
        val screen = host.start(Intent(app, ActivityWatchVideo::class.java).putExtra("url", lesson.videoUrl))
        // Unpaid, the video is still shown at 59 s, and by 61 s Payment is open and the video
        // screen destroyed.
        host.run(59_000)
        assertTrue(host.current is ActivityWatchVideo)
        host.run(2_000)
        assertTrue(host.current is Payment)
        assertTrue(screen.isDestroyed)

        // A fresh video screen shows that its download button also leads straight to Payment.
        host.close()
        host.start(Intent(app, ActivityWatchVideo::class.java).putExtra("url", lesson.videoUrl))
            .findViewById<View>(R.id.idownload).performClick()
        host.settle()
        assertTrue(host.current is Payment)
    }

    @Test
    fun aVideoWithoutAFileNameShowsNoRecords() {
        // An empty url shows noRecords and hides disp.
        val screen = host.start(Intent(app, ActivityWatchVideo::class.java).putExtra("url", ""))
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.noRecords).visibility)
        assertEquals(View.GONE, screen.findViewById<View>(R.id.disp).visibility)
    }

    @Test
    fun theVideoIsDownloadedWithProgress() {
        val lesson = lessons()[0]
        val screen = host.start(Intent(app, ActivityWatchVideo::class.java).putExtra("url", lesson.videoUrl))
        screen.findViewById<View>(R.id.idownload).performClick()
        host.until { screen.findViewById<View>(R.id.idownload).visibility == View.GONE }
        assertEquals(View.GONE, screen.findViewById<View>(R.id.download_layout).visibility)
        // Progress ends at 100, and the file named by the url in the external videos folder is not
        // empty.
        assertEquals(100, screen.findViewById<android.widget.ProgressBar>(R.id.mProgress).progress)
        assertTrue(File(screen.getExternalFilesDir(""), "videos/" + lesson.videoUrl).length() > 0)
    }

    @Test
    fun aVideoDownloadTappedTwiceEndsWithItsScreen() {
        // Counts live threads whose names start with ThinDownloadManager-; after the screen
        // closes, the count taken before must be reached again.
        val downloaders = { Thread.getAllStackTraces().keys.count { it.name.startsWith("ThinDownloadManager-") } }
        val before = downloaders()
        val lesson = lessons()[0]
        val screen = host.start(Intent(app, ActivityWatchVideo::class.java).putExtra("url", lesson.videoUrl))
        screen.findViewById<View>(R.id.idownload).performClick()
        // Two quick taps must not leave an extra download thread running once the screen is
        // closed.
        screen.findViewById<View>(R.id.idownload).performClick()
        host.until { screen.findViewById<View>(R.id.idownload).visibility == View.GONE }
        host.close()
        host.until { downloaders() == before }
    }
}
