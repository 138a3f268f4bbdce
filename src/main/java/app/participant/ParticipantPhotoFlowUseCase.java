/*
 * Stream use case that exposes the observed participant profile and ignores its input argument.
 */
package app.participant;

import app.usecase.UseCase;

import app.coroutines.AppCoroutineDispatchers;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;

import participant.Participant;

import profile.ProfileDataSource;

public final class ParticipantPhotoFlowUseCase extends UseCase<Object, Participant> {
   public final ProfileDataSource participantRepository;

   public ParticipantPhotoFlowUseCase(ProfileDataSource profileDataSource, AppCoroutineDispatchers appCoroutineDispatchers) {
      super(appCoroutineDispatchers);
      Intrinsics.checkNotNullParameter(profileDataSource, "participantRepository");
      Intrinsics.checkNotNullParameter(appCoroutineDispatchers, "appCoroutineDispatchers");
      this.participantRepository = profileDataSource;
   }

   @Override
   public Flow<Participant> buildStream(Object obj) {
      Flow<Participant> profile = this.participantRepository.observeProfile();
      // Nulls are dropped before de-duplication. An upstream sequence A, null, A, B therefore
      // emits only A then B, with consecutive participants compared by equals.
      return kotlinx.coroutines.flow.FlowKt.distinctUntilChanged(kotlinx.coroutines.flow.FlowKt.filterNotNull(profile));
   }
}
