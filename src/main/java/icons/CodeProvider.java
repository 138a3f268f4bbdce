/*
 * Exposes a single integer code through getCode for implementing types.
 */
package icons;

public interface CodeProvider {
    int getCode();
}
