/*
 * Declares the data-binding class for the contest detail screen. It holds the header image, the
 * caption and subtitle texts, the tab layout, the non-scrolling view pager, the back and settings
 * buttons, and the ContestDetailModel being shown. inflate builds the view tree and returns a
 * ContestDetailBindingImpl, which maps the views by index and writes the model's subtitle into
 * subtitleText. Subclasses implement setDetail to store a new model and schedule a rebind.
 */
package app.contest.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.cm.baseAndroid.NoScrollViewPager;
import com.cm.baseAndroid.widget.RatioImageView;
import com.google.android.material.tabs.TabLayout;
import com.veldario.veldario.core.widgets.widget.fab.InsetAwareFabButton;

import contestdetail.ContestDetailModel;

public abstract class ContestDetailBinding extends ViewDataBinding {
    public static final int DEFAULT_INDEX = 0;
    /**
     * ContestDetailBindingImpl reads only subtitle from this model. Assign it through setDetail so
     * that a rebind is scheduled.
     */
    public ContestDetailModel detail;
    public final RatioImageView headerImage;
    public final NoScrollViewPager viewPager;
    public final AppCompatTextView captionText;
    public final AppCompatTextView subtitleText;
    public final TabLayout tabLayout;
    public final InsetAwareFabButton fabBack;
    public final InsetAwareFabButton fabSettings;

    public ContestDetailBinding(Object obj, View view, int ignoredDepth, NoScrollViewPager noScrollViewPager, InsetAwareFabButton insetAwareFabButton, InsetAwareFabButton insetAwareFabButton2, RatioImageView ratioImageView, TabLayout tabLayout, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        super(obj, view, ignoredDepth);
        this.viewPager = noScrollViewPager;
        this.fabBack = insetAwareFabButton;
        this.fabSettings = insetAwareFabButton2;
        this.headerImage = ratioImageView;
        this.tabLayout = tabLayout;
        this.captionText = appCompatTextView;
        this.subtitleText = appCompatTextView2;
    }

    /** Inflates the contest detail's layout (fragment_contest_detail) and binds it. */
    public static ContestDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attachToParent false, so parent only supplies layout
        // parameters. The root is added to parent by hand below, and only when the caller asks for
        // it and parent is non-null.
        View root = inflater.inflate(com.veldario.veldario.androidui.R.layout.fragment_contest_detail, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        // No DataBindingComponent is given, so the binding is built with a null component.
        return new ContestDetailBindingImpl(null, root);
    }

    public abstract void setDetail(ContestDetailModel detail);
}
