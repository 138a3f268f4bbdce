/*
 * Holds the selection card's five children as typed fields. bind looks up the barrier, the three
 * images and the label under the given root, in that order, and builds the binding only when all
 * five exist. The class has no inflate, so callers pass a root that already contains these
 * children, such as the card itself.
 */
package com.veldario.veldario.core.widgets.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldario.veldario.androidui.R;

/** View binding of view_veldario_selection_card, merged into its SelectionCard. */
public final class SelectionCardBinding implements ViewBinding {
    /**
     * The view given to bind, returned unchanged by getRoot.
     */
    @NonNull
    private final View rootView;
    @NonNull
    public final Barrier viewSelectionCardBarrierLabelStart;
    @NonNull
    public final ImageView viewSelectionCardImageIconStart;
    @NonNull
    public final ImageView viewSelectionCardImageSelect;
    @NonNull
    public final ImageView viewSelectionCardImageStart;
    @NonNull
    public final TextView viewSelectionCardTextLabel;

    /**
     * Private: instances come only from bind, after every child was found.
     */
    private SelectionCardBinding(@NonNull View rootView, @NonNull Barrier barrierLabelStart,
            @NonNull ImageView imageIconStart, @NonNull ImageView imageSelect,
            @NonNull ImageView imageStart, @NonNull TextView textLabel) {
        this.rootView = rootView;
        this.viewSelectionCardBarrierLabelStart = barrierLabelStart;
        this.viewSelectionCardImageIconStart = imageIconStart;
        this.viewSelectionCardImageSelect = imageSelect;
        this.viewSelectionCardImageStart = imageStart;
        this.viewSelectionCardTextLabel = textLabel;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /** Every child is required; a missing one fails with its resource name. */
    @NonNull
    public static SelectionCardBinding bind(@NonNull View rootView) {
        // The lookups stop at the first missing child, and id keeps that child's id for the error.
        int id = R.id.view_selection_card_barrier_label_start;
        Barrier barrier = ViewBindings.findChildViewById(rootView, id);
        if (barrier != null) {
            id = R.id.view_selection_card_image_icon_start;
            ImageView imageIconStart = ViewBindings.findChildViewById(rootView, id);
            if (imageIconStart != null) {
                id = R.id.view_selection_card_image_select;
                ImageView imageSelect = ViewBindings.findChildViewById(rootView, id);
                if (imageSelect != null) {
                    id = R.id.view_selection_card_image_start;
                    ImageView imageStart = ViewBindings.findChildViewById(rootView, id);
                    if (imageStart != null) {
                        id = R.id.view_selection_card_text_label;
                        TextView textLabel = ViewBindings.findChildViewById(rootView, id);
                        if (textLabel != null) {
                            return new SelectionCardBinding(rootView, barrier, imageIconStart,
                                    imageSelect, imageStart, textLabel);
                        }
                    }
                }
            }
        }
        // For example, a root lacking the label gets here with id still at
        // view_selection_card_text_label, and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
