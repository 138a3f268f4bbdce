/*
 * Turns a flow of contest group details into screen state for ContestGroupViewModel.
 * collectContestGroupData invokes the use case, sends upstream errors to
 * viewState.handleException, and passes each emitted bundle to updateContestGroupState. That
 * function builds a list that starts with one ContainerInformation header, followed by one
 * ParticipantItem per participant in the given order, and stores it as a new ContestGroupState.
 */
package com.veldario.contest.ui.detail.group

import android.graphics.Color
import app.solvirio.StateViewModel
import app.solvirio.getValue
import app.solvirio.setValue
import app.usecase.UseCase
import chart.ChartEntry
import app.contest8.ContestGroup as CcGroupContainerInformation
import app.contest8.ContestParticipant as CcGroupParticipant
import app.contest8.ContestDay as StepDay
import participants.ContestGroupModel as CcUiGroupParticipant
import app.contest.usecase.ContestGroupDetailsUseCase.GroupDetailsBundle as CcDetailModel
import java.time.ZonedDateTime
import kotlin.math.min
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest

internal suspend fun ContestGroupViewModel.collectContestGroupData(
    useCase: UseCase<Any, CcDetailModel>,
    params: Any,
    viewState: StateViewModel<ContestGroupState, ContestGroupEvent>,
) {
    val invoke = useCase.invoke(params)

    // catch only sees errors thrown upstream of it, and the flow completes after handleException
    // runs. An exception thrown inside the collect block, such as a date that fails to parse, is
    // not routed here.
    val transform = invoke.catch { error ->
        viewState.handleException(error)
    }

    transform.collectLatest {
        updateContestGroupState(viewState, it as CcDetailModel)
    }
}

private fun ContestGroupViewModel.updateContestGroupState(
    viewState: StateViewModel<ContestGroupState, ContestGroupEvent>,
    contestGroupDetail: CcDetailModel,
) {
    viewState.getValue()
    val participants: List<CcGroupParticipant> = contestGroupDetail.participants

    val days: List<StepDay>? = contestGroupDetail.contestGroup.days
    // ZonedDateTime.parse throws unless each date is an ISO zoned date-time string. A null day
    // list ends up as empty chart and label lists in the header.
    val daysStepEntries: List<ChartEntry>? =
        if (days != null) days.map {
            val parse: ZonedDateTime = ZonedDateTime.parse(it.date)
            val format: String = dateFormatter.weekdayLFormatter.format(parse)
            ChartEntry(
                format,
                it.steps,
            )
        } else {
            null
        }
    val daysLabel: List<String>? =
        if (days != null) days.map {
            val parse: ZonedDateTime = ZonedDateTime.parse(it.date)
            dateFormatter.dayMonthFormatter.format(parse)
        } else {
            null
        }

    val contestGroup: CcGroupContainerInformation = contestGroupDetail.contestGroup
    val title: String = contestGroup.name
    val subtitle: String = numberFormat.format(contestGroup.stepsSum)

    // First label index to show: the first day of the last week, but no earlier than size - 7
    val labelLimit: Int = when {
        // With no days the limit is 0. With 1 to 7 days the else branch yields size - 7, so 5 days
        // give -2.
        days == null -> 0
        // This returns the first index that is either size - 7 or dated within the last 604800000
        // ms (7 days), so the result is never above size - 7. For example, with 10 days and only
        // the last three recent the result is 3. If days 1 to 9 are recent it is 1.
        days.size > 7 -> run findIndex@{
            val now: Long = System.currentTimeMillis()
            days.forEachIndexed { index, day ->
                if (index == days.size - 7 || dateFormatter.toEpochMillis(day.date) > now - 604800000L) {
                    return@findIndex index
                }
            }
            days.size
        }
        else -> min(days.size, days.size - 7)
    }
    val containerDays: ContestGroupUIItem.ContainerInformation =
        ContestGroupUIItem.ContainerInformation(
            title,
            subtitle,
            daysLabel ?: emptyList(),
            daysStepEntries ?: emptyList(),
            labelLimit,
            participants.size,
        )
    val items: MutableList<ContestGroupUIItem> = arrayListOf(containerDays)
    for (participantRaw in participants) {
        // The arguments are positional. The flag is true only for the participant whose id equals
        // the bundle's userParticipationId.
        val participant = CcUiGroupParticipant(
            participantRaw.ranking,
            participantRaw.nickname,
            kotlin.runCatching {
                // parseColor throws on an unrecognised string, and runCatching turns that into
                // Color.BLACK so one bad colour does not abort the whole list.
                Color.parseColor(participantRaw.color)
            }.getOrDefault(Color.BLACK),
            participantRaw.groupName,
            numberFormat.format(participantRaw.stepsSum),
            participantRaw.id,
            participantRaw.imageUrl,
            participantRaw.id == contestGroupDetail.userParticipationId,
            participantRaw.groupId,
            protectionForLastUpdate.toLastUpdateText(participantRaw.lastDateSyncTSUtc),
        )
        val container: ContestGroupUIItem.ParticipantItem =
            ContestGroupUIItem.ParticipantItem(participant)
        items.add(container)
    }
    viewState.setValue(ContestGroupState(items.toList()))
}
