/*
 * Builds the state of the goal detail screen from one goal: advice rows, health tips, participant
 * rows, participation settings and statistics. requestGoal stores the id and collects the
 * goal-with-statistics flow. On each emission it rebuilds a full GoalDetailState, unless isSaving
 * is set, in which case the current state stays as it is. Each rebuild sets
 * currentParticipationRequest, currentParticipantName and participants, and the participant rows
 * read all three, so those rows can only be built after a goal has loaded. hasParticipationRequest
 * reports whether that has happened.
 */
package app.goals.detail

import analytics.usecase.TrackEventAction
import analytics2.AnalyticsEvent2
import androidx.lifecycle.viewModelScope
import app.datetime.DateFormatHelper
import app.error2.ErrorDialogMapper
import app.goal.Goal
import app.goal.GoalAdvice
import app.goal.GoalCustomization
import app.goal.GoalParticipationRequest
import app.goal.GoalStatisticBundle as GoalStatistics
import app.goal.GoalParticipation as Participation
import app.goal.usecase.DeleteGoalUseCase
import app.goal.usecase.EndParticipationInGoalUseCase
import app.goal.usecase.GetGoalWithFormattedDateUseCase
import app.goal.usecase.RefreshGoalsUseCase
import app.goal.usecase.TakePartInGoalUseCase
import com.veldario.veldario.androidui.R
import app.labels.ListItem
import app.solvirio.StateViewModel
import app.solvirio.getValue
import app.solvirio.setValue
import marker.Tag
import resources.ResourceProvider
import app.schedule.ScheduleUtilsKt.goalBackgroundFor
import app.schedule.ScheduleUtilsKt.parseTimeOfDay
import com.google.android.play.core.appupdate.d_2
import com.veldario.contest.ui.register.GoalParticipationMappers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

