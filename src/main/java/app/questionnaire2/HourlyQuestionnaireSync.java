/*
 * Refreshes questionnaire-related data from the remote API through the RefreshUseCase base, which
 * receives the timestamp store and a one-hour interval. refreshData fetches the user profile, and
 * loadTimestamp supplies a fixed string.
 */
package app.questionnaire2;

import app.coroutines.AppCoroutineDispatchers;
import app.refresh.RefreshUseCase;
import app.refresh.SyncTimestampStore;
import app.remote.api.RemoteApi;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;

public final class HourlyQuestionnaireSync extends RefreshUseCase<Void> {
    public final RemoteApi questionnaireRepository;
    public final SyncTimestampStore timestampProvider;

    public HourlyQuestionnaireSync(RemoteApi questionnaireRepository, SyncTimestampStore timestampProvider, AppCoroutineDispatchers appCoroutineDispatchers) {
        // 3600000 ms = one hour
        super(timestampProvider, 3600000L, appCoroutineDispatchers);
        Intrinsics.checkNotNullParameter(questionnaireRepository, "questionnaireRepository");
        Intrinsics.checkNotNullParameter(timestampProvider, "timestampProvider");
        Intrinsics.checkNotNullParameter(appCoroutineDispatchers, "appCoroutineDispatchers");
        this.questionnaireRepository = questionnaireRepository;
        this.timestampProvider = timestampProvider;
    }

    @Override
    public Object loadTimestamp(RefreshUseCase.RefreshParams<Void> refreshParams, Continuation<? super String> continuation) {
        // Returns the fully qualified class name whatever the params are, without suspending.
        return HourlyQuestionnaireSync.class.getName();
    }

    @Override
    public Object refreshData(RefreshUseCase.RefreshParams<Void> refreshParams, Continuation<? super Unit> continuation) {
        // The continuation is handed straight through. When the fetch suspends, its marker is
        // returned so the caller waits; otherwise the fetch result is dropped and Unit is
        // returned.
        Object fetchQuestionnaire = this.questionnaireRepository.fetchUserProfile((Continuation) continuation);
        if (fetchQuestionnaire == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return fetchQuestionnaire;
        }
        return Unit.INSTANCE;
    }
}
