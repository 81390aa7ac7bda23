// Stand-in for the in-house common library's AhzySplashActivity (not its real code).
package com.welsalia.common.module

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.anythink.core.api.ATAdInfo
import com.welsalia.common.AdHelper
import com.welsalia.topon.TopOnGlobalCallBack

/**
 * Shows [layoutId], hands the preload list to the ad stand-in and calls [onSplashFinished] after
 * [SPLASH_TIME_MS]. [loadSplashAd] reports [onAdLoaded] at once; the (invisible) ad then closes and
 * [onSplashFinished] is called again.
 */
abstract class AhzySplashActivity : AppCompatActivity() {

    abstract val adUnitId: String

    abstract val layoutId: Int

    /** A cold start: this stand-in is never started from the background. */
    var isHotLaunch: Boolean = false
        protected set

    private val handler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutId)
        getPreloadAds()?.forEach { AdHelper.preload(it.adIds) }
        handler.postDelayed({ finishSplash() }, SPLASH_TIME_MS)
    }

    abstract fun onSplashFinished()

    open fun onAdLoaded(adInfo: ATAdInfo?) {
    }

    fun loadSplashAd() {
        AdHelper.request(adUnitId)
        onAdLoaded(null)
        handler.post { finishSplash() }
    }

    open fun getPreloadAds(): ArrayList<PreloadAd>? = null

    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    private fun finishSplash() {
        if (!isFinishing && !isDestroyed) onSplashFinished()
    }

    class PreloadAd(val type: TopOnGlobalCallBack.AdType, vararg adIds: String) {
        val adIds: List<String> = adIds.toList()
    }

    companion object {
        const val SPLASH_TIME_MS = 5100L
    }
}
