package app.dispatch;

import app.action.Action;
import app.action.JsonAdapter;

/* Hands an action to an adapter together with a value, then finishes the action. */
public final class ActionDispatcher {

    public static void dispatch(int delta, JsonAdapter jsonAdapter, Action action) {
        jsonAdapter.handle(action, delta);
        // finish runs only if handle returns normally; an exception thrown by handle skips it.
        action.finish();
    }
}
