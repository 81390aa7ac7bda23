package com.ixneren.forecastfortheelderly.module.prepo

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.ixneren.forecastfortheelderly.module.base.MYBaseViewModel
import com.welsalia.common.AccountHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * View model of the city picker pages (provinces and the cities of one province).
 */
class PerpoVm(app: Application) : MYBaseViewModel(app) {

    /** Read from the billing helper each time. */
    val isVip: Boolean get() = AccountHelper.vip

    /** True when a chosen city becomes the located ("local") city and the main screen opens. */
    var isLocal = false

    /**
     * Lets the pages run work in viewModelScope, so it stops when the view model is cleared.
     */
    fun launch(block: suspend CoroutineScope.() -> Unit) = viewModelScope.launch(block = block)
}
