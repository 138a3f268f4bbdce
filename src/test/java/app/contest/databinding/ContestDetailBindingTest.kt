/*
 * Tests the generated ContestDetailBindingImpl on an inflated fragment_contest_detail layout. It
 * checks that the view pager has the container id, that a ContestDetailModel's text is bound into
 * subtitleText, and that a null detail clears it.
 */
package app.contest.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.test.core.app.ApplicationProvider
import com.veldario.veldario.androidui.R
import contestdetail.ContestDetailModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ContestDetailBindingTest {

    @Test
    fun theDetailsSubtitleIsBoundAndANullDetailClearsIt() {
        // Inflating under the app theme lets the layout's theme attributes resolve.
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme)
        val binding = ContestDetailBindingImpl(null, LayoutInflater.from(context).inflate(R.layout.fragment_contest_detail, null, false))
        assertEquals(R.id.frag_contest_detail_container, binding.viewPager.id)
        // The variable is set by its numeric id; executePendingBindings applies it at once rather
        // than on the next frame.
        binding.setVariable(23, ContestDetailModel("1 March - 31 March"))
        binding.executePendingBindings()
        assertEquals("1 March - 31 March", binding.subtitleText.text.toString())

        binding.setDetail(null)
        binding.executePendingBindings()
        assertEquals("", binding.subtitleText.text.toString())
        // Data binding's setVariable returns false for an id the binding does not handle.
        assertFalse(binding.setVariable(10, null))
    }
}
