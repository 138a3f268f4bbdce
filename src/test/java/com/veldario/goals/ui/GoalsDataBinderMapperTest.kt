/*
 * Checks that the goals data binder mapper returns the discover-item binding for the
 * item_goal_discover layout, and that binding an ad item fills the name, the description and a
 * "Potential: " label. It runs under Robolectric with a plain Application.
 */
package com.veldario.goals.ui

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import app.databinding4.GoalDiscoverItemBinding
import androidx.test.core.app.ApplicationProvider
import com.veldario.veldario.androidui.R
import feed.items.ListItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // without the app's start
class GoalsDataBinderMapperTest {

    @Test
    fun discoverItemLayoutGetsItsBindingWhichShowsTheGoal() {
        // The theme wrapper lets the layout's theme attributes resolve during inflation.
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme)
        val root = LayoutInflater.from(context).inflate(R.layout.item_goal_discover, null, false)

        // A null component and the layout id are enough for the mapper to choose the binding
        // class.
        val binding = DataBinderMapperImpl().getDataBinder(null, root, R.layout.item_goal_discover) as GoalDiscoverItemBinding
        binding.setVariable(5, ListItem.AdItem("g1", "Walk 10,000 steps", 12, "Every day for a week", null, false, false))
        // Applies the variable set above straight away instead of on the next frame, so the text
        // views can be read at once.
        binding.executePendingBindings()

        assertEquals("Walk 10,000 steps", binding.nameText.text.toString())
        assertEquals("Every day for a week", binding.descriptionText.text.toString())
        // The item's third argument, 12, is shown with the "Potential: " prefix.
        assertEquals("Potential: 12", binding.potentialText.text.toString())
    }
}
