/*
 * Creates the encrypted preferences store that AppPreferences opens through a lazy value, and
 * copies a fixed set of values from a plain, unencrypted preferences file into it. The copy runs
 * only when the plain file still holds a token, and the plain file is emptied afterwards so later
 * runs skip it.
 */
package app.explanations;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Lambda;

public final class SecurePrefsInitializer extends Lambda implements kotlin.jvm.functions.Function0 {
    public final Context $context;
    public final androidx.security.crypto.MasterKey $masterKey;

    public SecurePrefsInitializer(Context context, androidx.security.crypto.MasterKey masterKey) {
        super(0);
        this.$context = context;
        this.$masterKey = masterKey;
    }

    // Moves the values of the old unencrypted preferences into the encrypted store once.
    @Override
    public Object invoke() {
        Context context = this.$context;
        androidx.security.crypto.MasterKey masterKey = this.$masterKey;
        SharedPreferences securePreferences;
        try {
            // AES256_SIV encrypts keys deterministically so the same key name can be looked up
            // again; values use AES256_GCM.
            securePreferences = androidx.security.crypto.EncryptedSharedPreferences.create(context, "com.veldario.veldario.androidui.securedpreferences", masterKey, androidx.security.crypto.EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV, androidx.security.crypto.EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
        } catch (java.security.GeneralSecurityException | java.io.IOException e) {
            // Key or file errors surface as an unchecked exception from the lazy value, and so
            // from the AppPreferences constructor.
            throw new IllegalStateException(e);
        }
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.veldario.veldario.androidui.preferences", 0);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(sharedPreferences, "old");
        // The token key is the sole trigger: a plain file without it is left alone even if it
        // holds other keys.
        if (sharedPreferences.contains("a_token")) {
            SharedPreferences.Editor editor = securePreferences.edit();
            SharedPreferences.Editor encryptedEditor = editor;
            encryptedEditor.putString("a_token", sharedPreferences.getString("a_token", null));
            encryptedEditor.putString("app_uuid", sharedPreferences.getString("app_uuid", null));
            encryptedEditor.putString("host", sharedPreferences.getString("host", null));
            // Missing plain values are copied as false for this flag, 0 for the start time and
            // null for the strings.
            encryptedEditor.putBoolean("registered_user", sharedPreferences.getBoolean("registered_user", false));
            encryptedEditor.putString("temp_access_code", sharedPreferences.getString("temp_access_code", null));
            encryptedEditor.putString("registration_id", sharedPreferences.getString("registration_id", null));
            encryptedEditor.putLong("last_app_start", sharedPreferences.getLong("last_app_start", 0L));
            encryptedEditor.putString("client_id", sharedPreferences.getString("client_id", null));
            encryptedEditor.putString("coaching_enabled_at", sharedPreferences.getString("coaching_enabled_at", null));
            encryptedEditor.apply();
            // Emptying the plain file removes the token, so the next construction skips this copy
            // instead of overwriting newer encrypted values with these ones.
            sharedPreferences.edit().clear().apply();
        }
        return securePreferences;
    }
}
