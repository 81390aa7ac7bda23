/*
 * Sets up the process when the application starts. It stores itself in AppHelp, points UrlConfig
 * at the forecast.api system property when that property is set and not blank, and starts Koin
 * with appModule. appModule declares factories for eleven view models. isDebug answers
 * IAhzyParamsProvider from the installed app's debuggable flag.
 */
package com.ixneren.forecastfortheelderly

import android.app.Application
import android.content.pm.ApplicationInfo
import app.locate.UrlConfig
import com.ixneren.forecastfortheelderly.module.activity.MainVm
import com.ixneren.forecastfortheelderly.module.audithome.AuditHomeViewModel
import com.ixneren.forecastfortheelderly.module.auditweather.AuditWeatherViewModel
import com.ixneren.forecastfortheelderly.module.base.PublicVm
import com.ixneren.forecastfortheelderly.module.day40.Day40Vm
import com.ixneren.forecastfortheelderly.module.glass.GlassViewModel
import com.ixneren.forecastfortheelderly.module.home.HomeVm
import com.ixneren.forecastfortheelderly.module.prepo.PerpoVm
import com.ixneren.forecastfortheelderly.module.search.SearchCityVm
import com.ixneren.forecastfortheelderly.module.seting.SetVm
import com.ixneren.forecastfortheelderly.module.teday.TeDayVm
import com.ixneren.forecastfortheelderly.module.utils.AppHelp
import com.welsalia.common.IAhzyParamsProvider
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module

class App : Application(), IAhzyParamsProvider {

    override fun onCreate() {
        super.onCreate()
        // Assigned first, so it is already set when Koin starts and before any view model can be
        // built.
        AppHelp.oApp = this
        // The weather API's base URL, e.g. the local stand-in server's.
        System.getProperty("forecast.api")?.takeIf { it.isNotBlank() }?.let { UrlConfig.configure(it) }
        // One Koin per process; a new App (e.g. one per Robolectric test) replaces the old one.
        if (GlobalContext.getOrNull() != null) stopKoin()
        // androidContext registers this App with Koin, so get() calls that ask for the Android
        // context can be resolved. modules loads the factories, which build nothing until a view
        // model is requested.
        startKoin {
            androidContext(this@App)
            modules(appModule)
        }
    }

    /**
     * FLAG_DEBUGGABLE is one bit of applicationInfo.flags; masking with it leaves a non-zero value
     * only for a debuggable install.
     */
    override fun isDebug(): Boolean = (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0

    companion object {
        /**
         * Each viewModel factory runs when a screen requests that view model. Each get() is
         * resolved by the parameter's type, so a missing definition fails at that request rather
         * than at startup.
         */
        val appModule = module {
            viewModel { MainVm(get()) }
            viewModel { HomeVm(get()) }
            viewModel { AuditHomeViewModel(get()) }
            viewModel { AuditWeatherViewModel(get()) }
            viewModel { GlassViewModel(get()) }
            viewModel { PerpoVm(get()) }
            viewModel { SearchCityVm(get()) }
            viewModel { Day40Vm(get()) }
            viewModel { TeDayVm(get()) }
            viewModel { PublicVm(get()) }
            // SetVm alone takes two dependencies; both are resolved by type in the same way.
            viewModel { SetVm(get(), get()) }
        }
    }
}
