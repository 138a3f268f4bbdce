/*
 * Opens the contest history screen through the app graph with nothing stored, waits until the view
 * model reports a loaded list, and checks that the empty layout is shown in place of the progress.
 * It then pushes one finished contest into the same view model instance, taken from the fragment's
 * factory, and checks that the empty layout is gone and the row's title is rendered. A null items
 * list means not loaded yet and an empty list means loaded with nothing, which is why the test
 * waits for a non-null list before it looks at visibility.
 */
package com.veldario.contest.ui.history

import app.testing.waitUntil
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.Navigation
import app.explanations.AppPreferences
import app.injection.FakeAndroidKeyStore
import app.solvirio.getValue
import app.solvirio.setValue
import app.ui.listeners.ContestHistoryState
import app.ui.listeners.ContestHistoryUiItem
import app.ui.listeners.ContestHistoryViewModel
import com.veldario.core.ui.ImageAuthorizationHeaderGenerator
import com.veldario.core.ui.ui.StringOrResource
import com.veldario.veldario.androidui.R
import com.veldario.veldario.androidui.VeldarioApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = VeldarioApplication::class)
class ContestHistoryFragmentTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun keyStore() = FakeAndroidKeyStore.install()
    }

    /**
     * Collects TextView texts depth first; the list has to be laid out first or it has no children
     * to read.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }


    @Test
    fun theHistoryOpensThroughTheAppGraphShowsItsEmptyStateThenTheFinishedContests() {
        (ImageAuthorizationHeaderGenerator.preferences as AppPreferences).setStoredHost("localhost:1")
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        // A NavController is set on the content view before the fragment is added, so a Navigation
        // lookup from its views finds one.
        Navigation.setViewNavController(activity.findViewById(android.R.id.content), NavController(activity))
        val history = ContestHistoryFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, history).commitNow()
        ShadowLooper.idleMainLooper()

        // Nothing is stored yet: the loaded (empty) history shows the empty state, not the progress.
        val viewModel = ViewModelProvider(history, history.viewModelFactory)[ContestHistoryViewModel::class.java]
        // Polls until the first load has produced a list, empty or not; a check made earlier could
        // still find the progress showing.
        waitUntil { viewModel.getValue().items != null }
        assertTrue(history.binding.fragContestHistoryLayoutEmpty.root.visibility == View.VISIBLE)
        assertFalse(history.binding.fragContestHistoryProgress.visibility == View.VISIBLE)

        // Only the title is checked below; the other values just complete the item.
        viewModel.setValue(ContestHistoryState(listOf(ContestHistoryUiItem("c1", "p1", StringOrResource("Across the Alps"),
            StringOrResource("May 2024"), StringOrResource(R.string.contest_history_button_results), 6, 6, 1, 0, null))))
        val list = history.binding.fragContestDetailListGroup
        // The adapter is filled only after setValue reaches the fragment, so the test waits for a
        // row before it lays out the list.
        waitUntil { list.adapter!!.itemCount > 0 }
        // A RecyclerView creates its child views only on layout, so it is measured and laid out
        // before its texts are read.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        assertEquals(View.GONE, history.binding.fragContestHistoryLayoutEmpty.root.visibility)
        assertTrue(texts(list).toString(), texts(list).contains("Across the Alps"))
    }
}