//@formatter:off
class GoalDetailViewModel(
    val takePartInGoalUseCase: TakePartInGoalUseCase,
    @JvmField
    val endParticipationInGoalUseCase: EndParticipationInGoalUseCase,
    val getGoalStatisticsUseCase: GetGoalWithFormattedDateUseCase,
    val deleteGoalUseCase: DeleteGoalUseCase,
    val resourceProvider: ResourceProvider,
    val simpleDateFormatter: DateFormatHelper,
    val trackUseCase: TrackEventAction,
    val errorDialogFactory: ErrorDialogMapper,
    refreshGoalsUseCase: RefreshGoalsUseCase
) : StateViewModel<GoalDetailState, ViewState>(
    initialState = GoalDetailState()
){
    // @formatter:on
    lateinit var currentParticipationRequest: GoalParticipationRequest

    /**
     * Only resetSelectedIndividuals writes this, setting it to false.
     */
    var hasPendingChange = false
    /**
     * Exposed to Java as a plain field; each load sets it to the active participation's id, or to
     * null when there is none.
     */
    @JvmField
    var currentParticipantName: String? = null
    /**
     * When non-null, this replaces the request's own text on the user's editable participant row.
     */
    var fallbackParticipantName: String? = null
    /**
     * Replaced by the goal's customizations, or an empty list, on every load, before the
     * participant rows are built.
     */
    var participants: List<GoalCustomization> = listOf()

    /**
     * While true, emissions in requestGoal keep the current state; SetGoalCollector sets it back
     * to false once its save returns.
     */
    var isSaving = false

    /**
     * Set by requestGoal and read through _goalId.
     */
    var goalId:String? = null


    init {
        // Starts a goals refresh as soon as the view model exists, before any goal is requested.
        invokeWithViewState(refreshGoalsUseCase, Tag.First)
    }


    /**
     * Creates the participant tab datasource
     */
    private fun MutableList<ListItem>?.populateParticipants() {
        // Does nothing on a null list. It reads currentParticipationRequest, which is lateinit, so
        // calling it before the first load throws. It adds one row per customization, then one
        // editable row for the user, whose text is fallbackParticipantName, else the request's
        // individual text, else a fixed placeholder.
        this?.apply {
            // A customization row is marked selected when its text equals this name; the user's
            // row is marked selected when the request's individual text equals it.
            val participantName: String = d_2.e(currentParticipationRequest, participants)
            // add participants
            participants.forEach { customization: GoalCustomization ->
                add(ListItem.CustomTextItem(
                    isSelected = customization.text == participantName,
                    customText = customization.id,
                    text = customization.text,
                    isEditable = false
                ))
            }
            // add individual user
            add(ListItem.CustomTextItem(
                isSelected = currentParticipationRequest.individualCustomizationText == participantName,
                customText = null,
                text = fallbackParticipantName ?: currentParticipationRequest.individualCustomizationText ?: "Ich...",
                isEditable = true
            ))
        }
    }

    /**
     * Each call launches a new collection in viewModelScope, cancelled when the view model is
     * cleared.
     */
    fun requestGoal(goalId: String) {
        this.goalId = goalId
        viewModelScope.launch {
            // The catch sees only upstream failures of the flow and passes them to
            // handleException, which ends the collection.
            getGoalStatisticsUseCase.invoke(goalId).catch { error: Throwable ->
                handleException(error)
            }.collect { value -> val it = value as GoalStatistics
                setValue(getValue().run {
                    // A rebuild here would replace the state while a save is still in progress, so
                    // the state is kept unchanged.
                    if (!isSaving) {
                        val goal: Goal = it.goal

                        val dataSource: MutableList<ListItem> = mutableListOf()
                        val healthTips: MutableList<ListItem> = mutableListOf()

                        // Every advice type except 1 goes here, sorted by typeId descending. The
                        // sort is stable, so items of one type keep their order. For example,
                        // types 2,3,3,2 become 3,3,2,2, giving the What header with two items,
                        // then the Why header with two items.
                        goal.advices?.filter { v ->
                            v.typeId != 1
                        }?.sortedWith(object : Comparator<GoalAdvice> {
                            override fun compare(o1: GoalAdvice, o2: GoalAdvice): Int {
                                return compareValues(o2.typeId, o1.typeId)
                            }
                        }).run {
                            this?.forEachIndexed { index, advice ->
                                val lastWasOfSameType = index != 0 && this[index - 1].typeId == advice.typeId
                                if (!lastWasOfSameType) {
                                    // Type 1 cannot reach this point because of the filter. Any
                                    // type other than 2 or 3 throws IllegalArgumentException
                                    // inside collect, where the upstream catch does not reach it.
                                    val title = when (advice.typeId) {
                                        2 -> resourceProvider.getString(R.string.label_why)
                                        3 -> resourceProvider.getString(R.string.label_what)
                                        else -> if (advice.typeId == 1) resourceProvider.getString(R.string.label_how) else throw IllegalArgumentException(
                                            "No valid Advice type " + advice.typeId
                                        )
                                    }
                                    // Adding typeId to the header id keeps it distinct even when
                                    // two types map to the same label.
                                    dataSource.add(
                                        ListItem.HeaderItem(
                                            id = title + advice.typeId,
                                            header = title
                                        )
                                    )
                                }
                                // The row shows the advice's header, or its text if there is no
                                // header; if both are null, the !! throws.
                                dataSource.add(
                                    ListItem.ItemGroupA(
                                        id = advice.id,
                                        text = advice.header ?: advice.text!!,
                                        typeId = advice.typeId,
                                        teaser = advice.teaser,
                                        imageUrl = advice.mediaItem?.imageUrl,
                                        subItems = advice.goalSubItems,
                                        pictureCredits = advice.pictureCredits
                                    )
                                )
                            }
                        }


                        // Type-1 advices become the health tips, sorted by id ascending and
                        // grouped by header. A header row goes in wherever the header differs from
                        // the previous item, so headers A,A,B,A produce header rows before the
                        // 1st, 3rd and 4th items.
                        goal.advices?.filter { v ->
                            v.typeId == 1
                        }?.sortedWith(object : Comparator<GoalAdvice> {
                            override fun compare(o1: GoalAdvice, o2: GoalAdvice): Int {
                                return compareValues(o1.id, o2.id)
                            }
                        }).run {
                            this?.forEachIndexed { index, advice ->
                                val lastWasOfSameType = index != 0 && this[index-1].header == advice.header
                                if (!lastWasOfSameType) healthTips.add(
                                    element = ListItem.HeaderItem(
                                        id = (advice.header ?: "") + advice.text,
                                        header = advice.header ?: ""
                                    )
                                )
                                // A null text becomes an empty string.
                                healthTips.add(
                                    element = ListItem.ItemGroupB(
                                        id = advice.id,
                                        text = advice.text ?:"",
                                        typeId = advice.typeId,
                                        teaser = advice.teaser,
                                        imageUrl = advice.mediaItem?.imageUrl,
                                        subItems = advice.goalSubItems,
                                        pictureCredits = advice.pictureCredits
                                    )
                                )
                            }
                        }

                        // The How header comes after all why and what advice, so the participant
                        // rows added below sit under it.
                        resourceProvider.getString(R.string.label_how).let { label ->
                            dataSource.add(
                                ListItem.HeaderItem(
                                    id = label,
                                    header = label
                                )
                            )
                        }
                        // find active participation
                        val activeParticipation: Participation? = GoalParticipationMappers.findLastItemWithoutLabel(goal)
                        // findLastItemWithoutLabel picks the active participation; its id becomes
                        // the current participant name, or null when there is none.
                        currentParticipantName = activeParticipation?.id
                        // This builds the request with the formatter's zone id. It must come
                        // before populateParticipants, which reads it.
                        currentParticipationRequest = d_2.d(goal, activeParticipation, simpleDateFormatter.zoneId.id)

                        // This is set before populateParticipants runs, because the rows are built
                        // from it.
                        participants = goal.customizations ?: listOf()
                        // Hint: this must have updated data than set populate participants or most are not set
                        dataSource.populateParticipants()

                        // The state keeps the notification time both as it is and parsed with
                        // parseTimeOfDay.
                        val notificationTime = currentParticipationRequest.notificationLocalTime
                        // The Java state's constructor, its fields in declaration order; score
                        // and displayUpdateGoalParticipation are kept.
                        GoalDetailState(
                            dataSource.toList(),
                            healthTips,
                            goal.customizations,
                            currentParticipationRequest.executionDays,
                            currentParticipationRequest.notificationActive,
                            activeParticipation != null,
                            !it.goalStatisticsItem.isEmpty(),
                            notificationTime,
                            parseTimeOfDay(notificationTime),
                            it.goalStatisticsItem,
                            it.futurePlannedDays,
                            goal.name,
                            goal.imageHighMediaItem,
                            it.totalAchieved,
                            score,
                            it.totalPlanned,
                            it.currentSeries,
                            it.longestSeries,
                            it.startedString,
                            goalBackgroundFor(it.totalAchieved),
                            displayUpdateGoalParticipation
                        )
                    } else {
                        // While saving, the emission is dropped and the state is left as it was.
                        this
                    }
                })
            }
        }
    }

    /** Whether the goal has loaded, and with it the participation request. */
    val hasParticipationRequest: Boolean get() = ::currentParticipationRequest.isInitialized

    /** The analytics use case and the goal's id under the names the tips page reads them by. */
    val trackEventAction: TrackEventAction get() = trackUseCase
    /**
     * This is read-only; only requestGoal changes the value behind it.
     */
    val _goalId: String? get() = goalId

    /** Adds the participant rows (the goal's customizations and the user's own entry) to [items]. */
    @JvmName("populateParticipantsOf")
    fun populateParticipants(items: MutableList<ListItem>?) = items.populateParticipants()

    /** Forgets the participant name typed since the goal was loaded, and that a change is pending. */
    fun resetSelectedIndividuals() {
        // Clearing this makes the user's row fall back to the request's own text on the next
        // build.
        fallbackParticipantName = null
        hasPendingChange = false
    }

    /**
     * Deletes the goal's participation. The job outlives the view model, since the screen closes
     * at once.
     */
    fun deleteGoal(useCase: DeleteGoalUseCase, params: DeleteGoalUseCase.Bundle) = launchIo(useCase, params)

    /** Ends the participation in the goal; like [deleteGoal], the job outlives the closing screen. */
    fun endParticipation(useCase: EndParticipationInGoalUseCase, params: EndParticipationInGoalUseCase.Bundle) =
        launchIo(useCase, params)

    /** Sends the analytics event through [action]. */
    fun trackEvent(action: TrackEventAction, event: AnalyticsEvent2) = launchIo(action, event)
}
