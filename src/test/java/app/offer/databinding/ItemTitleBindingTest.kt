/*
 * Inflates the description block layout and binds one offer description through ItemTitleBinding.
 * The test checks that an empty third field hides the title while the description text shows in
 * the subtitle.
 */
package app.offer.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.offer.OfferDescription
import com.veldario.veldario.androidui.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // without the app's start
class ItemTitleBindingTest {

    @Test
    fun emptySubHeaderIsHiddenAndTheTextShown() {
        // The app theme is wrapped around the context so that theme attributes in the layout
        // resolve during inflation.
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme)
        val root = LayoutInflater.from(context).inflate(R.layout.item_description_block, null, false)
        val binding = ItemTitleBinding(null, root)

        binding.setItem(OfferDescription("d1", 0, "", "Stir for two minutes"))
        // executePendingBindings applies the item immediately rather than on the next frame, so
        // the views can be read right after.
        binding.executePendingBindings()

        assertEquals(View.GONE, binding.titleText.visibility)
        assertEquals(View.VISIBLE, binding.subtitleText.visibility)
        assertEquals("Stir for two minutes", binding.subtitleText.text.toString())
    }
}
