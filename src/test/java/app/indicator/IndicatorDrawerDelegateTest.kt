/*
 * Sets IndicatorOptions to style 4 and orientation 1 with three pages and fixed slider sizes. It
 * then checks that IndicatorDrawerDelegate picks a RoundRectIndicatorDrawer and that, with both
 * measure specs 0, it measures 8 wide and 36 high.
 */
package app.indicator

import com.zhpan.indicator.option.IndicatorOptions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class IndicatorDrawerDelegateTest {

    @Test
    fun theRoundRectStyleMeasuresItsSlidersAndGaps() {
        val options = IndicatorOptions().apply {
            indicatorStyle = 4; orientation = 1; pageSize = 3; sliderGap = 4f
            normalSliderWidth = 6f; checkedSliderWidth = 10f; sliderHeight = 5f
        }
        val delegate = IndicatorDrawerDelegate(options)
        val size = delegate.onMeasure(0, 0)

        assertTrue(delegate.drawer is RoundRectIndicatorDrawer)
        assertEquals(8, size.width)
        assertEquals(36, size.height)
    }
}
