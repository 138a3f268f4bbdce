/*
 * Supplies the database password by keeping one Base64-encoded AES key in encrypted shared
 * preferences. The constructor builds those preferences through a Lazy that wraps
 * EncryptedPrefsInitializer, and binds a string preference delegate to them. On first use,
 * generate creates and stores a key, then returns the stored text as characters. Later calls find
 * the stored value and return the same key.
 */
package app.security3;

import android.content.Context;
import android.content.SharedPreferences;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import androidx.security.crypto.MasterKey;

import java.security.NoSuchAlgorithmException;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

import app.data2.PreferenceDelegatesKt;
import app.security.PasswordGenerator;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

/** This class provides a database's encryption key based on an encrypted preference store. */
public final class EncryptedDatabaseKeyProvider implements PasswordGenerator {

    private static final String DATABASE_KEY = "VELDARIO_PREFERENCE_DATABASE_KEY";

    /**
     * Property metadata passed to the delegate's getValue and setValue calls, naming the
     * databaseKey property it stands for.
     */
    public static final KProperty<?>[] delegatedProperties = {kotlin.jvm.internal.Reflection.mutableProperty1(new kotlin.jvm.internal.MutablePropertyReference1Impl(EncryptedDatabaseKeyProvider.class, "databaseKey", "getDatabaseKey()Ljava/lang/String;", 0))};

    public final Lazy encryptedPrefs;

    public final ReadWriteProperty databaseKey;

    public EncryptedDatabaseKeyProvider(Context context, MasterKey masterKey) {
        encryptedPrefs = LazyKt.lazy(new EncryptedPrefsInitializer(context, masterKey));
        // Calling getValue here builds the encrypted preferences during construction, so any
        // failure from EncryptedPrefsInitializer is thrown from this constructor.
        databaseKey = PreferenceDelegatesKt.stringPreference((SharedPreferences) encryptedPrefs.getValue(), DATABASE_KEY, null);
    }

    /**
     * Returns a new AES encryption key, or the previously generated key, if it was already
     * generated.
     */
    @Override
    public char[] generate() throws NoSuchAlgorithmException {
        ReadWriteProperty databaseKey = this.databaseKey;
        KProperty<?>[] properties = delegatedProperties;
        if ((String) databaseKey.getValue(this, properties[0]) == null) {
            KeyGenerator keyGen = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES);
            // A 128-bit key is 16 bytes, which NO_WRAP Base64 turns into 24 characters on one
            // line, ending in two padding signs.
            keyGen.init(128);
            SecretKey secretKey = keyGen.generateKey();
            byte[] secretKeyEncoded = secretKey.getEncoded();
            // Base64 keeps every random byte of the key in the stored text
            String encodedKey = Base64.encodeToString(secretKeyEncoded, Base64.NO_WRAP);
            this.databaseKey.setValue(this, properties[0], encodedKey);
        }

        // Reading back through the delegate rather than reusing encodedKey means the first call
        // and later calls return the same stored value.
        String storedKey = (String) this.databaseKey.getValue(this, properties[0]);
        return storedKey.toCharArray();
    }

}
