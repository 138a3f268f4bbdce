/*
 * Draws a step-challenge bar chart on top of MPAndroidChart's BarChart, with hidden axis labels, a
 * dashed goal line on the right axis and a custom highlight marker. init configures the axes and
 * swaps in AxisIconRenderer, BaselineRenderer and RoundedBarChartRenderer. Callers pass data
 * through setDataWithLimit and must call setXAxisLabels before any bar is highlighted, because
 * drawMarkers reads dateLabels at the highlighted entry's index. onDraw runs its own drawing
 * order: highlights inside the content clip, then axes, limit lines and bars, and markers last
 * with a colored ring and a date caption under the plot.
 */
package com.veldario.veldario.core.widgets.widget.barchart.challenge

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.veldario.veldario.core.widgets.widget.barchart.VeldarioMarkerView
import app.chart.IndexAxisFormatter
import com.veldario.veldario.androidui.R
import app.statistics.chart.AxisIconRenderer
import app.statistics.chart.BaselineRenderer
import app.statistics.chart.RoundedBarChartRenderer

class StepChallengeBarChartView(context: Context, attrs: AttributeSet?) : BarChart(context, attrs) {



    /**
     * Indexed by entry position in drawMarkers, so it needs at least as many items as the data set
     * has entries; set only through setXAxisLabels.
     */
    lateinit var dateLabels: List<String>

    /**
     * Paint for the date caption under a highlighted bar; textSize is in pixels, not sp.
     */
    private val textPaint: Paint = Paint().apply {
        // 设置文本大小和颜色
        textSize = 25f
        color = Color.GRAY
        isAntiAlias = true
    }

    /**
     * Outer ring paint; drawMarkers sets its color to the highlighted bar's color on every draw.
     */
    var borderPaint = Paint()
    /**
     * White disc drawn over the ring, leaving a 5 px colored border (radius 20 minus 15).
     */
    var circlePaint = Paint().apply {
        //设置填充颜色
        color = Color.WHITE
    }

    /**
     * Used for both the goal limit line and its label in setDataWithLimit.
     */
    private val accentColor: Int = ContextCompat.getColor(context, R.color.green)

    private val axisColor: Int = Color.parseColor("#a6a6a6")

    /**
     * The base chart's constructor calls init before this class's property initializers run, so
     * this method must not read textPaint, accentColor or the other fields.
     */
    override fun init() {
        super.init()
        // set chart features
        axisLeft.setDrawAxisLine(false)
        axisLeft.setDrawLabels(false)
        axisLeft.setDrawGridLines(false)
        // Bars start from zero on the left axis, which is the axis the bars use by default.
        axisLeft.setAxisMinimum(0f)

        axisRight.setDrawLabels(false)
        axisRight.setDrawGridLines(false)
        // The zero line serves as the chart's baseline, while labels and grid lines stay hidden.
        axisRight.setDrawZeroLine(true)
        axisRight.setAxisMinimum(0f)
        axisRight.setLabelCount(1, true)
        axisRight.textColor = axisColor

        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)
        xAxis.setTextSize(10f)
        xAxis.setTextColor(axisColor)
        xAxis.setDrawLabels(false)
        xAxis.setDrawGridLines(false)
        xAxis.setDrawAxisLine(true)

        // Leaves room below the content area for the date caption that drawMarkers draws 35 to 45
        // px under it.
        extraBottomOffset = 40f

        marker = VeldarioMarkerView(
            context,
            R.layout.view_chart_marker2
        )

        setBackgroundColor(ResourcesCompat.getColor(resources, android.R.color.transparent, null))
        description = null
        legend.isEnabled = false

        setXAxisRenderer(
            AxisIconRenderer(
                viewPortHandler,
                xAxis,
                getTransformer(YAxis.AxisDependency.LEFT),
                context
            )
        )

        // The right axis uses the left axis's transformer, so its limit line and baseline are
        // placed with the same value-to-pixel mapping as the bars.
        mAxisRendererRight = BaselineRenderer(
            viewPortHandler,
            axisRight,
            getTransformer(YAxis.AxisDependency.LEFT),
            context
        )

