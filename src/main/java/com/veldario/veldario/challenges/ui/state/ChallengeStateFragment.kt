/*
 * Shows one participant's progress in a challenge. While the challenge is ongoing it draws a
 * scaled column graph with bronze, silver and gold marks; once it is finished it shows the earned
 * badge instead. onCreate reads the challenge and participant ids and the finished flag from the
 * arguments. onCreateView inflates the binding, obtains the view model, starts two collectors that
 * feed loaded challenge and participant data into the view model, and requests a sync.
 * onViewCreated wires the click handlers and delays the first renderState until the scroll view
 * has a height, because every graph size is derived from that height.
 */
package com.veldario.veldario.challenges.ui.state

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.q_2
import androidx.lifecycle.viewModelScope
import app.challenge2.ChallengeDay
import app.challenge.state.BronzeTooltipClickListener
import app.challenge.state.ChallengeActionClickListener
import app.challenge.state.ChallengeStateData
import app.challenge.state.ChallengeState2 as ChallengeStateEvent
import app.challenge.state.ChallengeStateViewModel
import app.challenge.state.GoldTooltipClickListener
import app.challenge.state.RotateSpinnerAnimation
import app.challenge.state.ScrollToRunnable
import app.challenge.state.SilverTooltipClickListener
import app.challenge.state.TooltipUpdateLambda
import challengestate.animateBottomMargin
import challengestate.setHeight
import challengestate.setVisible
import com.google.android.play.core.assetpacks.b1_2
import com.veldario.core.ui.ui.resolve
import app.binding.ChallengeDetailFragmentBinding
import androidx.databinding.DataBindingUtil
import com.veldario.veldario.androidui.R
import com.veldario.veldario.core.widgets.widget.fragment.MvBottomNavigationVisibilityHandlingFragment2
import com.veldario.veldario.core.widgets.widget.snackbar.SnackbarWithImage
import java.text.NumberFormat
import java.time.LocalDate
import javax.inject.Inject
import kotlin.math.max
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import com.cm.baseAndroid.util.autoCleared
import challenge2.ParticipantStatsUseCase
import app.solvirio.value
import app.ids.ColorResources
import app.ids.DrawableResources
import app.ids.StringResources
import app.datetime.DateFormatHelper
import com.veldario.core.ui.util.getColorCompat
import v4.setMargins
import viewmodel.ViewModelFactory

