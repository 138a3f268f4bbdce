/*
 * Binds a completable use case to fixed params; invoke passes those params to it and ignores any
 * result.
 */
package com.veldario.login.ui.verification.verification

import app.usecase.CompletableUseCase

class InvokeWithErrorHandlingCoroutine(
    private val useCase: CompletableUseCase<Any>,
    private val params: Any
) {
    suspend fun invoke() {
        useCase.invoke(params)
    }
}
