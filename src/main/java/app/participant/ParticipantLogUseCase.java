/*
 * Completable use case whose execute runs a RefreshParticipantAsyncContinuation inside a coroutine
 * scope. It passes this use case along, so that object can reach the profile source and tracker
 * held here. The input is ignored, and the call completes with Unit.
 */
package app.participant;

import analytics.AnalyticsTracker;

import app.usecase.SingleUseCase;

import app.coroutines.AppCoroutineDispatchers;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;

import profile.ProfileDataSource;

public final class ParticipantLogUseCase extends app.usecase.CompletableUseCase<Object> {
   public final AnalyticsTracker mixpanelAnalytics;
   public final ProfileDataSource participantRepository;

   public ParticipantLogUseCase(ProfileDataSource profileDataSource, AnalyticsTracker analyticsTracker, AppCoroutineDispatchers appCoroutineDispatchers) {
      super(appCoroutineDispatchers);
      Intrinsics.checkNotNullParameter(profileDataSource, "participantRepository");
      Intrinsics.checkNotNullParameter(analyticsTracker, "mixpanelAnalytics");
      Intrinsics.checkNotNullParameter(appCoroutineDispatchers, "appCoroutineDispatchers");
      this.participantRepository = profileDataSource;
      this.mixpanelAnalytics = analyticsTracker;
   }

   @Override
   public Object execute(Object obj, Continuation continuation) {
      String name = ParticipantLogUseCase.class.getName();
      // coroutineScope returns only after the lambda and any children it launches have finished,
      // so a failure in them surfaces here.
      Object runInScope = kotlinx.coroutines.CoroutineScopeKt.coroutineScope((scope, cont) -> new RefreshParticipantAsyncContinuation(name, 5, this).awaitRefresh(scope, cont), continuation);
      // When the scope suspends, the marker is passed up to the caller; otherwise the scope's own
      // value is dropped in favour of Unit.
      if (runInScope == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return runInScope;
      }
      return Unit.INSTANCE;
   }
}
