/*
 * Turns a String id into the repository's stream of item entries for that id, with consecutive
 * duplicates removed.
 */
package contest4;

import app.coroutines.AppCoroutineDispatchers;

import kotlinx.coroutines.flow.FlowKt;

import kotlin.jvm.internal.Intrinsics;

import app.repository2.ContentRepository;

import kotlinx.coroutines.flow.Flow;

import app.usecase.UseCase;

public final class ContestLookupUseCase extends UseCase {
  public final ContentRepository contestRepository;

  public ContestLookupUseCase(
      ContentRepository contestRepository,
      AppCoroutineDispatchers appCoroutineDispatchers
  ) {
    super(appCoroutineDispatchers);

    Intrinsics.checkNotNullParameter(contestRepository, "contestRepository");
    Intrinsics.checkNotNullParameter(appCoroutineDispatchers, "appCoroutineDispatchers");

    this.contestRepository = contestRepository;
  }

  @Override
  public Flow buildStream(Object params) {
    // params arrives untyped and is cast to String. A non-String throws at the cast, and a null
    // throws at checkNotNull, both before the repository is asked. distinctUntilChanged compares
    // by equals, so an emission equal to the previous one is dropped.
    String it = (String) params;
    ContentRepository contentRepository = this.contestRepository;
    Intrinsics.checkNotNull(it);

    return FlowKt.distinctUntilChanged(contentRepository.observeItemEntries(it));
  }
}