        // onDraw calls this renderer's drawBackground, drawHighlighted and drawData.
        mRenderer = RoundedBarChartRenderer(
            this.resources,
            this,
            mAnimator,
            mViewPortHandler
        )
    }

    /**
     * For each highlight, draws the marker bubble, then a ring in the bar's color at the marker
     * point, then that entry's date label centered under the plot.
     */
    override fun drawMarkers(canvas: Canvas) {

        // if there is no marker view or drawing marker is disabled
        if (mMarker == null || !isDrawMarkersEnabled || !valuesToHighlight())
            return

        for (i in mIndicesToHighlight.indices) {

            val highlight = mIndicesToHighlight[i]

            val set = mData.getDataSetByIndex(highlight.dataSetIndex) as IBarDataSet
            // The entry can be null when the highlight no longer matches the data.
            val e = mData.getEntryForHighlight(mIndicesToHighlight[i]) as BarEntry?

            val entryIndex = set.getEntryIndex(e)

            // Skips bars the x animation has not revealed yet: with 7 entries and phaseX 0.5 the
            // limit is 3.5, so index 4 is skipped.
            if (e == null || entryIndex > set.entryCount * 1f * mAnimator.phaseX)
                continue

            val pos = getMarkerPosition(highlight)

            // check bounds
            if (!mViewPortHandler.isInBounds(pos[0], pos[1]))
                continue


            // Per-bar colors when available; with 7 bars but one color, index 3 falls back to
            // colors[0].
            val color = if (entryIndex < mData.colors.size) {
                mData.colors[entryIndex]
            } else {
                mData.colors[0]
            }

            // Only VeldarioMarkerView can tint its bubble with the bar colour. Other markers just
            // refresh their content.
            if (mMarker is VeldarioMarkerView) {
                // The tinted bubble is only used when there are colors; otherwise the marker
                // refreshes its content untinted.
                if (mData.colors.isNotEmpty()) {
                    (mMarker as VeldarioMarkerView).refreshBubble(e, highlight, color)
                } else {
                    mMarker.refreshContent(e, highlight)
                }
            } else {
                mMarker.refreshContent(e, highlight)
            }

            // draw the marker
            mMarker.draw(canvas, pos[0], pos[1])

            // Draw the circle at the marker position
            borderPaint.color = color // 设置颜色
            // The ring is drawn after the marker, so it sits on top of the bubble at the bar's
            // position.
            canvas.drawCircle(pos[0], pos[1],20f, borderPaint) // 绘制圆圈
            canvas.drawCircle(pos[0], pos[1],15f, circlePaint) // 绘制圆圈

            // Draw the text
            val showText = e.y > 20
            val textToDraw = dateLabels[entryIndex] // 获取要显示的文本

            val textWidth = textPaint.measureText(textToDraw) // 测量文本宽度
            // Centers the caption on the marker's x position.
            val startX = pos[0] - textWidth / 2f // 计算文本的起始X坐标

            canvas.drawText(
                textToDraw,
                startX,
                viewPortHandler.contentRect.bottom + 20f + if (showText) 15f else 25f,
                textPaint
            )

        }
    }

    /**
     * Draws in a fixed order: background and grid lines, then highlights (clipped to the content
     * area), then axis lines, limit lines, labels, bars, description and markers. Highlights go
     * before the bars, so the bars paint over them.
     */
    override fun onDraw(canvas: Canvas?) {
        if (mData == null || canvas == null)
            return

        drawGridBackground(canvas)

        // The clip keeps background, grid lines and highlights inside the plot area. The saved
        // count is restored once these are drawn.
        var clipRestoreCount = canvas.save()
        canvas.clipRect(mViewPortHandler.contentRect)

        // Draw the default elements
        mRenderer.drawBackground(canvas)

        if (!xAxis.isDrawGridLinesBehindDataEnabled) mXAxisRenderer.renderGridLines(canvas)
        if (!mAxisLeft.isDrawGridLinesBehindDataEnabled) mAxisRendererLeft.renderGridLines(canvas)
        if (!mAxisRight.isDrawGridLinesBehindDataEnabled) mAxisRendererRight.renderGridLines(canvas)


        if (valuesToHighlight()) mRenderer.drawHighlighted(canvas, mIndicesToHighlight)

        canvas.restoreToCount(clipRestoreCount)


        // Recomputes axis entries from the current min and max on every frame; false means the
        // axis is not inverted.
        if (mAxisLeft.isEnabled)
            mAxisRendererLeft.computeAxis(
                mAxisLeft.mAxisMinimum,
                mAxisLeft.mAxisMaximum,
                false
            )
        if (mAxisRight.isEnabled)
            mAxisRendererRight.computeAxis(
                mAxisRight.mAxisMinimum,
                mAxisRight.mAxisMaximum,
                false
            )
        if (xAxis.isEnabled)
            mXAxisRenderer.computeAxis(
                xAxis.mAxisMinimum,
                xAxis.mAxisMaximum,
                false
            )

        mXAxisRenderer.renderAxisLine(canvas)
        mAxisRendererLeft.renderAxisLine(canvas)
        mAxisRendererRight.renderAxisLine(canvas)

        // make sure lines are always drawn before data
        if (xAxis.isDrawGridLinesBehindDataEnabled) {
            mXAxisRenderer.renderGridLines(canvas)
        }

        // make sure lines are always drawn before data
        if (mAxisLeft.isDrawGridLinesBehindDataEnabled) {
            mAxisRendererLeft.renderGridLines(canvas)
        }


        // make sure lines are always drawn before data
        if (mAxisRight.isDrawGridLinesBehindDataEnabled) {
            mAxisRendererRight.renderGridLines(canvas)
        }

        // This pass and the next both run before drawData, so limit lines end up under the bars
        // whichever way isDrawLimitLinesBehindDataEnabled is set.
        if (xAxis.isEnabled && xAxis.isDrawLimitLinesBehindDataEnabled)
            mXAxisRenderer.renderLimitLines(canvas)

        if (mAxisLeft.isEnabled && mAxisLeft.isDrawLimitLinesBehindDataEnabled)
            mAxisRendererLeft.renderLimitLines(canvas)

        if (mAxisRight.isEnabled && mAxisRight.isDrawLimitLinesBehindDataEnabled)
            mAxisRendererRight.renderLimitLines(canvas)

        if (xAxis.isEnabled && !xAxis.isDrawLimitLinesBehindDataEnabled)
            mXAxisRenderer.renderLimitLines(canvas)

        if (mAxisLeft.isEnabled && !mAxisLeft.isDrawLimitLinesBehindDataEnabled)
            mAxisRendererLeft.renderLimitLines(canvas)

        if (mAxisRight.isEnabled && !mAxisRight.isDrawLimitLinesBehindDataEnabled)
            mAxisRendererRight.renderLimitLines(canvas)

        mXAxisRenderer.renderAxisLabels(canvas)
        mAxisRendererLeft.renderAxisLabels(canvas)
        mAxisRendererRight.renderAxisLabels(canvas)

        // With clipping on, bars that reach past the content rect are cut at its edge.
        if (isClipValuesToContentEnabled) {
            clipRestoreCount = canvas.save()
            canvas.clipRect(mViewPortHandler.contentRect)

            mRenderer.drawData(canvas)

            canvas.restoreToCount(clipRestoreCount)
        } else {
            mRenderer.drawData(canvas)
        }

        // Draw the default elements
        mLegendRenderer.renderLegend(canvas)
        drawDescription(canvas)

        // - maybe draw markers
        drawMarkers(canvas)

    }


    /**
     * A negative limit draws no goal line. Earlier lines are always removed first, so repeated
     * calls don't stack them. Labels shorten by integer division: 8500 gives "8k", 750 gives
     * "750".
     */
    fun setDataWithLimit(data: BarData?, limit: Float) {
        setData(data)
        axisRight.removeAllLimitLines()
        if (limit >= 0) {
            val limitText = if (limit.toInt() >= 1000) (limit.toInt()/1000).toString()+"k" else limit.toInt().toString()
            val limitLine = LimitLine(limit, limitText)
            limitLine.labelPosition = LimitLine.LimitLabelPosition.RIGHT_TOP
            limitLine.textColor = accentColor
            limitLine.lineColor = accentColor
            limitLine.lineWidth = 1f
            // Dashes of 2 px with 5 px gaps, starting at phase 0.
            limitLine.enableDashedLine(2f, 5f, 0f)
            axisRight.addLimitLine(limitLine)
        }
    }

    /**
     * Null label or icon lists become empty lists for the formatter; dateLabels is kept for
     * drawMarkers.
     */
    fun setXAxisLabels(xLabels: List<String>?, xIcons: List<Int>?, dateLabels: List<String>) {
        xAxis.valueFormatter = IndexAxisFormatter(xLabels.orEmpty(), xIcons.orEmpty())

        this.dateLabels = dateLabels
    }

    /**
     * After the data is set, this sets fixed viewport offsets: top is 0, and left, right and
     * bottom keep their current values. Fixed offsets turn off the chart's automatic offset
     * calculation.
     */
    override fun setData(data: BarData?) {
        super.setData(data)
        setViewPortOffsets(viewPortHandler.contentRect.left, 0f,
            viewPortHandler.offsetRight(), viewPortHandler.offsetBottom()
        )

        // Y zoom and double-tap zoom are off, but touch stays on so taps can highlight bars.
        isScaleYEnabled = false
        isDoubleTapToZoomEnabled = false
        setDrawBarShadow(true)
        setTouchEnabled(true)
        axisLeft.axisMinimum = 0f
    }
}
