/*
 * Loads the current user's questionnaire through one Kotlin suspend function.
 */
package app.api;

import app.questionnaire.Questionnaire;

import kotlin.coroutines.Continuation;

public interface UserSource {
    public Object loadCurrentUser(Continuation<? super Questionnaire> continuation);
}
