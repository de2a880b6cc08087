package com.fenbetra.graidup

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LiveData
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowMediaPlayer
import webservice.StandIn
import java.nio.file.Files
import java.time.Duration

/**
 * Robolectric as the app's host, doing the system's part and no more: it starts the activity each
 * intent of the app names, passes results back, destroys what the app finishes, and runs the main
 * looper's clock so the app's own timers fire. Intents no activity of the app answers (dial,
 * camera) are kept in [outside].
 */
class Host {
    private class Entry(val controller: ActivityController<out Activity>, val caller: Activity?, val requestCode: Int)

    private val stack = ArrayList<Entry>()
    val outside = ArrayList<Intent>()

    init {
        // A device has its own id, which the app sends as its device token.
        Settings.Secure.putString(
            RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "9774d56d682e549c"
        )
        // The device's storage as Android lays it out: the app's external files folder is
        // <external storage>/Android/data/<package>/files.
        val storage = RuntimeEnvironment.getTempDirectory().create("storage")
        val files = storage.resolve("sdcard/Android/data/${RuntimeEnvironment.getApplication().packageName}/files")
        Files.createDirectories(files)
        Files.createDirectories(storage.resolve("public/Android/data"))
        Files.createSymbolicLink(storage.resolve("public/Android/data/${RuntimeEnvironment.getApplication().packageName}"), files)
        ShadowEnvironment.setExternalStorageDirectory(storage.resolve("sdcard"))
        ShadowEnvironment.setExternalStoragePublicDirectory(storage.resolve("public"))
        // Every sound the app opens plays, for ten minutes.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(600_000, 0) }
    }

    val current: Activity?
        get() = stack.lastOrNull()?.controller?.get()

    /** Starts the manifest's launcher activity, as a tap on the app's icon does. */
    fun launch(): Activity {
        val app = RuntimeEnvironment.getApplication()
        return start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!, null, -1)
    }

    @Suppress("UNCHECKED_CAST")
    fun start(intent: Intent, caller: Activity? = null, requestCode: Int = -1): Activity {
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        stack.lastOrNull()?.controller?.pause()
        val controller = Robolectric.buildActivity(type, intent).setup()
        stack.add(Entry(controller, caller, requestCode))
        return controller.get()
    }

    /** Recreates the top activity, as a rotation of the device does. */
    fun recreate() {
        stack.last().controller.recreate()
    }

    /** Leaves the app for [millis] of its clock, as the Home button does, then comes back to it. */
    fun away(millis: Long) {
        val controller = stack.last().controller
        controller.pause().stop()
        run(millis)
        controller.restart().resume()
    }

    /** Runs the app for [millis] of its clock, a step at a time, handing on what it starts. */
    fun run(millis: Long, step: Long = 100) {
        var passed = 0L
        while (passed < millis) {
            // Replies of the web service arrive on other threads; give them real time to land.
            Thread.sleep(5)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step))
            settle()
            passed += step
        }
    }

    /** Runs the app, a little at a time, until [condition] holds (ten seconds at most). */
    fun until(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out; on " + current?.javaClass?.simpleName }
            Thread.sleep(10)
            run(50, 50)
        }
    }

    /** Starts what the app asked for and destroys what it finished, until nothing is left to do. */
    fun settle() {
        shadowOf(Looper.getMainLooper()).idle()
        while (true) {
            val top = current ?: return
            val next = shadowOf(top).nextStartedActivityForResult
            if (next != null) {
                if (next.intent.component != null &&
                    next.intent.component!!.packageName == RuntimeEnvironment.getApplication().packageName
                ) {
                    start(next.intent, top, next.requestCode)
                } else {
                    outside.add(next.intent)
                }
                continue
            }
            val finished = stack.lastOrNull { it.controller.get().isFinishing } ?: return
            finish(finished)
        }
    }

    /** Destroys every activity left, as when the app's task is removed. */
    fun close() {
        stack.lastOrNull()?.controller?.pause()
        for (entry in stack.reversed()) entry.controller.stop().destroy()
        stack.clear()
    }

    private fun finish(entry: Entry) {
        val activity = entry.controller.get()
        val wasTop = stack.last() === entry
        stack.remove(entry)
        entry.controller.pause().stop().destroy()
        val caller = entry.caller
        if (entry.requestCode >= 0 && caller != null && !caller.isFinishing) {
            val shadow = shadowOf(activity)
            shadowOf(caller).receiveResult(activity.intent, shadow.resultCode, shadow.resultIntent)
        }
        if (wasTop) stack.lastOrNull()?.controller?.resume()
        shadowOf(Looper.getMainLooper()).idle()
    }

    companion object {
        init {
            // Retrofit hands its replies to the main thread only on Android, which it tells by
            // the VM's name; OkHttp keeps the JVM's platform.
            okhttp3.internal.platform.Platform.get()
            val vm = System.getProperty("java.vm.name")
            System.setProperty("java.vm.name", "Dalvik")
            try {
                Class.forName("retrofit2.Platform")
            } finally {
                System.setProperty("java.vm.name", vm)
            }
        }

        /** Starts the web-service stand-in once and points the app's base-URL setting at it. */
        fun webService(): String {
            val base = StandIn.start()
            System.setProperty("graidup.webservice", base)
            return base
        }

        /** Runs [block] while the web service answers every call with an HTTP error, then restarts it. */
        fun serverError(block: () -> Unit) {
            val port = java.net.URI(webService()).port
            StandIn.stop()
            val server = com.sun.net.httpserver.HttpServer.create(
                java.net.InetSocketAddress(java.net.InetAddress.getByName("127.0.0.1"), port), 0
            )
            server.createContext("/") { it.sendResponseHeaders(500, -1); it.close() }
            server.start()
            try {
                block()
            } finally {
                server.stop(0)
                StandIn.start()
            }
        }

        /** The first value [live] gets, waiting for the web service's reply to land. */
        @Suppress("UNCHECKED_CAST")
        fun <T> await(live: LiveData<T>): T {
            val values = ArrayList<Any?>()
            live.observeForever { values.add(it) }
            val end = System.currentTimeMillis() + 10_000
            while (values.isEmpty() && System.currentTimeMillis() < end) {
                Thread.sleep(10)
                shadowOf(Looper.getMainLooper()).idle()
            }
            check(values.isNotEmpty()) { "nothing was posted" }
            return values[0] as T
        }

        /** A view and every view inside it. */
        fun views(view: View): List<View> {
            val views = arrayListOf(view)
            if (view is ViewGroup) {
                for (i in 0 until view.childCount) views.addAll(views(view.getChildAt(i)))
            }
            return views
        }

        /** The texts a screen shows, in the order of its views. */
        fun texts(view: View): List<String> {
            val texts = ArrayList<String>()
            if (view.visibility != View.VISIBLE) return texts
            if (view is TextView && view.text.isNotBlank()) texts.add(view.text.toString())
            if (view is ViewGroup) {
                for (i in 0 until view.childCount) texts.addAll(texts(view.getChildAt(i)))
            }
            return texts
        }
    }
}
