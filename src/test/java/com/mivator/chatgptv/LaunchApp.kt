/*
 * Runs the app as a launcher would and prints where it ends up. launch follows each intent that a
 * started activity fires inside the app's own package. It builds each activity with Robolectric
 * and drains the main looper, so that posted or delayed starts also fire. It then prints the last
 * screen's title and every visible, non-empty text. The companion main lets the class run as a
 * plain program and exits with 0 only when JUnit reports success.
 */
package com.mivator.chatgptv

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import kotlin.system.exitProcess

/**
 * Starts the app under Robolectric from its launcher activity and prints the screen it lands on:
 * mvn -B -q test-compile exec:exec
 */
@RunWith(RobolectricTestRunner::class)
class LaunchApp {

    @Test
    fun launch() {
        val app = RuntimeEnvironment.getApplication()
        var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        var screen: Activity? = null
        // The loop stops at the first intent aimed outside the package, and the break below stops
        // it when an activity starts nothing.
        while (intent.component?.packageName == app.packageName) {
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(intent.component!!.className) as Class<Activity>
            screen = Robolectric.buildActivity(cls, intent).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            intent = shadowOf(screen).nextStartedActivity ?: break
        }
        println("Landed on ${screen!!.javaClass.simpleName}: ${screen.title}")
        printTexts(screen.window.decorView)
    }

    private fun printTexts(view: View) {
        // A hidden view hides its whole subtree, so nothing below it is printed.
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotEmpty()) println("  [${view.text}]")
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            val result = JUnitCore.runClasses(LaunchApp::class.java)
            result.failures.forEach { println(it.trace) }
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
