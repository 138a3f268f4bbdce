/*
 * Loads one contest's details from a use case and writes them into the contest overview view
 * state. Each item the flow emits is merged into the current state: a copy of that state, with
 * fields taken from the details and formatted through the view model's formatter. Errors from the
 * flow go to the state holder's exception handler.
 */
package com.veldario.contest.ui.overview

import app.contest.model4.ContestDetailInformation
import app.contest6.ContestOverviewState
import app.contest6.copy
import app.solvirio.StateViewModel
import app.solvirio.getValue
import app.solvirio.setValue
import app.usecase.UseCase
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.catch
import java.time.temporal.ChronoUnit

internal class ContestOverviewDataLoader(
    private val dataSource: UseCase<String, ContestDetailInformation>,
    private val contestId: String,
    private val viewStateCallback: StateViewModel<ContestOverviewState, *>,
    private val viewModel: ContestOverviewViewModel,
) {

    /**
     * Suspends until the use-case flow completes. Flow.catch only sees upstream errors, so an
     * exception thrown inside collect, such as a failed date parse, propagates out of load.
     */
    suspend fun load() {
        dataSource(contestId)
            .catch { viewStateCallback.handleException(it) }
            .collect { detailInformation ->
                val currentViewState = viewStateCallback.getValue()
                with(viewModel) {
                    with(formatter) {
                        // HOURS.between truncates toward zero. A start 90 minutes ahead gives 1,
                        // and a start already passed gives a negative count. Steps fall back to 0
                        // when there is no contest track, and userJoined is true whenever a
                        // participant id is present.
                        viewStateCallback.setValue(
                            currentViewState.copy(
                                name = detailInformation.name,
                                steps = detailInformation.contestTrack?.steps
                                    ?: 0,
                                duration = detailInformation.timeLimit,
                                // Hours from now (in the formatter's zone) until the contest starts
                                startHours = ChronoUnit.HOURS
                                    .between(ZonedDateTime.now(zoneId), ZonedDateTime.parse(detailInformation.startDate))
                                    .toInt(),
                                startDate = formatDayMonthYear(detailInformation.startDate),
                                startWeekday = formatWeekday(detailInformation.startDate),
                                invitation = detailInformation.invitationMail,
                                topImageUrl = detailInformation.mediaItem?.imageUrl,
                                description = detailInformation.contestTrack?.description,
                                timeInformation = challengeContestValidation.validate(
                                    startDate = detailInformation.startDate,
                                    steps = detailInformation.timeLimit,
                                    userJoined = detailInformation.userJoinedWithParticipantId != null,
                                ),
                            )
                        )
                    }
                }
            }
    }
}
