/*
 * Copies two values from an OAuth response into the injected Step, as a use case that only signals
 * completion. execute casts its untyped params to OAuthResponse and rejects null. It then writes
 * accessToken through setNote and macKey through setImageUrl, and returns Unit, so completion
 * means both setters have returned.
 */
package app.account2;

import app.usecase.CompletableUseCase;
import app.workout.Step;
import app.coroutines.AppCoroutineDispatchers;
import kotlin.Unit;
import oauth2.OAuthResponse;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

public final class SaveSettingsUseCase extends CompletableUseCase {
  public final Step settingsProvider;

  public SaveSettingsUseCase(Step settingsProvider, AppCoroutineDispatchers appCoroutineDispatchers) {
    super(appCoroutineDispatchers);
    Intrinsics.checkNotNullParameter(settingsProvider, "settingsProvider");
    Intrinsics.checkNotNullParameter(appCoroutineDispatchers, "appCoroutineDispatchers");
    this.settingsProvider = settingsProvider;
  }

  @Override
  public Object execute(Object params, Continuation continuation) {
    // A params object of another type fails here with ClassCastException; null passes the cast and
    // is stopped by the check below.
    final OAuthResponse response = (OAuthResponse) params;
    Intrinsics.checkNotNull(response);
    // The note is written before the image URL, so if setNote throws, setImageUrl is never called.
    this.settingsProvider.setNote(response.accessToken);
    this.settingsProvider.setImageUrl(response.macKey);
    return Unit.INSTANCE;
  }
}
