package com.ixneren.forecastfortheelderly.module.auditweather

import android.content.DialogInterface

/**
 * The dialog's own positive button: closes the dialog.
 */
class WatchVideoDialogClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // The interface allows a null dialog; then nothing happens.
        dialog?.dismiss()
    }
}
