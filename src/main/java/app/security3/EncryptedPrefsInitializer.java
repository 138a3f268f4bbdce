/*
 * Opens the encrypted shared preferences file on demand as a Kotlin zero-argument function, so a
 * Lazy can defer and cache the call. invoke uses the given master key, encrypting preference names
 * with AES256-SIV and values with AES256-GCM. It rethrows setup failures unchanged.
 */
package app.security3;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKey;

import java.io.IOException;
import java.security.GeneralSecurityException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lazy initializer for shared preferences.
 *
 */
public final class EncryptedPrefsInitializer extends Lambda<SharedPreferences> implements Function0<SharedPreferences> {

    private static final String ENCRYPTED_PREFS = "VELDARIO_PREFERENCES_ENCRYPTION";

    public final Context context;

    public final MasterKey masterKey;

    public EncryptedPrefsInitializer(Context context, MasterKey masterKey) {
        // Arity 0 matches Function0, the no-argument function that invoke implements.
        super(0);
        this.context = context;
        this.masterKey = masterKey;
    }

    @Override
    public SharedPreferences invoke() {
        try {
            return EncryptedSharedPreferences.create(
                context,
                ENCRYPTED_PREFS,
                masterKey,
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            );
        } catch (GeneralSecurityException | IOException e) {
            // rethrow never returns; the throw keyword in front only tells the compiler that this
            // path ends.
            throw EncryptedPrefsInitializer.<RuntimeException>rethrow(e);
        }
    }

    // Lets the checked exceptions of create() pass through invoke() unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable throwable) throws T {
        // The cast is erased at runtime, so the original exception is thrown as it is, with no
        // ClassCastException.
        throw (T) throwable;
    }
}
