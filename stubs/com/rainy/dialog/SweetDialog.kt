// Stand-in for the rainy dialog library's SweetDialog (not its real code).
package com.rainy.dialog

import androidx.fragment.app.DialogFragment

open class SweetDialog : DialogFragment() {

    /** A dialog button: whether a tap closes the dialog, and what it does. */
    class Wrapper(
        var autoDismiss: Boolean = true,
        var clickAction: (() -> Unit)? = null
    )
}
