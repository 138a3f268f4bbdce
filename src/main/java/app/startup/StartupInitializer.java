/*
 * Startup step that holds a Logger; initialize ignores the context and only checks whether that
 * logger is a DebugLogger.
 */
package app.startup;

import android.content.Context;

import app.datetime.Logger;

import initializer.Initializer;

import java.util.Objects;

import logging.DebugLogger;

public final class StartupInitializer
implements Initializer {
    public final Logger delegate;

    public StartupInitializer(Logger logger) {
        this.delegate = logger;
    }

    @Override
    public void initialize(Context context) {
        Logger logger = this.delegate;
        // With any other logger type, initialize does nothing.
        if (logger instanceof DebugLogger) {
            Objects.requireNonNull((DebugLogger)logger);
        }
    }
}
