/*
 * Contract for a user session with a name, a replaceable token and logout.
 */
package app.workout;

public interface Session2 {
    String getUserName();
    String getToken();
    void setToken(final String token);
    void logout();
}
