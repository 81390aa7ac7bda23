package com.ixneren.forecastfortheelderly.module.utils

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.anythink.nativead.api.ATNativeAdView
import com.welsalia.common.AdHelper

/**
 * Loads ads through the ad SDK (AdHelper). Disabled placements are skipped; the callback still runs.
 */
object AdLoader {

    /** Loads (or shows) the ad of [adId] for [context]; [onLoaded] runs when it is done. */
    fun load(context: Activity, adId: String, onLoaded: () -> Unit) {
        // onLoaded runs at once whether or not the placement is enabled; it does not wait for the
        // ad.
        if (AdHelper.isEnabled(adId)) AdHelper.request(adId)
        onLoaded()
    }

    /** Loads the native (message) ad of [adId] into [container]. */
    fun load(container: ATNativeAdView, adId: String, activity: FragmentActivity) {
        // A disabled placement leaves the container as it was.
        if (!AdHelper.isEnabled(adId)) return
        container.removeAllViews()
        AdHelper.request(adId)
    }
}
