package com.veldario.contest.ui.detail.container;

import android.os.Bundle;

public final class BundleUtils {

    /**
     * The class loader is set first so that containsKey can unparcel entries of this class's
     * types.
     */
    public static boolean hasBundleKey(Class clazz, Bundle bundle, String key) {
        bundle.setClassLoader(clazz.getClassLoader());
        return bundle.containsKey(key);
    }

    /** The same check as hasBundleKey, under the name the group screen calls it by. */
    public static boolean hasArgument(Class clazz, Bundle bundle, String key) {
        return hasBundleKey(clazz, bundle, key);
    }
}
