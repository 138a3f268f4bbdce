/*
 * Shows the end-of-contest leaderboard groups and, once known, the user's place with a matching
 * icon and header. onCreate takes the contest and participation ids from the arguments, and
 * onCreateView sets up the list and the view model, refreshes the leaderboard and launches the
 * group load. Taps on the card open the adapter's selected group through the view model, and every
 * state reaches bindData, which fills the list and the place header.
 */
package com.veldario.contest.ui.finalpage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.veldario.veldario.androidui.R
import com.veldario.contest.ui.databinding.FragmentContestFinalPageBinding
import com.veldario.veldario.core.widgets.widget.fragment.MvBottomNavigationVisibilityHandlingFragment2
import contestdetail.ContestDetailEvent
import contestdetail.ContestDetailItem
import java.text.NumberFormat
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.navigation.DalneRoNavigator
import com.cm.baseAndroid.util.autoCleared
import viewmodel.ViewModelFactory

class ContestFinalPageFragment : MvBottomNavigationVisibilityHandlingFragment2<ContestDetailItem, ContestDetailEvent>() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var contestNavigator: DalneRoNavigator

    @Inject
    lateinit var numberFormat: NumberFormat

    lateinit var leaderboardContestId: String

    lateinit var userParticipationId: String

    /**
     * -1 until the card is tapped, then the adapter's group index.
     */
    @JvmField var rank = -1

    private var adapter: ContestFinalPageAdapter by autoCleared()

    private var binding: FragmentContestFinalPageBinding by autoCleared()

    private lateinit var viewModel: ContestLeaderboardViewModel
    /**
     * Handle to the last group load, kept so a recreated view can cancel it before launching
     * another.
     */
    private var groupsJob: Job? = null

    override fun isBottomNavigationShown(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both ids are required: a missing argument throws here.
        leaderboardContestId = requireArguments().getString("CONTEST_ID")!!
        userParticipationId = requireArguments().getString("CONTEST_USER_PARTICIPATION_ID")!!
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentContestFinalPageBinding.inflate(inflater, container, false)

        adapter = ContestFinalPageAdapter(
            contestNavigator = ContestNavigationListener(this),
            numberFormat = numberFormat
        )

        binding.listView.adapter = adapter
        binding.listView.layoutManager = LinearLayoutManager(context)
        binding.listView.setHasFixedSize(true)

        viewModel = ViewModelProvider(this, viewModelFactory)[ContestLeaderboardViewModel::class.java]

        collectEvents(viewModel, viewLifecycleOwner)

        // The leaderboard refresh is requested before the group load is launched.
        viewModel.refresh(viewModel.refreshLeaderboardUseCase, leaderboardContestId)

        val getContestGroupsUseCase = viewModel.getContestGroupsUseCase
        // The launch uses viewModelScope and outlives the view, so without this cancel a recreated
        // view would leave two loads running.
        groupsJob?.cancel()
        viewModel.viewModelScope.launch {
            viewModel.loadContestGroups(getContestGroupsUseCase, leaderboardContestId)
        }.also { groupsJob = it }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        contestNavigator.setupWithView(view)
        // Hides the parent's map button on this page; the safe calls skip a missing parent, but
        // requireView still throws if the parent has no view.
        parentFragment?.requireView()?.findViewById<View>(R.id.frag_contest_detail_map_fab_go_to_current)?.visibility = View.GONE
        binding.cardView.setOnClickListener {
            // The rank is stored on every tap, while a group opens only when the adapter has one
            // selected.
            rank = adapter.groupIndex
            val clickedId = adapter.positionModelGroup?.contestGroupId
            if (clickedId != null) {
                viewModel.openGroup(viewModel.openNewInstanceUseCase, leaderboardContestId, clickedId)
            }
        }
    }

    override fun onEvent(event: ContestDetailEvent) {
    }

    override fun bindData(data: ContestDetailItem) {

        adapter.submitList(data.items)

        // INVISIBLE keeps the header's space in the layout, so the list does not shift once a
        // place arrives.
        if (data.place != null) {
            binding.imageView.visibility = View.VISIBLE
            binding.subtitleText.visibility = View.VISIBLE
            binding.titleText.visibility = View.VISIBLE
        } else {
            binding.imageView.visibility = View.INVISIBLE
            binding.subtitleText.visibility = View.INVISIBLE
            binding.titleText.visibility = View.INVISIBLE
        }

        // A state without a place (the first, before the groups load) writes neither text nor
        // icon, so a top-three place that follows keeps the layout's title.
        if (data.place == null) return

        // Places are zero-based and shown plus one.
        val place = data.place
        // Example: place 0 writes "header 1" and keeps the layout's title; place 5 writes "header
        // 6" and replaces the title with the not-in-top-3 text.
        if (place == 0 || place == 1 || place == 2) {
            binding.subtitleText.text = "${getString(R.string.contest_final_page_place_header)} ${place + 1}"
        } else {
            binding.subtitleText.text = "${getString(R.string.contest_final_page_place_header)} ${place?.plus(1)}"
            binding.titleText.text = getString(R.string.contest_final_page_place_not_in_top_3_description)
        }

        // Places 0, 1 and 2 get their own icons; any other value gets the large fourth-place icon.
        val iconRes = when (data.place) {
            0 -> R.drawable.ic_place_1
            1 -> R.drawable.ic_place_2
            2 -> R.drawable.ic_place_3
            else -> R.drawable.ic_place_4_large
        }
        binding.imageView.setImageResource(iconRes)
    }
}
