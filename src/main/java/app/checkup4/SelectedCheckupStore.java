/*
 * Tracks which checkup is selected, kept in a dedicated SharedPreferences file. The file is opened
 * through a lazy provider, but the constructor reads it at once and seeds a MutableStateFlow with
 * the stored "selected_checkup" value. clear wipes the whole file through the same lazy handle.
 */
package app.checkup4;

import android.content.Context;
import android.content.SharedPreferences;

import app.challenges.data.CheckupSettings;

import kotlinx.coroutines.flow.StateFlowKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class SelectedCheckupStore implements CheckupSettings {
    public final Lazy preferences;
    public final MutableStateFlow<String> selectedCheckup;

    /**
     * Supplies the preferences file for the Lazy above, opened by name with mode 0
     * (Context.MODE_PRIVATE). Lazy calls it only once and reuses the result.
     */
    public static final class SharedPreferencesProvider extends Lambda<SharedPreferences> implements Function0<SharedPreferences> {
        public final Context context;

        public SharedPreferencesProvider(Context context) {
            super(0);
            this.context = context;
        }

        @Override
        public final SharedPreferences invoke() {
            return this.context.getSharedPreferences("com.veldario.veldario.androidui.checkups", 0);
        }
    }

    public SelectedCheckupStore(Context context) {
        this.preferences = LazyKt.lazy(new SharedPreferencesProvider(context));
        // This read forces the lazy value at once, so construction already loads the preference
        // file.
        Object value = ((Lazy) this.preferences).getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-veldarioPref>(...)");
        // When the key has never been written, the default "-1" is returned, so the flow starts at
        // "-1" on first use.
        String string = ((SharedPreferences) value).getString("selected_checkup", "-1");
        Intrinsics.checkNotNull(string);
        this.selectedCheckup = StateFlowKt.MutableStateFlow(string);
    }

    @Override
    public void clear() {
        Object value = this.preferences.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-veldarioPref>(...)");
        ((SharedPreferences) value).edit().clear().apply();
    }
}
