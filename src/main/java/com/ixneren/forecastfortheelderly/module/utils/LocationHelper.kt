package com.ixneren.forecastfortheelderly.module.utils

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import androidx.lifecycle.MutableLiveData
import java.util.Locale
import kotlin.concurrent.thread

/**
 * Finds the device's city. [cityLiveData] holds the located place's name (the address's locality,
 * e.g. "石家庄市", else its sub-admin area); it starts locating when first observed, if the
 * location permission is held.
 */
class LocationHelper {

    val cityLiveData: MutableLiveData<String> = object : MutableLiveData<String>() {
        override fun onActive() {
            // Only an observer arriving while no city is known starts a lookup; if the app object
            // cannot be had, nothing is located.
            if (value == null) runCatching { AppHelp.oApp }.getOrNull()?.let { locate(it) }
        }
    }

    /** Looks the city up on a background thread and posts it; nothing happens without permission or a fix. */
    fun locate(context: Context) {
        // The thread keeps only the application context, never the caller's.
        val app = context.applicationContext
        if (!hasPermission(app)) return
        thread(name = "locate-city") {
            runCatching { findCity(app) }.getOrNull()?.let { cityLiveData.postValue(it) }
        }
    }

    private fun hasPermission(context: Context) =
        listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            .any { context.checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED }

    @SuppressLint("MissingPermission")
    private fun lastLocation(context: Context): Location? {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Takes the newest last known location of the three providers; a provider that throws or
        // has none is skipped, and no new location is requested.
        return listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER, LocationManager.PASSIVE_PROVIDER)
            .mapNotNull { runCatching { manager.getLastKnownLocation(it) }.getOrNull() }
            .maxByOrNull { it.time }
    }

    @Suppress("DEPRECATION")
    private fun findCity(context: Context): String? {
        val location = lastLocation(context) ?: return null
        if (!Geocoder.isPresent()) return null
        val address = Geocoder(context, Locale.CHINA)
            .getFromLocation(location.latitude, location.longitude, 1)
            ?.firstOrNull() ?: return null
        // A blank locality falls back to the sub-admin area; with both blank, null is returned and
        // nothing is posted.
        return address.locality?.takeIf { it.isNotBlank() } ?: address.subAdminArea?.takeIf { it.isNotBlank() }
    }

    companion object {
        val locationHelper: LocationHelper by lazy { LocationHelper() }
    }
}
