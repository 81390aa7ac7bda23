/*
 * Hosts the main tabbed screen. On view setup it binds the view model and the activity into the
 * layout, sets up ads and requests the first tab's interstitial. It preloads a background splash
 * ad only when the app process currently reports foreground importance. Finally it builds a
 * TabManager over the binding's tab host, attaches a TabChangeListener and only then calls
 * setupTabs, so any tab change fired during setup already reaches the listener.
 */
package com.ixneren.forecastfortheelderly.module.activity

import android.app.ActivityManager
import android.content.Context
import android.os.Bundle
import com.welsalia.base.util.FragmentNavigator
import com.welsalia.common.AdHelper
import com.welsalia.common.module.main.AhzyMainActivity
import com.ixneren.forecastfortheelderly.R
import com.ixneren.forecastfortheelderly.databinding.ActivityMainBinding
import com.ixneren.forecastfortheelderly.module.utils.AdLoader
import com.ixneren.forecastfortheelderly.module.utils.AppHelp
import com.ixneren.forecastfortheelderly.module.utils.TabManager
import org.koin.androidx.viewmodel.ext.android.viewModel

class MainActivity : AhzyMainActivity<ActivityMainBinding, MainVm>() {
    /**
     * Resolved through Koin's viewModel delegate on first access, which happens in initViews when
     * the binding's vm is set.
     */
    override val viewModel: MainVm by viewModel()

    override fun initViews(savedInstanceState: Bundle?) {
        mViewBinding.run {
            lifecycleOwner = this@MainActivity
            vm = viewModel
            page = this@MainActivity
        }

        AppHelp.initAds(this@MainActivity)

        AdHelper.showInterstitialAd(
            this@MainActivity,
            "tab1_inter"
        )

        // 检查应用是否处于前台
        val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // runningAppProcesses can return null on some platform versions; that counts as no
        // process in the foreground.
        val processes = activityManager.runningAppProcesses
        // The flag stays false unless a process entry matches both this app's package name and
        // exactly IMPORTANCE_FOREGROUND; visible or service importance does not count.
        var isForeground = false
        for (process in processes.orEmpty()) {
            if (process.processName == packageName &&
                process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
            ) {
                isForeground = true
                // The first match is enough, so scanning stops there.
                break
            }
        }
        if (isForeground) {
            // The empty lambda means nothing happens on load here; the call only requests the
            // placement.
            AdLoader.load(this@MainActivity, "bg_splash_ad") {}
        }

        val tabManager = TabManager(
            this,
            supportFragmentManager,
            mViewBinding.tabhost,
            getColor(R.color.black)
        )

        // The listener must be set before setupTabs runs, otherwise tab changes during setup would
        // not trigger the per-tab ad loads.
        tabManager.setOnTabChangeListener(TabChangeListener(this))

        tabManager.setupTabs()
    }

    companion object Launcher {
        /**
         * Takes Any and passes it to FragmentNavigator as the launch source; SplashActivity passes
         * itself here.
         */
        fun start(any: Any) {
            FragmentNavigator(any).startActivity(MainActivity::class.java, null)
        }
    }

}
