/*
 * Tab-change listener that MainActivity registers on its TabManager. For tab ids "0" to "3" it
 * requests two interstitial placements through AdLoader, and it does nothing for null or any other
 * id. Each load gets a lambda that calls loadedCallback when AdLoader invokes it.
 */
package com.ixneren.forecastfortheelderly.module.activity

import android.widget.TabHost
import com.ixneren.forecastfortheelderly.module.utils.AdLoader

class TabChangeListener(
    private val activity: MainActivity
) : TabHost.OnTabChangeListener {

    override fun onTabChanged(tabId: String?) {
        // A null tab id skips everything.
        tabId?.let { tab ->
            var adId = "";
            // The lambdas below capture this variable rather than its current value, so a
            // reassignment before AdLoader calls back would change what runs.
            var loadedCallback: () -> Unit = {}
            when (tab) {
                "0", "1", "2", "3" -> {
                    // The mapping is "0" to season, "1" to calendar, "2" to glass and "3" to mine,
                    // with one and two placements for each.
                    when (tab) {
                        "0" -> {
                            adId = "inter_season_one"
                            AdLoader.load(activity, adId) {
                                loadedCallback()
                            }
                            // adId is read at call time, so reusing the variable does not change
                            // the id passed to the first load.
                            adId = "inter_season_two"
                            AdLoader.load(activity, adId) {
                                loadedCallback()
                            }
                        }

                        "1" -> {
                            adId = "inter_calendar_one"
                            AdLoader.load(activity, adId) {
                                loadedCallback()
                            }
                            adId = "inter_calendar_two"
                            AdLoader.load(activity, adId) {
                                loadedCallback()
                            }
                        }

                        "2" -> {
                            adId = "inter_glass_one"
                            AdLoader.load(activity, adId) {
                                loadedCallback()
                            }
                            adId = "inter_glass_two"
                            AdLoader.load(activity, adId) {
                                loadedCallback()
                            }
                        }

                        "3" -> {
                            adId = "inter_mine_one"
                            AdLoader.load(activity, adId) {
                                loadedCallback()
                            }
                            adId = "inter_mine_two"
                            AdLoader.load(activity, adId) {
                                loadedCallback()
                            }
                        }
                    }
                }
            }
        }
    }
}
