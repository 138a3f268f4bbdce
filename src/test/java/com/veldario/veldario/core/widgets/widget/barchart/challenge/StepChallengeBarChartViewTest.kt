/*
 * Checks that StepChallengeBarChartView keeps its content width when data arrives after layout.
 * The chart is measured and laid out at 400 by 200 pixels and its content width is read. Data is
 * then set and the width is compared.
 */
package com.veldario.veldario.core.widgets.widget.barchart.challenge

import android.view.ContextThemeWrapper
import android.view.View.MeasureSpec
import androidx.test.core.app.ApplicationProvider
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.veldario.veldario.androidui.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // without the app's start
class StepChallengeBarChartViewTest {

    /** Data that comes to a chart already laid out (a screen's data arrives after its layout) keeps the chart's width. */
    @Test
    fun dataOnALaidOutChartKeepsItsContentWidth() {
        // The themed context gives the view the app's attributes without an activity.
        val chart = StepChallengeBarChartView(ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme), null)
        chart.measure(MeasureSpec.makeMeasureSpec(400, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(200, MeasureSpec.EXACTLY))
        // Layout gives the view port its content rectangle, whose width is the reference.
        chart.layout(0, 0, 400, 200)
        val width = chart.viewPortHandler.contentWidth()

        chart.data = BarData(BarDataSet(listOf(BarEntry(0f, 5000f), BarEntry(1f, 8000f)), "steps"))

        // Allows half a pixel of rounding.
        assertEquals(width, chart.viewPortHandler.contentWidth(), 0.5f)
    }
}
