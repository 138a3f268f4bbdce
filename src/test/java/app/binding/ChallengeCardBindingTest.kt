/*
 * Inflates the challenge history item layout under the app theme, wraps the root view in
 * ChallengeCardBinding and binds a ChallengeHistoryUIItem. The test checks that both literal
 * strings and a string resource reach the title, subtitle and button texts.
 */
package app.binding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.test.core.app.ApplicationProvider
import com.veldario.core.ui.ui.StringOrResource
import com.veldario.veldario.androidui.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ui.challenge.history.ChallengeHistoryUIItem

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // without the app's start
class ChallengeCardBindingTest {

    @Test
    fun historyCardShowsItsTextsAndTheButtonResource() {
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme)
        val root = LayoutInflater.from(context).inflate(R.layout.item_challenge_history, null, false)
        val binding = ChallengeCardBinding(null, root)

        // StringOrResource holds either literal text or a resource id. The title and subtitle use
        // literal text, and the button uses a resource, which must resolve to the English text
        // asserted below.
        binding.setVariable(10, ChallengeHistoryUIItem("c1", null, StringOrResource("Spring steps"),
            StringOrResource("Ended on 3 May"), StringOrResource(R.string.challenge_history_button_results), 1, 1, 0, null))
        // executePendingBindings applies the variable immediately; without it, data binding defers
        // the update and the views would still be empty when read.
        binding.executePendingBindings()

        assertEquals("Spring steps", binding.titleText.text.toString())
        assertEquals("Ended on 3 May", binding.subtitleText.text.toString())
        assertEquals("Show results", binding.actionButton.text.toString())
    }
}
