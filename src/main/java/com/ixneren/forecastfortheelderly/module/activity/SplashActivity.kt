/*
 * Splash screen that shows a simulated progress bar and decides what opens once the base splash
 * flow finishes. On a cold launch with the first splash ad enabled, the first onSplashFinished
 * loads a splash ad and returns without finishing. Otherwise it loads cached cities and opens
 * MainActivity if one is marked local, or the city picker if not. splashAdShown lives in the
 * companion object, so it persists for the whole process and the ad branch runs at most once per
 * process. A timer drives the progress bar from a background thread and posts each step to the UI
 * thread.
 */
package com.ixneren.forecastfortheelderly.module.activity

import ad.preload.SplashPreloader
import android.annotation.SuppressLint
import android.os.Bundle
import android.widget.ProgressBar
import android.widget.TextView
import com.welsalia.common.module.AhzySplashActivity
import com.welsalia.common.util.AdOptionUtil
import com.welsalia.topon.TopOnGlobalCallBack
import com.anythink.core.api.ATAdInfo
import com.ixneren.forecastfortheelderly.R
import com.ixneren.forecastfortheelderly.module.prepo.PrepoCityFragment
import com.ixneren.forecastfortheelderly.module.utils.AdLoader
import com.ixneren.forecastfortheelderly.module.utils.CitySelectionHelper
import com.ixneren.forecastfortheelderly.module.utils.CitySelectionState
import statusbar.StatusBarUtil
import java.util.Timer
import java.util.TimerTask

@SuppressLint("CustomSplashScreen")
class SplashActivity : AhzySplashActivity() {

    override val adUnitId: String
        get() = if (!isHotLaunch
            && AdOptionUtil.isAdEnabled("first_splash_ad")
            && AdOptionUtil.isAdEnabled("first_splash_ad")
            && !splashAdPending
            && AdOptionUtil.getOption("0") == "1"
        ) {
            "your_splash_placement_id"
        } else {
            "your_splash_placement_id"
        }

    companion object {
        /**
         * Shared by every SplashActivity instance in the process; once true, later cold launches
         * skip straight to city routing.
         */
        var splashAdShown = false

        private const val MIN_PROGRESS_VALUE = 0
        private const val PROGRESS_INTERVAL = 50 // 更新间隔（毫秒）
    }

    /**
     * Per instance, and set together with splashAdShown just before loadSplashAd, so the same
     * instance cannot request a second ad.
     */
    private var splashAdPending = false

    /**
     * Example: cold launch, ad enabled, nothing shown yet: both flags become true, loadSplashAd
     * runs and the early return keeps the activity open. A hot launch skips both branches and only
     * finishes.
     */
    override fun onSplashFinished() {
        if (!isHotLaunch) {
            if (AdOptionUtil.isAdEnabled("first_splash_ad")
                && !splashAdPending
                && !splashAdShown
            ) {
                splashAdShown = true
                splashAdPending = true
                loadSplashAd()
                return
            } else {
                //判断是否已经定位缓存
                CitySelectionHelper.loadCities(
                    {
                        // The first city flagged isLocal counts as the saved location; null means
                        // no location is cached.
                        val pcaCode = CitySelectionHelper.pcaCodes.firstOrNull { it.isLocal }

                        if (pcaCode == null) {
                            //弹出定位弹窗
                            PrepoCityFragment.Launcher.launch(this@SplashActivity)
                        } else {
                            // 保存定位并跳转到主页面
                            CitySelectionState.selectedCode = pcaCode
                            // Both holders get the same code so that the selection state and the
                            // helper agree before MainActivity reads them.
                            CitySelectionHelper.currentPca = pcaCode
                            MainActivity.Launcher.start(this@SplashActivity)
                        }
                    },
                    {
                        //弹出定位弹窗
                        PrepoCityFragment.Launcher.launch(this@SplashActivity)
                    }
                )
            }
        }
        // finish is requested right after loadCities is invoked, whether or not its callbacks have
        // run yet; the callbacks still use this activity as the launch source.
        finish()
    }

