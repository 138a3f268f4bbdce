/*
 * Passes any throwable it receives to the shared view state handler's handleException and suspends
 * until that returns.
 */
package com.veldario.veldario.dalnero.ui.activity

import app.solvirio.StateViewModel

class FetchErrorHandlerCoroutine(
    private val viewStateHandler: StateViewModel<*, *>
) {

    suspend operator fun invoke(error: Throwable) {
        viewStateHandler.handleException(error)
    }
}
