/*
 * Keeps one boolean flag in private shared preferences and mirrors it in a state flow. stop sets
 * the flag true and reset sets it false. start clears every stored preference and sets the flow
 * false. observeSync reloads the stored value into the flow before returning it.
 */
package goals.cache;

import android.content.Context;
import android.content.SharedPreferences;
import contestdata.SyncStateSource;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class GoalsSettingsStore implements SyncStateSource {
  public final MutableStateFlow<Boolean> discoveryModeFlow;

  public final SharedPreferences preferences;

  public GoalsSettingsStore(Context context) {
    super();
    Intrinsics.checkNotNullParameter(context, "context");
    // Mode 0 is Context.MODE_PRIVATE, so only this app can read the file.
    SharedPreferences sharedPreferences = context.getSharedPreferences("com.veldario.android.veldario.cache.goals.settings", 0);
    Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere\u2026ME, Context.MODE_PRIVATE)");
    this.preferences = sharedPreferences;
    this.discoveryModeFlow = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(Boolean.FALSE);
  }

  @Override
  public void start() {
    // clear removes every key in this preferences file, not only the flag. apply writes in the
    // background while the flow is updated at once.
    this.preferences.edit().clear().apply();
    this.discoveryModeFlow.setValue(false);
  }

  @Override
  public void stop() {
    this.preferences.edit().putBoolean("discovery_mode_called", true).apply();
    this.discoveryModeFlow.setValue(true);
  }

  @Override
  public Flow<Boolean> observeSync() {
    // Reading storage on each call brings the flow back in line with the stored flag, and
    // collectors already subscribed see the value set here.
    Boolean valueOf = preferences.getBoolean("discovery_mode_called", false);
    this.discoveryModeFlow.setValue(valueOf);
    return this.discoveryModeFlow;
  }

  @Override
  public void reset() {
    this.preferences.edit().putBoolean("discovery_mode_called", false).apply();
    this.discoveryModeFlow.setValue(false);
  }
}
