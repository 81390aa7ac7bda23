package com.ixneren.forecastfortheelderly.module.utils

import com.ixneren.forecastfortheelderly.data.bean.Day30

/** The last daily list loaded (set by CitySelectionHelper). */
object ForecastCache {
    var day30List: List<Day30>? = null
}
