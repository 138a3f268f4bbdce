/*
 * Logging contract that takes a tag plus any number of values.
 */
package app.datetime;

public interface Logger {
    void log(String tag, Object... obj);
}
