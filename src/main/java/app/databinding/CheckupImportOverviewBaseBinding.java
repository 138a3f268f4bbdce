/*
 * Abstract binding for the checkup-import overview screen. It holds public final references to the
 * text view, bottom button, ViewPager2 pager, page indicator and floating back button that a
 * subclass supplies positionally through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.veldario.veldario.core.widgets.widget.bottomview.BottomButtonView;
import com.veldario.veldario.core.widgets.widget.fab.InsetAwareFabButton;
import com.zhpan.indicator.IndicatorView;

public abstract class CheckupImportOverviewBaseBinding extends ViewDataBinding {

    public static final int DEFAULT_STATE = 0;

    public final TextView textView;
    public final BottomButtonView bottomButton;
    public final ViewPager2 viewPager;
    public final IndicatorView indicatorView;
    public final InsetAwareFabButton fabButton;

    /**
     * Arguments are stored as given with no null check, so a subclass that passes a missing view
     * leaves the matching field null.
     */
    public CheckupImportOverviewBaseBinding(
            Object obj,
            View view,
            int i,
            TextView textView,
            BottomButtonView bottomButton,
            ViewPager2 viewPager,
            IndicatorView indicatorView,
            InsetAwareFabButton fabButton,
            AppCompatTextView headerTextView
    ) {
        super(
                obj,
                view,
                i
        );

        this.textView = textView;
        this.bottomButton = bottomButton;
        this.viewPager = viewPager;
        this.indicatorView = indicatorView;
        this.fabButton = fabButton;
    }
}
