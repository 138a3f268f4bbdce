/*
 * Bar chart built on MPAndroidChart's BarChart. init hides the left axis, gives the right axis one
 * forced label and a zero line, and installs AxisIconRenderer, BaselineRenderer and
 * RoundedBarChartRenderer. onDraw runs its own drawing sequence and draws markers only when the
 * last touch event was ACTION_UP, which onTouchEvent records before asking for a redraw.
 * drawMarkers colours each bubble and point ring from the data's colour list by entry index and
 * can add a date label from dateLabels below the chart. setData sets the top viewport offset to 0
 * and turns off y scaling and double-tap zoom.
 */
package com.veldario.veldario.core.widgets.widget.barchart.actvitiy

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import app.statistics.chart.AxisIconRenderer
import app.statistics.chart.BaselineRenderer
import app.statistics.chart.RoundedBarChartRenderer
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.data.BarEntry
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.veldario.veldario.core.widgets.widget.barchart.VeldarioMarkerView
import com.veldario.veldario.androidui.R

class StatisticsBarChartView : BarChart {
    /**
     * greenColor is read once at construction, while greyColor is a getter that reads the resource
     * again on each use.
     */
    private val greenColor = ContextCompat.getColor(context, R.color.green)
    private val greyColor: Int get() = ContextCompat.getColor(context, R.color.dark_grey)
    /**
     * Action of the most recent touch event, or null when the event was null; onDraw compares it
     * with ACTION_UP.
     */
    var lastAction: Int? = 0
    /**
     * Must be set before markers draw while subLabelsVisible is true, with one label for each
     * entry index that can be highlighted.
     */
    lateinit var dateLabels: List<String>
    var subLabelsVisible = true

