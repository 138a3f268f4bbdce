/*
 * Gathers unrelated single-method callbacks in one class, with each constant's int mode choosing
 * what apply and fromBundle do. extract returns the name of the package that installed the app.
 * apply runs an UPDATE or DELETE statement, returns null for a database, or turns a throwable into
 * a lock-timeout error. fromBundle rebuilds ShuffleParameters, PlaybackInfo, KeyedConfig or
 * FormatBundle objects from keyed Bundle entries, and any throwable raised while doing so leaves
 * through rethrow unchanged.
 */
package app.bundles;

import android.content.Context;
import android.os.Bundle;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.firebase.FirebaseCommonRegistrar;

import config.KeyedConfig;

import format.FormatBundle;

import functions.BundleFactoryWithDefaults;

import locking.LockTimeoutException;

import logging.DebugTag;

import player.PlaybackInfo;
import player.ShuffleParameters;
import player.Wrapper;

import processing.Processor;

import storage.PlayerConstants;

import util.PreconditionUtil;

public final class InstallerAdapter implements BundleFactoryWithDefaults, PlayerConstants.PlayerCallback, Wrapper.WrapperFactory, Processor.ProcessorFactory {
    public static final InstallerAdapter LOCK_TIMEOUT = new InstallerAdapter(0);
    public static final InstallerAdapter IGNORE_DATABASE = new InstallerAdapter(1);
    public static final InstallerAdapter EXECUTE_UPDATE_DELETE = new InstallerAdapter(2);
    public static final InstallerAdapter SHUFFLE_PARAMETERS = new InstallerAdapter(4);
    public static final InstallerAdapter PLAYBACK_INFO = new InstallerAdapter(5);
    public static final InstallerAdapter FORMAT_BUNDLE = new InstallerAdapter(7);
    public static final InstallerAdapter INSTALLER_NAME = new InstallerAdapter(8);
    public final int mode;

    @Override
    public String extract(Object context) {
        Context appContext = (Context) context;
        String installerPackageName = appContext.getPackageManager().getInstallerPackageName(appContext.getPackageName());
        // getInstallerPackageName returns null when no installer is recorded, for example for a
        // sideloaded app, and that case yields an empty string.
        return installerPackageName != null ? FirebaseCommonRegistrar.safeValue(installerPackageName) : "";
    }

    @Override
    public Object apply(Object obj) {
        switch (this.mode) {
            case 1:
                SupportSQLiteDatabase db = (SupportSQLiteDatabase) obj;
                return null;
            case 2:
                // executeUpdateDelete returns the number of rows affected, which is boxed here as
                // an Integer.
                return Integer.valueOf(((SupportSQLiteStatement) obj).executeUpdateDelete());
            default: {
                DebugTag tag = PlayerConstants.TAG;
                // Every mode except 1 and 2 ends here, so the argument must be a Throwable. It
                // becomes the cause of the thrown LockTimeoutException, and nothing is returned.
                throw new LockTimeoutException("Timed out while trying to acquire the lock.", (Throwable) obj);
            }
        }
    }

    private final Wrapper shuffleParametersFromBundle(Bundle bundle) {
        // The entry under keyForField(0) must equal 0. A missing key reads as -1, so it fails the
        // check handed to PreconditionUtil.checkArgument.
        PreconditionUtil.checkArgument(bundle.getInt(ShuffleParameters.keyForField(0), -1) == 0);
        // keyForField(1) decides whether keyForField(2) is consulted. If field 1 is true and field
        // 2 is true, the result is new ShuffleParameters(true). If field 1 is false, the
        // no-argument constructor is used whatever field 2 holds.
        return bundle.getBoolean(ShuffleParameters.keyForField(1), false)
                ? new ShuffleParameters(bundle.getBoolean(ShuffleParameters.keyForField(2), false))
                : new ShuffleParameters();
    }

    private final Wrapper formatBundleFromBundle(Bundle bundle) {
        // Each of the three ints defaults to -1 when absent, and the byte array under
        // keyForField(3) is null when missing.
        return new FormatBundle(bundle.getInt(FormatBundle.keyForField(0), -1), bundle.getInt(FormatBundle.keyForField(1), -1), bundle.getInt(FormatBundle.keyForField(2), -1), bundle.getByteArray(FormatBundle.keyForField(3)));
    }

    @Override
    public Wrapper fromBundle(Bundle bundle) {
        try {
            switch (this.mode) {
                case 4:
                    return shuffleParametersFromBundle(bundle);
                case 5:
                    return new PlaybackInfo(bundle);
                case 6: {
                    // Absent keys fall back to 0, 0, 1, 1 and 0 for the five fields in order, and
                    // the final constructor argument is always null.
                    int contentType = bundle.containsKey(KeyedConfig.keyForField(0)) ? bundle.getInt(KeyedConfig.keyForField(0)) : 0;
                    int flags = bundle.containsKey(KeyedConfig.keyForField(1)) ? bundle.getInt(KeyedConfig.keyForField(1)) : 0;
                    int usage = bundle.containsKey(KeyedConfig.keyForField(2)) ? bundle.getInt(KeyedConfig.keyForField(2)) : 1;
                    int allowedCapturePolicy = bundle.containsKey(KeyedConfig.keyForField(3)) ? bundle.getInt(KeyedConfig.keyForField(3)) : 1;
                    int spatializationBehavior = bundle.containsKey(KeyedConfig.keyForField(4)) ? bundle.getInt(KeyedConfig.keyForField(4)) : 0;
                    return new KeyedConfig(contentType, flags, usage, allowedCapturePolicy, spatializationBehavior, null);
                }
                default:
                    // Mode 7 (FORMAT_BUNDLE) and every unlisted mode, including 0 to 3 and 8,
                    // build a FormatBundle.
                    return formatBundleFromBundle(bundle);
            }
        } catch (Throwable throwable) {
            // Catching Throwable and passing it to rethrow keeps the exception type intact, so
            // checked and unchecked failures alike reach the caller unwrapped.
            throw rethrow(throwable);
        }
    }

    // Rethrows the throwable unchanged without the compiler requiring it to be declared.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public InstallerAdapter(int mode) {
        this.mode = mode;
    }
}
