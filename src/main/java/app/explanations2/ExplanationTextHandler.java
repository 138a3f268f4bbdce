/*
 * Use case that passes a text string, given as params, to addItem on the shared PlaybackController
 * and completes with Unit.
 */
package app.explanations2;

import app.usecase.CompletableUseCase;
import app.workout.PlaybackController;

import app.coroutines.AppCoroutineDispatchers;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

public final class ExplanationTextHandler extends CompletableUseCase {
   public final PlaybackController explanationsInfoProvider;

   public ExplanationTextHandler(PlaybackController explanationsInfoProvider, AppCoroutineDispatchers appCoroutineDispatchers) {
      super(appCoroutineDispatchers);
      Intrinsics.checkNotNullParameter(explanationsInfoProvider, "explanationsInfoProvider");
      Intrinsics.checkNotNullParameter(appCoroutineDispatchers, "appCoroutineDispatchers");
      this.explanationsInfoProvider = explanationsInfoProvider;
   }

   @Override
   public Object execute(Object params, Continuation continuation) {
      // The cast lets null through, so the later null check is what rejects it; a non-String value
      // throws ClassCastException here.
      String explanationText = (String) params;
      PlaybackController provider = this.explanationsInfoProvider;
      Intrinsics.checkNotNull(explanationText);
      provider.addItem(explanationText);
      // Nothing suspends, so the continuation is unused and the result is returned at once.
      return Unit.INSTANCE;
   }
}
