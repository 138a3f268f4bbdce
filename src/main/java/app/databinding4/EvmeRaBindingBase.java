/*
 * Holds final references to the goal tip page's views: a description container, a back button, an
 * image inside a RatioFrameLayout, and four texts for header, big header, teaser and tip. The
 * static inflate builds that layout through DataBindingUtil and returns the binding it creates for
 * it.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cm.baseAndroid.widget.RatioFrameLayout;
import com.veldario.veldario.core.widgets.widget.fab.InsetAwareFabButton;

public abstract class EvmeRaBindingBase extends ViewDataBinding {

    public static final int DEFAULT_FLAG;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final InsetAwareFabButton fabBack;

    @NonNull
    public final AppCompatTextView header;

    @NonNull
    public final AppCompatTextView headerBig;

    @NonNull
    public final ImageView image;

    @NonNull
    public final RatioFrameLayout imageContainer;

    @NonNull
    public final AppCompatTextView teaser;

    @NonNull
    public final AppCompatTextView tip;

    static {
        DEFAULT_FLAG = 0;
    }

    /**
     * Stores the views in the order given. The subclass's slot casts decide which view lands in
     * which field, so swapping two arguments of the same type would not be caught by the compiler.
     */
    public EvmeRaBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout container, InsetAwareFabButton fabBack,
                              ImageView image, RatioFrameLayout imageContainer, AppCompatTextView header, AppCompatTextView headerBig, AppCompatTextView teaser, AppCompatTextView tip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.fabBack = fabBack;
        this.image = image;
        this.imageContainer = imageContainer;
        this.header = header;
        this.headerBig = headerBig;
        this.teaser = teaser;
        this.tip = tip;
    }

    /** Inflates the goal tip page's layout, unattached, and binds its views. */
    public static EvmeRaBindingBase inflate(LayoutInflater inflater) {
        // With no parent, the inflater cannot turn the root's layout_ attributes into
        // LayoutParams, so the container the caller adds the view to decides them.
        return DataBindingUtil.inflate(inflater, com.veldario.veldario.androidui.R.layout.fragment_goal_tip, null, false);
    }
}
