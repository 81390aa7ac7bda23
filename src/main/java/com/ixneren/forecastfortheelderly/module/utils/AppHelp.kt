package com.ixneren.forecastfortheelderly.module.utils

import android.app.Activity
import android.app.Application
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.welsalia.common.AdHelper

/**
 * App-wide helpers: the Application, the ads' start-up and the soft keyboard.
 */
object AppHelp {

    /**
     * Must be set before CitySelectionHelper reads prefs or assets; reading it earlier throws.
     */
    lateinit var oApp: Application

    /** Interstitials the main screen shows. */
    private val mainPlacements = listOf("tab1_inter")

    /** Hands the main screen's placements to the ad SDK for preloading. */
    fun initAds(activity: Activity) {
        // Only enabled placements are handed on; with none enabled the list is empty.
        AdHelper.preload(mainPlacements.filter { AdHelper.isEnabled(it) })
    }

    /** Hides the soft keyboard that [view] opened. */
    fun closeKeybord(view: View) {
        // If the service is missing, imm is null and only the focus is cleared.
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
        view.clearFocus()
    }
}
