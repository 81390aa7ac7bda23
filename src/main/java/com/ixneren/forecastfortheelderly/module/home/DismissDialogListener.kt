package com.ixneren.forecastfortheelderly.module.home

import android.content.DialogInterface

/**
 * The 40-day dialog's own positive button: closes the dialog.
 */
class DismissDialogListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // The interface allows a null dialog; then nothing happens.
        dialog?.dismiss()
    }
}
