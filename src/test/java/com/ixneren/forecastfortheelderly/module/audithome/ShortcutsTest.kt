/*
 * Opens the 常用 tab and checks its weather header texts. It then taps each shortcut and checks what
 * follows: a toast, an outgoing intent, a permission request or a page. Outgoing intents are read
 * from the end of driver.outside and toasts from the end of driver.toasts.
 */
package com.ixneren.forecastfortheelderly.module.audithome

import android.Manifest
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.provider.MediaStore
import com.ixneren.forecastfortheelderly.AppDriver
import com.ixneren.forecastfortheelderly.AppTest
import com.ixneren.forecastfortheelderly.module.glass.GlassFragment
import com.welsalia.base.util.ContainerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The shortcut tab's weather header and its six shortcuts. */
@RunWith(RobolectricTestRunner::class)
class ShortcutsTest : AppTest() {
    @Test
    fun shortcutsOpenWhatTheyName() {
        val driver = AppDriver().launchMain().tap("常用").run()
        assertTrue(driver.texts().toString(), driver.texts().containsAll(listOf("石家庄市", "-5°~7°", "多云", "-4°~8°")))

        driver.tap("微信")
        assertEquals("您还没有安装微信", driver.toasts.last())
        val app = RuntimeEnvironment.getApplication()
        val weChat = ComponentName("com.tencent.mm", "com.tencent.mm.Launcher")
        // Registering a launcher activity for the com.tencent.mm package makes it resolvable, so
        // the second tap starts it instead of showing the toast.
        shadowOf(app.packageManager).apply {
            addActivityIfNotPresent(weChat)
            addIntentFilterForActivity(weChat, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        }
        driver.tap("微信")
        assertEquals(weChat, driver.outside.last().component)

        // Each label is paired with the action of the intent its tap should start.
        for ((label, action) in listOf("打电话" to Intent.ACTION_DIAL, "通讯录" to Intent.ACTION_VIEW, "相册" to Intent.ACTION_PICK)) {
            driver.tap(label)
            assertEquals(action, driver.outside.last().action)
        }

        // The camera opens once Android grants the permission that the tap asks for.
        driver.tap("拍照")
        // The tap alone only requests CAMERA, so no capture intent may have left yet.
        assertTrue(driver.outside.none { it.action == MediaStore.ACTION_IMAGE_CAPTURE })
        val request = shadowOf(driver.activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), request.requestedPermissions.toList())
        // The grant comes before the callback. The callback is then called directly with the
        // recorded request code and permissions, which is how the result reaches the page here.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        driver.activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        driver.run()
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, driver.outside.last().action)

        driver.tap("放大镜").run()
        // The magnifier is a GlassFragment hosted by ContainerActivity, identified by its
        // fragmentClassName.
        assertEquals(GlassFragment::class.java.name, (driver.activity as ContainerActivity).fragmentClassName)
    }
}
