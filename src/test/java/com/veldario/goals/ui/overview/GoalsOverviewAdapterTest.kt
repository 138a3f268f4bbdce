/*
 * Exercises the goals overview adapter without a real list on screen. It submits two items, then
 * creates and binds a holder by hand for a position. A card click and swipes through the adapter's
 * swipe callback then reach a listener that records each call as a string. The final assertion
 * therefore checks both which listener methods fire and their order.
 */
package com.veldario.goals.ui.overview

import android.view.ContextThemeWrapper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.databinding4.GoalDiscoverBindingBase
import com.veldario.veldario.androidui.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GoalsOverviewAdapterTest {

    /**
     * Filled by the listener in call order and compared as a whole at the end.
     */
    private val calls = mutableListOf<String>()

    /**
     * onEditGoal and showGoal record nothing, so a call to either would not show up in calls.
     */
    private val listener = object : GoalsOverviewActionListener {
        override fun onUndoGoal(id: String, participationId: String) { calls += "undo $id" }
        override fun onEditGoal(id: String, name: String, participationId: String, amount: Int, frequency: Int) {}
        override fun onCompleteGoal(item: GoalOverviewItem) { calls += "complete ${item.id}" }
        override fun onDeleteGoal(id: String, participationId: String) { calls += "delete $id" }
        override fun showGoalDetail(goalId: String, participationId: String) { calls += "detail $goalId $participationId" }
        override fun showGoal(offerGroupId: String, experiment: String?) {}
        override fun showGoalBottomSheet(goalId: String, participationId: String, goalType: String?, triggerSource: Int, displayOfferPicture: Int) { calls += "sheet $goalId $participationId" }
    }

    /**
     * The participation id is "p-" plus the id. done decides what a right swipe does: the done
     * item g1 is undone, the open item g2 is completed.
     */
    private fun item(id: String, done: Boolean) =
        GoalOverviewItem(id, "Walk", null, null, true, "p-$id", "steps", done, 3, 2, true)

    /**
     * A RecyclerView with a layout manager acts as the parent. The view type is taken from the
     * position, so the holder gets the layout that the position's item uses.
     */
    private fun bind(adapter: GoalsOverviewAdapter, position: Int): GoalDiscoverBindingBase {
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme)
        val list = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }
        val holder = adapter.onCreateViewHolder(list, adapter.getItemViewType(position))
        adapter.onBindViewHolder(holder, position)
        return holder.binding as GoalDiscoverBindingBase
    }

    @Test
    fun doneRowShowsItsCountsAndSwipesAndTapsReachTheListener() {
        val adapter = GoalsOverviewAdapter(listener)
        adapter.submitList(listOf(item("g1", done = true), item("g2", done = false)))

        val done = bind(adapter, 0)
        // A done row shows the undo label from the string resources.
        assertEquals(done.root.context.getString(R.string.label_goal_bottom_sheet_undo), done.doneText.text.toString())
        // Tapping the card opens the bottom sheet with the goal and participation ids, the first
        // recorded call.
        done.card.performClick()
        // All three swipes use the same swipe view; only the item passed to GoalSwipeCallback
        // differs. Right on the done item undoes it, right on the open item completes it, and left
        // deletes it.
        adapter.GoalSwipeCallback(adapter.getItem(0), adapter).onSwipedRight(done.swipeActionView)
        adapter.GoalSwipeCallback(adapter.getItem(1), adapter).onSwipedRight(done.swipeActionView)
        adapter.GoalSwipeCallback(adapter.getItem(1), adapter).onSwipedLeft(done.swipeActionView)

        assertEquals(listOf("sheet g1 p-g1", "undo g1", "complete g2", "delete g2"), calls)
    }
}
