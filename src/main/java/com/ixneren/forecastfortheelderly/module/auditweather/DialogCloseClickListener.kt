package com.ixneren.forecastfortheelderly.module.auditweather

import android.app.AlertDialog
import android.view.View

/**
 * The close button of the 40-day dialog: closes it and stops the countdown.
 */
class DialogCloseClickListener(
    private val dialog: AlertDialog,
    private val fragment: AuditWeatherFragment,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        dialog.dismiss()
        // Cancelling keeps the countdown's onFinish from playing the video after the user closed
        // the dialog.
        fragment.countDownTimer?.cancel()
    }
}
