package com.ixneren.forecastfortheelderly

import android.app.Activity
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ixneren.forecastfortheelderly.module.activity.SplashActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import weatherserver.WeatherServer
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * Plays the host's part for tests and the start: starts the app at SplashActivity, lets real and
 * looper time pass together, opens each activity the app starts, closes finished ones, and reads or
 * taps what a user sees.
 */
class AppDriver {
    private val stack = ArrayList<ActivityController<out Activity>>()
    val toasts = ArrayList<String>()

    val activity: Activity get() = stack.last().get()

    fun launch(): AppDriver {
        open(Robolectric.buildActivity(SplashActivity::class.java))
        return this
    }

    private fun open(controller: ActivityController<out Activity>) {
        stack.lastOrNull()?.pause()?.stop()
        stack += controller
        controller.setup()
    }

    /** Lets [ms] of time pass in 50 ms steps, following the pages the app opens and closes. */
    fun run(ms: Long = 500): AppDriver {
        repeat((ms / STEP).toInt().coerceAtLeast(1)) {
            Thread.sleep(STEP)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(STEP))
            follow()
        }
        return this
    }

    private fun follow() {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        while (true) {
            val intent = app.nextStartedActivity ?: stack.lastOrNull()?.let { shadowOf(it.get()).nextStartedActivity }
                ?: break
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(intent.component!!.className) as Class<Activity>
            open(Robolectric.buildActivity(cls, intent))
            shadowOf(Looper.getMainLooper()).idle()
        }
        var top = true
        while (stack.isNotEmpty() && stack.last().get().isFinishing) {
            stack.removeAt(stack.size - 1).pause().stop().destroy()
            top = false
        }
        if (!top) stack.lastOrNull()?.restart()?.resume()
        ShadowToast.getTextOfLatestToast()?.let { if (toasts.lastOrNull() != it) toasts += it }
    }

    private fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    private fun roots(): List<View> = listOfNotNull(dialog()?.window?.decorView, activity.window.decorView)

    private fun shown(view: View): Boolean = view.isShown

    /** The texts a user sees, dialog first. */
    fun texts(): List<String> = roots().flatMap { root ->
        val out = ArrayList<String>()
        fun walk(v: View) {
            if (!shown(v)) return
            if (v is TextView && v.text.isNotBlank()) out += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        out
    }

    /** Taps the shown view whose text (else content description) is [text], or its nearest clickable parent. */
    fun tap(text: String): AppDriver {
        val view = roots().firstNotNullOfOrNull { find(it) { v -> v is TextView && v.text.toString() == text } }
            ?: roots().firstNotNullOfOrNull { find(it) { v -> v.contentDescription?.toString() == text } }
            ?: error("no view shows \"$text\"; shown: ${texts()}")
        var target: View = view
        while (!target.isClickable && target.parent is View) target = target.parent as View
        target.performClick()
        return run(STEP)
    }

    fun find(root: View, match: (View) -> Boolean): View? {
        if (!shown(root)) return null
        if (match(root)) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), match)?.let { return it }
        return null
    }

    /** Draws the page (and a shown dialog) into target/[name].png. */
    fun shot(name: String) {
        roots().reversed().forEachIndexed { i, root ->
            if (root.width == 0 || root.height == 0) return@forEachIndexed
            val bmp = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bmp))
            val file = File("target/screens/$name${if (i == 0) "" else "-dialog"}.png")
            file.parentFile.mkdirs()
            FileOutputStream(file).use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }

    companion object {
        const val STEP = 50L

        /**
         * Starts the stand-in weather server on the test data and sets the property that the App
         * class reads to point the app at it (call it before the app starts, e.g. in @BeforeClass).
         */
        fun startServer(): WeatherServer {
            val server = WeatherServer.start(AppDriver::class.java.getResourceAsStream("/weather.json"), 0)
            System.setProperty("forecast.api", server.baseUrl())
            return server
        }
    }
}
