/*
 * Checks the 我的 tab: what each entry does, how the user and update lines read, and the error
 * toasts when its weather loads fail. signedOutNoUpdate resets the signed-in user, the channel and
 * the update flag before each test. mine() finds the tab's SetFragment as the one visible
 * fragment.
 */
package com.ixneren.forecastfortheelderly.module.seting

import android.content.ClipboardManager
import androidx.fragment.app.FragmentActivity
import app.locate.UrlConfig
import com.ixneren.forecastfortheelderly.AppDriver
import com.ixneren.forecastfortheelderly.AppTest
import com.welsalia.base.util.ContainerActivity
import com.welsalia.common.AccountHelper
import com.welsalia.common.data.bean.StoreType
import com.welsalia.common.data.bean.User
import com.welsalia.common.module.mine.UpdateService
import com.welsalia.common.module.mine.feedback.FeedbackFragment
import com.welsalia.common.module.mine.httplog.HttpLogActivity
import com.welsalia.common.module.web.WebPageFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The mine tab, its entries, the user and update lines, and the weather loads on resume. */
@RunWith(RobolectricTestRunner::class)
class MineTest : AppTest() {
    @Before
    fun signedOutNoUpdate() {
        AccountHelper.user = null
        AccountHelper.channel = "official"
        UpdateService.hasUpdate = false
    }

    private fun mine(driver: AppDriver) =
        (driver.activity as FragmentActivity).supportFragmentManager.fragments.single { it.isVisible } as SetFragment

    @Test
    fun entriesDoWhatTheySay() {
        val driver = AppDriver().launchMain().tap("我的").run()
        val main = driver.activity
        assertTrue(driver.texts().toString(), driver.texts().containsAll(listOf("立即登录", "已是最新版本")))
        assertEquals("未登录", driver.tap("账号设置").toasts.last())
        assertEquals("当前已是最新版本", driver.tap("检查更新").toasts.last())
        assertEquals("已复制邮箱地址", driver.tap("联系我们").toasts.last())
        // Besides the toast, 联系我们 puts StoreType.ERMA.email on the clipboard.
        val clip = main.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text
        assertEquals(StoreType.ERMA.email, clip)

        // Each triple holds the entry label, the expected hosted fragment and the expected KEY_URL
        // extra, which is null for feedback.
        val pages = listOf(
            Triple("意见反馈", FeedbackFragment::class.java, null),
            Triple("用户协议", WebPageFragment::class.java, UrlConfig.userUrl),
            Triple("隐私政策", WebPageFragment::class.java, UrlConfig.privacyUrl),
        )
        for ((entry, page, url) in pages) {
            val shown = driver.tap(entry).run().activity as ContainerActivity
            assertEquals(page.name, shown.fragmentClassName)
            assertEquals(url, shown.intent.getStringExtra(WebPageFragment.KEY_URL))
            // The first text on the opened page must equal the entry's label.
            assertEquals(entry, driver.texts().first())
            // Each page is closed and the clock run on, so the next tap lands on the mine tab
            // again.
            shown.finish()
            driver.run()
        }
        // On the "test" channel, the same entry opens HttpLogActivity instead.
        AccountHelper.channel = "test"
        assertTrue(driver.tap("联系我们").run().activity is HttpLogActivity)
        driver.activity.finish()
        driver.run()

        // 返回 on this tab finishes the main screen.
        driver.tap("返回")
        assertTrue(main.isFinishing)
    }

    @Test
    fun userNameAndUpdateLine() {
        // nickName is shown when set. The later User, which has only a username, shows that
        // username instead once it reaches settingsVm.oUser.
        AccountHelper.user = User(nickName = "老王", username = "wang")
        UpdateService.hasUpdate = true
        val driver = AppDriver().launchMain().tap("我的").run()
        assertTrue(driver.texts().toString(), driver.texts().containsAll(listOf("老王", "应用有更新")))
        mine(driver).settingsVm.oUser.value = User(username = "wang")
        driver.run()
        assertTrue(driver.texts().toString(), "wang" in driver.texts())
    }

    @Test
    fun resumeWithTheServerStoppedToastsEachFailedLoad() {
        val driver = AppDriver().launchMain().tap("我的").run()
        // Stopping the server makes the loads fail. The server is restarted in finally, so later
        // tests get a running one even if the tap throws.
        server.stop()
        try {
            // Leaving and coming back resumes the mine tab, which is expected to start four
            // weather loads.
            driver.tap("天气").tap("我的").run(1000)
        } finally {
            server = AppDriver.startServer()
        }
        for (error in listOf("获取24小时天气出错", "获取空气质量出错", "获取空气指数出错", "获取15天天气出错")) {
            assertTrue(error, ShadowToast.showedToast(error))
        }
    }
}
