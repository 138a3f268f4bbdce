package app.security2;

import android.content.Context;

import app.contest.TrackingSettingsProvider;

import kotlin.Lazy;

import kotlin.LazyKt;

import androidx.security.crypto.EncryptedSharedPreferences;

import z1.b_2;

/**
 * The preferences sit behind a lazy holder, so constructing this object does no key or file work.
 */
public final class EncryptedPreferences implements TrackingSettingsProvider {
    public final Lazy preferences;

    public EncryptedPreferences(final Context context, final b_2 masterKey) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(masterKey, "masterKey");
        // The encrypted preferences are only created on first access
        this.preferences = LazyKt.lazy(new kotlin.jvm.functions.Function0() {
            @Override
            public Object invoke() {
                // The same file name, key and schemes must be used on every run to read data
                // written earlier.
                return EncryptedSharedPreferences.create(context, "com.veldario.veldario.androidui.preferences.secured", masterKey, EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV, EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
            }
        });
    }
}
