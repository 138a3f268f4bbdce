/*
 * Observes ViewState updates and hands each non-null one, together with the captured activity, to
 * MainActivity.handleState. Null emissions are dropped without any call.
 */
package app.main.state;

import androidx.lifecycle.Observer;
import app.solvirio.ViewState;
import com.veldario.veldario.androidui.features.main.MainActivity;

/**
 * Forwards every non-null view state to the activity.
 */
public final class StateObserver<T> implements Observer<ViewState> {
    public final MainActivity this$0;

    public StateObserver(MainActivity mainActivity) {
        this.this$0 = mainActivity;
    }

    @Override
    public final void onChanged(ViewState viewState) {
        if (viewState != null) {
            MainActivity.handleState(this.this$0, viewState);
        }
    }
}
