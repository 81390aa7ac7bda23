// Stand-in for the in-house common library's AhzyMineViewModel (not its real code).
package com.welsalia.common.module.mine

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.AccountHelper
import com.welsalia.common.data.bean.User

/** Update state and signed-in user, read from the update and sign-in stand-ins. */
open class AhzyMineViewModel(app: Application) : BaseViewModel(app) {

    val oIsNeedUpdate = MutableLiveData<Boolean?>(UpdateService.hasUpdate)

    val oUser = MutableLiveData<User?>(AccountHelper.getUser(app))
}
