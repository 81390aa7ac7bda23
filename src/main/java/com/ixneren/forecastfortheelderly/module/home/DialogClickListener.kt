/*
 * Handles a dialog button click according to kind. Kind 0 treats target as an AlertDialog,
 * dismisses it and cancels the home fragment's countdown. Any other kind treats target as a
 * SweetDialog.Wrapper.
 */
package com.ixneren.forecastfortheelderly.module.home

import android.app.AlertDialog
import android.view.View

import androidx.fragment.app.Fragment

import com.rainy.dialog.SweetDialog

class DialogClickListener(
    private val target: Any,
    private val fragment: Fragment,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                (target as AlertDialog).dismiss()
                (fragment as HomeFragment).countDownTimer?.cancel()
            }
            else -> {
                (target as SweetDialog.Wrapper).run {
                    // The wrapper's clickAction runs after this check whether or not autoDismiss
                    // is set.
                    if (autoDismiss) {
                        (fragment as SweetDialog).dialog?.dismiss()
                    }
                    clickAction?.invoke()
                }
            }
        }
    }
}
