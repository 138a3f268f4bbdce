/*
 * Shows one contest participant's details screen. It reads the participant bundle from the
 * navigation arguments, then starts the details load and runs refreshContestParticipantUseCase
 * through execute on the view model. Each state it receives is rendered into the bound layout and
 * a bar chart. The bundle must be set in onCreate before onCreateView uses it, and the binding
 * must exist before any listener or render touches it. onDataChanged stores the image URL that a
 * later image click opens, and it rebuilds the chart only when the state has entries.
 */
package com.veldario.contest.ui.detail.participant

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.navigation.DalneRoNavigator
import kotlin.math.roundToInt
import app.statistics.chart.RoundedBarDataSet
import viewmodel.ViewModelFactory
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarEntry
import com.google.android.play.core.assetpacks.b1_2
import app.contest.databinding.ContestParticipantBinding as FragmentContestParticipant2Binding
import com.veldario.core.ui.coil.loadAvatar
import com.veldario.veldario.androidui.R
import com.veldario.veldario.core.widgets.widget.fragment.MvBottomNavigationVisibilityHandlingFragment2
import com.veldario.navigation.contest.ContestParticipantBundle
import com.veldario.navigation.contest.ContestRegistrationBundle
import contest.state.ContestParticipantEvent
import contest.state.ContestParticipantState
import contest4.GetContestParticipantDetailsUseCase
import contest4.SubmitParticipantUseCase
import javax.inject.Inject
import com.cm.baseAndroid.util.autoCleared
import com.veldario.contest.ui.detail.participant.ContestParticipantArgs as ContestParticipantFragmentArgs

