/*
 * Shows one challenge participant: their avatar, data-bound state and a bar chart of entries
 * against a recommendation line, plus cheer and clap buttons and, when the bundle's isSelf is
 * true, a settings button. onCreate must read the participant bundle from the arguments before
 * onCreateView runs, because onCreateView uses it to configure the buttons and to start the
 * fragment-scoped view model, which it registers with the base class. The fragment then draws each
 * ChallengeParticipantState passed to renderState and shows a snackbar for each ParticipantEvent
 * passed to onEvent. Cheer and clap requests share one two-second click timer.
 */
package com.veldario.veldario.challenges.ui.participant

import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.cm.baseAndroid.util.autoCleared
import app.statistics.chart.RoundedBarDataSet
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.veldario.core.ui.coil.loadAvatar
import com.veldario.veldario.androidui.R
import app.binding.ChallengeParticipantFragmentBinding as FragmentChallengeParticipantBinding
import com.veldario.veldario.core.widgets.widget.fragment.MvBottomNavigationVisibilityHandlingFragment2
import com.veldario.navigation.challenges.model.ChallengeParticipantBundle
import com.veldario.navigation.challenges.model.ChallengeRegistrationBundle
import app.challenge.ui.ItemClickHandler
import com.veldario.veldario.challenges.ui.participant.CustomChallengeSnackbar.Companion.makeCustomSnackbar
import kotlin.math.roundToInt
import app.navigation.ChallengeNavigator as ChallengesNavigator
import viewmodel.ViewModelFactory

import java.io.Serializable
import java.util.ArrayList

import javax.inject.Inject

