package goals.cache;

import android.content.Context;
import android.content.SharedPreferences;
import contestdata.SyncStateSource;
import p4.Intrinsics;
import tw.Flow;
import tw.MutableStateFlow;

/**
 * Keeps the discovery_mode_called flag in private shared preferences and mirrors it in a flow.
 */
public final class GoalsSettingsStore implements SyncStateSource {
  public final MutableStateFlow<Boolean> discoveryModeFlow;

  public final SharedPreferences preferences;

  public GoalsSettingsStore(Context context) {
    super();
    Intrinsics.h(context, "context");
    SharedPreferences sharedPreferences = context.getSharedPreferences("com.veldario.android.veldario.cache.goals.settings", 0);
    Intrinsics.g(sharedPreferences, "context.getSharedPrefere\u2026ME, Context.MODE_PRIVATE)");
    this.preferences = sharedPreferences;
    this.discoveryModeFlow = k2.a_2.b(Boolean.FALSE);
  }

  @Override
  public void start() {
    // Clears every key in this preferences file, not only the flag.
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
    // Reloads the stored flag into the flow before returning it, so collectors start from the
    // persisted value.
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
