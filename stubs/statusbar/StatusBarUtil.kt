// Stand-in for the base library's StatusBarUtil (not its real code).
package statusbar

import android.app.Activity
import android.graphics.Color
import androidx.core.view.WindowCompat

object StatusBarUtil {

    /** Lays the page out behind a transparent status bar. */
    @JvmStatic
    fun setTransparent(activity: Activity) {
        WindowCompat.setDecorFitsSystemWindows(activity.window, false)
        @Suppress("DEPRECATION")
        activity.window.statusBarColor = Color.TRANSPARENT
    }

    /** Dark status bar icons, for a light page. */
    @JvmStatic
    fun setLightMode(activity: Activity) {
        WindowCompat.getInsetsController(activity.window, activity.window.decorView)
            .isAppearanceLightStatusBars = true
    }
}
