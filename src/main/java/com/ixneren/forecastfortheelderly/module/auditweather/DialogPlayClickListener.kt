package com.ixneren.forecastfortheelderly.module.auditweather

import android.app.AlertDialog
import android.view.View
import com.welsalia.base.util.IntentStarter
import com.ixneren.forecastfortheelderly.module.day40.Day40Fragment

/**
 * "Watch video" on the 40-day dialog: plays the reward video at once, then opens the 40-day page;
 * the dialog closes and its countdown stops.
 */
class DialogPlayClickListener(
    private val dialog: AlertDialog,
    private val fragment: AuditWeatherFragment,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.showRewardAd("reward_30days") {
            IntentStarter(fragment.requireActivity()).startFragment(Day40Fragment::class.java)
        }
        dialog.dismiss()
        // Without cancelling, the countdown's onFinish would play the video and open the 40-day
        // page a second time.
        fragment.countDownTimer?.cancel()
    }
}
