/*
 * Declares an empty final class with no fields and no methods.
 */
package com.veldario.login.ui.splash;

public final class SplashPlaceholder {
}
