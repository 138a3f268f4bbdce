/*
 * Shows a challenge's participant ranking as a scrolling list, tracks the viewer's own row, and
 * drives a floating button that jumps either to that row or back to the top. onCreate reads the
 * challenge and participant ids, and onCreateView wires the list, the adapter and the button
 * before starting the view model's participant and challenge streams with those ids. Each rendered
 * state updates the own index, submits the new items together with a scroll task, and then
 * refreshes the button. scrollToCurrent picks its target from the icon id stored in the button's
 * tag, so it relies on updateGoToCurrentFab having set that tag.
 */
package com.veldario.veldario.challenges.ui.ranking

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.veldario.veldario.androidui.R
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.veldario.core.ui.ImmediateCenterScroller
import com.veldario.veldario.core.widgets.widget.fragment.MvBottomNavigationVisibilityHandlingFragment2
import app.binding.ParticipantsBindingBase as FragmentChallengeDetailRankingParticipantsBinding
import app.binding.FragChallengeDetailsParticipantsBinding
import com.cm.baseAndroid.util.autoCleared
import extensions.scrollToPositionWithOffset
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import app.navigation.ChallengeNavigator
import app.challenges.ranking.ParticipantAdapter as ChallengeParticipantRankingAdapter
import app.challenges.ranking.ChallengeParticipantsViewModel
import app.challenges.ranking.ParticipantActionListener
import app.challenges.ranking.ScrollStateListener
import app.challenges.ranking.ScrollToOwnPositionTask
import app.challenge6.ChallengeParticipantRankingState
import app.challenge6.RankingEvent
import viewmodel.ViewModelFactory

class ChallengeParticipantRankingFragment :
    MvBottomNavigationVisibilityHandlingFragment2<ChallengeParticipantRankingState, RankingEvent>() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var challengeNavigator: ChallengeNavigator

    /**
     * Index of the viewer's own row in the list; starts at 0 and keeps its last value when a state
     * carries no own index.
     */
    @JvmField var currentPosition = 0

    lateinit var scroller: ImmediateCenterScroller
    private lateinit var rankingViewModel: ChallengeParticipantsViewModel

    @JvmField var isFirstLoad = false

    override fun isBottomNavigationShown(): Boolean
        = false

    lateinit var challengeId: String
    private lateinit var participantId: String

    private var adapter by autoCleared<ChallengeParticipantRankingAdapter>()
    var binding by autoCleared<FragmentChallengeDetailRankingParticipantsBinding>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        scroller = ImmediateCenterScroller(requireContext())
        // Both ids are required arguments; the non-null assertion throws if either is absent,
        // before any view or observation starts.
        challengeId = requireArguments().getString("CHALLENGE_ID", null)!!
        participantId = requireArguments().getString("CHALLENGE_PARTICIPANT_ID", null)!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragChallengeDetailsParticipantsBinding(
            null, inflater.inflate(R.layout.fragment_challenge_detail_ranking_participants, container, false)
        )
        adapter = ChallengeParticipantRankingAdapter(ParticipantActionListener(this), requireContext())
        binding.fragChallengeDetailListParticipants.addOnScrollListener(ScrollStateListener(this))
        binding.fragChallengeDetailListParticipants.adapter = adapter
        binding.fragChallengeDetailListParticipants.layoutManager = LinearLayoutManager(context)
        binding.fragChallengeDetailListParticipants.setHasFixedSize(true)
        binding.fragContestDetailRankingFabGoToCurrent.setOnClickListener { scrollToCurrent() }

        rankingViewModel = ViewModelProvider(this, viewModelFactory)
            .get(ChallengeParticipantsViewModel::class.java)
        observeViewModel(rankingViewModel, viewLifecycleOwner)
        // Uses the ids read in onCreate, which always runs before onCreateView.
        rankingViewModel.observeParticipants(challengeId, participantId)

        rankingViewModel.observeChallenge(challengeId)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        challengeNavigator.setupWithView(view)
    }

    fun updateGoToCurrentFab() {
        // Returns early while no view exists, so the binding is never read outside the view's
        // lifetime.
        if (view == null) return
        val layoutManager = binding.fragChallengeDetailListParticipants.layoutManager
        if (layoutManager is LinearLayoutManager) {
            val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
            val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
            // Example: with rows 3 to 10 on screen and own row 5, visible is true and topVisible
            // is false, so the button shows; it is hidden only when row 0 is the first visible row
            // and the own row is also on screen.
            val visible =
                firstVisibleItemPosition <= currentPosition && currentPosition <= lastVisibleItemPosition
            val topVisible = firstVisibleItemPosition == 0
            val needsFab = !visible || !topVisible
            binding.fragContestDetailRankingFabGoToCurrent.isVisible = needsFab
            if (binding.fragContestDetailRankingFabGoToCurrent.isVisible) {
                // When the own row is off screen, the target icon wins even if the list is also
                // scrolled away from the top; the up arrow appears only when the own row is
                // visible but the top is not.
                if (!visible)
                    binding.fragContestDetailRankingFabGoToCurrent.setFabIcon(R.drawable.ic_filter_tilt_shift_black_24dp)
                else if (!topVisible)
                    binding.fragContestDetailRankingFabGoToCurrent.setFabIcon(R.drawable.ic_keyboard_arrow_up_black_24dp)
            }
        }
    }

    override fun onEvent(event: RankingEvent) {
        // no events are handled by this screen
    }

    override fun renderState(data: ChallengeParticipantRankingState) {
        // Shared with the scroll task so it sees whether the own position moved; it stays false
        // when the state has no own index.
        val manager = Ref.BooleanRef()

        data.selfIndex.takeIf { it != RecyclerView.NO_POSITION }
            ?.let {
                // remember whether the own position changed
                manager.element = currentPosition != it
                currentPosition = it
            }

        adapter.submitList(
            data.items,
            ScrollToOwnPositionTask(this, data, adapter.itemCount == 0, manager)
        )


        binding.setChallengeParticipants(data)
        updateGoToCurrentFab()
    }

    private fun FloatingActionButton.setFabIcon(@DrawableRes res: Int) {
        // The tag caches the current icon resource id, so the image is only reset when the icon
        // actually changes.
        if (tag != res) {
            setImageResource(res)
            tag = res
        }
    }

    fun scrollToCurrent() {
        // If the button shows the up arrow, scroll to row 0; otherwise scroll to the own row.
        val position =
            if (binding.fragContestDetailRankingFabGoToCurrent.tag == R.drawable.ic_keyboard_arrow_up_black_24dp)
                0
            else currentPosition
        binding.fragChallengeDetailListParticipants.scrollToPositionWithOffset(
            position,
            binding.root.height.div(2.0).roundToInt()
        )
    }

}
