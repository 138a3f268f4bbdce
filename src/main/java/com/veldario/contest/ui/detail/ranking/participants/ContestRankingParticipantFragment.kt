/*
 * Shows a contest's participant ranking in a list and keeps a floating button in the parent
 * fragment in step with whether the user's own row and the top of the list are on screen. onCreate
 * reads the ids and type from the arguments, and onCreateView then wires the RecyclerView, gets
 * the view model, binds it to the view lifecycle and starts the participant load. Each state
 * reaches renderState, which stores the highlighted index, submits the rows with a callback that
 * centers the user's row, and refreshes the button. highlightedPosition is the state shared by the
 * button logic and scrollToItem.
 */
package com.veldario.contest.ui.detail.ranking.participants

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.veldario.veldario.androidui.R
import app.contest.databinding.ContestParticipantsBaseBinding as FragmentContestDetailRankingParticipants2Binding
import app.contest.databinding.ContestParticipantsBinding
import contest.ranking.participants.ContestParticipantsViewModel
import contest.ranking.participants.ParticipantActions
import contest.ranking.participants.ParticipantAdapter as ContestRankingParticipantDataBindingAdapter
import contest.ranking.participants.ParticipantScrollListener
import contest.ranking.participants.ScrollToCenterRunnable
import com.veldario.core.ui.ImmediateCenterScroller
import com.veldario.core.ui.ScrollToItemListener
import com.veldario.veldario.core.widgets.widget.fragment.MvBottomNavigationVisibilityHandlingFragment2
import javax.inject.Inject
import kotlin.math.roundToInt
import kotlinx.coroutines.launch
import app.navigation.DalneRoNavigator
import participants.ParticipantsEvent
import roster.ChatMessageItem as ParticipantsUiState
import scrolling.scrollToPosition
import com.cm.baseAndroid.util.autoCleared
import viewmodel.ViewModelFactory

/**
 * A [Fragment] to display the contests participants.
 */
