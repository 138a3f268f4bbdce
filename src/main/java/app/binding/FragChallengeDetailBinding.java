/*
 * Declares the view references and the state slot for the challenge detail layout; the concrete
 * subclass fills the views in and binds the state's name and status to the title and subtitle
 * views. The view fields are final and set once by the constructor, while the subclass's setState
 * writes model.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.cm.baseAndroid.NoScrollViewPager;
import com.cm.baseAndroid.widget.RatioImageView;
import com.google.android.material.tabs.TabLayout;
import com.veldario.veldario.core.widgets.widget.fab.InsetAwareFabButton;

import app.challenge4.ChallengeContainerState;

public abstract class FragChallengeDetailBinding
extends ViewDataBinding {
    public static final int BINDING_INDEX;

    static {
        BINDING_INDEX = 0;
    }

    public final InsetAwareFabButton fabBack;
    public final InsetAwareFabButton fabSettings;
    public final RatioImageView headerImage;
    public ChallengeContainerState model;
    public final TabLayout tabLayout;
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;
    public final NoScrollViewPager viewPager;

    /**
     * The view pager is the first view parameter, ahead of the two buttons, even though its field
     * is declared last; callers must keep this order.
     */
    public FragChallengeDetailBinding(Object object, View view, int n, NoScrollViewPager viewPager, InsetAwareFabButton fabBack, InsetAwareFabButton fabSettings, RatioImageView headerImage, TabLayout tabLayout, AppCompatTextView titleView, AppCompatTextView subtitleView) {
        super(object, view, n);
        this.viewPager = viewPager;
        this.fabBack = fabBack;
        this.fabSettings = fabSettings;
        this.headerImage = headerImage;
        this.tabLayout = tabLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public abstract void setState(ChallengeContainerState challengeContainerState);
}
