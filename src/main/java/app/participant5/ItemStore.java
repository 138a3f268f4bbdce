/*
 * Exposes a Participant as a Flow and offers two Kotlin suspend-style methods, each taking a
 * Continuation: one accepts a Participant, one yields a Participant.
 */
package app.participant5;

import kotlin.Unit;

import participant.Participant;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface ItemStore {

    public abstract Flow<Participant> observe();

    public abstract Object update(Participant player, Continuation<? super Unit> continuation);

    public abstract Object fetch(Continuation<? super Participant> continuation);
}
