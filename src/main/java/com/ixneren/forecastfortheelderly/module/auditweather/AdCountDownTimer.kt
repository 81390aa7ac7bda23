package com.ixneren.forecastfortheelderly.module.auditweather

import android.app.AlertDialog
import android.os.CountDownTimer
import com.welsalia.base.util.IntentStarter
import com.ixneren.forecastfortheelderly.module.day40.Day40Fragment

/**
 * The 3-second countdown of the 40-day dialog: shows the seconds left on the dialog's button,
 * then plays the reward video, opens the 40-day page and closes the dialog.
 */
class AdCountDownTimer(
    private val dialog: AlertDialog,
    private val fragment: AuditWeatherFragment,
) : CountDownTimer(3000, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        // Rounds up, so 2,400 ms left shows 3 and 1 ms left shows 1.
        fragment.positiveButton.text = "观看视频(${(millisUntilFinished + 999) / 1000}秒)"
    }

    override fun onFinish() {
        // showRewardAd calls requireActivity, which throws once the fragment has left its
        // activity, so then only the dialog is closed.
        if (!fragment.isAdded) return run { dialog.dismiss() }
        fragment.showRewardAd("reward_30days") {
            IntentStarter(fragment.requireActivity()).startFragment(Day40Fragment::class.java)
        }
        dialog.dismiss()
    }
}
