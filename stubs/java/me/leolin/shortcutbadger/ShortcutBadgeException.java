// Stand-in for ShortcutBadger (me.leolin.shortcutbadger), written from the project's callers.
package me.leolin.shortcutbadger;

/** Thrown when the launcher's badge count could not be set. */
public class ShortcutBadgeException extends Exception {

    public ShortcutBadgeException(String message) {
        super(message);
    }
}
