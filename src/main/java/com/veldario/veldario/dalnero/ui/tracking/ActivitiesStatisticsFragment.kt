/*
 * Shows activity statistics for one capability, picked by a numeric id in the navigation
 * arguments, with tabs for week, month and year ranges and a pager of periods. onCreate reads the
 * bundle. onCreateView takes the activity-scoped view model, sets its capability, label and week
 * range, and requests data. onViewCreated wires the tabs, pager and buttons back to that view
 * model. renderState fills the header, submits items to the adapter and moves the pager to the
 * selected item. onDestroyView clears rewardBounds and dataRange so the next view applies the
 * bundle again.
 */
package com.veldario.veldario.dalnero.ui.tracking

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.cm.baseAndroid.util.autoCleared
import capability.CapabilityType
import com.cm.baseAndroid.util.AutoClearedValue
import com.google.android.material.tabs.TabLayout
import com.veldario.core.ui.ui.StringOrResource
import com.veldario.core.ui.ui.toStringOrNull
import com.veldario.veldario.core.widgets.widget.fragment.MvBottomNavigationVisibilityHandlingFragment2
import app.databinding3.StatisticsActivityBinding as FragmentActivityStatisticsBinding
import com.veldario.veldario.dalnero.ui.tracking.adapter.ActivityStatisticsAdapter
import com.veldario.navigation.dalnero.ActivitiesStatisticsBundle
import app.contest.TrackingDataRange
import java.time.LocalDate
import javax.inject.Inject
import app.navigation.DalneRoNavigator
import app.resources.StringRes
import statistics.ActivitiesStatisticsFragmentArgs
import dalnero.tracking.ActivitiesStatisticsViewModel
import app.solvirio.setValue
import dalnero.tracking.copy
import app.statistics.ActivitiesStatisticsEvent
import app.statistics.ActivitiesStatisticsState
import viewmodel.ViewModelFactory

/**
 * Keeps bottom navigation hidden and shares ActivitiesStatisticsViewModel with its host activity.
 */
internal class ActivitiesStatisticsFragment : MvBottomNavigationVisibilityHandlingFragment2<ActivitiesStatisticsState, ActivitiesStatisticsEvent>() {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var dalneRoNavigator: DalneRoNavigator

    override fun isBottomNavigationShown(): Boolean =
        false

    var binding: FragmentActivityStatisticsBinding by autoCleared()

    private var adapter: ActivityStatisticsAdapter by autoCleared()

    /**
     * Scoped to the activity, so its fields outlive this fragment's view; onDestroyView resets
     * some of them for that reason.
     */
    private lateinit var activitiesStatisticsViewModel: ActivitiesStatisticsViewModel
    private lateinit var activitiesStatisticsBundle: ActivitiesStatisticsBundle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fails early when the navigator has not been injected
        dalneRoNavigator

        // Read once here, before onCreateView and onViewCreated use capabilityId.
        activitiesStatisticsBundle =
            ActivitiesStatisticsFragmentArgs.fromBundle(requireArguments()).activitiesStatisticsBundle
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentActivityStatisticsBinding.inflate(inflater, container, false)

        // The instance comes from the activity's store, so fragments in the same activity share
        // it. Observation starts with viewLifecycleOwner rather than the fragment itself.
        activitiesStatisticsViewModel = ViewModelProvider(requireActivity(), viewModelFactory)
            .get(ActivitiesStatisticsViewModel::class.java)
            .also { observeViewModel(it, viewLifecycleOwner)}

        activitiesStatisticsViewModel.apply {
            // Ids 1 to 4 map to a capability; any other id, such as 0 or 7, falls back to Steps.
            val capabilityType = when (activitiesStatisticsBundle.capabilityId) {
                1 -> CapabilityType.Steps
                2 -> CapabilityType.Floors
                3 -> CapabilityType.CyclingKm
                4 -> CapabilityType.ActiveMinutes
                else -> CapabilityType.Steps
            }
            // Only a changed capability updates the label in the state
            if (rewardBounds != capabilityType) {
                rewardBounds = capabilityType
                setValue { copy(
                    dataTypeLabel = when (capabilityType) {
                        CapabilityType.Steps -> StringOrResource(StringRes.label_data_type_steps)
                        CapabilityType.ActiveMinutes -> StringOrResource(StringRes.label_data_type_active_minutes)
                        CapabilityType.Floors -> StringOrResource(StringRes.label_data_type_floors)
                        CapabilityType.CyclingKm -> StringOrResource(StringRes.label_data_type_cycling_km)
                    }
                ) }
            }
            // Every new view starts on the week range, passing true here, whereas tab selection
            // passes false.
            setDataRange(TrackingDataRange.WeekRange, true)

            requestLocal()
        }

        // Created after the view model is set up and attached to the pager in onViewCreated.
        adapter = ActivityStatisticsAdapter(requireContext())

