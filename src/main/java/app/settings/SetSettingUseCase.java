/*
 * Writes one String into the Step it holds and completes with Unit, carrying no result.
 */
package app.settings;

import app.usecase.CompletableUseCase;
import app.workout.Step;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import app.coroutines.AppCoroutineDispatchers;

public final class SetSettingUseCase extends CompletableUseCase {

    public final Step settingsProvider;

    public SetSettingUseCase(Step settingsProvider,
                             AppCoroutineDispatchers appCoroutineDispatchers) {
        super(appCoroutineDispatchers);
        Intrinsics.checkNotNullParameter(settingsProvider, "settingsProvider");
        Intrinsics.checkNotNullParameter(appCoroutineDispatchers, "appCoroutineDispatchers");
        this.settingsProvider = settingsProvider;
    }

    @Override
    public Object execute(Object input, Continuation continuation) {
        // input must be a String or null, or the cast throws ClassCastException before setTitle
        // runs; the call never suspends.
        this.settingsProvider.setTitle((String) input);
        return Unit.INSTANCE;
    }
}
