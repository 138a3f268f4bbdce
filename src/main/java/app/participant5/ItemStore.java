package app.participant5;

import nt.Unit;

import participant.Participant;

import rt.Continuation;

import tw.d_2;

/**
 * Both methods are suspend-style: each takes a Continuation and returns Object.
 */
public interface ItemStore {

    public abstract d_2<Participant> observe();

    public abstract Object update(Participant player, Continuation<? super Unit> continuation);

    public abstract Object fetch(Continuation<? super Participant> continuation);
}
