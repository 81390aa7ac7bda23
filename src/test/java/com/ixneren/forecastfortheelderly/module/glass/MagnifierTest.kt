/*
 * Checks the magnifier page: how its seek bar maps to exposure correction, when the bar hides, and
 * that 返回 leads back to the shortcut tab. open() grants CAMERA, goes from the main screen to 常用
 * and then 放大镜, and returns the driver with the container's only fragment.
 */
package com.ixneren.forecastfortheelderly.module.glass

import android.Manifest
import android.view.MotionEvent
import android.view.View
import com.ixneren.forecastfortheelderly.AppDriver
import com.ixneren.forecastfortheelderly.AppTest
import com.ixneren.forecastfortheelderly.module.activity.MainActivity
import com.welsalia.base.util.ContainerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The magnifier, opened from the shortcut tab with the camera permission held. */
@RunWith(RobolectricTestRunner::class)
class MagnifierTest : AppTest() {
    private fun open(): Pair<AppDriver, GlassFragment> {
        // Granted before launch, so the page finds the permission already held, which the check on
        // cameraPermissionGranted relies on.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val driver = AppDriver().launchMain().tap("常用").tap("放大镜").run()
        return driver to (driver.activity as ContainerActivity).supportFragmentManager.fragments.single() as GlassFragment
    }

    @Test
    fun sliderSetsExposureControlsHideAndBackReturns() {
        val (driver, page) = open()
        val views = page.mViewBinding
        assertEquals(true, page.viewModel.cameraPermissionGranted.value)
        views.seekBar.progress = 30
        assertEquals(-1.5f, page.viewModel.exposureCorrection.value)
        views.seekBar.progress = 90
        assertEquals(3f, page.viewModel.exposureCorrection.value)

        // The bar first sits 3000 without a touch, then gets one touch. It must still be shown
        // 4500 after that touch and gone 5500 after it.
        driver.run(3000)
        views.seekBar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        driver.run(4500)
        assertEquals(View.VISIBLE, views.seekBar.visibility)
        driver.run(1000)
        assertEquals(View.GONE, views.seekBar.visibility)

        driver.tap("返回").run()
        assertTrue(driver.activity is MainActivity)
        assertTrue(driver.texts().toString(), "放大镜" in driver.texts())
    }

    @Test
    fun fiveBandsMeetAtTheirEdges() {
        val (_, page) = open()
        // Progress falls into bands of 20 (0–19, 20–39, … 80–100), stepping by 1.5 from -3 to 3.
        // Both ends of each band are checked: for example, 59 gives 0 and 60 gives 1.5, and 100
        // stays in the top band.
        val bands = mapOf(0 to -3f, 19 to -3f, 20 to -1.5f, 39 to -1.5f, 40 to 0f, 59 to 0f, 60 to 1.5f, 79 to 1.5f, 80 to 3f, 100 to 3f)
        for ((progress, exposure) in bands) {
            page.mViewBinding.seekBar.progress = progress
            assertEquals("progress $progress", exposure, page.viewModel.exposureCorrection.value)
        }
    }
}
