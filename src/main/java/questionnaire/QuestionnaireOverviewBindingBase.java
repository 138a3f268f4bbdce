package questionnaire;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.veldario.veldario.core.widgets.widget.fab.InsetAwareFabButton;
import com.zhpan.indicator.IndicatorView;

import com.veldario.questionnaire.ui.overview.QuestionnaireOverviewViewModel;

/**
 * Abstract holder for the questionnaire overview binding. Its constructor receives eleven views by
 * position from the subclass and keeps nine as fields: container, pager, dots indicator, back
 * button, progress bar, swipe refresh layout, reset text, and the reset and start buttons. The
 * header and time text views are accepted but not stored, and setViewModel is left to the
 * subclass.
 */
public abstract class QuestionnaireOverviewBindingBase extends ViewDataBinding {
    public static final int defaultIndex;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ViewPager2 viewPager;
    @NonNull
    public final IndicatorView dotsIndicator;
    @NonNull
    public final InsetAwareFabButton fabBack;
    @NonNull
    public final MaterialButton resetButton;
    @NonNull
    public final TextView resetText;
    @NonNull
    public final MaterialButton startButton;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final ProgressBar progressBar;

    static {
        defaultIndex = 0;
    }

    /**
     * The subclass passes slots by position, so reordering parameters of the same type, such as
     * the two buttons or the two text views, would compile but swap views.
     */
    public QuestionnaireOverviewBindingBase(
            final Object _bindingComponent,
            final View _root,
            final int _localFieldCount,
            final LinearLayout container,

            final ViewPager2 viewPager,
            final IndicatorView dotsIndicator,
            @NonNull final InsetAwareFabButton fabBack,
            @NonNull final ProgressBar progressBar,
            final AppCompatTextView headerText,
            final AppCompatTextView timeText,
            @NonNull final SwipeRefreshLayout swipeRefresh,

            @NonNull final TextView resetText,
            @NonNull final MaterialButton resetButton,
            @NonNull final MaterialButton startButton) {

        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.viewPager = viewPager;
        this.dotsIndicator = dotsIndicator;
        this.fabBack = fabBack;
        this.progressBar = progressBar;
        this.swipeRefresh = swipeRefresh;
        // resetText receives the view that the subclass maps from the data protection id.
        this.resetText = resetText;
        this.resetButton = resetButton;
        this.startButton = startButton;

    }

    /**
     * The subclass implements this with an empty body; setVariable id 23 forwards here.
     */
    public abstract void setViewModel(@Nullable final QuestionnaireOverviewViewModel viewModel);

}
