/*
 * Adapts a lambda into a lifecycle Observer, forwarding each value, null included.
 */
package com.ixneren.forecastfortheelderly.module.home

import androidx.lifecycle.Observer

class FunctionObserver<T>(private val callback: (T?) -> Unit) : Observer<T?> {

    override fun onChanged(value: T?) {
        callback(value)
    }
}
