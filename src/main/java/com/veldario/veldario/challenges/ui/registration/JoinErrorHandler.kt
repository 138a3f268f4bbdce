/*
 * Hands a join failure to the view model's errorTracker.
 */
package com.veldario.veldario.challenges.ui.registration

suspend fun ChallengeRegistrationViewModel.joinErrorHandler(
    error: Throwable
) {
    errorTracker.handle(error)
}
