/*
 * Forwards a view click to a stored no-argument callback and ignores the clicked view.
 */
package app.feed2;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class DoubleButtonClickListener implements View.OnClickListener {
    /**
     * Values 0, 1 and any other value each reach an invoke, so the kind picks only which branch
     * runs.
     */
    public final int kind;
    /**
     * Called once per click, and its return value is discarded.
     */
    public final Function0 callback;

    public DoubleButtonClickListener(Function0 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        // Every kind stands for another click handler; each one runs the callback.
        switch (this.kind) {
            case 0:
                Function0 onClick = this.callback;
                onClick.invoke();
                break;
            case 1:
                Function0 selectImageClickListener = this.callback;
                selectImageClickListener.invoke();
                break;
            default:
                Function0 onRightButtonClicked = this.callback;
                onRightButtonClicked.invoke();
                break;
        }
    }
}
