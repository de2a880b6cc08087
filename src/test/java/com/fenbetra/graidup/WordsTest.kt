/*
 * Runs ActivityWord under Robolectric, with the saved LAST_WORD index choosing which word of a
 * fixed list the screen shows. A test then drives the screen through host: the letter tiles and
 * their SoundPool sounds, text-to-speech on tapping the word, speech results fed to the latest
 * SpeechRecognizer, the offline view and the payment screen. listen runs before each test and
 * records every MediaPlayer created, so a test can find a player by its raw resource and check its
 * state. open waits until the word view exists, and say posts recognition results and then runs
 * the clock 100 ms so the screen can react.
 */
package com.fenbetra.graidup

import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.speech.SpeechRecognizer
import android.speech.tts.TextToSpeech
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.fenbetra.graidup.persistence.sharedpreferences.PreferenceConstants
import com.fenbetra.graidup.ui.pay.Payment
import com.fenbetra.graidup.ui.phonetics.ActivityWord
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowSpeechRecognizer
import org.robolectric.shadows.ShadowTextToSpeech

/** The words, their letter tiles and sounds, the spoken word and the speech check. */
class WordsTest : AppTest() {
    /**
     * The screen's words in its own order, which tests use to turn an index into the expected
     * text: LAST_WORD "2" shows sun.
     */
    private val words = listOf("cat", "dog", "sun", "ball", "fish", "TV", "book")
    /**
     * Filled by the create listener in listen, in creation order.
     */
    private val players = ArrayList<ShadowMediaPlayer>()

    @Before
    fun listen() {
        ShadowMediaPlayer.setCreateListener { _, shadow -> players.add(shadow) }
        prefs.putString(PreferenceConstants.CHILD_NAME, "Kwame")
        // unpaidPaymentOpensAfterAMinute replaces this date with "NA" to make Payment open.
        prefs.putString(PreferenceConstants.END_DATE, "12/12/50")
    }

    /**
     * Resolves a raw resource by name to its id, which is 0 when no such resource exists.
     */
    private fun raw(name: String) = app.resources.getIdentifier(name, "raw", app.packageName)

    private fun open(): ActivityWord {
        val screen = host.start(Intent(app, ActivityWord::class.java)) as ActivityWord
        host.until { screen.findViewById<TextView>(R.id.word) != null }
        return screen
    }

    private fun shown(screen: ActivityWord) = screen.findViewById<TextView>(R.id.word).text.toString()

    private fun say(vararg heard: String) {
        // Hands the heard phrases to the recognizer the screen created last, as its recognition
        // results.
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(Bundle().apply {
            putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf(*heard))
        })
        host.run(100)
    }

    @Test
    fun theWordAfterTheLastOneLettersAndSpeech() {
        prefs.putString(PreferenceConstants.LAST_WORD, "2")
        val screen = open()
        // first throws unless the success sound's player already exists when the screen opens,
        // before the right answer starts it.
        val success = players.first { it.sourceResId == raw("tada") }
        assertEquals("sun", shown(screen))

        // The letter tiles, each with its sound.
        host.run(2_100)
        // The tiles exist only after the 2.1 s run. Sun gives three, and the middle one is clicked
        // so that u_sound is the sound expected.
        val tiles = screen.findViewById<LinearLayout>(R.id.linearLayouta)
        assertEquals(3, tiles.childCount)
        tiles.getChildAt(1).performClick()
        // The SoundPool is read by reflection from the soundPool field of the screen's single
        // fragment, so renaming that field breaks this test.
        val soundPool = shadowOf(screen.supportFragmentManager.fragments.single().let {
            it.javaClass.getDeclaredField("soundPool").apply { isAccessible = true }.get(it) as android.media.SoundPool
        })
        assertTrue(soundPool.wasResourcePlayed(raw("u_sound")))

        // Tapping the word speaks it.
        val tts = ShadowTextToSpeech.getLastTextToSpeechInstance()
        // The init listener is called by hand with SUCCESS so the engine counts as ready before
        // the tap.
        shadowOf(tts).onInitListener.onInit(TextToSpeech.SUCCESS)
        screen.findViewById<View>(R.id.imagooo).performClick()
        assertEquals("sun", shadowOf(tts).lastSpokenText)

        // A wrong answer keeps the word.
        screen.findViewById<View>(R.id.btnCheck).performClick()
        say("sand")
        assertEquals("sun", shown(screen))

        // The right one plays the success sound, shows the next word and keeps it as the last word.
        screen.findViewById<View>(R.id.btnCheck).performClick()
        // "the sun" passes, so the word does not have to be the whole heard phrase.
        say("the sun")
        assertEquals(ShadowMediaPlayer.State.STARTED, success.state)
        assertEquals("ball", shown(screen))
        // LAST_WORD moves from 2 to 3, which is the index of ball.
        assertEquals("3", prefs.getString(PreferenceConstants.LAST_WORD))
    }

    @Test
    fun theLastWordIsPractisedBeforeTheScreenCloses() {
        // Index 6, the last of the seven, which is book.
        prefs.putString(PreferenceConstants.LAST_WORD, (words.size - 1).toString())
        val screen = open()
        assertEquals("book", shown(screen))
        assertTrue(!screen.isFinishing)
        screen.findViewById<View>(R.id.btnCheck).performClick()
        say("book")
        // A right answer on the last word finishes the screen instead of showing another word.
        assertTrue(screen.isFinishing)
    }

    @Test
    fun aWordWithoutSmallLettersHasNoTiles() {
        // TV has no small letters, so even after the 2.1 s run no tiles are built.
        prefs.putString(PreferenceConstants.LAST_WORD, words.indexOf("TV").toString())
        val screen = open()
        host.run(2_100)
        assertEquals("TV", shown(screen))
        assertEquals(0, screen.findViewById<LinearLayout>(R.id.linearLayouta).childCount)
    }

    @Test
    fun leavingAtOnceLeavesNothingToRunOrPlay() {
        // The screen is backed out of at once, then 4.1 s of the clock runs so that any delayed
        // steps would come due.
        open().onBackPressed()
        host.run(4_100)
        // The word is not drawn on the closed screen, the speak prompt does not play, and the
        // word's sounds are let go.
        assertTrue(players.none { it.sourceResId == raw("press_but") })
        // Both the clicker and the touch_for_help players must reach END, the state a released
        // player is in.
        val sounds = players.filter { it.sourceResId == raw("clicker") || it.sourceResId == raw("touch_for_help") }
        assertEquals(listOf(ShadowMediaPlayer.State.END, ShadowMediaPlayer.State.END), sounds.map { it.state })
    }

    @Test
    fun offlineThereAreNoRecords() {
        // With no active network, the screen shows its no-records view and hides the quiz.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        val screen = host.start(Intent(app, ActivityWord::class.java))
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.linNoRecords).visibility)
        assertEquals(View.GONE, screen.findViewById<View>(R.id.relQuiz).visibility)
    }

    @Test
    fun unpaidPaymentOpensAfterAMinute() {
        prefs.putString(PreferenceConstants.END_DATE, "NA")
        open()
        // After 59 s ActivityWord is still current, and 1.1 s more passes the minute, when Payment
        // takes over.
        host.run(59_000)
        assertTrue(host.current is ActivityWord)
        host.run(1_100)
        assertTrue(host.current is Payment)
    }
}
