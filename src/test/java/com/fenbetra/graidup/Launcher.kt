package com.fenbetra.graidup

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The app's start here: runs the launcher activity in Robolectric against the web-service
 * stand-in, lets the app's own timers run for start.seconds of its clock (40 by default) and
 * prints each screen that comes up with the texts it shows. Run by the README's start command;
 * the name keeps it out of the test suite.
 */
@RunWith(RobolectricTestRunner::class)
class Launcher {
    @Test
    fun start() {
        println("Web service stand-in at " + Host.webService())
        val host = Host()
        var shown: Any? = null
        host.launch()
        val seconds = System.getProperty("start.seconds", "40").toLong()
        for (second in 0 until seconds) {
            val screen = host.current
            if (screen != null && screen !== shown) {
                shown = screen
                println("[" + second + " s] " + screen.javaClass.name)
                for (text in Host.texts(screen.window.decorView)) println("    " + text)
            }
            host.run(1000)
        }
    }
}
