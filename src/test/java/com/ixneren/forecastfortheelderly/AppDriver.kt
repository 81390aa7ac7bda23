package com.ixneren.forecastfortheelderly

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.ixneren.forecastfortheelderly.data.bean.PcaCode
import com.ixneren.forecastfortheelderly.module.activity.MainActivity
import com.ixneren.forecastfortheelderly.module.activity.SplashActivity
import com.ixneren.forecastfortheelderly.module.utils.CitySelectionHelper
import com.ixneren.forecastfortheelderly.module.utils.CitySelectionState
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
 * looper time pass together, opens each activity the app starts, destroys finished ones, and reads or
 * taps what a user sees.
 */
class AppDriver {
    private val stack = ArrayList<ActivityController<out Activity>>()
    /**
     * Each new toast text in turn; one equal to the last recorded is not added again.
     */
    val toasts = ArrayList<String>()

    /** Intents the app sent to other apps (dialer, camera, ...), which the host does not open. */
    val outside = ArrayList<Intent>()

    val activity: Activity get() = stack.last().get()

    fun launch(): AppDriver {
        // Destroys the previous launch's pages first, so their observers of app-wide state cannot
        // react to this one.
        last?.close()
        last = this
        open(Robolectric.buildActivity(SplashActivity::class.java))
        return this
    }

    /** Starts the app on a saved local city, so it goes on to the main screen. */
    fun launchMain(): AppDriver {
        CitySelectionState.save(PcaCode("130100", "石家庄市").apply { isLocal = true })
        // Only the in-memory choice is dropped; the saved entry stays for the start to pick up.
        CitySelectionHelper.currentPca = null
        launch()
        // Up to 200 steps of 50 ms, 10 s in all, for the splash to hand over; it does not fail if
        // that never happens.
        repeat(200) { if (activity !is MainActivity) run(STEP) }
        return run()
    }

    private fun open(controller: ActivityController<out Activity>) {
        // The page below is paused and stopped before the new one is created and resumed.
        stack.lastOrNull()?.pause()?.stop()
        stack += controller
        controller.setup()
    }

    /** Lets [ms] of time pass in 50 ms steps, following the pages the app opens and closes. */
    fun run(ms: Long = 500): AppDriver {
        // At least one step always runs: run(20) still waits 50 ms.
        repeat((ms / STEP).toInt().coerceAtLeast(1)) {
            // The real sleep gives background threads time to deliver what the idled looper then
            // handles.
            Thread.sleep(STEP)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(STEP))
            follow()
        }
        return this
    }

    private fun follow() {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        while (true) {
            // Starts from the application come first, then those of the top page; the loop ends
            // when neither has one.
            val intent = app.nextStartedActivity ?: stack.lastOrNull()?.let { shadowOf(it.get()).nextStartedActivity }
                ?: break
            @Suppress("UNCHECKED_CAST")
            val cls = runCatching { Class.forName(intent.component!!.className) as Class<Activity> }.getOrNull()
            if (cls == null) {
                outside += intent
                continue
            }
            open(Robolectric.buildActivity(cls, intent))
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Finishing pages below the top are destroyed without being shown again.
        stack.dropLast(1).filter { it.get().isFinishing }.forEach { stack.remove(it); it.destroy() }
        var top = true
        while (stack.isNotEmpty() && stack.last().get().isFinishing) {
            stack.removeAt(stack.size - 1).pause().stop().destroy()
            top = false
        }
        // Only when the top page itself finished is the newly exposed page restarted and resumed.
        if (!top) stack.lastOrNull()?.restart()?.resume()
        // Only the latest toast is seen each step, so of two toasts within one step just the
        // second is recorded.
        ShadowToast.getTextOfLatestToast()?.let { if (toasts.lastOrNull() != it) toasts += it }
    }

    private fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    /**
     * Dialog first, so searches and texts prefer what covers the page.
     */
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

    /** Destroys every page this driver opened, so no observer of an app-wide LiveData outlives the test. */
    fun close() {
        while (stack.isNotEmpty()) runCatching { stack.removeAt(stack.size - 1).pause().stop().destroy() }
    }

    /**
     * Taps the first shown view labelled [text] (its text, its hint when empty, or its content description)
     * that reacts to a tap: the view itself or its nearest clickable parent.
     */
    fun tap(text: String): AppDriver {
        fun labelled(v: View) = (v as? TextView)?.let { (it.text.ifEmpty { it.hint ?: "" }).toString() == text } == true ||
            v.contentDescription?.toString() == text
        fun target(v: View) = generateSequence(v) { it.parent as? View }.firstOrNull { it.isClickable }
        val view = roots().firstNotNullOfOrNull { find(it) { v -> labelled(v) && target(v) != null } }
            ?: error("no view shows \"$text\"; shown: ${texts()}")
        // Never null: the search above only accepted views that have a clickable target.
        target(view)!!.performClick()
        return run(STEP)
    }

    /** Types [text] into the first shown text field, in place of what it held. */
    fun type(text: String): AppDriver {
        val field = roots().firstNotNullOfOrNull { find(it) { v -> v is EditText } } as EditText?
            ?: error("no text field shown; shown: ${texts()}")
        field.setText(text)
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

        /** The driver of the last launch: its pages are closed when the next launch starts. */
        private var last: AppDriver? = null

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
