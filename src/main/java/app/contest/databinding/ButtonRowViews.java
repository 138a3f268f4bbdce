/*
 * Holds the views of a button row as untyped fields: a root view, a left and a right button, and
 * the bar that contains them. Callers cast each field back to the view type they need.
 */
package app.contest.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;

public final class ButtonRowViews {
    public final Object buttonBar;
    public final Object leftButton;
    public final Object rightButton;
    public final Object rootView;

    /**
     * The parameter order differs from the other constructor. The two groups go to the bar and the
     * left button, the first plain view to the root, and the second to the right button.
     */
    public ButtonRowViews(ViewGroup viewGroup, ViewGroup viewGroup2, View view, View view2) {
        this.buttonBar = viewGroup;
        this.leftButton = viewGroup2;
        this.rootView = view;
        this.rightButton = view2;
    }

    public ButtonRowViews(View view, MaterialButton materialButton, MaterialButton materialButton2, LinearLayout linearLayout) {
        this.rootView = view;
        this.leftButton = materialButton;
        this.rightButton = materialButton2;
        this.buttonBar = linearLayout;
    }
}
