// Stand-in for MPAndroidChart's ScatterChart (not its real code): a plain view; nothing feeds it.
package com.github.mikephil.charting.charts

import android.content.Context
import android.util.AttributeSet
import android.view.View

class ScatterChart @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs)
