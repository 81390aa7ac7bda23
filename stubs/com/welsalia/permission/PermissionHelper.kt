// Stand-in for the in-house permission library's PermissionHelper (not its real code).
package com.welsalia.permission

import android.app.Activity
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.ixneren.forecastfortheelderly.module.utils.PermissionCallback

object PermissionHelper {

    private const val REQUEST_CODE = 0x5e11
    private var nextKey = 0

    /**
     * Asks Android for [permission]; [callback] runs only once it is granted (at once when it is
     * held already). A refusal shows [deniedMsg].
     */
    @JvmStatic
    fun request(
        activity: Activity,
        permission: String,
        rationale: String?,
        deniedMsg: String?,
        arg5: Any? = null,
        callback: PermissionCallback
    ) {
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            callback.onGranted()
            return
        }
        if (activity !is ComponentActivity) {
            ActivityCompat.requestPermissions(activity, arrayOf(permission), REQUEST_CODE)
            return
        }
        // The registry asks through ActivityCompat.requestPermissions and hands back the answer.
        var launcher: ActivityResultLauncher<String>? = null
        launcher = activity.activityResultRegistry.register(
            "com.welsalia.permission#" + nextKey++,
            ActivityResultContracts.RequestPermission()
        ) { granted ->
            Handler(Looper.getMainLooper()).post { launcher?.unregister() }
            if (granted) {
                callback.onGranted()
            } else if (!deniedMsg.isNullOrEmpty()) {
                Toast.makeText(activity, deniedMsg, Toast.LENGTH_SHORT).show()
            }
        }
        launcher.launch(permission)
    }
}