class ChallengeStateFragment :
    MvBottomNavigationVisibilityHandlingFragment2<ChallengeStateData, ChallengeStateEvent>() {

    companion object {

        /**
         * Argument keys. onCreate reads both ids with !!, so a bundle missing either one throws; a
         * missing finished flag reads as false, which means the challenge is treated as ongoing.
         */
        private const val ARG_CHALLENGE_ID = "CHALLENGE_ID"
        private const val ARG_CHALLENGE_PARTICIPANT_ID = "CHALLENGE_PARTICIPANT_ID"
        private const val ARG_FINISHED = "CHALLENGE_FINISHED"

        /** The delegated properties, as the compiled class lists them for its listeners. */
        @JvmField
        val delegatedProperties: Array<kotlin.reflect.KProperty<Any>> = arrayOf(ChallengeStateFragment::binding)
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var simpleDateFormatter: DateFormatHelper

    /**
     * Set in onCreateView, before any collector, listener or render reads it.
     */
    lateinit var viewModel: ChallengeStateViewModel

    lateinit var challengeId: String
    lateinit var participantId: String

    /** The two collectors of the current view; onDestroyView cancels them. */
    private var collectors: List<Job> = emptyList()
    /**
     * Derived once from the arguments in onCreate; renderState branches only on isOngoing, which
     * no code here changes afterwards.
     */
    var challengeFinished: Boolean = false
    var isOngoing: Boolean = false

    var binding: ChallengeDetailFragmentBinding by autoCleared()

    /**
     * Both colors are resolved on first access rather than at construction. Blue marks segments
     * for days that pass the q_2.i check, and green marks the others.
     */
    val transparentBlueColor: Int by lazy {
        getColorCompat(ColorResources.transparent_blue)
    }

    val transparentGreenColor: Int by lazy {
        getColorCompat(ColorResources.transparent_green)
    }
    /**
     * A default-locale number format, used for every value and threshold label.
     */
    @JvmField
    val numberFormat: NumberFormat = NumberFormat.getNumberInstance()

    // ##############################################
    // Lifecycle
    // ##############################################

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        challengeId = requireArguments().getString(ARG_CHALLENGE_ID)!!
        participantId = requireArguments().getString(ARG_CHALLENGE_PARTICIPANT_ID)!!
        challengeFinished = requireArguments().getBoolean(ARG_FINISHED)
        isOngoing = challengeFinished.not()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_challenge_state, container, false)

        // Uses the fragment's own viewModelStore, so the view model outlives view recreation but
        // not the fragment.
        viewModel = ViewModelProvider(viewModelStore, viewModelFactory)
            .get(ChallengeStateViewModel::class.java)

        observeViewModel(viewModel, viewLifecycleOwner)

        val observeChallengeUseCase = viewModel.observeChallengeUseCase
        // These coroutines run in viewModelScope, which outlives the view. onDestroyView cancels
        // them through collectors; without that, each recreated view would add another pair of
        // collectors feeding the same view model.
        val challengeCollector =
            viewModel.viewModelScope.launch {
                observeChallengeUseCase(challengeId).collect { viewModel.onChallengeLoaded(it) }
            }

        val observeChallengeParticipantDetailsUseCase = viewModel.observeChallengeParticipantDetailsUseCase
        val params = ParticipantStatsUseCase.Params(participantId, challengeId)
        val detailsCollector =
            viewModel.viewModelScope.launch {
                observeChallengeParticipantDetailsUseCase(params).collect { viewModel.onParticipantDetailsLoaded(it) }
            }
        collectors = listOf(challengeCollector, detailsCollector)

        // Called after both collectors are launched.
        viewModel.sync(challengeId, participantId)

        return binding.root
    }

    override fun onDestroyView() {
        // Cancels the collectors of this view before the base class tears the view down.
        collectors.forEach { it.cancel() }
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A finished challenge hides the invite card entirely. ChallengeActionClickListener uses
        // action 0 for the card and its icon, and action 1 for the share label in the finished
        // branch.
        binding.inviteCard.visibility = if (challengeFinished) View.GONE else View.VISIBLE

        binding.inviteCard.setOnClickListener(ChallengeActionClickListener(this, 0))
        binding.inviteIcon.setOnClickListener(ChallengeActionClickListener(this, 0))
        binding.topDivider.setOnClickListener { hideTooltips() }
        binding.headerDivider.setOnClickListener(ChallengeStateHeaderClickListener(this))

        // Render once the scroll view has been measured, the graph is sized by its height
        val scrollView = binding.scrollView
        scrollView.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            // The listener stays registered while the measured height is 0, so it fires again on
            // later layout passes. After the first non-zero height it removes itself, so this path
            // renders only once.
            override fun onGlobalLayout() {
                if (scrollView.measuredHeight == 0) {
                    return
                }

                scrollView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                renderState(viewModel.value)
            }
        })
    }

    // ##############################################
    // Rendering
    // ##############################################

    override fun onEvent(event: ChallengeStateEvent) {
        // Only DisplayRewardTaskProgress produces a snackbar; other events are ignored.
        if (event is ChallengeStateEvent.DisplayRewardTaskProgress) {
            try {
                SnackbarWithImage.make(
                    requireView(),
                    event.text,
                    event.achievedCount,
                    event.totalCount,
                    event.imageUrl
                ).show()
            } catch (ignored: Exception) {
            }
        }
    }

    /**
     * Renders the threshold graph while the challenge is ongoing, otherwise the final badge.
     */
    override fun renderState(data: ChallengeStateData) {
        // Nothing is drawn until both the challenge and the participant details have arrived. Each
        // collector delivers its data separately, so early calls return here.
        if (data.challenge == null || data.participantFull == null) {
            return
        }

        if (isOngoing) {
            binding.chartContainer.visibility = View.VISIBLE

            val challenge = data.challenge!!
            val participantFull = data.participantFull!!

            // isToday applies q_2.i to the challenge start date, and todayValue takes the value of
            // the first day whose date passes the same check, or 0 when none does.
            val isToday = q_2.i(simpleDateFormatter.parseUtcToLocalDate(challenge.startDateUtc))
            val isSlider = challenge.typeId == 3

            val todayValue = participantFull.days
                .firstOrNull { q_2.i(simpleDateFormatter.parseDate(it.date)) }
                ?.value ?: 0

            // Type 3 uses only today's value while isToday holds. Otherwise the total is shown:
            // for example, days of 40 and 60 give a currentValue of 100.
            val currentValue = if (isToday && isSlider) {
                todayValue
            } else {
                participantFull.valuesSum
            }

            binding.chartLabel.text = challenge.name
            binding.footerLabel.text = challenge.textStatus
            binding.participantCountLabel.text = numberFormat.format(currentValue)
            binding.participantNameLabel.text = numberFormat.format(todayValue)

            binding.leaveLabel.text = numberFormat.format(challenge.bronze)
            binding.backLabel.text = numberFormat.format(challenge.silver)
            binding.editLabel.text = numberFormat.format(challenge.gold)

            val lastSync = data.lastSync
            binding.lastUpdateLabel.text = if (lastSync == null) {
                getString(StringResources.challenge_last_updated_no_value)
            } else {
                getString(StringResources.challenge_last_updated, resolve(lastSync))
            }

            // icon rotation
            if (data.syncing) {
                // The spinner is started only when no animation is attached, so repeated renders
                // during a sync don't restart it. Clearing also nulls the animation so the next
                // sync passes this check again.
                if (binding.inviteIcon.animation == null) {
                    binding.inviteIcon.startAnimation(RotateSpinnerAnimation())
                }
            } else if (binding.inviteIcon.animation != null) {
                binding.inviteIcon.clearAnimation()
                binding.inviteIcon.animation = null
            }

            // Labels and the spinner above still update before the graph is measured. The geometry
            // below needs a height, and the global layout listener renders again once one exists.
            if (binding.scrollView.measuredHeight == 0) {
                return
            }

            // Update progress icon
            when {
                // Picks the highest threshold reached, and an exact match counts. Below bronze no
                // branch runs, so joinLabel and joinIcon keep whatever they showed before.
                currentValue >= challenge.gold -> {
                    binding.joinLabel.text = numberFormat.format(challenge.gold)
                    binding.joinIcon.setImageResource(DrawableResources.ic_medal_gold)
                }
                currentValue >= challenge.silver -> {
                    binding.joinLabel.text = numberFormat.format(challenge.silver)
                    binding.joinIcon.setImageResource(DrawableResources.ic_medal_silver)
                }
                currentValue >= challenge.bronze -> {
                    binding.joinLabel.text = numberFormat.format(challenge.bronze)
                    binding.joinIcon.setImageResource(DrawableResources.ic_medal_bronze)
                }
            }

            // True while the total is still below silver. It controls whether the bronze mark
            // takes part in scaling and display.
            val isThisTime = currentValue < challenge.silver

            // For type 3 on other days, silver shows only while the total sits between silver
            // (inclusive) and gold. For other types it shows until gold is reached.
            val showSilver =
                if (isSlider) {
                    isToday || (challenge.silver <= currentValue && currentValue < challenge.gold)
                } else {
                    currentValue < challenge.gold
                }

            // Gold is hidden only for type 3 when isToday is false and todayValue is below gold.
            val showGold = !(isSlider && !isToday && todayValue < challenge.gold)

            // Hidden marks contribute 0, so highestValue is the largest of the visible thresholds
            // and both values. Example: bronze 100, silver 200, gold 300, currentValue 150,
            // todayValue 50 gives 300.
            val highestValue = maxOf(
                if (isThisTime) challenge.bronze else 0,
                if (showSilver) challenge.silver else 0,
                if (showGold) challenge.gold else 0,
                currentValue,
                todayValue
            )

            // Value the visible part of the graph is scaled to
            val adjustRelativeToHighest =
                if (showGold && currentValue < challenge.gold) {
                    // Scales to the next unreached visible threshold. In the example, 150 is below
                    // gold and silver but not below bronze, so the result is silver, 200.
                    if (showSilver && currentValue < challenge.silver) {
                        if (isThisTime && currentValue < challenge.bronze) {
                            challenge.bronze
                        } else {
                            challenge.silver
                        }
                    } else {
                        challenge.gold
                    }
                } else {
                    highestValue
                }

            val bronzePercent = challenge.bronze.toFloat() / highestValue.toFloat()
            val silverPercent = challenge.silver / highestValue.toFloat()
            val goldPercent = challenge.gold / highestValue.toFloat()

            val userValuePercent = currentValue.toFloat() / highestValue.toFloat()
            val userMaxValuePercent = todayValue / highestValue.toFloat()

            // Type 1 uses every day with a positive value, type 2 the single largest, and type 4
            // the three largest. Type 3 uses a synthetic entry for today when isToday holds, or
            // else the largest positive day that fails the q_2.i check. Any other type gets no
            // segments.
            val stacks: List<ChallengeDay> = when (challenge.typeId) {
                1 -> participantFull.days.filter { it.value > 0 }
                2 -> participantFull.days.filter { it.value > 0 }
                    .sortedBy { it.value }
                    .takeLast(1)
                3 -> {
                    if (isToday) {
                        listOf(
                            ChallengeDay(
                                simpleDateFormatter.yearMonthDayFormatter.format(LocalDate.now()),
                                todayValue
                            )
                        )
                    } else {
                        participantFull.days
                            .filter { it.value > 0 }
                            .filter { !q_2.i(simpleDateFormatter.parseDate(it.date)) }
                            .sortedByDescending { it.value }
                            .take(1)
                    }
                }
                4 -> participantFull.days.filter { it.value > 0 }
                    .sortedBy { it.value }
                    .takeLast(3)
                else -> emptyList()
            }

            // Segments are ordered by date whatever order the selection above produced. The same
            // sortedStacks list is handed to TooltipUpdateLambda, so segment and tooltip order
            // agree.
            val sortedStacks = stacks.sortedBy { simpleDateFormatter.parseDate(it.date) }

            val stacksData = sortedStacks.map {
                // Each segment's fraction is that day's share of currentValue, and a non-positive
                // currentValue gives 0 instead of dividing.
                ChallengeColumnView.Segment(
                    if (currentValue <= 0) 0f else
                        it.value / currentValue.toFloat(),
                    if (q_2.i(simpleDateFormatter.parseDate(it.date))) {
                        transparentBlueColor
                    } else {
                        transparentGreenColor
                    }
                )
            }

            val joinViewSize = b1_2.j(40.0f)
            val labelsPadding = b1_2.j(44.0f)
            val chartIconsPadding = b1_2.j(10.0f)
            val columnMinHeight = b1_2.j(2.0f)

            // The height left for the graph after joinViewSize is removed, floored at 0.
            val containerHeight = max(binding.scrollView.measuredHeight - joinViewSize, 0)

            // The full graph is scaled so that adjustRelativeToHighest fills containerHeight. In
            // the example, 300 / 200 × 1000 px gives a pixelScale of 1500: the silver mark lands
            // near the top and higher parts lie beyond the visible area.
            val pixelScale = (highestValue.toFloat() / adjustRelativeToHighest * containerHeight).toInt()
            val scale = pixelScale.toFloat()

            // In the example the value column is 0.5 × 1500 = 750 px. columnMinHeight keeps a zero
            // value visible as a thin column.
            val valueColumnHeight = max((userValuePercent * scale).toInt(), columnMinHeight)
            val todayColumnHeight = max((userMaxValuePercent * scale).toInt(), columnMinHeight)

            // In the example the silver offset is 1000 − chartIconsPadding. Offsets under
            // labelsPadding are raised to labelsPadding for the label position, and flag a
            // collision.
            val bronzeOffset = (bronzePercent * scale).toInt() - chartIconsPadding
            val silverOffset = (silverPercent * scale).toInt() - chartIconsPadding
            val goldOffset = (goldPercent * scale).toInt() - chartIconsPadding

            val bronzeMarkTranslationY = max(bronzeOffset, labelsPadding)
            val silverMarkTranslationY = max(silverOffset, labelsPadding)
            val goldMarkTranslationY = max(goldOffset, labelsPadding)

            // A mark too close to the bottom is shown in the floating container instead
            val bronzeCollisionIsVisible = bronzeOffset < labelsPadding
            val silverCollisionIsVisible = silverOffset < labelsPadding

            // The floating card appears only when a shown mark collides and the container has a
            // height. The groups below are shown only for marks that don't collide: joinGroup for
            // bronze, editGroup for silver and leaveGroup for gold.
            val showFloatingMark = (isThisTime && bronzeCollisionIsVisible ||
                    showSilver && silverCollisionIsVisible ||
                    showGold && silverCollisionIsVisible) && containerHeight != 0

            binding.joinCard.setVisible(showFloatingMark)
            binding.joinGroup.setVisible(isThisTime && !bronzeCollisionIsVisible)
            binding.editGroup.setVisible(showSilver && !silverCollisionIsVisible)
            binding.leaveGroup.setVisible(showGold && goldOffset >= labelsPadding)

            // The bottom margin equals the full scaled graph height.
            binding.bottomDivider.setMargins(bottom = pixelScale)

            binding.leaveLabel.animateBottomMargin(bronzeMarkTranslationY)
            binding.backLabel.animateBottomMargin(silverMarkTranslationY)
            binding.editLabel.animateBottomMargin(goldMarkTranslationY)

            binding.rightColumn.setHeight(valueColumnHeight)
            binding.leftColumn.setHeight(todayColumnHeight)

            // When no day qualifies as a segment but the total is positive, the whole column
            // becomes one green segment. The left column is either fully blue, when todayValue is
            // positive, or empty.
            binding.rightColumn.segments = (
                if (stacksData.isEmpty()) {
                    if (currentValue > 0) {
                        listOf(ChallengeColumnView.Segment(1.0f, transparentGreenColor))
                    } else {
                        emptyList()
                    }
                } else {
                    stacksData
                }
            )

            binding.leftColumn.segments = (
                if (todayValue > 0) {
                    listOf(ChallengeColumnView.Segment(1.0f, transparentBlueColor))
                } else {
                    emptyList()
                }
            )

            // Posted so the scroll runs after the height and margin changes above have been
            // applied.
            binding.scrollView.post(
                ScrollToRunnable(
                    this,
                    pixelScale,
                    containerHeight
                )
            )

            binding.rightColumn.segmentClickListener = TooltipUpdateLambda(
                sortedStacks, this
            )

            /* Setup click listeners */
            binding.leaveIcon.setOnClickListener(
                BronzeTooltipClickListener(
                    this,
                    bronzeMarkTranslationY,
                    currentValue,
                    challenge
                )
            )
            binding.editIcon.setOnClickListener(
                SilverTooltipClickListener(
                    this,
                    silverMarkTranslationY,
                    currentValue,
                    challenge
                )
            )
            binding.backIcon.setOnClickListener(
                GoldTooltipClickListener(
                    this,
                    goldMarkTranslationY,
                    currentValue,
                    challenge
                )
            )
            return
        }

        // The finished view picks the badge by the same inclusive comparisons as the medal icon
        // above, but always from valuesSum. Example: bronze 100, silver 200 and a sum of exactly
        // 200 gives silver.
        binding.streaksContainer.visibility = View.VISIBLE
        binding.shareLabel.setOnClickListener(ChallengeActionClickListener(this, 1))

        val valuesSum = data.participantFull!!.valuesSum
        val challenge = data.challenge!!

        if (valuesSum >= challenge.gold) {
            binding.trophyIcon.setImageResource(DrawableResources.ic_badge_gold_large)
            binding.inviteLabel.setText(StringResources.label_gold)
            binding.chartLabel.text = getString(
                StringResources.challenge_state_txt_winner_badge,
                getString(StringResources.label_gold)
            )
        } else if (valuesSum >= challenge.silver) {
            binding.trophyIcon.setImageResource(DrawableResources.ic_badge_silver_large)
            binding.inviteLabel.setText(StringResources.label_silver)
            binding.chartLabel.text = getString(
                StringResources.challenge_state_txt_winner_badge,
                getString(StringResources.label_silver)
            )
        } else if (valuesSum >= challenge.bronze) {
            binding.trophyIcon.setImageResource(DrawableResources.ic_badge_bronze_large)
            binding.inviteLabel.setText(StringResources.label_bronze)
            binding.chartLabel.text = getString(
                StringResources.challenge_state_txt_winner_badge,
                getString(StringResources.label_bronze)
            )
        } else {
            binding.trophyIcon.setImageResource(DrawableResources.ic_medal_not_reached)
            binding.inviteLabel.setText(StringResources.label_not_this_time)
            binding.chartLabel.text = getString(StringResources.challenge_state_txt_winner_no_badge)
        }
    }

    fun scrollToTop() {
        val scrollView = binding.scrollView
        // Posted so the scroll happens after pending layout work.
        scrollView.post { scrollView.smoothScrollTo(0, 0) }
    }

    fun hideTooltips() {
        // Both margins are animated back to 0 before the cards are hidden, so the next tooltip
        // starts from the bottom. The top divider's click listener calls this.
        binding.maxStepsCard.animateBottomMargin(0)
        binding.summaryCard.animateBottomMargin(0)

        binding.maxStepsCard.setVisible(false)
        binding.summaryCard.setVisible(false)
    }

    override fun isBottomNavigationShown(): Boolean = false
}
