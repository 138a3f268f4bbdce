/*
 * Stores a quiz feed item through a feed cache built on the app's database, then opens the quiz
 * fragment for that item's id. It checks the question header and the answer texts in their listed
 * order. It then checks that picking the second answer shows it as the selected text, reveals the
 * explanation and hides the answer list. The host preference is set before the component is
 * created, so the backend address is already in place when the component is built.
 */
package app.injection

import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.test.core.app.ApplicationProvider
import app.explanations.AppPreferences
import app.feed.FeedItem
import app.feed.FeedQuizAnswer
import app.feed.cache.FeedCacheImpl
import app.feed.dao.FeedDaoImpl
import app.support.RoomTransactionRunner
import app.testing.waitUntil
import com.veldario.core.ui.ImageAuthorizationHeaderGenerator
import com.veldario.feed.ui.quiz.QuizFragment
import com.veldario.veldario.androidui.R
import com.veldario.veldario.androidui.VeldarioApplication
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = VeldarioApplication::class)
class QuizScreenTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun keyStore() = FakeAndroidKeyStore.install()
    }

    @Test
    fun theQuizShowsItsAnswersAndThePickedOneWithTheExplanation() {
        val app = ApplicationProvider.getApplicationContext<VeldarioApplication>()
        // The stored host points the app's backend at this machine (nothing listens on port 1).
        (ImageAuthorizationHeaderGenerator.preferences as AppPreferences).setStoredHost("localhost:1")
        val component = AppComponent.factory().create(app) as AppComponentImpl
        val db = component.data.database.get()
        val cache = FeedCacheImpl(FeedDaoImpl(db), db.feedBatchRepository(), db.profileSyncHelper(), db.feedSource(), db.groupSyncHelper(),
            component.data.mediaUrlResolver.get(), RoomTransactionRunner(db))
        // Two answers listed in this order, which the text assertion below expects on screen.
        val answers = listOf(FeedQuizAnswer("Two litres", "a1", true, 0), FeedQuizAnswer("Half a litre", "a2", false, 1))
        runBlocking {
            // The item id "quiz-1" is the feed_id the fragment is given below, and "About two
            // litres." is the explanation the screen reveals after a pick.
            cache.saveCheckup(FeedItem("quiz-1", 1, 2, "How much water a day?", "2026-01-01T00:00:00Z", "2099-01-01T00:00:00Z", "Health", null,
                emptyList(), answers, emptyList(), null, false, "Water quiz", true, null, "About two litres.", false, null,
                null, null, null, null, null, null, null, null, null, null))
        }

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        Navigation.setViewNavController(activity.findViewById(android.R.id.content), NavController(activity))
        val screen = QuizFragment()
        screen.arguments = bundleOf("feed_id" to "quiz-1")
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        // Answer views are added after the item loads asynchronously, so the test waits until both
        // exist.
        waitUntil { screen.binding.answersContainer.childCount >= 2 }

        // Flushes pending data-binding updates so the header text read next is current.
        screen.binding.executePendingBindings()
        assertEquals("How much water a day?", screen.binding.questionHeader.text.toString())
        val options = (0 until 2).map { screen.binding.answersContainer.getChildAt(it) }
        assertEquals(listOf("Two litres", "Half a litre"), options.map { it.findViewById<TextView>(R.id.item_quiz_text_answer).text.toString() })
        // The assertions read the views right after the click, so the selection is expected to be
        // rendered synchronously on the main thread.
        options[1].performClick()
        assertEquals("Half a litre", screen.binding.selectedAnswerText.text.toString())
        assertEquals(View.VISIBLE, screen.binding.explanationText.visibility)
        assertEquals(View.GONE, screen.binding.answersContainer.visibility)
    }
}
