package com.ixneren.forecastfortheelderly

import com.ixneren.forecastfortheelderly.module.activity.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The start (README): runs the app from SplashActivity under Robolectric with the stand-in weather
 * server, prints each page's texts and writes its screenshot under target/screens/. The property
 * `tap` lists visible texts (or a blank field's hint) to tap in turn, separated by commas; an entry
 * `type:TEXT` types TEXT into the shown text field instead.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp-xhdpi")
class Start : AppTest() {
    @Test
    fun start() {
        val driver = AppDriver()
        var step = 0
        fun show() {
            val name = "%02d-%s".format(step++, driver.activity.javaClass.simpleName)
            println("== page $name: ${driver.texts()}")
            if (driver.toasts.isNotEmpty()) println("   toasts: ${driver.toasts}")
            driver.shot(name)
        }
        driver.launch()
        // Records the splash once per second until it hands over to the next page.
        while (driver.activity is SplashActivity) {
            show()
            driver.run(1000)
        }
        // One more second, so the first page after the splash has loaded before it is recorded.
        driver.run(1000)
        show()
        // No property means no taps; blank entries are dropped and spaces trimmed, so "a, ,b" taps
        // a, then b.
        System.getProperty("tap").orEmpty().split(',').filter { it.isNotBlank() }.map { it.trim() }.forEach {
            if (it.startsWith("type:")) {
                println("-- type \"${it.removePrefix("type:")}\"")
                driver.type(it.removePrefix("type:")).run(1000)
            } else {
                println("-- tap \"$it\"")
                driver.tap(it).run(2000)
            }
            show()
        }
    }
}
