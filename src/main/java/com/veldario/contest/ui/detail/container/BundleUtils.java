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
}
