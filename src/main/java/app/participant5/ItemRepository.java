/*
 * Declares asynchronous access to participant data, from queries with a ParticipantUpdate to
 * loading and storing a whole Participant. Every method uses the Kotlin suspend calling
 * convention: it takes a Continuation last and returns Object, which is either the result or a
 * suspension marker.
 */
package app.participant5;

import contest.UpdatePhotoData;

import kotlin.Unit;

import participant.Participant;
import participant.ParticipantUpdate;
import participant.ParticipantUpdateResponse;

import kotlin.coroutines.Continuation;

public interface ItemRepository {
    Object query(
        ParticipantUpdate query,
        Continuation<? super ParticipantUpdateResponse> continuation
    );

    Object clear(Continuation<? super Unit> continuation);

    Object delete(String id, Continuation<? super Unit> continuation);

    Object submit(UpdatePhotoData data, Continuation<? super Unit> continuation);

    Object load(Continuation<? super Participant> continuation);

    Object store(Participant data, Continuation<? super Unit> continuation);
}
