/*
 * Shows a contest's groups in a vertical list and can scroll to the current user's row. Each
 * onCreateView builds a new adapter and starts a load of the contest's groups in the
 * fragment-scoped ViewModel's scope, cancelling the previous load. renderState hands each new list
 * to the adapter together with a GroupRankingScrollTask and remembers the user's position, which
 * scrollToItem later uses.
 */
package com.veldario.contest.ui.detail.ranking.groups

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.navigation.DalneRoNavigator
import com.cm.baseAndroid.util.autoCleared
import com.veldario.contest.ui.databinding.FragmentContestDetailRankingGroup2Binding
import com.veldario.core.ui.ImmediateCenterScroller
import com.veldario.core.ui.ScrollToItemListener
import com.veldario.core.ui.SmoothCenterScroller
import com.veldario.veldario.core.widgets.widget.fragment.MvBottomNavigationVisibilityHandlingFragment2
import extensions.scrollToPositionWithOffset
import contestdetail.ContestDetailItem
import contestdetail.ContestDetailEvent as ContestRankingEvent
import contest.groups.ContestGroupsViewModel
import contest.groups.GroupClickNavigator
import contest.groups.GroupListAdapter as ContestRankingGroupDataBindingAdapter
import contest.groups.GroupRankingScrollTask
import contest.groups.getContestGroups
import java.text.NumberFormat
import javax.inject.Inject
import kotlin.math.roundToInt
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.contest8.ContestGroup
import app.usecase.UseCase
import viewmodel.ViewModelFactory

@SuppressLint("UseRequireInsteadOfGet")
class ContestRankingGroupFragment : MvBottomNavigationVisibilityHandlingFragment2<ContestDetailItem, ContestRankingEvent>(),
        ScrollToItemListener {

    @JvmField var scrollPending: Boolean = false
    lateinit var immediateCenterScroller: ImmediateCenterScroller
    lateinit var contestId: String
    private lateinit var viewModel: ContestGroupsViewModel
    private var groupsJob: Job? = null
    lateinit var userParticipationId: String
    var adapter by autoCleared<ContestRankingGroupDataBindingAdapter>()
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    var binding by autoCleared<FragmentContestDetailRankingGroup2Binding>()
    @JvmField var contestTypeId: Int = 0
    @Inject
    lateinit var contestNavigator: DalneRoNavigator

    /**
     * Written by renderState and read by scrollToItem; 0 before the first render and -1 when the
     * data has no current user position.
     */
    @JvmField var scrollTargetPosition: Int = 0

    @Inject
    lateinit var numberFormat: NumberFormat


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        contestId = arguments?.getString("CONTEST_ID") ?: ""
        contestTypeId = requireArguments().getInt("CONTEST_TYPE_ID")
        // Unlike contestId, a missing participation id throws here instead of defaulting.
        userParticipationId = requireArguments().getString("CONTEST_USER_PARTICIPATION_ID")!!

        val smoothScroller = SmoothCenterScroller(requireContext())
        immediateCenterScroller = ImmediateCenterScroller(requireContext())
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {

        binding = FragmentContestDetailRankingGroup2Binding.inflate(
                inflater,
                container,
                false
        )

        val navigator = GroupClickNavigator(this)
        adapter = ContestRankingGroupDataBindingAdapter(navigator, numberFormat)

        binding.fragContestDetailListGroup.adapter = adapter
        binding.fragContestDetailListGroup.layoutManager = LinearLayoutManager(context)
        binding.fragContestDetailListGroup.setHasFixedSize(true)

        // Scoped to this fragment, so the same ViewModel is returned when the view is recreated,
        // while the adapter above is new each time.
        viewModel = ViewModelProvider(this, viewModelFactory).get(ContestGroupsViewModel::class.java)
        // Copied into a local before launch so the coroutine reads a fixed value.
        val id = contestId
       val useCase = viewModel.useCase
        // The load of the last view ends here, so loads do not pile up.
        groupsJob?.cancel()
        // The job runs in the ViewModel's scope, so leaving the view does not stop it; storing it
        // lets the next onCreateView cancel it.
        viewModel.viewModelScope.launch {
            (useCase as UseCase<String, List<ContestGroup>>).getContestGroups(viewModel, id)
        }.also { groupsJob = it }

        observeViewModel(viewModel, viewLifecycleOwner)

        return binding.root
    }

    /**
     * Left empty: a scroll request does not move this list; only scrollToItem does.
     */
    override fun onScrollRequested() {
    }

    override fun isBottomNavigationShown(): Boolean {
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        contestNavigator.setupWithView(view)

        binding.fragContestDetailListGroup.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            }
        })
    }

    override fun onEvent(event: ContestRankingEvent) {
    }

    override fun renderState(data: ContestDetailItem) {
        // Measured before submitList, so it tells the scroll task whether the adapter held no rows
        // before this update, for example true on the first render of a fresh adapter.
        val isEmpty = adapter.itemCount == 0

        adapter.submitList(
                data.items
                ,
                GroupRankingScrollTask(this, data, isEmpty
                )
        )

        binding.setItem(data)

        // For example, a current user position of 7 gives 7, and null gives -1.
        scrollTargetPosition = data.currentUserPosition?.toInt() ?: -1
    }

    /**
     * Scrolls to the position saved by the last renderState; with a root height of 801 pixels the
     * offset is 400.5, which roundToInt rounds up to 401.
     */
    override fun scrollToItem() {
        val position = scrollTargetPosition
        val list = binding.fragContestDetailListGroup
        // Offsets the item by half of the fragment's height
        list.scrollToPositionWithOffset(position, (binding.root.height / 2.0).roundToInt())
    }
}
