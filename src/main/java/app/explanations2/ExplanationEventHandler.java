/*
 * Turns a CheckupExplanation passed as params into one call on the shared PlaybackController,
 * chosen by the explanation's runtime subtype. The constructor hands the dispatchers to
 * CompletableUseCase and keeps the controller, which is the only state execute uses. The
 * instanceof tests run top to bottom and the first match decides the call, so an object matching
 * several checks takes the earliest branch. A subtype matching none of them leaves the controller
 * untouched.
 */
package app.explanations2;

import app.usecase.CompletableUseCase;
import app.workout.PlaybackController;
import checkup.explanation.CheckupExplanation;

import app.coroutines.AppCoroutineDispatchers;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

public final class ExplanationEventHandler extends CompletableUseCase {
   public final PlaybackController explanationsInfoProvider;

   public ExplanationEventHandler(PlaybackController explanationsInfoProvider, AppCoroutineDispatchers appCoroutineDispatchers) {
      super(appCoroutineDispatchers);
      Intrinsics.checkNotNullParameter(explanationsInfoProvider, "explanationsInfoProvider");
      Intrinsics.checkNotNullParameter(appCoroutineDispatchers, "appCoroutineDispatchers");
      this.explanationsInfoProvider = explanationsInfoProvider;
   }

   @Override
   public Object execute(Object params, Continuation continuation) {
      // Casting null succeeds, so the null check on the next line is what rejects null params; a
      // value of another type throws ClassCastException here instead.
      CheckupExplanation explanation = (CheckupExplanation) params;
      Intrinsics.checkNotNull(explanation);
      if (explanation instanceof CheckupExplanation.CheckupIntro) {
         this.explanationsInfoProvider.remove(((CheckupExplanation.CheckupIntro)explanation).getCheckupId());
      } else if (explanation instanceof CheckupExplanation.Overview) {
         this.explanationsInfoProvider.clear();
      } else if (explanation instanceof CheckupExplanation.ContestExplanation) {
         this.explanationsInfoProvider.addItem(((CheckupExplanation.ContestExplanation)explanation).getContestListItem().contestId);
      } else if (!(explanation instanceof CheckupExplanation.Conclusion) && !(explanation instanceof CheckupExplanation.Welcome)) {
         if (explanation instanceof CheckupExplanation.ResultExplanation) {
            this.explanationsInfoProvider.reset();
         } else if (explanation instanceof CheckupExplanation.Warning) {
            this.explanationsInfoProvider.stop();
         } else if (explanation instanceof CheckupExplanation.LinkedExplanation) {
            // LinkedExplanation, ExplanationWithId and ReferencedExplanation all end in
            // removeItem, each passing the identifier its own type exposes.
            this.explanationsInfoProvider.removeItem(((CheckupExplanation.LinkedExplanation)explanation).getLinkId());
         } else if (explanation instanceof CheckupExplanation.ExplanationWithId) {
            this.explanationsInfoProvider.removeItem(((CheckupExplanation.ExplanationWithId)explanation).getExplanationId());
         } else if (explanation instanceof CheckupExplanation.ReferencedExplanation) {
            this.explanationsInfoProvider.removeItem(((CheckupExplanation.ReferencedExplanation)explanation).getKey());
         } else if (explanation instanceof CheckupExplanation.KeyedExplanation) {
            // The second key is passed as the first argument and the first key as the second.
            this.explanationsInfoProvider.putValue(((CheckupExplanation.KeyedExplanation)explanation).getSecondKey(), ((CheckupExplanation.KeyedExplanation)explanation).getFirstKey());
         } else if (explanation instanceof CheckupExplanation.EmptyOverview) {
            // EmptyOverview and EmptyClosing carry no identifier, so both pass null to removeItem.
            this.explanationsInfoProvider.removeItem(null);
         } else if (explanation instanceof CheckupExplanation.EmptyClosing) {
            this.explanationsInfoProvider.removeItem(null);
         } else if (explanation instanceof CheckupExplanation.OfferExplanation) {
            // OfferExplanation always removes the same fixed key rather than one taken from the
            // object.
            this.explanationsInfoProvider.removeItem("COACHING_ACTIVATION");
         }
      } else {
         this.explanationsInfoProvider.resume();
      }

      // The work finishes synchronously and the continuation is never used, so callers get Unit
      // straight back.
      return Unit.INSTANCE;
   }
}
