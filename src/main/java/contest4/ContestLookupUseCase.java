package contest4;

import dispatchers.AppCoroutineDispatchers;

import ju.h0_2;

import p4.c_2;

import app.repository2.ContentRepository;

import tw.d_2;

import app.usecase.UseCase;

public final class ContestLookupUseCase extends UseCase {
  public final ContentRepository contestRepository;

  public ContestLookupUseCase(
      ContentRepository contestRepository,
      AppCoroutineDispatchers appCoroutineDispatchers
  ) {
    super(appCoroutineDispatchers, null, 2);

    c_2.h(contestRepository, "contestRepository");
    c_2.h(appCoroutineDispatchers, "appCoroutineDispatchers");

    this.contestRepository = contestRepository;
  }

  @Override
  public d_2 buildStream(Object params) {
    // params must be the String key for observeItemEntries. Anything else throws
    // ClassCastException before the repository is reached.
    String it = (String) params;
    ContentRepository contentRepository = this.contestRepository;
    c_2.f(it);

    return h0_2.m(contentRepository.observeItemEntries(it));
  }
}