class ChallengeParticipantFragment : MvBottomNavigationVisibilityHandlingFragment2<
    ChallengeParticipantState,
    ParticipantEvent>() {

    private var challengeParticipantBinding: FragmentChallengeParticipantBinding by autoCleared()
    override fun isBottomNavigationShown() = false

    @Inject
    lateinit var challengesNavigator: ChallengesNavigator
    /**
     * Elapsed-realtime milliseconds of the last accepted cheer or clap click, 0 until the first
     * one; both buttons read and update it through isDoubleClick.
     */
    private var lastClickTime: Long = 0

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private lateinit var challengeParticipantViewModel: ChallengeParticipantViewModel

    /**
     * Holds the last rendered participantImageUrl, including null or empty values, and is exposed
     * through photo.
     */
    private var avatarUrl: String? = null

    /** The avatar shown, for the image's detail dialog. */
    val photo: String?
        get() = avatarUrl

    /**
     * Set in onCreate from the arguments; every later callback reads the challenge and participant
     * ids from it, so nothing may touch it before onCreate.
     */
    private lateinit var challengeParticipantBundle: ChallengeParticipantBundle

    /**
     * True if a click was accepted less than two seconds ago; otherwise remembers this click.
     */
    private val isDoubleClick: Boolean
        get() = if (SystemClock.elapsedRealtime() - lastClickTime < 2000L) {
            true
        } else {
            // Example: with lastClickTime 10000, a click at 11500 gives 1500 < 2000 and is
            // rejected without moving the timer; a click at 12100 gives 2100, is accepted and
            // stores 12100.
            lastClickTime = SystemClock.elapsedRealtime()
            false
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // fails early if the navigator has not been injected
        challengesNavigator
        val args = requireArguments()
        // Sets the class loader so that the custom bundle class can be found when the arguments
        // are unmarshalled.
        args.setClassLoader(ChallengeParticipantFragmentArgs::class.java.classLoader)
        if (!args.containsKey("challenge_participant_data")) {
            throw IllegalArgumentException("Required argument \"challenge_participant_data\" is missing and does not have an android:defaultValue")
        }
        // Fails with UnsupportedOperationException if the bundle type implements neither
        // Parcelable nor Serializable, since a Bundle could not have carried it.
        if (!Parcelable::class.java.isAssignableFrom(ChallengeParticipantBundle::class.java) &&
            !Serializable::class.java.isAssignableFrom(ChallengeParticipantBundle::class.java)
        ) {
            throw UnsupportedOperationException(ChallengeParticipantBundle::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A missing key was already rejected above; a key that is present but holds null throws
        // IllegalArgumentException here, so the lateinit bundle is always set once onCreate
        // returns.
        val challengeParticipantData = args.get("challenge_participant_data") as ChallengeParticipantBundle?
            ?: throw IllegalArgumentException("Argument \"challenge_participant_data\" is marked as non-null but was passed a null value.")
        challengeParticipantBundle = ChallengeParticipantFragmentArgs(challengeParticipantData).challengeParticipantData
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        challengeParticipantBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_challenge_participant,
            container,
            false
        )

        // The settings button is shown only when isSelf; in that case it navigates to the
        // own-settings action and the cheer/clap buttons are hidden. Otherwise no listener is
        // attached and the decision buttons keep their layout visibility.
        challengeParticipantBinding.fragmentChallengeParticipantFabSettings.apply {
            isVisible = challengeParticipantBundle.isSelf
            if (challengeParticipantBundle.isSelf) {
                setOnClickListener {
                    challengesNavigator.navigate(
                        ChallengeParticipantFragmentDirections.ActionChallengeParticipantToOwnSettings(
                            ChallengeRegistrationBundle(
                                challengeParticipantBundle.challengeId,
                                false,
                                challengeParticipantBundle.participantId,
                                3
                            )
                        )
                    )
                }
                challengeParticipantBinding.challengeParticipantSvTopDecisionButtons.visibility = View.GONE
            }
        }

        // Scoped to this fragment's own ViewModelStore, so the same instance comes back when the
        // view is recreated while the fragment lives; handleActions is then called again with the
        // same ids on each onCreateView.
        challengeParticipantViewModel = ViewModelProvider(viewModelStore, viewModelFactory)
            .get(ChallengeParticipantViewModel::class.java)
        registerBaseViewModel(challengeParticipantViewModel, viewLifecycleOwner)
        challengeParticipantViewModel.handleActions(
            challengeParticipantBundle.challengeId,
            challengeParticipantBundle.participantId
        )
        return challengeParticipantBinding.root
    }

    @Suppress("LongMethod")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        challengesNavigator.attachView(view)

        challengeParticipantBinding.btnBack.setOnClickListener { challengesNavigator.navigateBack() }

        challengeParticipantBinding.fragmentChallengeParticipantImage.setOnClickListener(ItemClickHandler(this, view, 2))

        // Two guards apply: the buttons are disabled for two seconds, and isDoubleClick drops any
        // cheer or clap within two seconds of the last accepted one, so a clap right after a cheer
        // is ignored too.
        challengeParticipantBinding.challengeParticipantSvTopDecisionButtons.setOnLeftClickListener {
            challengeParticipantBinding.challengeParticipantSvTopDecisionButtons.disableButtonsForTwoSeconds()
            if (!isDoubleClick) {
                challengeParticipantViewModel.cheer(
                    challengeParticipantBundle.challengeId,
                    challengeParticipantBundle.participantId
                )
            }
        }

        // Same guards as the left button, sharing lastClickTime, then sends clap with the same
        // ids.
        challengeParticipantBinding.challengeParticipantSvTopDecisionButtons.setOnRightClickListener {
            challengeParticipantBinding.challengeParticipantSvTopDecisionButtons.disableButtonsForTwoSeconds()
            if (!isDoubleClick) {
                challengeParticipantViewModel.clap(
                    challengeParticipantBundle.challengeId,
                    challengeParticipantBundle.participantId
                )
            }
        }
    }

    override fun onEvent(event: ParticipantEvent) {
        // Events that arrive while the fragment has no view are dropped, because requireView would
        // throw then.
        if (view != null) {
            when (event) {
                is ParticipantEvent.DisplaySuccessFullCheer -> {
                    val snackbar =
                        makeCustomSnackbar(
                            requireView(),
                            getString(R.string.challenge_participant_txt_cheer, event.participantName)
                        )
                    // Anchored to the decision buttons so the snackbar sits above them; Material
                    // Snackbar reads a positive duration as milliseconds, here two seconds.
                    snackbar.anchorView = challengeParticipantBinding.challengeParticipantSvTopDecisionButtons
                    snackbar.duration = 2000
                    snackbar.show()
                }

                is ParticipantEvent.DisplaySuccessFullClap -> {
                    val snackbar =
                        makeCustomSnackbar(
                            requireView(),
                            getString(R.string.challenge_participant_txt_clap, event.participantName)
                        )
                    snackbar.anchorView = challengeParticipantBinding.challengeParticipantSvTopDecisionButtons
                    snackbar.duration = 2000
                    snackbar.show()
                }
            }
        }
    }

    override fun renderState(data: ChallengeParticipantState) {
        // Gives the whole state to the data-bound layout; the avatar and the chart below are set
        // in code.
        challengeParticipantBinding.state = data

        // A null or empty URL falls back to the placeholder drawable; any other value goes to
        // loadAvatar.
        if (data.participantImageUrl.isNullOrEmpty()) {
            challengeParticipantBinding.fragmentChallengeParticipantImage.setImageResource(R.drawable.ic_user_l_hint)
        } else {
            challengeParticipantBinding.fragmentChallengeParticipantImage.loadAvatar(data.participantImageUrl)
        }
        // Stored even when null or empty, so photo always matches the last rendered state.
        avatarUrl =
            data.participantImageUrl

        // With no entries the chart is left as it was, still showing whatever it last held.
        if (data.chartEntries.isNotEmpty()) {
            val chartChallengeEntries = data.chartEntries
            val labels = data.rawLabels
            // x index the chart is scrolled to once the data is set.
            val lastRelevantIndex = data.initialScrollPosition
            val calculatedLimitLineValue = data.recommendation.toFloat()

            val chartEntries = ArrayList<BarEntry>()
            val barColorsList = arrayListOf<Int>()
            val barHighlightsList = arrayListOf<Int>()
            val chartLabels = arrayListOf<String>()
            /**
             * the max entry starts at the limit line value
             */
            var maxEntry: Float = calculatedLimitLineValue

            /**
             * we need to add labels and values to chart labels and entries array.
             * Across the things, we decide the color of the bar. If the value reaches the
             * recommendation, it is green. If not, it is yellow.
             */
            chartChallengeEntries.forEachIndexed { index, item ->
                chartEntries.add(BarEntry(index.toFloat(), item.value))
                // Every entry must have a non-null dateTime; a null one throws
                // NullPointerException and stops this render.
                chartLabels.add(item.dateTime!!)

                // Example: with a recommendation of 5000, values 3000 and 6000 give yellow with
                // flag 0 and green with flag 1; a value of exactly 5000 counts as reached.
                if (item.value >= calculatedLimitLineValue) {
                    barColorsList.add(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.green
                        )
                    )
                    barHighlightsList.add(1)
                } else {
                    barColorsList.add(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.yellow
                        )
                    )
                    barHighlightsList.add(0)
                }
                if (item.value > maxEntry) {
                    maxEntry = item.value
                }
            }
            // expand the chart by 25%
            maxEntry *= 1.25f
            // Because maxEntry started at the recommendation, the axis stays above the limit line
            // for positive values: entries 3000 and 6000 with recommendation 5000 give 6000 * 1.25
            // = 7500, and all values under 5000 still give 6250. Both axes get the same maximum so
            // they line up.
            challengeParticipantBinding.mpChart.axisRight.axisMaximum = maxEntry
            challengeParticipantBinding.mpChart.axisLeft.axisMaximum = maxEntry
            // barColorsList was filled in entry order, one color per bar.
            val barDataSet: BarDataSet = RoundedBarDataSet(
                requireContext(),
                barColorsList,
                chartEntries,
                null,
                8
            )
            barDataSet.barBorderColor = Color.WHITE

            // chartLabels and barHighlightsList are index-aligned with the entries; rawLabels is
            // passed straight from the state.
            challengeParticipantBinding.mpChart.setXAxisLabels(
                chartLabels,
                barHighlightsList,
                labels
            )
            challengeParticipantBinding.mpChart.setDataWithLimit(
                BarData(barDataSet),
                calculatedLimitLineValue
            )
            (challengeParticipantBinding.mpChart.data as BarData).barWidth = 0.15f
            // Shows at most seven bars at once: 10 entries give a window of 7, 3 entries give 3.
            val visibleXRange = Math.min(7, chartEntries.size).toFloat()
            // limit the number of visible entries
            challengeParticipantBinding.mpChart.setVisibleXRange(
                visibleXRange, visibleXRange
            )
            // move to the latest
            challengeParticipantBinding.mpChart.moveViewToX(
                if (lastRelevantIndex == 0) -1f else lastRelevantIndex.toFloat()
            )
            // Before this the chart was scrolled to initialScrollPosition, except that 0 is sent
            // as -1f; for example 12 scrolls to x 12. The label count matches the visible window,
            // so 7f becomes 7 labels.
            challengeParticipantBinding.mpChart.xAxis.setLabelCount(
                visibleXRange.roundToInt()
            )
        }
    }
}
