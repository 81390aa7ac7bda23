// Stand-in for an obfuscated permission-library helper f7.h (not its real code): are all permissions granted.
@file:Suppress("ClassName")

package f7

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

object h_2 {

    @JvmStatic
    fun b(context: Context, permissions: List<String>): Boolean =
        permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }
}
