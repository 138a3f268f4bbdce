package app.account2;

import app.usecase.CompletableUseCase;
import app.workout.Step;
import app.util.AppCoroutineDispatchers;
import nt.r_2;
import oauth2.OAuthResponse;
import p4.c_2;
import rt.d_2;

public final class SaveSettingsUseCase extends CompletableUseCase {
  public final Step settingsProvider;

  public SaveSettingsUseCase(Step settingsProvider, AppCoroutineDispatchers appCoroutineDispatchers) {
    super(appCoroutineDispatchers);
    c_2.h(settingsProvider, "settingsProvider");
    c_2.h(appCoroutineDispatchers, "appCoroutineDispatchers");
    this.settingsProvider = settingsProvider;
  }

  @Override
  public Object execute(Object params, d_2 continuation) {
    // params must be an OAuthResponse, or this cast throws ClassCastException. The token and key
    // are both taken from this one response.
    final OAuthResponse response = (OAuthResponse) params;
    c_2.f(response);
    this.settingsProvider.setNote(response.accessToken);
    this.settingsProvider.setImageUrl(response.macKey);
    return r_2.a;
  }
}
