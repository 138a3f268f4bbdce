/*
 * Loads the native tool-checker library once, when the class is first initialized; if loading
 * fails, loaded stays false and the error goes to ErrorLogger instead of being thrown.
 */
package com.veldario.rootdetection;

import br.ErrorLogger;

public class RootDetectorNative {
    public static boolean loaded;

    static {
        try {
            System.loadLibrary("tool-checker");
            loaded = true;
        } catch (UnsatisfiedLinkError e) {
            ErrorLogger.log(e);
        }
    }

    public native int checkForRoot(Object[] args);

    public native int setLogDebugMessages(boolean enabled);
}
