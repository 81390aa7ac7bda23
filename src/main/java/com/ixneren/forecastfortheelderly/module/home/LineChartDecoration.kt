/*
 * Draws two temperature curves over a horizontally scrolling RecyclerView, with the x and y of
 * each Point forming separate series. onDrawOver places each index with computeX, which follows
 * the scroll offset. It places each value with computeY on one vertical scale shared by both
 * series. setPoints swaps the data and forces a redraw. One Paint is reused for lines, dots and
 * rings, so each step sets its own width and color.
 */
package com.ixneren.forecastfortheelderly.module.home

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import kotlin.random.Random

import utils.DensityUtil

class LineChartDecoration(private val recyclerView: RecyclerView) : RecyclerView.ItemDecoration() {

    companion object {

        /**
         * 计算图标的X轴坐标。
         */
        fun computeX(recyclerView: RecyclerView, position: Int, itemWidth: Int, scrollX: Int): Float {
            // Gives the centre of the slot at position, moved by padding and scroll. For example,
            // itemWidth 100, position 2, scrollX 50 and padding 0 give 200 + 50 - 50 + 0 = 200.
            return position * itemWidth + itemWidth * 0.5f - scrollX + recyclerView.paddingStart
        }

        /**
         * 计算图表的Y轴坐标。
         */
        fun computeY(temperature: Int, maxTemperature: Int, minTemperature: Int, height: Int, decoration: LineChartDecoration): Float {
            // Maps max to topOffset + textHeight and min to height - bottomOffset - textHeight,
            // linearly between them. If max equals min, the divisor is 0f and the result is NaN.
            return (height - decoration.topOffset - decoration.bottomOffset - decoration.textHeight * 2) * ((maxTemperature - temperature) / (maxTemperature - minTemperature).toFloat()) + decoration.textHeight + decoration.topOffset
        }
    }

    // 圆圈描边宽度。
    private val strokeWidth = DensityUtil.dpToPx(2, recyclerView.context)

    // 折线宽度
    private val lineWidth = DensityUtil.dpToPx(2, recyclerView.context)

    // 图标点的大小。
    private val pointSize = DensityUtil.dpToPx(10, recyclerView.context)

    // 折线图顶部偏移量。
    private val topOffset = DensityUtil.dpToPx(180, recyclerView.context)

    // 折线图底部偏移量。
    private val bottomOffset = DensityUtil.dpToPx(10, recyclerView.context)

    // 两倍文字高度，用于给文字预留空间以及文字的上下偏移。
    private val textHeight = Paint().apply { textSize = DensityUtil.spToPx(16, recyclerView.context) }.run { (fontMetrics.descent - fontMetrics.ascent) * 2 }


    // 画笔。
    private val linePaint = Paint().apply {
        style = Paint.Style.STROKE
        strokeWidth = this@LineChartDecoration.strokeWidth
        color = -0x35C0

        strokeCap = Paint.Cap.ROUND
        isAntiAlias = true
    }

    private val textPaint = Paint().apply {
        textSize = DensityUtil.spToPx(16, recyclerView.context)
        color = Color.parseColor("#FFFFFF")
        isAntiAlias = true
        textAlign = Paint.Align.CENTER
    }

    // 数据。
    private var points: List<Point> = emptyList()

    /**
     * Seeds sixteen random points (0..15 is inclusive) before any other data arrives.
     */
    init {
        (0..15).mapTo(ArrayList()) {
            Point((0..10).random(Random), (20..30).random(Random))
        }
            .run {
                println(this)
                setPoints(this)
            }
    }
    fun setPoints(value: List<Point>) {
        points = value
        recyclerView.invalidateItemDecorations()
    }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(canvas, parent, state)

        // Returning here also keeps points.size from becoming a zero divisor and keeps minOf and
        // maxOf from throwing on an empty list.
        if (points.isEmpty()) return

