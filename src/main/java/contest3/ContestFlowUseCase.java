/*
 * Stream use case that maps a contest id to a flow of its detail information from
 * ContentRepository. It drops null emissions and repeats of an unchanged value.
 */
package contest3;

import app.contest.model4.ContestDetailInformation;
import app.repository2.ContentRepository;
import app.usecase.UseCase;

import app.coroutines.AppCoroutineDispatchers;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;

public final class ContestFlowUseCase extends UseCase<String, ContestDetailInformation> {
   public final ContentRepository contestRepository;

   public ContestFlowUseCase(ContentRepository contentRepository, AppCoroutineDispatchers appCoroutineDispatchers) {
      super(appCoroutineDispatchers);
      Intrinsics.checkNotNullParameter(contentRepository, "contestRepository");
      Intrinsics.checkNotNullParameter(appCoroutineDispatchers, "appCoroutineDispatchers");
      this.contestRepository = contentRepository;
   }

   @Override
   public Flow<ContestDetailInformation> buildStream(String o) {
      String contestId = (String) o;
      ContentRepository contestRepository = this.contestRepository;
      // A null id fails here with a NullPointerException before the repository is touched.
      Intrinsics.checkNotNull(contestId);
      Flow<ContestDetailInformation> details = contestRepository.observeDetails(contestId);
      // Filtering first means a null arriving between two equal details does not break
      // de-duplication, so the second equal value is still suppressed.
      return kotlinx.coroutines.flow.FlowKt.distinctUntilChanged(kotlinx.coroutines.flow.FlowKt.filterNotNull(details));
   }
}
