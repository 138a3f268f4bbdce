package profile;

import contest.UpdatePhotoData;

import participant.Participant;
import participant.ParticipantUpdate;
import participant.ParticipantUpdateResponse;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Suspending methods return Object per the coroutine convention. observeProfile instead returns a
 * Flow of Participant values for continuous observation.
 */
public interface ProfileDataSource {
    Object deleteProfile(Continuation<? super Unit> continuation);

    Object getCachedProfile(Continuation<? super Participant> continuation);

    Object loadProfile(Continuation<? super Participant> continuation);

    Flow<Participant> observeProfile();

    Object refreshProfile(Continuation<? super Participant> continuation);

    Object saveProfile(Participant participant, Continuation<? super Unit> continuation);

    Object updateNickname(String nickname, Continuation<? super Unit> continuation);

    Object updatePhoto(UpdatePhotoData data, Continuation<? super Unit> continuation);

    Object updateSettings(ParticipantUpdate update, Continuation<? super ParticipantUpdateResponse> continuation);
}
