/*
 * Collects the flow of Challenge values the use case returns for the given input, and turns each
 * one into a ChallengeInvitationState written to viewState. Errors from the flow go to
 * viewState.handleException, after which collection stops. collectLatest lets a newer Challenge
 * cancel the handling of an older one that is still suspended. Each state combines formatted
 * dates, a contest status and medal texts, using the view model's formatter, validator and medal
 * text generator.
 */
package com.veldario.veldario.challenges.ui.invitation


import com.veldario.veldario.androidui.R
import app.challenge2.Challenge
import app.solvirio.StateViewModel
import app.solvirio.getValue
import app.solvirio.setValue
import app.usecase.UseCase
import com.veldario.core.ui.ui.StringOrResource
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest

class ObserveInvitationDataCoroutine(
    private val repository: UseCase<String, Challenge>,
    private val input: String,
    private val viewState: StateViewModel<ChallengeInvitationState, ChallengeInvitationEvent>,
    private val viewModel: ChallengeInvitationViewModel
) {
    /**
     * Only exceptions from the upstream flow reach the catch handler. One thrown while a state is
     * being built, such as a ZonedDateTime.parse failure, leaves observeInvitationData.
     */
    suspend fun observeInvitationData() {
        val flow = repository.invoke(input)
        flow
            .catch(ExecuteWithViewStateErrorHandler(viewState)::invoke)
            .collectLatest(
                InvitationStateBuilder(
                    viewState = viewState,
                    viewModel = viewModel
                )::emit
            )
    }

    // Errors raised by the flow are handed to the view state.
    private class ExecuteWithViewStateErrorHandler(
        private val viewState: StateViewModel<ChallengeInvitationState, ChallengeInvitationEvent>
    ) {
        /**
         * Takes a FlowCollector and a Throwable, so a bound reference fits catch's action; the
         * collector is ignored and nothing is emitted.
         */
        suspend operator fun invoke(
            collector: FlowCollector<*>,
            error: Throwable
        ) {
            viewState.handleException(error)
        }
    }

    /**
     * Rebuilds the whole view state from each Challenge; the only value carried over from the
     * previous state is its event.
     */
    private class InvitationStateBuilder(
        private val viewState: StateViewModel<ChallengeInvitationState, ChallengeInvitationEvent>,
        private val viewModel: ChallengeInvitationViewModel
    ) : FlowCollector<Challenge> {
        override suspend fun emit(item: Challenge) {
            // Read first, so that the pending event survives the replacement below.
            val value = viewState.getValue() as ChallengeInvitationState
            val formatter = viewModel.formatter
            val startDateUtc = item.startDateUtc
            val duration = item.duration
            val startDay = formatter.formatDayMonthYear(startDateUtc)
            val startDayOfWeek = formatter.formatWeekday(startDateUtc)
            // The last day of the challenge lies duration - 1 days after its start.
            val endDate = ZonedDateTime.parse(startDateUtc).plusDays((duration - 1).toLong())
            // The ISO string lets the end date go through the same formatter calls as
            // startDateUtc. For example, duration 7 gives plusDays(6).
            val endDateIso = endDate.toString()
            val endDay = formatter.formatDayMonthYear(endDateIso)
            val endDayOfWeek = formatter.formatWeekday(endDateIso)
            // The weekday goes on the first line of the resource argument and the date on the
            // second.
            val start = StringOrResource(
                R.string.challenge_invitation_txt_start,
                "$startDayOfWeek\n$startDay"
            )
            val end = StringOrResource(
                R.string.challenge_invitation_txt_end,
                "$endDayOfWeek\n$endDay"
            )
            val daysText = StringOrResource(
                R.string.challenge_invitation_txt_duration,
                duration
            )
            val challengeContestValidation = viewModel.challengeContestValidation
            // Taken at each emission, so the status reflects the moment this item is handled.
            val currentTime = ZonedDateTime.now()
            val hasParticipant = item.userJoinedWithParticipantId != null
            // The profile is always reported as complete here, and the challenge counts as joined
            // when a participant id is present.
            val contestValidationResult = challengeContestValidation.validate(
                startDate = item.startDateUtc,
                duration = item.duration,
                isJoined = hasParticipant,
                isProfileComplete = true,
                currentUtcTime = currentTime
            )
            val contestStatusResult = contestValidationResult.statusText
            val medalTextGenerator = viewModel.medalTextGenerator
            val referenceTypeId = item.referenceTypeId
            val unitShort = item.unitShort
            val bronzeLabel = item.bronzeLabel
            // A missing label gives no text for that tier; each tier passes its own name to
            // formatLabel.
            val bronzeText = if (bronzeLabel == null) {
                null
            } else {
                medalTextGenerator.formatLabel(
                    "Bronze",
                    referenceTypeId,
                    unitShort,
                    bronzeLabel
                )
            }
            val silverLabel = item.silverLabel
            val silverText = if (silverLabel == null) {
                null
            } else {
                medalTextGenerator.formatLabel(
                    "Silver",
                    referenceTypeId,
                    unitShort,
                    silverLabel
                )
            }
            val goldLabel = item.goldLabel
            val goldText = if (goldLabel == null) {
                null
            } else {
                medalTextGenerator.formatLabel(
                    "Gold",
                    referenceTypeId,
                    unitShort,
                    goldLabel
                )
            }
            val imageMediaItem = item.imageMediaItem
            val imageUrl = if (imageMediaItem == null) {
                null
            } else {
                imageMediaItem.imageUrl
            }
            // Arguments are positional, so their order must match the ChallengeInvitationState
            // constructor.
            viewState.setValue(
                ChallengeInvitationState(
                    item.name,
                    imageUrl,
                    item.textRegistration,
                    item.explanation,
                    daysText,
                    contestStatusResult,
                    start,
                    end,
                    duration,
                    item.textInvitation,
                    bronzeText,
                    silverText,
                    goldText,
                    unitShort,
                    value.event,
                    referenceTypeId
                )
            )
        }
    }
}
