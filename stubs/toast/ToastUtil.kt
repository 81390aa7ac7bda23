// Stand-in for the base library's ToastUtil (not its real code): Android toasts.
package toast

import android.app.Activity
import android.content.Context
import android.widget.Toast
import androidx.fragment.app.Fragment

object ToastUtil {

    @JvmStatic
    fun showContextToast(context: Context, msg: String) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun show(activity: Activity, msg: String) = showContextToast(activity, msg)

    @JvmStatic
    fun show(fragment: Fragment, msg: String) {
        fragment.context?.let { showContextToast(it, msg) }
    }

    @JvmStatic
    fun showToast(fragment: Fragment, msg: String) = show(fragment, msg)

    @JvmStatic
    fun showWarning(fragment: Fragment, msg: String) = show(fragment, msg)
}
