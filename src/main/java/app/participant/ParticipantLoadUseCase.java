/*
 * Single-shot use case that loads the participant profile from ProfileDataSource; the input
 * argument is ignored.
 */
package app.participant;

import app.usecase.SingleUseCase;
import participant.Participant;

import app.coroutines.AppCoroutineDispatchers;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import profile.ProfileDataSource;

public final class ParticipantLoadUseCase extends SingleUseCase<Object, Participant> {
   public final ProfileDataSource participantRepository;

   public ParticipantLoadUseCase(ProfileDataSource profileDataSource, AppCoroutineDispatchers appCoroutineDispatchers) {
      // The base class receives the dispatchers and null as its second argument.
      super(appCoroutineDispatchers, null);
      Intrinsics.checkNotNullParameter(profileDataSource, "participantRepository");
      Intrinsics.checkNotNullParameter(appCoroutineDispatchers, "appCoroutineDispatchers");
      this.participantRepository = profileDataSource;
   }

   @Override
   public Object execute(Object obj, Continuation continuation) {
      // The caller's continuation is passed straight through, so the repository's result or
      // suspension marker is returned unchanged.
      return this.participantRepository.loadProfile(continuation);
   }
}
