/*
 * Counts three seconds down on the fragment's positive button, once per second. It then requests
 * the "reward_30days" ad and dismisses the dialog. The ad callback opens Day40Fragment from the
 * fragment's activity.
 */
package com.ixneren.forecastfortheelderly.module.home

import android.app.AlertDialog
import android.os.CountDownTimer

import com.welsalia.base.util.FragmentNavigator
import com.ixneren.forecastfortheelderly.module.day40.Day40Fragment

class RewardCountDownTimer(
    private val fragment: HomeFragment,
    private val dialog: AlertDialog,
) : CountDownTimer(3000, 1000) {

    override fun onFinish(){
        fragment.showRewardAd("reward_30days", RewardDay40Action(fragment))
        dialog.dismiss()
    }

    /**
     * Rounds up to whole seconds, so 2001 ms left gives (2001 + 999) / 1000 = 3.
     */
    override fun onTick(millisUntilFinished: Long){
        @Suppress("SetTextI18n")
        fragment.positiveButton.text = "观看视频(${(millisUntilFinished + 999) / 1000}秒)"
    }

    class RewardDay40Action(private val fragment: HomeFragment) : () -> Unit {

        override fun invoke() {
            val activity = fragment.requireActivity()
            FragmentNavigator.navigate(FragmentNavigator(activity), Day40Fragment::class.java)
        }
    }
}