class ContestRankingParticipantFragment :
    MvBottomNavigationVisibilityHandlingFragment2<ParticipantsUiState, ParticipantsEvent>(), ScrollToItemListener {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var contestNavigator: DalneRoNavigator

    /**
     * Set in onCreate and passed to loadParticipants, so onCreate must run before onCreateView.
     */
    lateinit var contestId: String

    private lateinit var userParticipationId: String

    @JvmField var contestTypeId = 0

    /**
     * Adapter position of the user's own row; starts at 0 and keeps its last value whenever a
     * state carries -1.
     */
    @JvmField var highlightedPosition = 0

    @JvmField var pendingScroll = false

    private var adapter: ContestRankingParticipantDataBindingAdapter by autoCleared()

    var binding: FragmentContestDetailRankingParticipants2Binding by autoCleared()

    private lateinit var viewModel: ContestParticipantsViewModel

    lateinit var centerScroller: ImmediateCenterScroller

    override fun isBottomNavigationShown(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing argument becomes an empty string, so the load still runs instead of throwing;
        // requireArguments itself throws when there is no bundle.
        contestId = requireArguments().getString("CONTEST_ID") ?: ""
        userParticipationId = requireArguments().getString("CONTEST_USER_PARTICIPATION_ID") ?: ""

        // getInt yields 0 when the key is absent.
        contestTypeId = requireArguments().getInt("CONTEST_TYPE_ID")

        centerScroller = ImmediateCenterScroller(requireContext())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = ContestParticipantsBinding(null, inflater.inflate(R.layout.fragment_contest_detail_ranking_participants, container, false))
        val actions = ParticipantActions(this)
        adapter = ContestRankingParticipantDataBindingAdapter(
            actions,
            false,
            requireContext()
        )

        binding.fragContestDetailListParticipants.addOnScrollListener(ParticipantScrollListener(this))
        binding.fragContestDetailListParticipants.adapter = adapter
        binding.fragContestDetailListParticipants.layoutManager = LinearLayoutManager(context)
        binding.fragContestDetailListParticipants.setHasFixedSize(true)
        viewModel = ViewModelProvider(this, viewModelFactory)[ContestParticipantsViewModel::class.java]

        // Bound before the load starts, so the states it produces reach renderState through the
        // view lifecycle.
        bindViewModel(viewModel, viewLifecycleOwner)

        /* ContestModel participants list bind */
        val contestParticipantsUseCase = viewModel.getContestParticipantsUseCase
        // Runs in viewModelScope, so the load outlives the view, and each new view launches
        // another load.
        viewModel.viewModelScope.launch {
            viewModel.loadParticipants(contestParticipantsUseCase, contestId, userParticipationId)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        contestNavigator.setupWithView(view)
    }

    override fun onEvent(event: ParticipantsEvent) {
    }

    override fun renderState(data: ParticipantsUiState) {
        // -1 means there is no highlighted index
        if (data.highlightedIndex != -1) {
            highlightedPosition = data.highlightedIndex
        }

        // The last flag is true only while the adapter is still empty, that is, for the first list
        // this view receives; it is read before submitList changes the count.
        val scrollToCurrentParticipant =
            ScrollToCenterRunnable(this, data, adapter.itemCount == 0)

        // The runnable is handed to submitList as its commit callback, so centering happens after
        // the new rows are in place.
        adapter.submitList(data.contestGroupModels, scrollToCurrentParticipant)
        binding.participants = data
        // Kotlin writes the binding's public field here, not setParticipants, so it is told to bind again.
        binding.invalidateAll()
        updateGoToCurrentButton()
    }

    /**
     * Scroll callbacks re-run the button logic so it follows the visible range.
     */
    override fun onScrollRequested() = updateGoToCurrentButton()

    fun updateGoToCurrentButton() {
        // Can be called after the view is gone; binding is then unusable, so it stops here.
        if (view == null) return

        // Any other layout manager type ends the method without touching the button.
        with(binding.fragContestDetailListParticipants.layoutManager as? LinearLayoutManager ?: return) {
            val firstVisibleItemIndex = findFirstVisibleItemPosition()
            val lastVisibleItemIndex = findLastVisibleItemPosition()

            // On an empty list both positions are -1 and highlightedPosition is never -1, so the
            // row counts as not visible.
            val isCurrentUserVisible = (firstVisibleItemIndex..lastVisibleItemIndex).contains(highlightedPosition)

            val isAtTheTop = firstVisibleItemIndex == 0

            // The button lives in the parent fragment's view; requireParentFragment and
            // requireView throw if there is no parent or its view is absent.
            val goToCurrentButton = requireParentFragment().requireView().findViewById<FloatingActionButton>(R.id.frag_contest_detail_ranking_fab_go_to_current)
            goToCurrentButton.visibility = View.GONE
            // It shows while the own row or the top of the list is out of sight.
            if (!isCurrentUserVisible || !isAtTheTop) goToCurrentButton.visibility = View.VISIBLE

            // Example: rows 0..9 visible, highlighted 25 gives the tilt-shift icon; rows 2..11
            // visible, highlighted 5 gives the up arrow; rows 0..9 visible, highlighted 5 leaves
            // the button hidden.
            if (!isCurrentUserVisible) {
                goToCurrentButton.setFabIcon(R.drawable.ic_filter_tilt_shift_black_24dp)
            } else if (!isAtTheTop) {
                goToCurrentButton.setFabIcon(R.drawable.ic_keyboard_arrow_up_black_24dp)
            }
        }
    }

    /**
     * Example: a root 1200 px tall gives an offset of 600, so the highlighted row lands near the
     * middle.
     */
    override fun scrollToItem() {

        binding.fragContestDetailListParticipants.scrollToPosition(
            from = highlightedPosition,
            centerOffset = (binding.root.height / 2.0).roundToInt()
        )
    }

    /**
     * The tag caches the shown resource id, so an unchanged icon is not set again on every scroll.
     */
    private fun FloatingActionButton.setFabIcon(@DrawableRes iconRes: Int) {
        if (tag != iconRes) {
            setImageResource(iconRes)
            tag = iconRes
        }
    }
}
