package com.veldario.veldario.core.widgets.widget.barchart.actvitiy

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import ui.chart.AxisLabelRenderer
import app.statistics.chart.BaselineRenderer
import app.statistics.chart.RoundedBarChartRenderer
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.data.BarEntry
import com.google.android.play.core.assetpacks.b1_2
import com.veldario.veldario.core.widgets.widget.barchart.VeldarioMarkerView
import res.ColorIds
import app.ids4.LayoutIds

/**
 * Bar chart that draws highlight markers, dots and date sub-labels only once a touch has been
 * released.
 */
class StatisticsBarChartView : BarChart {
    private val greenColor = b1_2.h(context, ColorIds.green)
    private val greyColor = b1_2.h(context, ColorIds.dark_grey)
    /**
     * Null when onTouchEvent receives a null event.
     */
    var lastAction: Int? = 0
    /**
     * Must be set before highlights draw while subLabelsVisible is true. It is indexed by entry
     * index.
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

    override fun l() {
        super.l()
        axisLeft.apply {
            s = false
            r = false
            q = false
            h(0f)
        }

        axisRight.apply {
            r = false
            q = false
            E = true
            h(0f)
            i(1)
            p = true
            e = greyColor
        }

        xAxis.apply {
            E = 2

            a(10f)
            e = greyColor
            r = false
            q = false
            s = true
        }

        setExtraBottomOffset(40f)
        marker = VeldarioMarkerView(context, LayoutIds.view_chart_marker2)
        setBackgroundColor(b1_2.i(resources, android.R.color.transparent))
        description = null
        legend.a = false

        setXAxisRenderer(
            AxisLabelRenderer(
                viewPortHandler,
                xAxis,
                this.m0, context
            )
        )
        l0 = BaselineRenderer(
            viewPortHandler, axisRight, this.m0, context
        )
        renderer = RoundedBarChartRenderer(
            resources, this, animator, viewPortHandler
        )
    }

    override fun h(canvas: Canvas) {
        // Draws each highlight's marker, two-circle dot and optional date label.
        if (L == null || !K || !o()) return
        var i = 0
        val length = I.size
        while (i < length) {
            val high = I[i]
            val set = j.c(high.f) as p5.a_2
            val e = j.f(I[i])
            val entryIndex = set.p(e as BarEntry?)
            // Skips highlights with no matching entry or an index beyond the set's count.
            if (e == null || entryIndex > set.C0() * 1f) {
                i++
                continue
            }
            val pos = j(high)
            if (!B
                    .e(pos[0], pos[1])
            ) {
                i++
                continue
            }
            // Colour is picked by entry index and falls back to the first colour when there are
            // fewer colours than entries.
            val color = if (entryIndex < j.b().size) {
                j.b()[entryIndex]
            } else {
                j.b()[0]
            }

            // Only the custom marker takes the chosen colour. Other markers use their own b.
            if (L is VeldarioMarkerView && j.b()
                    .isNotEmpty()
            ) {
                (L as VeldarioMarkerView).refreshBubble(
                    e,
                    high,
                    color
                )
            } else {
                L.b(e, high)
            }
            L.a(
                canvas, pos[0], pos[1]
            )
            // The 20px coloured circle under a 15px white one leaves a 5px ring.
            fillPaint.color = color
            canvas.drawCircle(
                pos[0], pos[1], 20.toFloat(), fillPaint
            )
            canvas.drawCircle(
                pos[0], pos[1], 15.toFloat(), innerPaint
            )
            if (subLabelsVisible) {
                // The label is centred on the point by subtracting half its measured width, and
                // drawn 45px below B.b.bottom.
                val subLabel = dateLabels[entryIndex]
                val width = textPaint.measureText(subLabel)
                canvas.drawText(
                    subLabel,
                    pos[0] - width / 2,
                    B.b.bottom + 20 + 25,
                    textPaint
                )
            }
            i++
        }
    }

    override fun onDraw(canvas: Canvas?) {
        if (j == null || canvas == null) return
        r(canvas)
        // Content draws inside B.b. Restoring the clip afterwards lets axis labels draw outside
        // it.
        val n: Int = canvas.save()
        canvas.clipRect(B.b)
        z.b(canvas)
        if (!q.u) {
            o0.j(canvas)
        }
        if (!i0.u) {
            k0.j(canvas)
        }
        if (!j0.u) {
            l0.j(canvas)
        }
        if (o()) {
            z.d(canvas, I)
        }
        canvas.restoreToCount(n)
        if (i0.a) {
            k0.a(i0.A, i0.z, false)
        }
        if (j0.a) {
            l0.a(j0.A, j0.z, false)
        }
        if (q.a) {
            o0.a(q.A, q.z, false)
        }
        o0.i(canvas)
        k0.i(canvas)
        l0.i(canvas)
        if (q.u) {
            o0.j(canvas)
        }
        if (i0.u) {
            k0.j(canvas)
        }
        if (j0.u) {
            l0.j(canvas)
        }
        if (q.a) {
            q.A
        }
        if (i0.a) {
            i0.A
        }
        if (j0.a) {
            j0.A
        }
        if (q.a) {
            q.A
            o0.l(canvas)
        }
        if (i0.a) {
            i0.A
            k0.k(canvas)
        }
        if (j0.a) {
            j0.A
            l0.k(canvas)
        }
        o0.h(canvas)
        k0.h(canvas)
        l0.h(canvas)
        if (e0) {
            val m = canvas.save()
            canvas.clipRect(B.b)
            z.e(canvas)
            canvas.restoreToCount(m)
        } else {
            z.e(canvas)
        }
        y_3.c(canvas)
        g(canvas)
        // Highlights appear only after the finger lifts, not while dragging.
        if (lastAction == MotionEvent.ACTION_UP) {
            h(canvas)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Recorded before super so the next onDraw sees it. ACTION_UP forces that redraw.
        lastAction = event?.action
        if (event?.action == MotionEvent.ACTION_UP) {
            this@StatisticsBarChartView.invalidate()
        }

        return super.onTouchEvent(event)
    }

    override fun setData(data: com.github.mikephil.charting.data.BarData?) {
        super.setData(data)

        v(
            viewPortHandler.b.left, 0f,
            viewPortHandler.n(), viewPortHandler.m()
        )

        // These settings run again on every setData call.
        setScaleYEnabled(false)
        setDoubleTapToZoomEnabled(false)
        setDrawBarShadow(true)
        setTouchEnabled(true)
        axisLeft.h(0f)
    }
}
