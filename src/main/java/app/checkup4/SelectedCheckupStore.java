package app.checkup4;

import android.content.Context;
import android.content.SharedPreferences;

import app.challenges.data.CheckupSettings;

import app.window.core.StateHolders;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import lazy.Lazy;
import lazy.LazyKt;
import lazy.SynchronizedLazyImpl;

import state.ValueState;

public final class SelectedCheckupStore implements CheckupSettings {
    public final Lazy preferences;
    public final ValueState<String> selectedCheckup;

    public static final class SharedPreferencesProvider extends Lambda implements Function0<SharedPreferences> {
        public final Context context;

        public SharedPreferencesProvider(Context context) {
            super(0);
            this.context = context;
        }

        @Override
        public final SharedPreferences invoke() {
            // Mode 0 is MODE_PRIVATE.
            return this.context.getSharedPreferences("com.veldario.veldario.androidui.checkups", 0);
        }
    }

    public SelectedCheckupStore(Context context) {
        this.preferences = LazyKt.lazy(new SharedPreferencesProvider(context));
        // The cast assumes LazyKt.lazy returns a SynchronizedLazyImpl, and any other
        // implementation throws ClassCastException here. This read forces the lazy value at once,
        // so construction already loads the preference file.
        Object value = ((SynchronizedLazyImpl) this.preferences).getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-veldarioPref>(...)");
        // "-1" is returned when no checkup has been stored yet.
        String string = ((SharedPreferences) value).getString("selected_checkup", "-1");
        Intrinsics.checkNotNull(string);
        this.selectedCheckup = StateHolders.create(string);
    }

    @Override
    public void clear() {
        // This removes every key in the file, not only selected_checkup, and apply() writes
        // asynchronously. selectedCheckup keeps its current value.
        Object value = this.preferences.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-veldarioPref>(...)");
        ((SharedPreferences) value).edit().clear().apply();
    }
}
