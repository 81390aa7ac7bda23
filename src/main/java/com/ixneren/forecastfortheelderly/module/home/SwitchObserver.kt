/*
 * Forwards each observed value, null included, to the callback; both kind branches make the
 * identical call.
 */
package com.ixneren.forecastfortheelderly.module.home

import androidx.lifecycle.Observer

class SwitchObserver<T>(
    private val kind: Int,
    private val callback: (T?) -> Unit,
) : Observer<T?> {

    override fun onChanged(value: T?) {
        when (kind) {
            0 -> {
                callback(value)
            }
            else -> {
                callback(value)
            }
        }
    }
}