        // 由于一般在RecyclerView中会使用RecyclerView.layoutManager设置水平的LinearLayoutManager，
        // 需要考虑与RecyclerView的滚动结合。
        val layoutManager = parent.layoutManager
        if (layoutManager !is LinearLayoutManager) return

        val scrollRange = layoutManager.computeHorizontalScrollRange(state)
        val height = parent.height
        val scrollX = layoutManager.computeHorizontalScrollOffset(state)
        // Splits the total scroll width by integer division, so 1600 px over 16 points gives 100
        // px per point.
        val itemWidth = scrollRange / points.size

        val minTemperature = points.minOf { minOf(it.x, it.y) }
        val maxTemperature = points.maxOf { maxOf(it.x, it.y) }

        listOf(points.map { it.x }, points.map { it.y }).forEachIndexed { groupIndex, data ->
            val color = Color.parseColor(if (groupIndex == 1) "#FFAC34" else "#0094ff")

            // 相邻两个点为一组，用二次曲线连接。
            val path = Path()
            // windowed(2) yields consecutive index-value pairs, so n values give n-1 pairs. A
            // single value gives none, and then nothing of that series is drawn.
            val pairs = data.withIndex().windowed(2)
            pairs.forEach {
                path.moveTo(computeX(parent, it.first().index, itemWidth, scrollX), computeY(it.first().value, maxTemperature, minTemperature, height, this))
                val firstWidth = computeX(parent, it.first().index, itemWidth, scrollX)
                val lastWidth = computeX(parent, it.last().index, itemWidth, scrollX)
                val lastHeight = computeY(it.last().value, maxTemperature, minTemperature, height, this)
                // The control point sits mid-way horizontally and a fifth of the rise back from
                // the end height. For example, first y 100 and last y 200 give 20, so the control
                // y is 180.
                val lastCurve = (lastHeight - computeY(it.first().value, maxTemperature, minTemperature, height, this))/5
                path.quadTo((firstWidth + lastWidth)/2,lastHeight-lastCurve, lastWidth, lastHeight)

                // Width and color are reset for every pair because the point drawing below leaves
                // linePaint at the ring width, and that carries into the next series.
                linePaint.strokeWidth = lineWidth
                linePaint.color = Color.parseColor("#FFFFFF")
                canvas.drawPath(path, linePaint)
            }

            pairs.forEach { pair ->
                pair.forEach {
                    linePaint.strokeWidth = pointSize
                    linePaint.color = color
                    // drawPoint这个方法中第一个参数的x坐标就是x轴的中点，y坐标即图标应该在的高度。
                    canvas.drawPoint(computeX(parent, it.index, itemWidth, scrollX), computeY(it.value, maxTemperature, minTemperature, height, this), linePaint)
                    // 再在点的外圈画一个白色圆圈。
                    linePaint.strokeWidth = strokeWidth
                    linePaint.color = Color.WHITE
                    canvas.drawCircle(computeX(parent, it.index, itemWidth, scrollX), computeY(it.value, maxTemperature, minTemperature, height, this), pointSize / 2.toFloat(), linePaint)

                    // 绘制温度文字，两组数据分别显示在点的下方和上方。
                    linePaint.color = Color.parseColor("#FFFFFF")

                    // top is negative and bottom is positive, so subtracting their mean centres
                    // the text on y. For example, top -20 and bottom 6 give -7, which puts the
                    // baseline 7 px lower.
                    val offset = (textPaint.fontMetrics.top + textPaint.fontMetrics.bottom) / 2 // 文字的偏移量计算。
                    // textHeight holds two line heights, so ±0.5 moves each label one line off its
                    // dot: group 1 goes upward and group 0 goes downward.
                    canvas.drawText("${it.value}°C", computeX(parent, it.index, itemWidth, scrollX), computeY(it.value, maxTemperature, minTemperature, height, this) - offset + textHeight * (if (groupIndex == 1) -0.5f else 0.5f), textPaint)
                }
            }
        }
    }
}
