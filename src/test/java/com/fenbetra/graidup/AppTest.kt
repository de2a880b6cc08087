package com.fenbetra.graidup

import android.app.Application
import android.os.AsyncTask
import androidx.lifecycle.ViewModelProvider
import com.fenbetra.graidup.persistence.database.AppDatabase
import com.fenbetra.graidup.persistence.sharedpreferences.PrefManager
import com.fenbetra.graidup.persistence.sharedpreferences.PreferenceConstants
import com.fenbetra.graidup.ui.agent.AgentViewModel
import com.fenbetra.graidup.utils.Util
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import webservice.StandIn

/**
 * A test of the app as a fresh install: the web-service stand-in running and empty, and the
 * singletons (preferences, database, repositories, the view models' factory) dropped, since
 * Robolectric keeps a class's static state from one test to the next.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    protected val host = Host()
    protected val app: Application
        get() = RuntimeEnvironment.getApplication()
    protected val prefs: PrefManager
        get() = PrefManager.getInstance(app)

    @Before
    fun freshInstall() {
        Host.webService()
        StandIn.reset()
        // Work the last test left on AsyncTask's queue (database writes) ends before the reset.
        val drained = java.util.concurrent.CountDownLatch(1)
        AsyncTask.SERIAL_EXECUTOR.execute { drained.countDown() }
        drained.await()
        val singletons = mapOf(
            PrefManager::class.java to listOf("prefManager", "sharedPreferences"),
            AppDatabase::class.java to listOf("INSTANCE"),
            Util::class.java to listOf("mProgressDialog"),
            // The view models' factory keeps the first test's Application.
            ViewModelProvider.AndroidViewModelFactory::class.java to listOf("sInstance")
        ) + listOf(
            "login.LoginRepo", "register.RegisterRepo", "registerchild.RegisterChildRepo",
            "selectchild.SelectedChildRepo", "selectSubject.SelectSubjectRepo", "selectUnit.SelectUnitRepo",
            "selectTopics.LessonsRepo", "selectedStudentHome.SelectedStudentRepo", "agent.AgentRepo"
        ).associate { Class.forName("com.fenbetra.graidup.ui.$it") to listOf("instance") }
        for ((type, fields) in singletons) {
            for (name in fields) {
                val field = type.getDeclaredField(name).apply { isAccessible = true }
                (field.get(null) as? AppDatabase)?.close()
                field.set(null, null)
            }
        }
        app.deleteDatabase("gdb")
    }

    /** The parent's paid subscription, recorded on the service as Slydepay records it, and its end date stored. */
    protected fun subscribed(parentId: String) {
        Host.await(AgentViewModel(app).apply { model.userID = parentId }.callSlydeApi())
        prefs.putString(PreferenceConstants.END_DATE, "12/12/50")
    }

    /** Replies still on their way reach no screen of this test after it ends. */
    @After
    fun closeApp() = host.close()
}
