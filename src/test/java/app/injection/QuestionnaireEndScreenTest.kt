/*
 * Hosts the questionnaire end fragment alone in a FragmentActivity and checks its header and
 * sub-header texts for the bundle it receives. A bare NavController with no graph is attached to
 * the content view, so the fragment can look up a controller. No database setup is done.
 */
package app.injection

import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.veldario.navigation.questionnaire.QuestionnaireEndBundle
import com.veldario.questionnaire.ui.end.QuestionnaireEndFragment
import com.veldario.veldario.androidui.R
import com.veldario.veldario.androidui.VeldarioApplication
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = VeldarioApplication::class)
class QuestionnaireEndScreenTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun keyStore() = FakeAndroidKeyStore.install()
    }

    /** A first completion (not an update of current data) offers the lifestyle score. */
    @Test
    fun theEndOfAFirstCompletionOffersTheLifestyleScore() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        Navigation.setViewNavController(activity.findViewById(android.R.id.content), NavController(activity))
        val fragment = QuestionnaireEndFragment().apply {
            // The fragment reads its arguments under the key "questionnaire_end_bundle".
            arguments = bundleOf("questionnaire_end_bundle" to QuestionnaireEndBundle("set1", null, false))
        }
        // commitNow builds the view synchronously, so the texts are checked at once without
        // waiting.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        // The expected strings are the texts shown under the default test locale.
        assertEquals("Your lifestyle score has been calculated.",
            activity.findViewById<TextView>(R.id.frag_questionnaire_end_sub_header).text.toString())
        assertEquals("Thank you!", activity.findViewById<TextView>(R.id.frag_questionnaire_end_header).text.toString())
    }
}
