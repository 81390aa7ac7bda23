// Stand-in for the in-house common library's IAhzyParamsProvider (not its real code).
package com.welsalia.common

/** Implemented by the app's Application class. */
interface IAhzyParamsProvider {
    fun isDebug(): Boolean
}