class ContestParticipantFragment :
    MvBottomNavigationVisibilityHandlingFragment2<ContestParticipantState, ContestParticipantEvent>() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var contestNavigator: DalneRoNavigator

    private var contestParticipantBinding: FragmentContestParticipant2Binding by autoCleared()
    private lateinit var contestParticipantViewModel: ParticipantViewModel

    private lateinit var contestParticipantBundle: ContestParticipantBundle
    /**
     * Holds the last image URL seen in onDataChanged. It stays null until the first state arrives,
     * so image clicks before then do nothing.
     */
    private var imageUrl: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // fails early if the navigator was not injected
        contestNavigator
        // requireArguments throws if the fragment was created without arguments, so the screen
        // cannot start without a participant bundle.
        contestParticipantBundle =
            ContestParticipantFragmentArgs.fromBundle(requireArguments()).contestParticipantBundle
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        contestParticipantBinding = FragmentContestParticipant2Binding.inflate(inflater, container, false)

        // GONE rather than INVISIBLE means the button takes no layout space. The click listener is
        // attached only when the button is shown.
        binding.fragContestParticipantFabSettings.visibility =
            if (contestParticipantBundle.isSelf) View.VISIBLE else View.GONE
        if (contestParticipantBundle.isSelf) {
            binding.fragContestParticipantFabSettings.setOnClickListener { navigateToSettings() }
        }

        // The provider keeps one instance per fragment across configuration changes. The two loads
        // below still run on every onCreateView, so each recreated view starts them again.
        contestParticipantViewModel =
            ViewModelProvider(this, viewModelFactory).get(ParticipantViewModel::class.java)

        contestParticipantViewModel.ContestParticipantDetailsCoroutine(
            useCase = contestParticipantViewModel.contestParticipantDetailsUseCase,
            request = GetContestParticipantDetailsUseCase.ContestParticipantParams(
                contestParticipantBundle.contestParticipantId,
                contestParticipantBundle.contestId,
                contestParticipantBundle.contestTypeId,
            )
        )

        // The submit params take contest id, group id and participant id, in a different order
        // from the details params above.
        contestParticipantViewModel.execute(
            contestParticipantViewModel.refreshContestParticipantUseCase,
            SubmitParticipantUseCase.SubmitParams(
                contestParticipantBundle.contestId,
                contestParticipantBundle.contestGroupId,
                contestParticipantBundle.contestParticipantId,
            )
        )

        observeViewModel(
            contestParticipantViewModel,
            viewLifecycleOwner,
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        contestNavigator.setupWithView(view)
        binding.mFabBack.setOnClickListener {
            findNavController().navigateUp()
        }

        binding.fragContestParticipantImage.setOnClickListener {
            // Null and empty URLs are ignored here, the same cases that get the placeholder image
            // in onDataChanged.
            imageUrl?.let { url ->
                if (url.isNotEmpty()) {
                    contestNavigator.navigateToImageViewer(view, url)
                }
            }
        }
    }

    override fun onEvent(event: ContestParticipantEvent) {
        // no-op
    }

    override fun onDataChanged(data: ContestParticipantState) {
        with(binding) {
            // Hands the whole state to the layout's participant variable. Only the image and the
            // chart are set by hand below.
            participant = data

            if (data.participantImageUrl.isNullOrEmpty()) {
                fragContestParticipantImage.setImageResource(com.veldario.veldario.androidui.R.drawable.ic_user_l_hint)
            } else {
                fragContestParticipantImage.loadAvatar(data.participantImageUrl)
            }
            imageUrl = data.participantImageUrl

            // With no entries the chart is left untouched and keeps whatever it showed before.
            if (data.chartEntries.isNotEmpty()) {
                // Values at or above this limit count as reaching it: 30 for contest type 4 and
                // 10000 for every other type.
                val highlightLimit = when (contestParticipantBundle.contestTypeId) {
                    4 -> 30f
                    else -> 10000f
                }

                val entries = data.chartEntries
                val rawLabels = data.rawLabels
                val initialScrollPosition = data.initialScrollPosition
                val barChartEntries = ArrayList<BarEntry>()
                val barColors = ArrayList<Int>()
                val dayStates = ArrayList<Int>()
                val xAxisValues = ArrayList<String>()
                // Starting from the limit keeps it inside the axis. With limit 10000 and a best
                // day of 8000 the axis top is 12500; with a best day of 12000 it is 15000.
                var maxValue = highlightLimit
                // Each bar sits at its own index on the x axis, so entries are drawn in list
                // order.
                for ((index, entry) in entries.withIndex()) {
                    barChartEntries.add(BarEntry(index.toFloat(), entry.value))
                    // Throws if any entry has no dateTime.
                    xAxisValues.add(entry.dateTime!!)
                    // barColors and dayStates stay index-aligned with the bars. The green resource
                    // and 1 go to values at or over the limit; the yellow resource and 0 go to
                    // values below it.
                    if (entry.value >= highlightLimit) {
                        barColors.add(b1_2.h(requireContext(), com.veldario.veldario.androidui.R.color.green))
                        dayStates.add(1)
                    } else {
                        barColors.add(b1_2.h(requireContext(), com.veldario.veldario.androidui.R.color.yellow))
                        dayStates.add(0)
                    }
                    if (entry.value > maxValue) {
                        maxValue = entry.value
                    }
                }

                mChart.axisRight.axisMaximum = maxValue * AXIS_MAXIMUM_MULTIPLIER
                mChart.axisLeft.axisMaximum = maxValue * AXIS_MAXIMUM_MULTIPLIER

                // Takes the per-bar color list built above, in the same order as the entries.
                val barDataSet = RoundedBarDataSet(
                    requireContext(),
                    barColors,
                    barChartEntries,
                    null,
                    8,
                ).apply {
                    barBorderColor = Color.WHITE
                }

                mChart.setXAxisValues(xAxisValues, dayStates, rawLabels)
                mChart.setDataSetFromEntries(
                    BarData(barDataSet),
                    highlightLimit
                )
                (mChart.data as BarData).barWidth = BAR_WIDTH
                // at most seven bars are visible at once
                val visibleRange = minOf(7, barChartEntries.size).toFloat()
                // Both bounds get the same value: 3 entries give 3, and 20 entries give 7.
                mChart.setVisibleRange(
                    minValue = visibleRange,
                    maxValue = visibleRange
                )
                // A scroll position of 0 is passed as -1 rather than 0; any other index is used as
                // given.
                mChart.startOffset =
                    if (initialScrollPosition == 0) -1f else initialScrollPosition.toFloat()
                // Sets one x-axis label per visible bar.
                mChart.xAxis.setLabelCount(
                    visibleRange.roundToInt()
                )
            }
        }
    }

    private fun navigateToSettings() {
        // Packs the contest and participant ids into a registration bundle for the settings
        // screen.
        contestNavigator.navigateIfCurrent(
            R.id.contest_participant_detail_fragment,
            ContestParticipantFragmentDirections.actionContestParticipantToSettings(
                ContestRegistrationBundle(contestParticipantBundle.contestId, false,
                    contestParticipantBundle.contestParticipantId, 3)
            ),
        )
    }

    private val binding: FragmentContestParticipant2Binding
        get() = contestParticipantBinding

    override fun isBottomNavigationShown(): Boolean = false

    private companion object {
        /**
         * Puts the axis top 25% above the larger of the limit and the highest value.
         */
        const val AXIS_MAXIMUM_MULTIPLIER = 1.25f
        /**
         * Bars sit one x unit apart, so a width of 0.15 leaves most of each slot empty.
         */
        const val BAR_WIDTH = 0.15f
    }
}
