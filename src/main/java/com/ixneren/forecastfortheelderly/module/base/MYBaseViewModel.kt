package com.ixneren.forecastfortheelderly.module.base

import android.app.Application
import com.welsalia.base.arch.BaseViewModel

/**
 * The app's view-model layer over the base library's BaseViewModel.
 */
open class MYBaseViewModel(app: Application) : BaseViewModel(app)
