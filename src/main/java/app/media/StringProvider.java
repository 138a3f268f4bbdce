/*
 * Supplies a String on demand through one no-argument getter.
 */
package app.media;

public interface StringProvider {
    String getValue();
}
