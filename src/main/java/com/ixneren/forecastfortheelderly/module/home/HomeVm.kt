/*
 * Home screen ViewModel with an empty body; all behaviour is inherited from PublicVm.
 */
package com.ixneren.forecastfortheelderly.module.home

import android.app.Application
import com.ixneren.forecastfortheelderly.module.base.PublicVm

class HomeVm(app: Application) : PublicVm(app){
}
