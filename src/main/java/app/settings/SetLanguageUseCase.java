/*
 * Writes one String into the Session2 it holds and completes with Unit, carrying no result.
 */
package app.settings;

import app.usecase.CompletableUseCase;
import app.workout.Session2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import app.coroutines.AppCoroutineDispatchers;

public final class SetLanguageUseCase extends CompletableUseCase {

    public final Session2 languageManager;

    public SetLanguageUseCase(Session2 languageManager,
                              AppCoroutineDispatchers appCoroutineDispatchers) {
        super(appCoroutineDispatchers);
        Intrinsics.checkNotNullParameter(languageManager, "languageManager");
        Intrinsics.checkNotNullParameter(appCoroutineDispatchers, "appCoroutineDispatchers");
        this.languageManager = languageManager;
    }

    @Override
    public Object execute(Object input, Continuation continuation) {
        // input must be a String or null, or the cast throws ClassCastException before setToken
        // runs; the call never suspends.
        this.languageManager.setToken((String) input);
        return Unit.INSTANCE;
    }
}
