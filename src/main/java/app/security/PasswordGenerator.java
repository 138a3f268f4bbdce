/*
 * Contract for producing a password as a char array.
 */
package app.security;

import java.security.NoSuchAlgorithmException;

public interface PasswordGenerator {

  /**
   * Generates a password.
   */
  char[] generate() throws NoSuchAlgorithmException;
}
