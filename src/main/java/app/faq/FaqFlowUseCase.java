/*
 * Publishes the FAQ container to collectors. Profiles observed from the ProfileStore have nulls
 * dropped and pass through ObserveFaqsUseCase, and equal consecutive results are suppressed;
 * buildStream ignores its params.
 */
package app.faq;

import app.profile.store.ProfileStore;
import faq.FaqContainer;
import app.usecase.UseCase;
import app.coroutines.AppCoroutineDispatchers;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;

public final class FaqFlowUseCase extends UseCase<Object, FaqContainer> {
    public final ProfileStore faqCache;

    public FaqFlowUseCase(ProfileStore faqCache, AppCoroutineDispatchers appCoroutineDispatchers) {
        super(appCoroutineDispatchers);
        Intrinsics.checkNotNullParameter(faqCache, "faqCache");
        Intrinsics.checkNotNullParameter(appCoroutineDispatchers, "appCoroutineDispatchers");
        this.faqCache = faqCache;
    }

    @Override // app.usecase.UseCase
    public Flow<FaqContainer> buildStream(Object params) {
        // filterNotNull runs before ObserveFaqsUseCase, so it never receives null;
        // distinctUntilChanged compares emissions with equals.
        return FlowKt.distinctUntilChanged(new ObserveFaqsUseCase(kotlinx.coroutines.flow.FlowKt.filterNotNull(this.faqCache.observeProfiles())));
    }
}
