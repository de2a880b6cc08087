package com.fenbetra.graidup

import android.app.Application
import com.fenbetra.graidup.persistence.database.AppDatabase
import com.fenbetra.graidup.persistence.sharedpreferences.PrefManager
import com.fenbetra.graidup.utils.Util
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import webservice.StandIn

/**
 * A test of the app as a fresh install: the web-service stand-in running and empty, and the app's
 * singletons (preferences, database, repositories) dropped, since Robolectric keeps a class's
 * static state from one test to the next.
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
        val singletons = mapOf(
            PrefManager::class.java to listOf("prefManager", "sharedPreferences"),
            AppDatabase::class.java to listOf("INSTANCE"),
            Util::class.java to listOf("mProgressDialog")
        ) + listOf(
            "login.LoginRepo", "register.RegisterRepo", "registerchild.RegisterChildRepo",
            "selectchild.SelectedChildRepo", "selectSubject.SelectSubjectRepo", "selectUnit.SelectUnitRepo",
            "selectTopics.LessonsRepo", "selectedStudentHome.SelectedStudentRepo", "agent.AgentRepo"
        ).associate { Class.forName("com.fenbetra.graidup.ui.$it") to listOf("instance") }
        for ((type, fields) in singletons) {
            for (name in fields) {
                type.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
            }
        }
    }
}
