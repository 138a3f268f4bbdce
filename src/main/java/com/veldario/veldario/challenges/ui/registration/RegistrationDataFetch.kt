/*
 * Collects the registration data stream for the given param and turns each emission into view
 * model fields and a new view state. For each emission it records the tracker id and fills the
 * nickname draft, saves a pending registration token once, and saves one newly seen activity
 * source. The view model's isSubmitting and challenges fields carry state from one emission to the
 * next. collectLatest drops unfinished handling of an older emission when a newer one arrives.
 * Upstream errors go to handleException, which ends the collection.
 */
package com.veldario.veldario.challenges.ui.registration

import app.solvirio.viewState
import com.veldario.core.ui.tracking.toUiActivitySourceStates
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import app.challenge.usecase.ObserveChallengeRegistrationDataUseCase

suspend fun ChallengeRegistrationViewModel.registrationDataFetch(
    repository: ObserveChallengeRegistrationDataUseCase, param: String?,
    viewModel: ChallengeRegistrationViewModel
) {

    repository.invoke(param).catch { handleException(it) }
        .collectLatest { rd ->

            // The state takes this emission's tracker connection first, so that joinAble below
            // reads it rather than the one of the previous emission.
            viewState = viewState.copy(currentTrackerConnectionId = rd.challenge.trackerConnectionId)
            // This snapshot already holds this emission's connection id, and the final copy is
            // built from it.
            val currentState = viewState
            viewModel.trackerId = rd.challenge.parameterId
            // A nickname the user already entered is kept, and only a null or empty draft is
            // filled from userName.
            if (viewModel.draft.nickname.isNullOrEmpty()) {
                viewModel.draft = viewModel.draft.copy(nickname = rd.userName)
            }

            // Save the pending tracker connection once, while the challenge has none yet
            if (!viewModel.isSubmitting) {
                // The !! on the token fields below throws if the display name or connection id is
                // null.
                val token = rd.registrationToken

                if (token != null && rd.challenge.trackerConnectionId == null) {
                    viewModel.saveRegistration(
                        token.trackerDisplayName!!,
                        token.trackerConnectionId!!,
                        token.trackerId
                    )
                    // Once this is true, later emissions skip the branch even while the challenge
                    // still has no connection id.
                    viewModel.isSubmitting = true
                }
            }

            // Save the first activity source that was not known before
            val oldSources = viewModel.challenges
            // On the first emission challenges is still null, so that list is only recorded and
            // nothing is saved. For example, with old [A] and new [A, C, D], only C is saved in
            // this emission.
            if (rd.activitySources.isNotEmpty() && oldSources != null) {
                val added =
                    rd.activitySources.firstOrNull { src ->
                        oldSources.none { oldSrc ->
                            oldSrc.trackerConnectionId == src.trackerConnectionId
                        }
                    }
                if (added != null) {
                    viewModel.saveRegistration(
                        added.trackerDisplayName!!,
                        added.trackerConnectionId!!,
                        added.trackerId
                    )
                }
            }
            // The list is replaced on every emission, even when it is empty.
            viewModel.challenges = rd.activitySources.toList()

            // joinAble needs both a non-null draft nickname and a connection id. The state's
            // nickname is rd.userName, not the draft value.
            viewState = currentState.copy(
                challengeName = rd.challenge.name,
                joinAble = viewModel.draft.nickname != null && currentState.currentTrackerConnectionId != null,
                parameter = rd.challenge.parameter,
                imageUrl = rd.imageUrl,
                nickname = rd.userName,
                currentTrackerConnectionId = rd.challenge.trackerConnectionId,
                textRegistration = rd.challenge.textRegistration,
                activitySources = rd.activitySources.toUiActivitySourceStates()
            )
        }
}
