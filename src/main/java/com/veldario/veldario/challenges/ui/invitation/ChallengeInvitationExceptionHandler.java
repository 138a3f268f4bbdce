/*
 * Routes coroutine failures into a StateViewModel. Installed as a context element under the
 * handler key, it hands each uncaught throwable to the view model and ignores the coroutine
 * context the throwable came from.
 */
package com.veldario.veldario.challenges.ui.invitation;

import kotlinx.coroutines.CoroutineExceptionHandler;

import app.solvirio.StateViewModel;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

/**
 * Sends every uncaught coroutine failure in its context to the view model's handleException.
 */
public final class ChallengeInvitationExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

  public final  StateViewModel viewModel;


    /**
     * The base element keeps this key, and the coroutine context finds the handler under it.
     * Passing CoroutineExceptionHandler.Key makes the handler act for uncaught exceptions.
     */
    public ChallengeInvitationExceptionHandler(CoroutineExceptionHandler.Key key, StateViewModel stateViewModel) {
        super(key);
        this.viewModel = stateViewModel;
    }

    @Override
    public void handleException(CoroutineContext coroutineContext, Throwable exception) {
        this.viewModel.handleException(exception);
    }
}
