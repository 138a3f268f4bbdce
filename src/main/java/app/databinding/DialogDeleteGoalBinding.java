/*
 * Inflates the confirmation dialog layout and looks up its close image, header, description and
 * two buttons once, exposing them as fields and four of them again through getters under other
 * names. inflate always inflates detached and adds the root itself only when asked and a parent
 * exists; the private constructor is reached only through inflate.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.veldario.veldario.androidui.R;

/** View binding of the confirmation dialog's content (layout dialog_delete_goal), as ConfirmDialog shows it. */
public final class DialogDeleteGoalBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final AppCompatImageView dialogInfoBtnClose;

    @NonNull
    public final AppCompatTextView dialogInfoHeader;

    @NonNull
    public final AppCompatTextView dialogInfoDescription;

    @NonNull
    public final MaterialButton dialogInfoBtnCancel;

    @NonNull
    public final MaterialButton dialogInfoBtnAccept;

    /**
     * Each view is looked up once by id under the inflated root, and the fields keep those
     * references for the binding's lifetime.
     */
    private DialogDeleteGoalBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.dialogInfoBtnClose = rootView.findViewById(R.id.dialog_info_btn_close);
        this.dialogInfoHeader = rootView.findViewById(R.id.dialog_info_header);
        this.dialogInfoDescription = rootView.findViewById(R.id.dialog_info_description);
        this.dialogInfoBtnCancel = rootView.findViewById(R.id.dialog_info_btn_cancel);
        this.dialogInfoBtnAccept = rootView.findViewById(R.id.dialog_info_btn_accept);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDeleteGoalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching; the root is added below, so a null
        // parent with attachToParent true simply yields a detached view.
        View root = inflater.inflate(R.layout.dialog_delete_goal, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new DialogDeleteGoalBinding(root);
    }

    // The same views under the names the goal detail's delete dialog reads them by.

    @NonNull
    public AppCompatImageView getDialogImage() {
        // getDialogImage returns the close image, the same object as dialogInfoBtnClose.
        return dialogInfoBtnClose;
    }

    @NonNull
    public AppCompatTextView getTitle() {
        return dialogInfoHeader;
    }

    @NonNull
    public AppCompatTextView getMessage() {
        return dialogInfoDescription;
    }

    @NonNull
    public MaterialButton getCancel() {
        return dialogInfoBtnCancel;
    }
}
