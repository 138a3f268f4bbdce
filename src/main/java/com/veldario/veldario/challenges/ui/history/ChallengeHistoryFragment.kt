/*
 * Shows a list of past challenge entries, with a loading spinner, an empty-state panel and a back
 * button. onCreate builds the list adapter once, before any view exists. onCreateView finds each
 * required child view, wraps them in the binding, attaches that adapter and starts observing the
 * view model for the life of the view. Each state then passes through renderState, which picks
 * which panel shows and hands new items to the adapter. onDestroyView detaches the adapter so the
 * next view can attach it again.
 */
package com.veldario.veldario.challenges.ui.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.article.ArticleNavigationListener
import app.challenge.history.ChallengeHistoryAdapter
import app.challenge.history.ChallengeHistoryBinder
import viewmodel.ViewModelFactory
import app.feed2.FeedSeparatorBinder
import com.cm.baseAndroid.util.autoCleared
import app.navigation.ChallengeNavigator
import app.util4.EmptyStateBinding
import androidx.viewbinding.ViewBindings
import com.veldario.core.ui.SmoothCenterScroller
import com.veldario.core.ui.adapter.AdapterItemBinder
import com.veldario.veldario.androidui.R
import com.veldario.veldario.challenges.ui.databinding.FragmentChallengeHistoryBinding
import com.veldario.veldario.core.widgets.widget.fab.InsetAwareFabButton
import com.veldario.veldario.core.widgets.widget.fragment.MvBottomNavigationVisibilityHandlingFragment2
import javax.inject.Inject
import ui.challenge.history.ChallengeHistoryEvent
import ui.challenge.history.ChallengeHistoryNavigationListener
import ui.challenge.history.ChallengeHistoryState
import ui.challenge.history.ChallengeHistoryViewModel
import ui.challenge.history.ShowListGroupRunnable

class ChallengeHistoryFragment : MvBottomNavigationVisibilityHandlingFragment2<ChallengeHistoryState, ChallengeHistoryEvent>() {

    /**
     * Returning false keeps the bottom navigation bar hidden while this screen is shown.
     */
    override fun isBottomNavigationShown() = false

    @Inject
    lateinit var challengeNavigator: ChallengeNavigator

    @Inject
    lateinit var activityNavigator: ArticleNavigationListener

    /**
     * Created in onCreate and kept across view recreation; it is attached to each new list in
     * onCreateView and detached in onDestroyView.
     */
    private lateinit var adapter: ChallengeHistoryAdapter

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Assigned only in onCreateView, after every required child view has been found; onViewCreated
     * and renderState read it, so they rely on the view existing.
     */
    var binding: FragmentChallengeHistoryBinding by autoCleared()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val scroller = SmoothCenterScroller(requireContext())
        // Wraps this fragment and is given to the row binder, so taps on history rows are routed
        // back through the fragment.
        val articleNavigationListener = ChallengeHistoryNavigationListener(this)
        // One adapter serves two item kinds, separators and history rows, each drawn by its own
        // binder.
        adapter = ChallengeHistoryAdapter(
            AdapterItemBinder.bindersOf(
                FeedSeparatorBinder(),
                ChallengeHistoryBinder(articleNavigationListener),
            ),
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with attachToRoot false; the fragment manager attaches the returned root
        // itself.
        val view = inflater.inflate(R.layout.fragment_challenge_history, container, false)
        // Tracks the id of the view being looked up, for the error message.
        var id = R.id.frag_challenge_detail_list_group
        // A lookup that fails leaves id on the view that was missing, so the exception below names
        // it; for example, a missing progress bar reports frag_challenge_history_progress.
        val listGroup = ViewBindings.findChildViewById<View>(view, id) as RecyclerView?
        if (listGroup != null) {
            id = R.id.frag_challenge_history_fab_back
            val fabBack = ViewBindings.findChildViewById<View>(view, id) as InsetAwareFabButton?
            if (fabBack != null) {
                id = R.id.frag_challenge_history_layout_empty
                val layoutEmpty = ViewBindings.findChildViewById<View>(view, id)
                if (layoutEmpty != null) {
                    // The empty panel is an included layout with its own binding; renderState
                    // toggles that binding's root.
                    val emptyState = EmptyStateBinding.bind(layoutEmpty)
                    id = R.id.frag_challenge_history_progress
                    val progress = ViewBindings.findChildViewById<View>(view, id) as ProgressBar?
                    if (progress != null) {
                        id = R.id.frag_challenge_history_text_header
                        val header = ViewBindings.findChildViewById<View>(view, id) as AppCompatTextView?
                        if (header != null) {
                            // The cast assumes the layout's root is a ConstraintLayout; any other
                            // root type throws ClassCastException here.
                            binding = FragmentChallengeHistoryBinding(
                                view as ConstraintLayout,
                                listGroup,
                                fabBack,
                                emptyState,
                                progress,
                                header,
                            )
                            binding.fragChallengeDetailListGroup.adapter = adapter
                            binding.fragChallengeDetailListGroup.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                            // Tells the list that content changes do not alter its own size, so it
                            // skips re-measuring itself on each update.
                            binding.fragChallengeDetailListGroup.setHasFixedSize(true)

                            // The provider uses the fragment's store, so a recreated view gets the
                            // same view model while the fragment lives; observation follows the
                            // view's lifecycle instead.
                            val vm = ViewModelProvider(viewModelStore, viewModelFactory)[ChallengeHistoryViewModel::class.java]
                            observeViewModel(viewModel = vm, lifecycleOwner = viewLifecycleOwner)

                            return binding.root
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName gives the full resource
        // name of that id.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        challengeNavigator.setupWithView(view)
        binding.fragChallengeHistoryFabBack.setOnClickListener {
            // When navigateBack reports false, the screen closes the hosting activity instead.
            if (!challengeNavigator.navigateBack()) {
                requireActivity().finish()
            }
        }
    }

    override fun onDestroyView() {
        // Detaches the list from the long-lived adapter so the old view hierarchy can be released.
        view?.findViewById<RecyclerView>(R.id.frag_challenge_detail_list_group)?.adapter = null
        super.onDestroyView()
    }

    override fun onEvent(event: ChallengeHistoryEvent) {
        // No events are handled on this screen.
    }

    override fun renderState(input: ChallengeHistoryState) {
        // Three cases: null items show the spinner only; an empty list shows the empty panel only;
        // a non-empty list hides both and fills the adapter.
        binding.fragChallengeHistoryProgress.visibility = if (input.items == null) View.VISIBLE else View.GONE
        binding.fragChallengeHistoryLayoutEmpty.root.visibility = if (input.items?.isEmpty() == true) View.VISIBLE else View.GONE
        input.items?.let {
            // itemCount is read before submitList runs, so the runnable gets the count from before
            // the update; going from no rows to five, it receives 0.
            adapter.submitList(
                it,
                ShowListGroupRunnable(
                    input,
                    adapter.itemCount,
                    this,
                ),
            )
        }
    }
}
