/*
 * Holds settings storage backed by EncryptedSharedPreferences, using a fixed file name, AES256-SIV
 * for keys and AES256-GCM for values. The store is built lazily from the given context and master
 * key.
 */
package app.security2;

import android.content.Context;

import app.contest.TrackingSettingsProvider;

import kotlin.Lazy;

import kotlin.LazyKt;

import androidx.security.crypto.EncryptedSharedPreferences;

import androidx.security.crypto.MasterKey;

public final class EncryptedPreferences implements TrackingSettingsProvider {
    /**
     * Kotlin's default lazy is synchronized and caches only a successful result, so a creation
     * failure is thrown again on the next access.
     */
    public final Lazy preferences;

    public EncryptedPreferences(final Context context, final MasterKey masterKey) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(masterKey, "masterKey");
        // The encrypted preferences are only created on first access
        this.preferences = LazyKt.lazy(new kotlin.jvm.functions.Function0() {
            @Override
            public Object invoke() {
                try {
                    return EncryptedSharedPreferences.create(context, "com.veldario.veldario.androidui.preferences.secured", masterKey, EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV, EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
                } catch (Throwable thrown) {
                    // A key or file failure leaves unwrapped, as the checked exceptions it is.
                    throw sneakyThrow(thrown);
                }
            }
        });
    }

    // Rethrows checked exceptions unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast erases to Throwable, so the original throwable leaves unwrapped; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
