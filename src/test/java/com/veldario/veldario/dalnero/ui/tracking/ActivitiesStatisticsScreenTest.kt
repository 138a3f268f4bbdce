/*
 * Opens ActivitiesStatisticsFragment for the steps capability of a connected tracker and checks
 * its weekly pager. openSteps first writes the tracker, its connection and two activity entries to
 * the app's tracker cache: one entry `since` weeks back and one for today. It then hosts the
 * fragment and returns the activity. The first test reads the current week's range, header and
 * totals. The second steps back and forward with the buttons and checks that both the page in view
 * and the range text follow.
 */
package com.veldario.veldario.dalnero.ui.tracking

import activity.ActivityEntry
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import app.explanations.AppPreferences
import app.injection.AppComponent
import app.injection.AppComponentImpl
import app.injection.FakeAndroidKeyStore
import app.testing.waitUntil
import app.tracking.Capability
import app.tracking.TrackerConnection
import app.tracking.TrackingItem
import com.veldario.core.ui.ImageAuthorizationHeaderGenerator
import com.veldario.navigation.dalnero.ActivitiesStatisticsBundle
import com.veldario.veldario.androidui.R
import com.veldario.veldario.androidui.VeldarioApplication
import com.veldario.veldario.dalnero.ui.tracking.adapter.ActivityStatisticsAdapter
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoField
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@Config(application = VeldarioApplication::class)
class ActivitiesStatisticsScreenTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun keyStore() = FakeAndroidKeyStore.install()
    }

    /** The steps statistics of a connected tracker whose steps are stored back beyond the weeks shown. */
    private fun openSteps(since: Long = 3): FragmentActivity {
        val app = ApplicationProvider.getApplicationContext<VeldarioApplication>()
        // A refresh of the activity goes to this machine, where nothing listens on port 1.
        (ImageAuthorizationHeaderGenerator.preferences as AppPreferences).setStoredHost("localhost:1")
        // Each call builds a new component and takes its tracker cache.
        val cache = (AppComponent.factory().create(app) as AppComponentImpl).data.trackerCache.get()
        runBlocking {
            // One item with a single steps capability numbered 1; its 3 is the same number the
            // connection state is saved under on the next line.
            cache.storeTrackingItems(listOf(TrackingItem(listOf(Capability(1, "Steps", null)), "Wearables", null, "Steps", 3,
                null, null, null, "fitbit", null, "Fitbit", 1, null, null, emptyList())))
            // The connection c1 is the one the activity entries are stored for.
            cache.saveTrackingState(3, TrackerConnection("c1", 0, "token", "refresh", null, "me", null, "fitbit"))
            // Stored back beyond the weeks shown, so no refresh is needed.
            cache.saveActivityEntries(listOf(ActivityEntry(LocalDate.now().minusWeeks(since).toString(), "", 0, 0, 0),
                ActivityEntry(LocalDate.now().toString(), "", 0, 0, 12000)), "c1", 1)
        }
        // The fragment gets a fresh resumed activity with a NavController on the content view,
        // whose id is the fragment's container.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        Navigation.setViewNavController(activity.findViewById(android.R.id.content), NavController(activity))
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, ActivitiesStatisticsFragment().apply {
            // The bundle's 1 is the number of the steps capability stored above.
            arguments = bundleOf("activities_statistics_bundle" to ActivitiesStatisticsBundle(1))
        }).commitNow()
        return activity
    }

    /** The steps statistics open on the current week: its stored activity sums up under the week's title. */
    @Test
    fun theWeekShowsTheStoredStepsOfTheConnectedTracker() {
        // By default the entries reach back three weeks.
        val activity = openSteps()
        val pager = activity.findViewById<ViewPager2>(R.id.frag_activity_statistics_pager)
        // The pager starts with three weekly pages; the test waits for them because loading is
        // asynchronous.
        waitUntil { pager.adapter?.itemCount == 3 }

        assertEquals(3, pager.adapter?.itemCount)
        assertEquals("This week", activity.findViewById<TextView>(R.id.frag_activity_statistics_txt_range).text.toString())
        assertEquals("Steps", activity.findViewById<TextView>(R.id.frag_activity_text_header).text.toString())
        // The range, header and bottom-info views sit beside the pager under one parent, and the
        // bottom info is that parent's last child.
        val texts = activity.findViewById<android.view.ViewGroup>(R.id.frag_activity_statistics_pager).parent as android.view.ViewGroup
        val bottom = texts.getChildAt(texts.childCount - 1) as android.view.ViewGroup
        // The bottom-info texts in layout order: the total's label and value come last.
        assertEquals("Steps total", (bottom.getChildAt(6) as TextView).text.toString())
        // Only today's entry has 12000 in its last field, so the total shows that value, grouped
        // with a comma under the test's default locale.
        assertEquals("12,000", (bottom.getChildAt(7) as TextView).text.toString())
        assertEquals("1 times", (bottom.getChildAt(5) as TextView).text.toString())
    }

    /**
     * The previous button steps back a week at a time, the next button forward: each older week is
     * loaded in front of the pager's page, which then still shows the week the buttons picked.
     */
    @Test
    fun thePreviousButtonGoesBackWeekByWeek() {
        // Here the entries reach back eight weeks, so the pager can step back past the three weeks
        // it starts with.
        val activity = openSteps(since = 8)
        val pager = activity.findViewById<ViewPager2>(R.id.frag_activity_statistics_pager)
        val range = activity.findViewById<TextView>(R.id.frag_activity_statistics_txt_range)
        val next = activity.findViewById<View>(R.id.frag_activity_statistics_btn_next)
        waitUntil { pager.adapter?.itemCount == 3 }
        // The week of the page the pager's list shows.
        val pages = pager.getChildAt(0) as RecyclerView
        // Gives the adapter's item at the first fully visible position, or null while no page is
        // fully in view, since getOrNull turns NO_POSITION (-1) into null.
        val shownWeek = { (pager.adapter as ActivityStatisticsAdapter).currentList.getOrNull(
            (pages.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition())?.startDate }

        val lastWeek = LocalDate.now().minusWeeks(1)
        // Each previous click adds one older week to the adapter, so the count grows from 3 to 4.
        // The wait also requires the pager to have settled on last week.
        activity.findViewById<View>(R.id.frag_activity_statistics_btn_previous).performClick()
        waitUntil { pager.adapter?.itemCount == 4 && shownWeek() == lastWeek }
        assertEquals(lastWeek, shownWeek())
        assertEquals("Last week", range.text.toString())
        val weekBeforeLast = LocalDate.now().minusWeeks(2)
        activity.findViewById<View>(R.id.frag_activity_statistics_btn_previous).performClick()
        // The second click adds another week, making 5, and moves the view to the week before
        // last.
        waitUntil { pager.adapter?.itemCount == 5 && shownWeek() == weekBeforeLast }

        assertEquals(weekBeforeLast, shownWeek())
        // The pattern is dd.MM in the default locale. Weeks older than last week show their range
        // from Monday to Sunday joined by an en dash, where DAY_OF_WEEK 1 is Monday and 7 is
        // Sunday.
        val format = DateTimeFormatter.ofPattern("dd.MM", Locale.getDefault())
        assertEquals(format.format(weekBeforeLast.with(ChronoField.DAY_OF_WEEK, 1)) + " – " + format.format(weekBeforeLast.with(ChronoField.DAY_OF_WEEK, 7)),
            range.text.toString())
        // The next button is visible once the view has moved back from the current week.
        assertEquals(View.VISIBLE, next.visibility)

        // Stepping forward from the week before last returns to last week and its label.
        next.performClick()
        waitUntil { shownWeek() == lastWeek }
        assertEquals("Last week", range.text.toString())
    }
}
