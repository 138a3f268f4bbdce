package app.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.Objects;

/**
 * The tutorial's accept button in its pager form: the next page, on the last page (or with no pager)
 * the accept action and closing (moved out of the R8-merged app.feed2.ActionClickListener, its case 2).
 */
public final class TutorialNextClickListener implements View.OnClickListener {
    public final Object target;
    public final Object payload;

    public TutorialNextClickListener(Object target, Object payload) {
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        ViewPager2 viewPager2 = (ViewPager2) this.target;
        TutorialDialog tutorialDialog = (TutorialDialog) this.payload;
        int none = TutorialDialog.NONE;
        // With no pager, the click counts as the last step: run the accept action and
        // close the dialog.
        if (viewPager2 == null) {
            tutorialDialog.acceptAction.invoke();
            tutorialDialog.dismiss();
            return;
        }
        int currentItem = viewPager2.getCurrentItem();
        RecyclerView.Adapter adapter = viewPager2.getAdapter();
        // A pager without an adapter throws NullPointerException here.
        Objects.requireNonNull(adapter);
        // Advances one page until the last page is reached. With 3 pages, pages 0 and 1
        // advance and page 2 accepts and dismisses.
        if (currentItem < adapter.getItemCount() - 1) {
            viewPager2.setCurrentItem(viewPager2.getCurrentItem() + 1, true);
            return;
        }
        tutorialDialog.acceptAction.invoke();
        tutorialDialog.dismiss();
        return;
    }
}
