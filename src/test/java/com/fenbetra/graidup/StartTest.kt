/*
 * Robolectric tests of the app's start: the splash's timed logo and routes, the first-run
 * WhyGraidup and WelcomeSlider screens, Home's delayed child list, push notifications, the daily
 * reminder and BackgroundMusicService. Most tests launch through host, advance its clock by set
 * milliseconds and then check which activity is current, so the assertions rest on the screens'
 * timers. The routes depend on FIRSTCHECK, FIRSTCHECKWHY, END_DATE and PARENT_ID being stored
 * before launch.
 */
package com.fenbetra.graidup

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.fenbetra.graidup.persistence.sharedpreferences.PreferenceConstants
import com.fenbetra.graidup.ui.ActivityHome
import com.fenbetra.graidup.ui.ActivitySplash
import com.fenbetra.graidup.ui.WelcomeSlider
import com.fenbetra.graidup.ui.WhyGraidup
import com.fenbetra.graidup.ui.fire.FireM
import com.fenbetra.graidup.ui.pay.Payment
import com.fenbetra.graidup.ui.login.ChildsItem
import com.fenbetra.graidup.ui.login.LoginRepo
import com.fenbetra.graidup.ui.register.ActivityRegister
import com.fenbetra.graidup.ui.selectchild.FragmentSelectChild
import com.fenbetra.graidup.utils.BackgroundMusicService
import com.fenbetra.graidup.utils.ReminderReceiver
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import webservice.StandIn
import java.util.Calendar

/** The splash and its routes, the first-run screens, Home, push messages, reminders. */
class StartTest : AppTest() {

    @Test
    fun splashShowsItsLogoThenTheFirstRunScreens() {
        val splash = host.launch()
        assertTrue(splash is ActivitySplash)
        // At launch only the imo logo shows; iv_img appears by 3 s and the first-run screen by 14
        // s in all.
        assertEquals(View.VISIBLE, splash.findViewById<AppCompatImageView>(R.id.imo).visibility)
        assertEquals(View.GONE, splash.findViewById<AppCompatImageView>(R.id.iv_img).visibility)
        host.run(3_000)
        assertEquals(View.VISIBLE, splash.findViewById<AppCompatImageView>(R.id.iv_img).visibility)
        host.run(11_000)
        assertTrue(host.current is WhyGraidup)

        host.current!!.findViewById<View>(R.id.btnNext).performClick()
        host.settle()
        // btnNext on WhyGraidup records FIRSTCHECKWHY and leads on to the slider.
        assertTrue(prefs.getBoolean(PreferenceConstants.FIRSTCHECKWHY))
        getStarted()
        assertTrue(host.current is ActivityRegister)
    }

    /** The slider's last page and its button. */
    private fun getStarted() {
        val pager = (host.current as WelcomeSlider).findViewById<androidx.viewpager.widget.ViewPager>(R.id.view_pager)
        // Jumps straight to the last page, since its button is the one that goes on.
        pager.currentItem = pager.adapter!!.count - 1
        host.settle()
        // Taking the first Button that isShown skips buttons on pages out of view.
        Host.views(pager).first { it is android.widget.Button && it.isShown }.performClick()
        host.settle()
    }

    @Test
    fun splashStoresTheTotalsAndSetsTheDailyReminder() {
        host.launch()
        // Two seconds let the splash fetch and store the totals; the values checked are the ones
        // the service returns.
        host.run(2_000)
        assertEquals("69", prefs.getString(PreferenceConstants.TOTAL))
        assertEquals("12", prefs.getString(PreferenceConstants.TOTAL_LESSONS))
        assertEquals("36", prefs.getString(PreferenceConstants.TOTAL_QUEST))
        assertEquals("0", prefs.getString(PreferenceConstants.TOTAL_STUDENTS))

        // single() shows the splash schedules exactly one alarm, and it repeats daily at 18:00.
        val alarm = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms.single()
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.interval)
        val at = Calendar.getInstance().apply { timeInMillis = alarm.triggerAtTime }
        assertEquals(18, at.get(Calendar.HOUR_OF_DAY))
        assertEquals(0, at.get(Calendar.MINUTE))