    private val textPaint = Paint().apply {
        textSize = 25f
        color = Color.GRAY
        isAntiAlias = true
    }
    private var fillPaint: Paint = Paint()
    private var innerPaint = Paint().apply {
        color = Color.WHITE
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * The base chart's constructor calls this before this class's property initializers run, so it
     * reaches the grey colour through the greyColor getter rather than through a stored field.
     */
    override fun init() {
        super.init()
        axisLeft.apply {
            mDrawLabels = false
            mDrawAxisLine = false
            mDrawGridLines = false
            setAxisMinimum(0f)
        }

        axisRight.apply {
            mDrawAxisLine = false
            mDrawGridLines = false
            mDrawZeroLine = true
            setAxisMinimum(0f)
            // With mForceLabels, the right axis shows exactly one label.
            setLabelCount(1)
            mForceLabels = true
            mTextColor = greyColor
        }

        xAxis.apply {
            mPosition = 2

            setTextSize(10f)
            mTextColor = greyColor
            mDrawAxisLine = false
            mDrawGridLines = false
            mDrawLabels = true
        }

        // Leaves extra space below the content, where drawMarkers places its date labels.
        setExtraBottomOffset(40f)
        marker = VeldarioMarkerView(context, R.layout.view_chart_marker2)
        setBackgroundColor(ResourcesCompat.getColor(resources, android.R.color.transparent, null))
        description = null
        legend.mEnabled = false

        setXAxisRenderer(
            AxisIconRenderer(
                viewPortHandler,
                xAxis,
                this.mLeftAxisTransformer, context
            )
        )
        // Both the x-axis renderer and the right-axis renderer use the left-axis transformer.
        mAxisRendererRight = BaselineRenderer(
            viewPortHandler, axisRight, this.mLeftAxisTransformer, context
        )
        renderer = RoundedBarChartRenderer(
            resources, this, animator, viewPortHandler
        )
    }

    override fun drawMarkers(canvas: Canvas) {
        // Returns early when there is no marker, marker drawing is off or nothing is highlighted.
        if (mMarker == null || !mDrawMarkers || !valuesToHighlight()) return
        var i = 0
        val length = mIndicesToHighlight.size
        while (i < length) {
            val high = mIndicesToHighlight[i]
            val set = mData.getDataSetByIndex(high.dataSetIndex) as IBarDataSet
            val e = mData.getEntryForHighlight(mIndicesToHighlight[i])
            val entryIndex = set.getEntryIndex(e as BarEntry?)
            if (e == null || entryIndex > set.entryCount * 1f) {
                i++
                continue
            }
            val pos = getMarkerPosition(high)
            if (!mViewPortHandler
                    .isInBounds(pos[0], pos[1])
            ) {
                i++
                continue
            }
            // Picks the colour by entry index in the data's colour list and falls back to the
            // first colour, so index 5 with 3 colours uses colors[0].
            val color = if (entryIndex < mData.colors.size) {
                mData.colors[entryIndex]
            } else {
                mData.colors[0]
            }

            // A VeldarioMarkerView gets the bar's colour for its bubble, while any other marker
            // gets the plain refreshContent.
            if (mMarker is VeldarioMarkerView && mData.colors
                    .isNotEmpty()
            ) {
                (mMarker as VeldarioMarkerView).refreshBubble(
                    e,
                    high,
                    color
                )
            } else {
                mMarker.refreshContent(e, high)
            }
            mMarker.draw(
                canvas, pos[0], pos[1]
            )
            // A 20px circle in the bar colour with a 15px white circle on top draws a 5px ring at
            // the point.
            fillPaint.color = color
            canvas.drawCircle(
                pos[0], pos[1], 20.toFloat(), fillPaint
            )
            canvas.drawCircle(
                pos[0], pos[1], 15.toFloat(), innerPaint
            )
            if (subLabelsVisible) {
                // The label is centred on the point by subtracting half its measured width, and
                // drawn 45px below the content bottom.
                val subLabel = dateLabels[entryIndex]
                val width = textPaint.measureText(subLabel)
                canvas.drawText(
                    subLabel,
                    pos[0] - width / 2,
                    mViewPortHandler.mContentRect.bottom + 20 + 25,
                    textPaint
                )
            }
            i++
        }
    }

    /**
     * Draws the data, the grid lines whose mDrawGridLinesBehindData is false, and the highlights
     * clipped to the content rect. After restoring the clip it draws axis lines, the other grid
     * lines, limit lines, axis labels, values, the legend and the description. Markers come last
     * so they sit on top.
     */
    override fun onDraw(canvas: Canvas?) {
        if (mData == null || canvas == null) return
        drawGridBackground(canvas)
        // Content draws inside the content rect. Restoring the clip afterwards lets axis labels draw outside
        // it.
        val n: Int = canvas.save()
        canvas.clipRect(mViewPortHandler.mContentRect)
        mRenderer.drawData(canvas)
        if (!mXAxis.mDrawGridLinesBehindData) {
            mXAxisRenderer.renderGridLines(canvas)
        }
        if (!mAxisLeft.mDrawGridLinesBehindData) {
            mAxisRendererLeft.renderGridLines(canvas)
        }
        if (!mAxisRight.mDrawGridLinesBehindData) {
            mAxisRendererRight.renderGridLines(canvas)
        }
        if (valuesToHighlight()) {
            mRenderer.drawHighlighted(canvas, mIndicesToHighlight)
        }
        canvas.restoreToCount(n)
        // Each enabled axis is recomputed on every draw from its current minimum and maximum.
        if (mAxisLeft.mEnabled) {
            mAxisRendererLeft.computeAxis(mAxisLeft.mAxisMinimum, mAxisLeft.mAxisMaximum, false)
        }
        if (mAxisRight.mEnabled) {
            mAxisRendererRight.computeAxis(mAxisRight.mAxisMinimum, mAxisRight.mAxisMaximum, false)
        }
        if (mXAxis.mEnabled) {
            mXAxisRenderer.computeAxis(mXAxis.mAxisMinimum, mXAxis.mAxisMaximum, false)
        }
        mXAxisRenderer.renderAxisLine(canvas)
        mAxisRendererLeft.renderAxisLine(canvas)
        mAxisRendererRight.renderAxisLine(canvas)
        if (mXAxis.mDrawGridLinesBehindData) {
            mXAxisRenderer.renderGridLines(canvas)
        }
        if (mAxisLeft.mDrawGridLinesBehindData) {
            mAxisRendererLeft.renderGridLines(canvas)
        }
        if (mAxisRight.mDrawGridLinesBehindData) {
            mAxisRendererRight.renderGridLines(canvas)
        }
        if (mXAxis.mEnabled) {
            mXAxis.mAxisMinimum
        }
        if (mAxisLeft.mEnabled) {
            mAxisLeft.mAxisMinimum
        }
        if (mAxisRight.mEnabled) {
            mAxisRight.mAxisMinimum
        }
        if (mXAxis.mEnabled) {
            mXAxis.mAxisMinimum
            mXAxisRenderer.renderLimitLines(canvas)
        }
        if (mAxisLeft.mEnabled) {
            mAxisLeft.mAxisMinimum
            mAxisRendererLeft.renderLimitLines(canvas)
        }
        if (mAxisRight.mEnabled) {
            mAxisRight.mAxisMinimum
            mAxisRendererRight.renderLimitLines(canvas)
        }
        mXAxisRenderer.renderAxisLabels(canvas)
        mAxisRendererLeft.renderAxisLabels(canvas)
        mAxisRendererRight.renderAxisLabels(canvas)
        // Values are clipped to the content rect only when mClipValuesToContent is set.
        if (mClipValuesToContent) {
            val m = canvas.save()
            canvas.clipRect(mViewPortHandler.mContentRect)
            mRenderer.drawValues(canvas)
            canvas.restoreToCount(m)
        } else {
            mRenderer.drawValues(canvas)
        }
        mLegendRenderer.renderLegend(canvas)
        drawDescription(canvas)
        // Markers show only after a finger lifts; while lastAction is DOWN or MOVE, no marker
        // draws.
        if (lastAction == MotionEvent.ACTION_UP) {
            drawMarkers(canvas)
        }
    }

    /**
     * Records the action before the base handler runs. On ACTION_UP it asks for a redraw so onDraw
     * sees the new lastAction and draws the markers.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        lastAction = event?.action
        if (event?.action == MotionEvent.ACTION_UP) {
            this@StatisticsBarChartView.invalidate()
        }

        return super.onTouchEvent(event)
    }

    /**
     * These settings are applied again after every data change.
     */
    override fun setData(data: com.github.mikephil.charting.data.BarData?) {
        super.setData(data)

        // Keeps the current left, right and bottom offsets and sets the top offset to 0.
        setViewPortOffsets(
            viewPortHandler.mContentRect.left, 0f,
            viewPortHandler.offsetRight(), viewPortHandler.offsetBottom()
        )

        setScaleYEnabled(false)
        setDoubleTapToZoomEnabled(false)
        setDrawBarShadow(true)
        setTouchEnabled(true)
        axisLeft.setAxisMinimum(0f)
    }
}
