/*
 * Adds nothing to PublicVm; the fragment uses its inherited lists and refresh.
 */
package com.ixneren.forecastfortheelderly.module.audithome

import android.app.Application
import com.ixneren.forecastfortheelderly.module.base.PublicVm

class AuditHomeViewModel(app: Application): PublicVm(app)
