/*
 * View model for MainActivity that adds nothing to MYBaseViewModel.
 */
package com.ixneren.forecastfortheelderly.module.activity

import android.app.Application
import com.ixneren.forecastfortheelderly.module.base.MYBaseViewModel

class MainVm(app: Application) : MYBaseViewModel(app)
