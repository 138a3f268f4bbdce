/*
 * Checks QuestionnaireCardBinding against the inflated item_question_option2 layout. The layout is
 * inflated with the app theme and no parent, then wrapped in the binding. Text set through
 * variable id 24 appears in the text view after executePendingBindings. Any other id is refused
 * and leaves the bound text as it was.
 */
package questionnaire

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.test.core.app.ApplicationProvider
import com.veldario.veldario.androidui.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // without the app's start
class QuestionnaireCardBindingTest {

    private fun bind(): QuestionnaireCardBinding {
        // The theme wrapper gives the layout the app theme's attributes while it inflates.
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme)
        val root = LayoutInflater.from(context).inflate(R.layout.item_question_option2, null, false)
        // The binding gets no binding component (null) and the inflated root.
        return QuestionnaireCardBinding(null, root)
    }

    @Test
    fun optionTextIsBoundIntoTheCard() {
        val binding = bind()
        // The card is the root view itself, not a child of it.
        assertSame(binding.root, binding.card)
        // Id 24 is the variable the binding accepts for the option text.
        binding.setVariable(24, "Twice a week")
        // Bound values reach the views only after the pending bindings run.
        binding.executePendingBindings()
        assertEquals("Twice a week", binding.textView.text.toString())
    }

    @Test
    fun otherVariableIdsAreRefused() {
        val binding = bind()
        binding.setVariable(24, "Never")
        binding.executePendingBindings()
        // setVariable returns false for id 23, so "Never" stays shown after the next binding pass.
        assertFalse(binding.setVariable(23, "Daily"))
        binding.executePendingBindings()
        assertEquals("Never", binding.textView.text.toString())
    }
}
