package v4;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The list helper that the release build merged into this class: the history screens call it
 * when a submitted list has grown, so the list lays its rows out anew with its layout animation.
 * The callers keep the merged name.
 */
public final class b_2 {

    private b_2() {
    }

    public static void f(RecyclerView recyclerView) {
        recyclerView.scheduleLayoutAnimation();
    }
}
