/*
 * Holds the info dialog's views as final fields set once by the constructor: a constraint layout
 * root, a button, an inner constraint layout, two text views, a linear layout and a card. The
 * dialog code reads them directly, and the constructor takes them in field order.
 */
package bindings;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/** The views of dialog_info2 that the info dialog (InfoDialogs.showInfoDialog) binds by hand. */
public final class DialogInfoBinding implements ViewBinding {
    /**
     * Private, unlike the other views, and reached only through getRoot.
     */
    private final ConstraintLayout rootView;
    public final MaterialButton button;
    public final ConstraintLayout layout;
    public final AppCompatTextView description;
    public final AppCompatTextView header;
    public final LinearLayout linearLayout;
    public final MaterialCardView card;

    /**
     * The root and the inner layout share a type, as do the two text views, so swapped arguments
     * still compile.
     */
    public DialogInfoBinding(ConstraintLayout rootView, MaterialButton button, ConstraintLayout layout, AppCompatTextView description, AppCompatTextView header, LinearLayout linearLayout, MaterialCardView card) {
        this.rootView = rootView;
        this.button = button;
        this.layout = layout;
        this.description = description;
        this.header = header;
        this.linearLayout = linearLayout;
        this.card = card;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
