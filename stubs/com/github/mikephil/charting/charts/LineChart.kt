// Stand-in for MPAndroidChart's LineChart (not its real code): draws the highs and the lows as two lines.
package com.github.mikephil.charting.charts

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

class LineChart @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private var highs: List<Float> = emptyList()
    private var lows: List<Float> = emptyList()
    private val density = resources.displayMetrics.density

    private val highPaint = linePaint(0xFFFF8C00.toInt())
    private val lowPaint = linePaint(0xFF1E88E5.toInt())

    /**
     * This takes two plain float lists and copies them, unlike MPAndroidChart, whose
     * LineChart.setData takes a LineData object.
     */
    fun setData(highs: List<Float>, lows: List<Float>) {
        this.highs = highs.toList()
        this.lows = lows.toList()
        invalidate()
    }

    /**
     * Only the two series are drawn, on one shared scale, with no axes, labels or legend, which
     * MPAndroidChart's LineChart draws by default.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val all = highs + lows
        if (all.isEmpty()) return
        val min = all.min()
        val range = (all.max() - min).takeIf { it > 0f } ?: 1f
        drawSeries(canvas, highs, highPaint, min, range)
        drawSeries(canvas, lows, lowPaint, min, range)
    }

    private fun drawSeries(canvas: Canvas, values: List<Float>, paint: Paint, min: Float, range: Float) {
        if (values.isEmpty()) return
        val margin = 8 * density
        val left = paddingLeft + margin
        val top = paddingTop + margin
        val w = width - paddingRight - margin - left
        val h = height - paddingBottom - margin - top
        val step = if (values.size > 1) w / (values.size - 1) else 0f
        val path = Path()
        values.forEachIndexed { i, v ->
            val x = left + i * step
            val y = top + h * (1f - (v - min) / range)
            if (i == 0) path.moveTo(x, y) else path.lineTo(x, y)
            canvas.drawCircle(x, y, 2 * density, paint)
        }
        canvas.drawPath(path, paint)
    }

    private fun linePaint(color: Int) = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        this.color = color
        style = Paint.Style.STROKE
        strokeWidth = 2 * density
    }
}
