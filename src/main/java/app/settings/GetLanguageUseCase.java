/*
 * Reads one value from the Session2 it holds and returns it as the single result of the use case.
 */
package app.settings;

import app.usecase.SingleUseCase;
import app.workout.Session2;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import app.coroutines.AppCoroutineDispatchers;

public final class GetLanguageUseCase extends SingleUseCase {

    public final Session2 languageManager;

    public GetLanguageUseCase(Session2 languageManager,
                              AppCoroutineDispatchers appCoroutineDispatchers) {
        super(appCoroutineDispatchers, null);
        Intrinsics.checkNotNullParameter(languageManager, "languageManager");
        Intrinsics.checkNotNullParameter(appCoroutineDispatchers, "appCoroutineDispatchers");
        this.languageManager = languageManager;
    }

    @Override
    public Object execute(Object input, Continuation continuation) {
        // Returns getUserName directly without suspending; the input and the continuation are
        // never used.
        return this.languageManager.getUserName();
    }
}
