/*
 * Exposes one int constant, START, whose value 0 comes from defaultStart().
 */
package app.core.constants;

public interface StartConstants {
  int START = defaultStart();

  static int defaultStart() {
    return 0;
  }

}
