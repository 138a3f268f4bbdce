package com.veldario.core.ui.util;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;

/** Small static view and dialog helpers shared by the screens. */
public final class DialogUtils {

    private DialogUtils() {
    }

    public static int getColor(Fragment fragment, int colorRes) {
        return ContextCompat.getColor(fragment.requireContext(), colorRes);
    }

    public static void hideKeyboard(View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** Hides the soft keyboard from the fragment's view, if it has one. */
    public static void hideKeyboard(Fragment fragment) {
        View view = fragment.getView();
        if (view != null) {
            hideKeyboard(view);
        }
    }

    /** Focuses the field and opens the soft keyboard for it. */
    public static void showKeyboard(EditText editText, Fragment fragment) {
        editText.requestFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) fragment.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /** Puts the cursor after the field's last character. */
    public static void moveCursorToEnd(EditText editText) {
        editText.setSelection(editText.getText() != null ? editText.getText().length() : 0);
    }

    /** Tints the view's background with the given colour resource. */
    public static void setBackgroundTint(View view, int colorRes) {
        view.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(view.getContext(), colorRes)));
    }

    /** Scrolls the list so that the item at position ends up centred, using the given centring scroller. */
    public static void scrollToCenter(RecyclerView recyclerView, int position, RecyclerView.SmoothScroller scroller) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager == null || position < 0) {
            return;
        }
        scroller.setTargetPosition(position);
        layoutManager.startSmoothScroll(scroller);
    }

    /** Opens a bottom-sheet dialog fully expanded, without the collapsed state. */
    public static void setupBottomSheet(Dialog dialog) {
        if (dialog instanceof BottomSheetDialog) {
            BottomSheetBehavior<?> behavior = ((BottomSheetDialog) dialog).getBehavior();
            behavior.setSkipCollapsed(true);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    public static void applyDialogStyle(Dialog dialog) {
        setupBottomSheet(dialog);
    }

    public static void applyBackgroundColor(MaterialButton button, int color) {
        button.setBackgroundTintList(ColorStateList.valueOf(color));
    }

    /** Lays a list's rows out anew with its layout animation (after a submitted list has grown). */
    public static void refresh(RecyclerView recyclerView) {
        recyclerView.scheduleLayoutAnimation();
    }
}