        return binding.root
    }

    override fun onDestroyView() {
        // Clearing rewardBounds makes the check in onCreateView see a change next time, so the
        // label is set again even for the same capability.
        activitiesStatisticsViewModel.apply {
            rewardBounds = null
            dataRange = null
        }
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        activitiesStatisticsViewModel.apply {
            // A resume on a later calendar day moves today forward; requestLocal runs on every
            // resume either way.
            val now = LocalDate.now()
            if (now != today) {
                today = now
            }
            requestLocal()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bound to this view before the next and back buttons can call navigateNext or
        // navigateBack.
        dalneRoNavigator.setupWithView(requireView())

        val listener: TabLayout.OnTabSelectedListener =
            object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // A null tab falls back to the selected position. Position 0 is week, 1 is
                    // month and any higher index is year, the same mapping renderState uses.
                    val position = tab?.position ?: binding.fragActivityTabs.selectedTabPosition

                    activitiesStatisticsViewModel.setDataRange(
                        when (position) {
                            0 -> TrackingDataRange.WeekRange
                            1 -> TrackingDataRange.MonthRange
                            else -> {
                                TrackingDataRange.YearRange
                            }
                        },
                        false
                    )
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }

            }

        binding.fragActivityTabs.addOnTabSelectedListener(listener)
        binding.fragActivityStatisticsBtnNext.setOnClickListener {
            activitiesStatisticsViewModel.navigateNext()
        }

        binding.overlayImage.setOnClickListener {
            activitiesStatisticsViewModel.navigateBack()
        }

        binding.fab.setOnClickListener {
        }

        // Repeats the id-to-label mapping from onCreateView, including the Steps fallback,
        // formatted into the type_total string.
        binding.headerInclude.totalLabel.text = getString(
            StringRes.type_total,
            when (activitiesStatisticsBundle.capabilityId) {
                1 -> getString(StringRes.label_data_type_steps)
                2 -> getString(StringRes.label_data_type_floors)
                3 -> getString(StringRes.label_data_type_cycling_km)
                4 -> getString(StringRes.label_data_type_active_minutes)
                else -> getString(StringRes.label_data_type_steps)
            }
        )

        binding.viewPager.adapter = adapter
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Guarded so an empty list is never indexed; the page position indexes currentList
                // directly.
                if (adapter.itemCount > 0) {
                    val newSelectedDate = adapter.currentList[position].startDate

                    // Only a non-null start date different from the current selection counts.
                    // selectedDate is set first, then the title and data are refreshed.
                    if (newSelectedDate != activitiesStatisticsViewModel.selectedDate && newSelectedDate != null) {
                        activitiesStatisticsViewModel.apply {
                            selectedDate = newSelectedDate
                            updateTitle()
                            requestLocal()
                        }
                    }
                }
            }
        })
    }

    /**
     * Copies the state's labels and counts into the header, shows the next button only when
     * navigating forward is possible, and refreshes the pager list.
     */
    override fun renderState(state: ActivitiesStatisticsState) {
        binding.subtitle.text = state.dataTypeLabel.toStringOrNull(requireContext())
        binding.tabTitle.text = state.labelDateRange.toStringOrNull(requireContext())

        binding.fragActivityStatisticsBtnNext.visibility =
            if (state.navigateToNextPossible) View.VISIBLE else View.GONE

        binding.headerInclude.totalValue.text = state.totalValueCount
        binding.headerInclude.highestValue.text = state.highestValueCount
        // goalReachedCount is formatted through label_data_times instead of being shown raw.
        binding.headerInclude.goalReachedValue.text =
            getString(StringRes.label_data_times, state.goalReachedCount)
        binding.headerInclude.averageValue.text = state.averageValueCount

        // Captured before submitList changes the count. An empty adapter means this is the first
        // list, so the pager jumps without animation; later lists scroll smoothly instead.
        val shouldToTop = adapter.itemCount == 0

        // The range comes from the selected tab, not from the state; for example, tab 2 makes
        // isYearRange true.
        val range: TrackingDataRange = when (binding.fragActivityTabs.selectedTabPosition) {
            0 -> TrackingDataRange.WeekRange
            1 -> TrackingDataRange.MonthRange
            else -> {
                TrackingDataRange.YearRange
            }
        }

        adapter.apply {
            recommendedValue = state.recommendedValue
            isYearRange = range == TrackingDataRange.YearRange
        }

        // The callback runs after the new list is applied. A null item list becomes an empty list
        // and, in the first branch, position 0.
        adapter.submitList(state.activityStatisticsItems ?: emptyList()) {
            if (shouldToTop) {
                binding.viewPager.setCurrentItem(
                    state.activityStatisticsItems?.indexOfFirst {
                        it.selected
                    } ?: 0,
                    false
                )
            } else if (adapter.itemCount > 0) {
                binding.viewPager.setCurrentItem(
                    adapter.currentList.indexOfFirst {
                        it.selected
                    },
                    true
                )
            }
        }
    }

    override fun onEvent(event: ActivitiesStatisticsEvent) {
    }

    companion object {
        /** The delegated properties, as the compiled class lists them for its runnables. */
        @JvmField
        val propertyDelegates: Array<kotlin.reflect.KProperty<Any>> = arrayOf(ActivitiesStatisticsFragment::binding)
    }
}
