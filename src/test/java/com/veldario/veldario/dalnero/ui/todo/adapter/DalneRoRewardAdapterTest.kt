/*
 * Checks that DalneRoRewardAdapter passes a tapped row's reward to its click callback. The holder
 * is created and bound by hand, with no RecyclerView around it.
 */
package com.veldario.veldario.dalnero.ui.todo.adapter

import android.view.ContextThemeWrapper
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import app.rewards.DalneRoUIReward
import com.veldario.veldario.androidui.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // without the app's start
class DalneRoRewardAdapterTest {
    /** A tapped reward row goes to the home screen, which opens the reward (the merged account/to-do click's case 1). */
    @Test
    fun aTappedRewardGoesToTheScreen() {
        val tapped = mutableListOf<DalneRoUIReward>()
        // The callback records each reward it receives.
        val adapter = DalneRoRewardAdapter { tapped += it }
        val reward = DalneRoUIReward("r1", null, "Cinema ticket", "Enjoy the film", null, null, "40")
        adapter.submitItems(listOf(reward))
        // The themed context lets the row layout resolve the app theme's attributes; the view type
        // passed is 0.
        val holder = adapter.onCreateViewHolder(FrameLayout(ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme)), 0)
        adapter.onBindViewHolder(holder, 0)

        holder.itemView.performClick()

        // The callback received that same reward, exactly once.
        assertEquals(listOf(reward), tapped)
    }
}
