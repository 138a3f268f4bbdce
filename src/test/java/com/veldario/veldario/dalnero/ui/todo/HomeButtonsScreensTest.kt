/*
 * Checks the screens behind the home screen's hearts and weekly-points buttons, and the rows that
 * WeeklyPointsOverviewAdapter builds. The first test hosts each fragment in its own activity under
 * the real app with the fake key store. The other two drive the adapter directly. One shows a row
 * in a laid-out RecyclerView; the other binds two items into one holder to catch state left over
 * from the earlier bind.
 */
package com.veldario.veldario.dalnero.ui.todo

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.Navigation
import app.injection.FakeAndroidKeyStore
import app.testing.waitUntil
import com.veldario.navigation.dalnero.DalneRoWeeklyPointsOverviewBundle
import com.veldario.veldario.androidui.R
import com.veldario.veldario.androidui.VeldarioApplication
import com.veldario.veldario.dalnero.ui.myhearts.DalneRoMyHeartsFragment
import com.veldario.veldario.dalnero.ui.points.DalneRoWeeklyPointsOverviewFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.rewards4.DalneRoUiPoints
import app.databinding3.ProfileInfoBinding
import dalnero.adapter.WeeklyPointsOverviewAdapter
import com.veldario.core.ui.ui.StringOrResource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The screens that the home screen's hearts and weekly points buttons open are injected and show, and a week's row shows its points. */
@RunWith(RobolectricTestRunner::class)
@Config(application = VeldarioApplication::class)
class HomeButtonsScreensTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun keyStore() = FakeAndroidKeyStore.install()
    }

    @Test
    fun theHeartsAndTheWeeklyPointsOpen() {
        // The weekly points overview gets its bundle under this key; the hearts screen is given no
        // arguments.
        val screens = listOf<Fragment>(DalneRoMyHeartsFragment(), DalneRoWeeklyPointsOverviewFragment().apply {
            arguments = bundleOf("reward_system_weekly_points_overview_fragment_bundle" to DalneRoWeeklyPointsOverviewBundle(null, 1))
        })
        // Each screen gets a fresh activity with its own NavController, so no state carries from
        // one screen to the next.
        for (screen in screens) {
            val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            activity.setTheme(R.style.AppTheme)
            Navigation.setViewNavController(activity.findViewById(android.R.id.content), NavController(activity))
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
            // Screens load asynchronously, so the test waits until the root view is attached and
            // visible.
            waitUntil { screen.view?.isShown == true }
            // The class name labels the assertion, so a failure tells which screen did not show.
            assertTrue(screen.javaClass.simpleName, screen.view?.isShown == true)
        }
    }

    @Test
    fun aCompletedWeekShowsItsTokenAndItsBadge() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        val adapter = WeeklyPointsOverviewAdapter(activity)
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); this.adapter = adapter }
        // Setting the list as the content view gives it a parent and lets it lay out, so rows are
        // created once items arrive.
        activity.setContentView(list)

        // A single completed week, labelled with the last-week string resource.
        adapter.submitList(listOf(DalneRoUiPoints("w3", 90, 2, null, true, 3, StringOrResource(R.string.item_reward_system_weekly_points_overview_txt_last_week))))
        // submitList diffs in the background, so the test waits until the first row is laid out.
        waitUntil { list.childCount > 0 }

        // The row's texts in view order, from the week's label down to the badge's name and its
        // amount.
        assertEquals(
            listOf("Last week", activity.getString(R.string.fragment_reward_system_weekly_points_overview_txt_weekly_token), "+ 100", "Silver", "+ 50"),
            list.getChildAt(0).texts())
    }

    @Test
    fun aGoldWeekBoundToARowThatShowedSilverShowsTheGoldBadge() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        val adapter = WeeklyPointsOverviewAdapter(activity)
        // Two completed weeks of 90 points each, which differ in their id and in their second and
        // last numbers.
        adapter.submitList(listOf(DalneRoUiPoints("w2", 90, 2, null, true, 2, null), DalneRoUiPoints("w1", 90, 1, null, true, 1, null)))
        // A single holder, created with the first item's view type in a detached FrameLayout
        // parent.
        val holder = adapter.createViewHolder(android.widget.FrameLayout(activity), adapter.getItemViewType(0))

        // Binding position 0 and then position 1 into the same holder mimics RecyclerView
        // recycling a row; only the result of the second bind is checked.
        adapter.onBindViewHolder(holder, 0)
        adapter.onBindViewHolder(holder, 1)

        val avatar = (holder.binding as ProfileInfoBinding).avatarImage
        // The shadow records the resource id that the avatar's drawable was loaded from.
        assertEquals(R.drawable.ic_favorite, shadowOf(avatar.drawable).createdFromResId)
    }

    /**
     * Collects a view's texts depth-first in child order. Any TextView subclass, such as a Button,
     * counts; other leaf views add nothing.
     */
    private fun android.view.View.texts(): List<String> = when (this) {
        is android.widget.TextView -> listOf(text.toString())
        is android.view.ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }
}
