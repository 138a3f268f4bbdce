/*
 * Checks CalneRelFragment hosted directly in a FragmentActivity with the argument keys it reads,
 * CONTEST_ID through CONTEST_PARTICIPATION_ID. The opened helper commits the fragment
 * synchronously and idles the main looper. One test shows that the finished flag swaps the sync
 * and leaderboard containers. The other pushes a state holding a sync time and reads the rendered
 * label.
 */
package com.veldario.contest.ui.detail.map

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.explanations.AppPreferences
import app.injection.FakeAndroidKeyStore
import app.map.ui.CalneRelViewModel
import app.solvirio.getValue
import app.solvirio.setValue
import app.state.CalneRelState
import com.veldario.core.ui.ImageAuthorizationHeaderGenerator
import com.veldario.core.ui.ui.StringOrResource
import com.veldario.veldario.androidui.R
import com.veldario.veldario.androidui.VeldarioApplication
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = VeldarioApplication::class)
class CalneRelFragmentTest {
    companion object {
        /**
         * Installs the key store once, before any test in the class runs.
         */
        @BeforeClass
        @JvmStatic
        fun keyStore() = FakeAndroidKeyStore.install()
    }

    private fun opened(finished: Boolean): CalneRelFragment {
        (ImageAuthorizationHeaderGenerator.preferences as AppPreferences).setStoredHost("localhost:1")
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        val map = CalneRelFragment()
        // CONTEST_FINISHED decides which of the sync and leaderboard containers is visible.
        map.arguments = bundleOf("CONTEST_ID" to "c1", "CONTEST_FINISHED" to finished, "CONTEST_FIRST_START" to false,
            "CONTEST_PARTICIPATION_ID" to "p1")
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, map).commitNow()
        ShadowLooper.idleMainLooper()
        return map
    }

    @Test
    fun theMapOpensThroughTheAppGraphAndShowsWhenTheContestWasLastSynced() {
        val map = opened(finished = false)
        val view = map.requireView()
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.frag_contest_detail_map_container_sync).visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.frag_contest_detail_map_container_show_leaderboard).visibility)

        // The fragment's own store and factory return the instance the fragment observes.
        val viewModel = ViewModelProvider(map.viewModelStore, map.viewModelFactory)[CalneRelViewModel::class.java]
        // copy keeps the current state except for the fields passed, among them the sync time
        // string and 39, and the label is expected to show the time after "Last updated: ".
        viewModel.setValue(CalneRelState.copy(viewModel.getValue(), null, null, null, StringOrResource("16.12.2026, 10:00"), false, null, 39))
        // Lets the observer render the new state before the label is read.
        ShadowLooper.idleMainLooper()
        assertEquals("Last updated: 16.12.2026, 10:00",
            view.findViewById<AppCompatTextView>(R.id.frag_contest_detail_text_las_synced).text.toString())
    }

    @Test
    fun aFinishedContestsMapOffersTheLeaderboardInsteadOfTheSync() {
        val view = opened(finished = true).requireView()
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.frag_contest_detail_map_container_show_leaderboard).visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.frag_contest_detail_map_container_sync).visibility)
    }
}
