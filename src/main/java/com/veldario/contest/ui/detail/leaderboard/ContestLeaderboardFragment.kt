/*
 * Shows a contest leaderboard in a horizontal RecyclerView driven by ContestLeaderboardViewModel.
 * onCreate requires the contest id and user participation id arguments. onCreateView builds the
 * binding and adapter, gets the view model from this fragment's own store, binds it with the view
 * lifecycle owner, and starts both a leaderboard refresh and the group load. Each state passed to
 * renderState replaces the adapter's list, events are ignored, and a button scrolls to
 * selectedPosition when one is set.
 */
package com.veldario.contest.ui.detail.leaderboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.navigation.DalneRoNavigator
import com.veldario.veldario.androidui.R
import com.veldario.contest.ui.databinding.FragmentContestDetailLeaderboard2Binding
import app.contest.leaderboard.ContestLeaderboardNavigator
import app.contest.leaderboard.ContestLeaderboardViewModel
import app.contest.leaderboard.LeaderboardAdapter as ContestLeaderboardDataBindingAdapter
import com.veldario.veldario.core.widgets.widget.fragment.MvBottomNavigationVisibilityHandlingFragment2
import contestdetail.ContestDetailEvent
import contestdetail.ContestDetailItem
import viewmodel.ViewModelFactory
import com.cm.baseAndroid.util.autoCleared
import java.text.NumberFormat
import javax.inject.Inject
import kotlinx.coroutines.launch

class ContestLeaderboardFragment :
    MvBottomNavigationVisibilityHandlingFragment2<ContestDetailItem, ContestDetailEvent>() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var contestNavigator: DalneRoNavigator

    @Inject
    lateinit var numberFormat: NumberFormat

    /**
     * Public JVM field holding the row to scroll to. While it is NO_POSITION the go-to-current
     * button does nothing.
     */
    @JvmField var selectedPosition: Int = RecyclerView.NO_POSITION

    var binding: FragmentContestDetailLeaderboard2Binding by autoCleared()
        private set

    private var adapter: ContestLeaderboardDataBindingAdapter by autoCleared()

    private lateinit var viewModel: ContestLeaderboardViewModel

    lateinit var leaderboardContestId: String
    lateinit var userParticipationId: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both reads throw if the argument is missing, because of requireArguments and !!.
        this.leaderboardContestId = requireArguments().getString(CONTEST_ID)!!
        userParticipationId = requireArguments().getString(CONTEST_USER_PARTICIPATION_ID)!!
    }

    /**
     * The guard keeps NO_POSITION (-1) from ever reaching smoothScrollToPosition.
     */
    private fun showCurrentPosition() {
        if (selectedPosition != RecyclerView.NO_POSITION) {
            binding.recyclerView.smoothScrollToPosition(selectedPosition)
        }
    }

    override fun isBottomNavigationShown(): Boolean
        = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        contestNavigator.setupWithView(view)
        // Hides the parent's go-to-current button if it exists. requireView throws when a parent
        // exists but has no view, while a missing button is simply skipped.
        parentFragment
            ?.requireView()
            ?.findViewById<View>(R.id.frag_contest_detail_ranking_fab_go_to_current)
            ?.isGone = true
        binding.goToCurrentButton.setOnClickListener {
            showCurrentPosition()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentContestDetailLeaderboard2Binding.inflate(inflater, container, false)
        // Injected fields such as numberFormat must already be set when onCreateView runs, because
        // the adapter takes them here.
        adapter = ContestLeaderboardDataBindingAdapter(ContestLeaderboardNavigator(this), numberFormat)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.recyclerView.setHasFixedSize(true)

        // Scoped to this fragment's viewModelStore, so the view model outlives view recreation but
        // not the fragment itself.
        viewModel = ViewModelProvider(this.viewModelStore, viewModelFactory)
            .get(ContestLeaderboardViewModel::class.java)

        bindViewModel(viewModel, viewLifecycleOwner)

        // Both loads run on every onCreateView, so a recreated view triggers a fresh refresh and
        // group load against the same view model.
        viewModel.launchUseCase(viewModel.refreshLeaderboardUseCase, leaderboardContestId)
        val groupsUseCase = viewModel.getGroupsUseCase
        // Because this runs in viewModelScope rather than the view lifecycle, loadLeaderboard
        // keeps running after the view is destroyed and stops only when the view model is cleared.
        viewModel.viewModelScope.launch {
            loadLeaderboard(groupsUseCase, leaderboardContestId, viewModel)
        }

        return binding.root
    }

    override fun onEvent(event: ContestDetailEvent) {
    }

    override fun renderState(data: ContestDetailItem) {
        adapter.submitList(data.contestDetailUiItems)
    }

    companion object {

        /**
         * These key strings match ContestLeaderboardContainerFragment's constants, so arguments
         * built by that container are found here.
         */
        private const val CONTEST_ID = "CONTEST_ID"
        private const val CONTEST_USER_PARTICIPATION_ID = "CONTEST_USER_PARTICIPATION_ID"
    }
}
