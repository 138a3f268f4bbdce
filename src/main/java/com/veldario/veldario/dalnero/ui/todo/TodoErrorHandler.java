/*
 * Coroutine exception handler for the to-do view model. It turns any uncaught throwable into
 * dialog texts through ErrorDialogMapper, using the view model's error dialog factory, and emits
 * them as a DalneRoTodoEvent.ErrorEvent.
 */
package com.veldario.veldario.dalnero.ui.todo;

import app.error2.ErrorDialogMapper;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

import rewards.DalneRoTodoEvent;

import app.solvirio.ViewModelStateExtensionsKt;

public final class TodoErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final DalneRoTodoViewModel this$0;

    public TodoErrorHandler(CoroutineExceptionHandler.Key key, DalneRoTodoViewModel dalneRoTodoViewModel) {
        super(key);
        this.this$0 = dalneRoTodoViewModel;
    }

    @Override
    public void handleException(CoroutineContext coroutineContext, Throwable throwable) {
        ViewModelStateExtensionsKt.emitEvent(this.this$0, new DalneRoTodoEvent.ErrorEvent(ErrorDialogMapper.getErrorDialogTexts(this.this$0.errorDialogFactory, throwable, null, null, 6)));
    }
}
