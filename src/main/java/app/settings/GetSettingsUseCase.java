/*
 * Reads one value from the Step it holds and returns it as the single result of the use case.
 */
package app.settings;

import app.usecase.SingleUseCase;
import app.workout.Step;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import app.coroutines.AppCoroutineDispatchers;

public final class GetSettingsUseCase extends SingleUseCase {

    public final Step settingsProvider;

    public GetSettingsUseCase(Step settingsProvider,
                              AppCoroutineDispatchers appCoroutineDispatchers) {
        super(appCoroutineDispatchers, null);
        Intrinsics.checkNotNullParameter(settingsProvider, "settingsProvider");
        Intrinsics.checkNotNullParameter(appCoroutineDispatchers, "appCoroutineDispatchers");
        this.settingsProvider = settingsProvider;
    }

    @Override
    public Object execute(Object input, Continuation continuation) {
        // Returns getTitle directly without suspending; the input and the continuation are never
        // used.
        return settingsProvider.getTitle();
    }
}