    override fun onAdLoaded(adInfo: ATAdInfo?) {
        super.onAdLoaded(adInfo)
        if (!isHotLaunch) {
            // This is a stricter gate than onSplashFinished: the splash_id option must also equal
            // "1".
            if (AdOptionUtil.isAdEnabled("first_splash_ad")
                && AdOptionUtil.getOption("splash_id") == "1"
                && !splashAdPending
                && !splashAdShown
            ) {
                SplashPreloader.preload(
                    this.application,
                    "your_splash_placement_id"
                )
            }
        }
    }

    override val layoutId: Int
        get() = R.layout.activity_splash

    //进度条
    private var progressBar: ProgressBar? = null
    private var progressText: TextView? = null
    /**
     * Counts up by exactly one per timer tick and is read and written only inside runOnUiThread
     * blocks.
     */
    private var currentProgress = MIN_PROGRESS_VALUE
    /**
     * Cancelled in onDestroy; after reaching max it keeps firing until then, but each tick does
     * nothing because isProgressRunning is false.
     */
    private val progressTimer = Timer()
    private var isProgressRunning = true// 标记进度条是否仍在运行

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setTransparent(this@SplashActivity)
        StatusBarUtil.setLightMode(this@SplashActivity)

        progressBar = findViewById(R.id.progressBar)
        progressText = findViewById(R.id.progressText)

        // Start progress simulation
        progressTimer.schedule(
            SplashProgressTask(this@SplashActivity),
            MIN_PROGRESS_VALUE.toLong(),
            PROGRESS_INTERVAL.toLong()
        )

        AdLoader.load(this@SplashActivity, "splash_ad") {}
    }

    override fun onDestroy() {
        // Cancelled before super so no further ticks post work to an activity that is being
        // destroyed.
        progressTimer.cancel()
        super.onDestroy()
    }

    /**
     * Hands the base class one entry of the interstitial type that carries every listed placement
     * id.
     */
    override fun getPreloadAds(): ArrayList<AhzySplashActivity.PreloadAd>? {
        return arrayListOf(
            //预加载插屏
            AhzySplashActivity.PreloadAd(
                TopOnGlobalCallBack.AdType.INTERSTITIAL,
                "tab1_inter",
                "tab3_inter",
                "tab4_inter",
                "tab5_inter",
                "teday_inter",
                "manage_inter",
                "city_add_inter",
                "city_add_all_inter",
                "city_add_inter_back",
                "calend_ad_num",
                "splash_ad",
                "bg_splash_ad",
                "inter_mine_one",
                "inter_mine_two",
                "inter_glass_one",
                "inter_glass_two",
                "inter_calendar_two",
                "inter_calendar_one",
                "inter_season_two",
                "inter_season_one",
                "inter_teday_weather",
                "inter_calendar_shichen",
                "inter_calendar_detail",
                "inter_hot_city",
                "inter_change_city",
                "reward_30days",
                "reward_glass",
                "reward_calendar_jiri",
                "reward_add_city",
                "message_mine",
                "message_galss",
                "message_calendar",
                "message_today_weather_bottom",
                "message_add_city",
                "message_rain",
                "message_current_weather",
                "message_below_today_weather"
            )
        )
    }

    /**
     * Holds the activity strongly for as long as the timer is alive, which is until onDestroy
     * cancels it.
     */
    private class SplashProgressTask(private val activity: SplashActivity) : TimerTask() {
        @SuppressLint("SetTextI18n")
        override fun run() {
            // run executes on the Timer's background thread, so view updates are posted to the UI
            // thread.
            activity.runOnUiThread {
                val progressBar = activity.progressBar
                // The three checks mean that ticks after max, or before the bar is found, change
                // nothing.
                if (activity.isProgressRunning && progressBar != null && activity.currentProgress < progressBar.max) {
                    activity.currentProgress++ // 均匀增加进度
                    progressBar.progress = activity.currentProgress
                    activity.progressText?.text = "${activity.currentProgress}%"
                    // 在进度更新后检查是否需要停止进度条
                    if (activity.currentProgress >= progressBar.max) {
                        activity.isProgressRunning = false
                    }
                }
            }
        }
    }
}
