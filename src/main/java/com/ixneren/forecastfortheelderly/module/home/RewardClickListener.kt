/*
 * On click, requests the "reward_30days" ad with Day40NavigationAction as its callback, then
 * dismisses the dialog and cancels the fragment's countdown timer.
 */
package com.ixneren.forecastfortheelderly.module.home

import android.app.AlertDialog
import android.view.View

class RewardClickListener(
    private val fragment: HomeFragment,
    private val dialog: AlertDialog,
) : View.OnClickListener {

    override fun onClick(v: View) {
        fragment.showRewardAd("reward_30days", Day40NavigationAction(fragment))
        dialog.dismiss()
        fragment.countDownTimer?.cancel()
    }
}
