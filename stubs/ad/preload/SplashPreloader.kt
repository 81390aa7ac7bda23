// Stand-in for the ad wrapper's splash preloader (not its real code); hands over to the ad stand-in.
package ad.preload

import android.app.Application
import com.welsalia.common.AdHelper

object SplashPreloader {

    @JvmStatic
    fun preload(app: Application, placementId: String) = AdHelper.preload(listOf(placementId))
}
