/*
 * Single-shot use case that takes a contest id and asks ContentRepository to fetch its details. It
 * reports only completion, not the fetched data.
 */
package contest3;

import app.repository2.ContentRepository;
import app.usecase.SingleUseCase;

import app.coroutines.AppCoroutineDispatchers;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;

public final class ContestSuspendUseCase extends SingleUseCase {
   public final ContentRepository contestRepository;

   public ContestSuspendUseCase(ContentRepository contentRepository, AppCoroutineDispatchers appCoroutineDispatchers) {
      super(appCoroutineDispatchers);
      Intrinsics.checkNotNullParameter(contentRepository, "contestRepository");
      Intrinsics.checkNotNullParameter(appCoroutineDispatchers, "coroutineDispatchers");
      this.contestRepository = contentRepository;
   }

   @Override
   public Object execute(Object o, Continuation continuation) {
      String contestId = (String) o;
      ContentRepository contestRepository = this.contestRepository;
      // The input must be a non-null String: a null fails here with NullPointerException, and
      // another type fails at the cast above.
      Intrinsics.checkNotNull(contestId);
      Object fetchDetails = contestRepository.fetchDetails(contestId, continuation);
      // If the fetch suspends, its marker is returned so the caller suspends too; otherwise any
      // value it produced is replaced by Unit.
      if (fetchDetails == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return fetchDetails;
      }
      return Unit.INSTANCE;
   }
}
