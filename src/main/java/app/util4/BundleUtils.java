/*
 * Reads an untyped Bundle value by key after Kotlin null checks on two other arguments.
 */
package app.util4;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

public final class BundleUtils {
    public static Object getBundleValue(Bundle bundle, String key, String b, String key2, String str) {
        Intrinsics.checkNotNullParameter(bundle, key);
        Intrinsics.checkNotNullParameter(b, key2);
        return bundle.get(str);
    }
}
