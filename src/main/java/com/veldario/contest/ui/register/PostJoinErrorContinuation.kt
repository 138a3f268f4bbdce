package com.veldario.contest.ui.register

/**
 * Reports [error] to the error tracker of [viewModel].
 * Execute using [invoke] function.
 */
internal class PostJoinErrorContinuation(
    private val viewModel: ContestRegistrationViewModel,
    private val error: Throwable
) {
    /**
     * Suspends until the view model's error tracker has handled the error.
     */
    suspend operator fun invoke() {
        viewModel.errorTracker.handle(error)
    }
}