        // The alarm's receiver posts the reminder, whose tap opens the app.
        ReminderReceiver().onReceive(app, shadowOf(alarm.operation).savedIntent)
        // The reminder's tap intent targets the splash.
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals(
            ActivitySplash::class.java.name,
            shadowOf(notification.contentIntent).savedIntent.component!!.className
        )
    }

    @Test
    fun splashRoutesOnTheStoredSubscription() {
        // With FIRSTCHECK set and an END_DATE other than NA, the splash opens Home by 14.1 s.
        prefs.putBoolean(PreferenceConstants.FIRSTCHECK, true)
        prefs.putString(PreferenceConstants.END_DATE, "12/12/50")
        host.launch()
        host.run(14_100)
        assertTrue(host.current is ActivityHome)

        // Launching again with NA and a parent id routes to the slider instead of Home.
        prefs.putString(PreferenceConstants.END_DATE, "NA")
        prefs.putString(PreferenceConstants.PARENT_ID, "1")
        host.launch()
        host.run(14_100)
        assertTrue(host.current is WelcomeSlider)
        // A parent signed up without a subscription is led on to subscribe.
        getStarted()
        assertTrue(host.current is Payment)
    }

    @Test
    fun aMalformedTotalsReplyIsReported() {
        // The port is the digits after the last colon of the service address with trailing slashes
        // trimmed, so an address ending in :8080/ gives 8080.
        val port = Host.webService().substringAfterLast(':').trimEnd('/').toInt()
        // StandIn is stopped so a plain HTTP server can take the same port and answer every path
        // with HTML.
        StandIn.stop()
        val garbage = com.sun.net.httpserver.HttpServer.create(java.net.InetSocketAddress("127.0.0.1", port), 0)
        garbage.createContext("/") { exchange ->
            val body = "<html>maintenance</html>".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        garbage.start()
        try {
            host.launch()
            host.run(2_000)
            assertEquals("Please Check Internet Connection", ShadowToast.getTextOfLatestToast())
            // The HTML reply brings the connection toast and leaves TOTAL_LESSONS empty.
            assertEquals("", prefs.getString(PreferenceConstants.TOTAL_LESSONS))
        } finally {
            // finally frees the port and starts StandIn again even when an assert fails.
            garbage.stop(0)
            StandIn.start()
        }
    }

    /** Home past the first run, with a subscription end date and one child stored. */
    private fun homeWithAChild(): ActivityHome {
        prefs.putBoolean(PreferenceConstants.FIRSTCHECKWHY, true)
        prefs.putString(PreferenceConstants.END_DATE, "12/12/50")
        // The child list reads this one stored child.
        LoginRepo.getInstance(app).insertAllChild(arrayListOf(ChildsItem().apply { id = "4"; name = "Ama" }))
        return host.start(android.content.Intent(app, ActivityHome::class.java)) as ActivityHome
    }

    @Test
    fun homeShowsTheChildListAfterThreeSeconds() {
        val home = homeWithAChild()
        // No fragment at 2.9 s; by 3.2 s FragmentSelectChild is added with one row showing the
        // stored name.
        host.run(2_900)
        assertEquals(0, home.supportFragmentManager.fragments.size)
        host.run(300)
        val fragment = home.supportFragmentManager.findFragmentById(R.id.container) as FragmentSelectChild
        val list = Host.views(fragment.requireView()).filterIsInstance<RecyclerView>().single()
        assertEquals(1, list.adapter!!.itemCount)
        assertTrue(Host.texts(fragment.requireView()).contains("Ama"))
    }

    @Test
    fun homeLeftBeforeItsTimerShowsTheChildListOnReturn() {
        val home = homeWithAChild()
        // The three-second timer runs out while the screen is away, and the child list must still
        // appear once it is back.
        host.away(3_100)
        host.settle()
        assertTrue(home.supportFragmentManager.findFragmentById(R.id.container) is FragmentSelectChild)
    }

    @Test
    fun aSplashLeftWithBackOpensNothingLater() {
        val splash = host.launch()
        host.run(1_000)
        // Back at 1 s must cancel the splash's route, so 14 s later no activity has been started.
        splash.onBackPressed()
        host.settle()
        host.run(14_000)
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun homeSendsAFirstRunToWhyGraidupAndNaToTheSlider() {
        host.start(android.content.Intent(app, ActivityHome::class.java))
        // With no first-run flags stored, Home sends the user to WhyGraidup after 3.1 s.
        host.run(3_100)
        assertTrue(host.current is WhyGraidup)

        prefs.putBoolean(PreferenceConstants.FIRSTCHECKWHY, true)
        prefs.putString(PreferenceConstants.END_DATE, "NA")
        // A parent the service holds no subscription for.
        prefs.putString(PreferenceConstants.PARENT_ID, "1")
        host.start(android.content.Intent(app, ActivityHome::class.java))
        host.run(3_100)
        assertTrue(host.current is WelcomeSlider)
    }

    @Test
    fun aPushMessageShowsANotificationThatOpensHome() {
        // The notification is built from the title and message keys, on admin_channel, and its tap
        // opens Home.
        val service = Robolectric.buildService(FireM::class.java).create().get()
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("title", "New lessons")
            putString("message", "Three new lessons are ready")
        }))
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notification = shadowOf(manager).allNotifications.single()
        assertEquals("admin_channel", notification.channelId)
        assertEquals("New lessons", notification.extras.getString("android.title"))
        assertEquals("Three new lessons are ready", notification.extras.getString("android.text"))
        assertEquals(
            ActivityHome::class.java.name,
            shadowOf(notification.contentIntent).savedIntent.component!!.className
        )

        // A second message's notification has its own one-shot intent, still there once the first is used.
        service.onMessageReceived(RemoteMessage(Bundle().apply { putString("title", "Quiz results") }))
        // The destructuring needs at least two notifications, and different contentIntents keep
        // each tap separate.
        val (first, second) = shadowOf(manager).allNotifications
        assertNotEquals(first.contentIntent, second.contentIntent)
    }

    @Test
    fun backgroundMusicReplacesAPausedPlayerAndStopsForAnUnknownTrack() {
        // The player is reached through the class rather than the instance, so stopMusic first
        // clears any player left over from earlier tests.
        BackgroundMusicService.stopMusic()
        val players = ArrayList<MediaPlayer>()
        ShadowMediaPlayer.setCreateListener { player, _ -> players.add(player) }
        val service = Robolectric.buildService(BackgroundMusicService::class.java).create().get()
        // onHandleWork is reached by reflection with isAccessible set, so the test calls it
        // directly without queueing work.
        val handle = BackgroundMusicService::class.java.getDeclaredMethod("onHandleWork", Intent::class.java)
            .apply { isAccessible = true }
        fun play(track: Int) = handle.invoke(service, Intent().putExtra("track_number", track))

        play(2)
        BackgroundMusicService.pauseMusic()
        // Playing track 2 again while paused replaces the player, and the first one ends.
        play(2)
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(players[0]).state)
        BackgroundMusicService.pauseMusic()
        // Track 5 stops the music; a later track 2 starts a new player that is playing.
        play(5)
        assertFalse(BackgroundMusicService.isBackgroundMusicPlaying())
        play(2)
        assertTrue(BackgroundMusicService.isBackgroundMusicPlaying())
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(players.last()).state)
        BackgroundMusicService.stopMusic()
    }
}
