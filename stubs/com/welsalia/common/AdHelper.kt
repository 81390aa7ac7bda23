// Stand-in for the in-house common library's AdHelper and the ad SDK behind it (not their real code).
// Every ad call of the app goes through here: every placement counts as enabled, nothing is shown,
// each ad reports done at once and a reward ad grants its reward.
package com.welsalia.common

import android.app.Activity
import java.util.concurrent.CopyOnWriteArrayList

object AdHelper {

    /** Placement ids asked for (loaded or shown), in order. */
    @JvmField
    val requested: MutableList<String> = CopyOnWriteArrayList()

    /** Placement ids handed over for preloading, in order. */
    @JvmField
    val preloaded: MutableList<String> = CopyOnWriteArrayList()

    @JvmStatic
    fun isEnabled(placementId: String?): Boolean = true

    /** Loads or shows the ad of [placementId]: records the request; the ad is done at once. */
    @JvmStatic
    fun request(placementId: String) {
        requested.add(placementId)
    }

    @JvmStatic
    fun preload(placementIds: Collection<String>) {
        preloaded.addAll(placementIds)
    }

    /** Shows a reward ad; the reward is granted at once. */
    @JvmStatic
    fun showRewardAd(placementId: String, onReward: () -> Unit) {
        request(placementId)
        onReward()
    }

    @JvmStatic
    fun showInterstitialAd(activity: Activity, placementId: String) = request(placementId)

    @JvmStatic
    fun showInterstitial(activity: Activity, placementId: String) = request(placementId)
}
