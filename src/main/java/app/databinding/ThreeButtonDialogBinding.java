/*
 * Holds the already-found views of the delete-data dialog's card: the card root, a close image,
 * header and description texts, and cancel, delete-all and delete-on-smartphone buttons. Nothing
 * is looked up here; the caller finds each view and passes it in, and getRoot hands back the card.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * View binding of the delete-data dialog's card (layout three_button_dialog), as the account
 * screen binds it for DeleteDataDialog: the views arrive in the order the screen looks them up.
 */
public final class ThreeButtonDialogBinding implements ViewBinding {
    /**
     * The card is both the root returned by getRoot and a public field, so callers can reach it
     * either way.
     */
    @NonNull
    public final MaterialCardView rootView;
    @NonNull
    public final MaterialButton threeButtonDialogInfoBtnCancel;
    @NonNull
    public final AppCompatImageView threeButtonDialogInfoBtnClose;
    @NonNull
    public final MaterialButton threeButtonDialogInfoBtnDeleteAllData;
    @NonNull
    public final MaterialButton threeButtonDialogInfoBtnDeleteDataSmartphone;
    @NonNull
    public final AppCompatTextView threeButtonDialogInfoDescription;
    @NonNull
    public final AppCompatTextView threeButtonDialogInfoHeader;

    /**
     * Arguments are positional and several share a type (three MaterialButtons, two
     * AppCompatTextViews), so swapping two of them still compiles and wires the wrong view; keep
     * the caller's order in step with this list.
     */
    public ThreeButtonDialogBinding(@NonNull MaterialCardView rootView, @NonNull MaterialButton threeButtonDialogInfoBtnCancel,
                                    @NonNull AppCompatImageView threeButtonDialogInfoBtnClose, @NonNull MaterialButton threeButtonDialogInfoBtnDeleteAllData,
                                    @NonNull MaterialButton threeButtonDialogInfoBtnDeleteDataSmartphone,
                                    @NonNull AppCompatTextView threeButtonDialogInfoDescription, @NonNull AppCompatTextView threeButtonDialogInfoHeader) {
        this.rootView = rootView;
        this.threeButtonDialogInfoBtnCancel = threeButtonDialogInfoBtnCancel;
        this.threeButtonDialogInfoBtnClose = threeButtonDialogInfoBtnClose;
        this.threeButtonDialogInfoBtnDeleteAllData = threeButtonDialogInfoBtnDeleteAllData;
        this.threeButtonDialogInfoBtnDeleteDataSmartphone = threeButtonDialogInfoBtnDeleteDataSmartphone;
        this.threeButtonDialogInfoDescription = threeButtonDialogInfoDescription;
        this.threeButtonDialogInfoHeader = threeButtonDialogInfoHeader;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
