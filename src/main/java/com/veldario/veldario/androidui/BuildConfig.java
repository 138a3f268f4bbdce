package com.veldario.veldario.androidui;

/**
 * The build's constants, as the Android build would generate them for this app. The Maven build
 * makes no BuildConfig, so this one is written out: the release build type.
 */
public final class BuildConfig {
    public static final String BUILD_TYPE = "release";
}
