/*
 * Passes any load failure straight to the view state's handleException.
 */
package com.veldario.offers.ui.offergroup

import app.solvirio.StateViewModel

internal fun LoadErrorHandler(
    viewState: StateViewModel<*, *>,
    error: Throwable
) {
    viewState.handleException(error)
}
