/*
 * Shows a vertical list of a contest's history and redraws it from ContestHistoryViewModel states.
 * onCreate builds the adapter once, with a separator binder and a row binder. onCreateView
 * inflates the binding, attaches that adapter and a linear layout manager, and binds the view
 * model to the view's lifecycle. onViewCreated then wires the navigator and the back button. Each
 * renderState call switches the empty layout and the progress indicator from state.items, then
 * submits the list together with a ListVisibilityRunnable.
 */
package com.veldario.contest.ui.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cm.baseAndroid.util.autoCleared
import com.veldario.contest.ui.databinding.FragmentContestHistoryBinding
import com.veldario.core.ui.SmoothCenterScroller
import com.veldario.core.ui.adapter.AdapterItemBinder
import com.veldario.veldario.core.widgets.widget.fragment.MvBottomNavigationVisibilityHandlingFragment2
import args.ContestDetailArgs
import app.article.ArticleNavigationListener
import app.ui.listeners.ActivityNavigationCallback
import app.ui.listeners.ContestHistoryEvent
import app.ui.listeners.ContestHistoryState
import app.ui.listeners.ContestHistoryViewModel
import app.ui.listeners.ListVisibilityRunnable
import app.feed2.FeedSeparatorBinder
import app.challenge.ui.ContestHistoryAdapter
import app.challenge.ui.ContestHistoryItemBinder
import javax.inject.Inject
import navigator.ContestNavigator
import viewmodel.ViewModelFactory

/**
 * Fragment intended to display Contests data
 */
class ContestHistoryFragment :
    MvBottomNavigationVisibilityHandlingFragment2<
        ContestHistoryState,
        ContestHistoryEvent>() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var navArgs: ContestDetailArgs

    @Inject
    lateinit var contestNavigator: ContestNavigator

    /**
     * Built in onCreate, so it outlives each view; onCreateView attaches it and depends on
     * onCreate having run first.
     */
    lateinit var adapter: ContestHistoryAdapter

    /**
     * Assigned only in onCreateView. renderState and onViewCreated read it, so they rely on a view
     * having been created.
     */
    var binding: FragmentContestHistoryBinding by autoCleared()
        private set

    /** Opens a history row's contest (ActivityNavigationCallback). */
    @Inject
    lateinit var activityNavigator: ArticleNavigationListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Row clicks go through this callback, which holds the fragment.
        val activityCallback = ActivityNavigationCallback(this)

        adapter = ContestHistoryAdapter(
            AdapterItemBinder.bindersOf(
                FeedSeparatorBinder(),
                ContestHistoryItemBinder(activityCallback)
            )
        )

        SmoothCenterScroller(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = FragmentContestHistoryBinding.inflate(inflater, container, false)
        this.binding = binding
        binding.fragContestDetailListGroup.adapter = adapter
        binding.fragContestDetailListGroup.layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // Tells the RecyclerView that adapter content changes never change its own size.
        binding.fragContestDetailListGroup.setHasFixedSize(true)

        val viewModel =
            ViewModelProvider(this, viewModelFactory)
                .get(ContestHistoryViewModel::class.java)
        // Binds to viewLifecycleOwner rather than the fragment, so states are rendered only while
        // a view and its binding exist.
        bindViewModel(viewModel, viewLifecycleOwner)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        contestNavigator.setupWithView(view)
        binding.fragContestHistoryFabBack.setOnClickListener {
            contestNavigator.onBackPressed()
        }
    }

    override fun onEvent(event: ContestHistoryEvent) {
        // No op
    }

    /**
     * Returning false keeps the bottom navigation hidden on this screen.
     */
    override fun isBottomNavigationShown(): Boolean {
        return false
    }

    override fun renderState(state: ContestHistoryState) {
        // There are three cases. Null items show the progress indicator and hide the empty layout.
        // An empty list shows the empty layout and hides the progress. A non-empty list hides
        // both.
        binding.fragContestHistoryLayoutEmpty.root.isVisible = state.items?.isEmpty() == true
        binding.fragContestHistoryProgress.isGone = state.items != null
        state.items?.let {
            // The item count is read before submitList replaces the list. With 5 rows shown and a
            // new list of 8, the runnable receives 5.
            val startingPosition = adapter.itemCount
            adapter.submitList(it, ListVisibilityRunnable(state, startingPosition, this))
        }
    }

    companion object {
        /** The decompiled list runnable reads this table of the fragment's delegated properties. */
        @JvmField
        val bindingProperties: Array<kotlin.reflect.KProperty<Any>> = emptyArray()
    }
}
