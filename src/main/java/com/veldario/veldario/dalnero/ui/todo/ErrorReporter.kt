package com.veldario.veldario.dalnero.ui.todo

import app.solvirio.StateViewModel

/** Reports a failed stream or request of the to-do screen as the view model's error. */
internal fun StateViewModel<*, *>.errorReporter(error: Throwable) = handleException(error)
