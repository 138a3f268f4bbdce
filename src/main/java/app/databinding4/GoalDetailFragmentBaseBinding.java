/*
 * Declares the goal detail screen's views and the constructor that copies them into final fields;
 * the binding pass is left to a subclass such as GoalDetailFragmentBinding. Three getters return
 * the pager, the delete button and the goal image again under names taken from the layout ids.
 * inflate() lets DataBindingUtil choose the concrete class for R.layout.fragment_goal_detail.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cm.baseAndroid.NoScrollViewPager;
import com.google.android.material.tabs.TabLayout;
import com.veldario.veldario.core.widgets.widget.ImageViewWithStatusBarHeightTop;
import com.veldario.veldario.core.widgets.widget.fab.InsetAwareFabButton;
import com.veldario.veldario.androidui.R;

public abstract class GoalDetailFragmentBaseBinding extends ViewDataBinding {
    public static final int NONE;
    public final NoScrollViewPager pager;
    public final InsetAwareFabButton backFab;
    public final InsetAwareFabButton deleteFab;
    public final AppCompatImageView backImage;
    public final ImageViewWithStatusBarHeightTop imageBackground;
    public final TabLayout tabLayout;
    public final AppCompatTextView nameText;

    static {
        NONE = 0;
    }

    /**
     * Views are matched by position. The subclass must pass them in this order, since the two
     * InsetAwareFabButton parameters can be swapped without a compile error.
     */
    public GoalDetailFragmentBaseBinding(Object bindingComponent, View root, int localFieldCount
            , View backBottom
            , NoScrollViewPager container
            , InsetAwareFabButton fabBack
            , InsetAwareFabButton fabDelete
            , AppCompatImageView image
            , ImageViewWithStatusBarHeightTop imageBackground
            , TabLayout tablayout
            , AppCompatTextView textName
    ) {
        super(bindingComponent, root, localFieldCount);
        // pager gets the view passed as container, and backImage the one passed as image, so the
        // field names differ from the layout ids.
        this.pager = container;
        this.backFab = fabBack;
        this.deleteFab = fabDelete;
        this.backImage = image;
        this.imageBackground = imageBackground;
        this.tabLayout = tablayout;
        this.nameText = textName;
    }

    /** Inflates the goal detail screen's layout, unattached, and binds its views. */
    public static GoalDetailFragmentBaseBinding inflate(LayoutInflater inflater) {
        // The null parent means the caller must attach getRoot() to its container itself.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_goal_detail, null, false);
    }

    /** The pager (frag_goal_detail_container) under its layout id's name. */
    public NoScrollViewPager getFragGoalDetailContainer() {
        return pager;
    }

    /** The delete button (frag_goal_detail_fab_delete) under its layout id's name. */
    public InsetAwareFabButton getFragGoalDetailFabDelete() {
        return deleteFab;
    }

    /** The goal's picture (frag_goal_detail_image) under its layout id's name. */
    public AppCompatImageView getFragGoalDetailImage() {
        return backImage;
    }
}
