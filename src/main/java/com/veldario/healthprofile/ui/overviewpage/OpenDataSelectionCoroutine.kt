/*
 * Runs a checkup-list use case and hands every emitted list to an OpenDataSelectionItemsUpdater,
 * sending upstream errors to OpenDataSelectionErrorHandler. collectLatest cancels an update still
 * running when a newer list arrives.
 */
package com.veldario.healthprofile.ui.overviewpage

import app.solvirio.StateViewModel
import app.usecase.UseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlin.jvm.internal.Ref

class OpenDataSelectionCoroutine(
    private val source: UseCase<Any, *>,
    private val input: Any,
    private val stateHolder: StateViewModel<*, *>,
    private val loadedFlag: Ref.BooleanRef,
    private val presenter: HealthProfileOverviewViewModel,
    private val selectedId: String,
) {
    suspend fun invoke(scope: CoroutineScope) {
        val flow = source(input)
        val handler = OpenDataSelectionErrorHandler(stateHolder)
        // catch only sees exceptions thrown upstream by the source flow, not ones thrown inside
        // the updater during collection.
        val catching = flow.catch { throwable -> handler.invoke(this, throwable) }
        val updater = OpenDataSelectionItemsUpdater(stateHolder, loadedFlag, presenter, selectedId)
        catching.collectLatest { items -> updater.invoke(items) }
    }
}
