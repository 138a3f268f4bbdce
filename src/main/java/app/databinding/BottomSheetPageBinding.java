package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** View binding of a calendar day: the day's frame and its text, as DayTextViewHolder builds it. */
public final class BottomSheetPageBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;
    @NonNull
    public final TextView exThreeDayText;

    public BottomSheetPageBinding(@NonNull FrameLayout root, @NonNull TextView exThreeDayText) {
        this.root = root;
        this.exThreeDayText = exThreeDayText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
