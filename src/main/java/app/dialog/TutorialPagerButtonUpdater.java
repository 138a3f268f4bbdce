/*
 * Keeps a tutorial pager's single button label in step with the page. Each page selection sets the
 * next label on earlier pages and the dialog's singleButtonText on the last page.
 */
package app.dialog;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.veldario.core.ui.R;

import kotlin.jvm.internal.Intrinsics;

public final class TutorialPagerButtonUpdater extends ViewPager2.OnPageChangeCallback {
    public final ViewPager2 pager;

    public final MaterialButton button;

    public final TutorialDialog dialog;

    public TutorialPagerButtonUpdater(ViewPager2 viewPager2, MaterialButton materialButton, TutorialDialog tutorialDialog) {
        this.pager = viewPager2;
        this.button = materialButton;
        this.dialog = tutorialDialog;
    }

    @Override
    public void onPageSelected(int position) {
        // Reads getCurrentItem rather than the position argument. Example with 3 items: pages 0
        // and 1 satisfy currentItem < 2 and show next, while page 2 shows singleButtonText.
        int currentItem = this.pager.getCurrentItem();
        RecyclerView.Adapter adapter = this.pager.getAdapter();
        // Throws if the pager has no adapter. TutorialDialog sets the adapter before registering
        // this callback.
        Intrinsics.checkNotNull(adapter);
        if (currentItem < adapter.getItemCount() - 1) {
            this.button.setText(this.dialog.getContext().getText(R.string.next));
        } else {
            this.button.setText((CharSequence) this.dialog.singleButtonText);
        }
    }
}
