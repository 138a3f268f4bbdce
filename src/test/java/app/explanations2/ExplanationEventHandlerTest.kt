/*
 * Invokes ExplanationEventHandler once per test on Robolectric's application context, then queries
 * the same ExplanationPreferences object it wrote to, so the handler and the assertions share one
 * store.
 */
package app.explanations2

import androidx.test.core.app.ApplicationProvider
import app.coroutines.AppCoroutineDispatchers
import app.explanations.ExplanationPreferences
import checkup.explanation.CheckupExplanation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A goal badge's explanation, once shown, is stored as shown for that goal alone. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ExplanationEventHandlerTest {

    @Test
    fun aShownBadgeExplanationIsStoredForItsGoal() = runBlocking {
        val shown = ExplanationPreferences(ApplicationProvider.getApplicationContext())
        // Unconfined starts any work the handler dispatches at once, in the calling thread, inside
        // runBlocking.
        val dispatchers = AppCoroutineDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined)

        // Goal "goal-1" and key "GOALS_GET_BRONZE" are the pair that replaceItem is asked about
        // next.
        ExplanationEventHandler(shown, dispatchers)(CheckupExplanation.KeyedExplanation(emptyList(), "goal-1", "GOALS_GET_BRONZE", "Walk"))

        assertTrue(shown.replaceItem("GOALS_GET_BRONZE", "goal-1"))
        // The same key with another goal answers false, so the flag is tied to its goal.
        assertFalse(shown.replaceItem("GOALS_GET_BRONZE", "goal-2"))
    }

    @Test
    fun aShownProfileUpdateLeavesItsShownFlagReadable() = runBlocking {
        val shown = ExplanationPreferences(ApplicationProvider.getApplicationContext())

        ExplanationEventHandler(shown, AppCoroutineDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined))(
            CheckupExplanation.QuestionExplanation(emptyList(), "goal-1", "GOALS_UPDATE_PROFILE", "group-1", "Walk"))

        assertTrue(shown.replaceItem("GOALS_UPDATE_PROFILE", "goal-1"))
        // The key alone is not present; only the key together with its goal is.
        assertFalse(shown.contains("GOALS_UPDATE_PROFILE"))
    }
}
