/*
 * Passes a failure from the checkup flow to the state holder's handleException and returns Unit,
 * so the catch block emits nothing further.
 */
package com.veldario.healthprofile.ui.overviewpage

import app.solvirio.StateViewModel

class OpenDataSelectionErrorHandler(
    private val stateHolder: StateViewModel<*, *>,
) {
    suspend fun invoke(collector: Any, throwable: Throwable): Any {
        stateHolder.handleException(throwable)
        return Unit
    }
}
