/*
 * Forwards any flow failure to the view model's handleException.
 */
package com.veldario.contest.ui.detail.participant

internal fun ParticipantViewModel.ErrorHandlingCoroutine(throwable: Throwable) {
    handleException(throwable)
}
