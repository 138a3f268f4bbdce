/*
 * Coroutine exception handler that only forwards the uncaught throwable to the given state view
 * model's handleException and emits no event itself. DalneRoTodoNavigator uses it when posting a
 * removed task.
 */
package com.veldario.veldario.dalnero.ui.todo;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

import app.solvirio.StateViewModel;

public final class TodoExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final StateViewModel stateViewModel;

    public TodoExceptionHandler(CoroutineExceptionHandler.Key key, StateViewModel stateViewModel2) {
        super(key);
        this.stateViewModel = stateViewModel2;
    }

    @Override
    public void handleException(CoroutineContext coroutineContext, Throwable throwable) {
        this.stateViewModel.handleException(throwable);
    }
}
