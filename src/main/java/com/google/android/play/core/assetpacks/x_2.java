package com.google.android.play.core.assetpacks;

/**
 * An interface of the app that the release build moved under a library's package: a value looked
 * up under a name (ModelMapper implements it by handing the value back).
 */
public interface x_2 {
    int a(int value, String name);
}
