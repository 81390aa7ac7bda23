package com.ixneren.forecastfortheelderly.module.utils

/**
 * Called once the requested permission is held.
 */
fun interface PermissionCallback {
    /**
     * As a fun interface, a Kotlin lambda can be passed for it.
     */
    fun onGranted()
}
