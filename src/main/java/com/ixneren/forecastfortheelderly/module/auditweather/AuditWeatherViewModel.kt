/*
 * Adds nothing to PublicVm, whose lists and refresh the fragment uses.
 */
package com.ixneren.forecastfortheelderly.module.auditweather

import android.app.Application
import com.ixneren.forecastfortheelderly.module.base.PublicVm

class AuditWeatherViewModel(app: Application) : PublicVm(app)
