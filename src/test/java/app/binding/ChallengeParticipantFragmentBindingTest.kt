/*
 * Checks that DataBindingUtil, given the participant fragment layout, returns the generated
 * ChallengeParticipantFragmentBinding. It then checks that a ChallengeParticipantState passed to
 * setParticipants fills the name, streak, value, label and level views. The bindings are executed
 * before any view is read. The state's constructor is positional, so the order of its arguments
 * decides which view each text reaches.
 */
package app.binding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.test.core.app.ApplicationProvider
import com.veldario.core.ui.ui.StringOrResource
import com.veldario.veldario.androidui.R
import com.veldario.veldario.challenges.ui.participant.ChallengeParticipantState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // without the app's start
class ChallengeParticipantFragmentBindingTest {

    @Test
    fun dataBindingUtilInflatesTheParticipantScreenAndBindsItsState() {
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme)
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(context), R.layout.fragment_challenge_participant, null, false)

        // DataBindingUtil.inflate is typed to the base ViewDataBinding, so the concrete class is
        // asserted before the cast that follows.
        assertTrue(binding is ChallengeParticipantFragmentBinding)
        binding as ChallengeParticipantFragmentBinding
        // The asserts show the sixth argument "7" reaching the highest streak view and the seventh
        // argument "3" reaching the current streak view. Swapping these two arguments would swap
        // the two streak texts.
        binding.setParticipants(ChallengeParticipantState(null, "Anna", StringOrResource("today"), emptyList(),
            emptyList(), "7", "3", "10", null, "", "12,000", "8,500", "Gold", "15,000", 0,
            StringOrResource("Steps"), 0))
        binding.executePendingBindings()

        assertEquals("Anna", binding.participantNameText.text.toString())
        assertEquals("3", binding.currentStreakText.text.toString())
        assertEquals("7", binding.highestStreakText.text.toString())
        assertEquals("12,000", binding.valueText.text.toString())
        assertEquals("Steps", binding.valueLabelText.text.toString())
        assertEquals("Gold", binding.levelText.text.toString())
        // For this state the tracker name label is hidden rather than shown empty.
        assertEquals(View.GONE, binding.trackerNameLabel.visibility)
    }
}
