package app.explanations2;

import app.usecase.CompletableUseCase;
import app.workout.PlaybackController;

import dispatchers.AppCoroutineDispatchers;
import nt.r_2;
import p4.c_2;
import rt.d_2;

public final class ExplanationTextHandler extends CompletableUseCase {
   public final PlaybackController explanationsInfoProvider;

   public ExplanationTextHandler(PlaybackController explanationsInfoProvider, AppCoroutineDispatchers appCoroutineDispatchers) {
      c_2.h(explanationsInfoProvider, "explanationsInfoProvider");
      c_2.h(appCoroutineDispatchers, "appCoroutineDispatchers");
      super(appCoroutineDispatchers, null, 2);
      this.explanationsInfoProvider = explanationsInfoProvider;
   }

   @Override
   public Object handle(Object params, d_2 continuation) {
      // params must be a String. Any other type fails this cast with ClassCastException before
      // anything reaches the provider.
      String explanationText = (String) params;
      PlaybackController provider = this.explanationsInfoProvider;
      c_2.f(explanationText);
      provider.addItem(explanationText);
      // The same r_2.a is returned for every input. The continuation is never used.
      return r_2.a;
   }
}
