package com.veldario.veldario.dalnero.ui.account

import account.AccountEvent
import app.account.events.DeleteParticipantResult
import app.domain.usecase.RegisterParticipantUseCase
import app.media2.RefreshMediaItemsUseCase
import app.solvirio.emitEvent
import app.usecase.CompletableUseCase
import app.usecase.SingleUseCase
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/**
 * The deletion of all data that the last warning's accept launches (DeleteAllDataViewModelLambda2):
 * the participant is deleted, then the view model tells whether everything is gone or the
 * checkups follow later.
 */
class DeleteAllDataCoroutine(
    private val deleteParticipantUseCase: RegisterParticipantUseCase,
    @Suppress("UNUSED_PARAMETER") unused: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val viewModel: AccountViewModel,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.deleteParticipant(deleteParticipantUseCase as SingleUseCase<Void?, DeleteParticipantResult>, null)
    }
}

/** A failed deletion of all data: the error goes to the view model and the error dialog is shown. */
class DeleteAllDataExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val viewModel: AccountViewModel,
    private val eventTarget: AccountViewModel,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        viewModel.handleException(exception)
        eventTarget.emitEvent(AccountEvent.DeleteAllDataError)
    }
}

/** The deletion of the downloads that the delete-downloads dialog's accept launches (DeleteAllFilesConfirmLambda). */
class DeleteAllFilesCoroutine(
    private val deleteAllDownloadsUseCase: RefreshMediaItemsUseCase,
    @Suppress("UNUSED_PARAMETER") unused: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val viewModel: AccountViewModel,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.deleteAllDownloads(deleteAllDownloadsUseCase as CompletableUseCase<Void?>, null)
    }
}

/** A failed deletion of the downloads: the error goes to the view model. */
class DeleteAllFilesExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val viewModel: AccountViewModel,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        viewModel.handleException(exception)
    }
}
