package questionnaire;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.veldario.veldario.core.widgets.widget.fab.InsetAwareFabButton;

/**
 * Abstract holder for the questionnaire screen binding. Its constructor receives nine views by
 * position from the subclass and keeps six: the image, the pager, the back and cancel buttons, the
 * title text and the container. The barrier and the two guidelines are accepted but not stored.
 */
public abstract class QuestionnaireFragmentBindingBase extends ViewDataBinding {
    public static final int defaultIndex;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final InsetAwareFabButton fabBack;
    @NonNull
    public final InsetAwareFabButton fabCancel;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Swapping parameters of the same type here, such as the two guidelines or the two buttons,
     * would still compile but bind the wrong views, because the subclass passes slots by position.
     */
    public QuestionnaireFragmentBindingBase(
            final Object _bindingComponent,
            final View _root,
            final int _localFieldCount,
            @NonNull final Barrier barrier,
            final AppCompatImageView imageView,
            final ViewPager2 viewPager,
            @NonNull final InsetAwareFabButton fabBack,
            @NonNull final InsetAwareFabButton fabCancel,
            final AppCompatTextView titleText,
            @NonNull final Guideline guidelineEnd,
            @NonNull final Guideline guidelineStart,
            final LinearLayout container) {

        // The subclass passes 0 local fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.viewPager = viewPager;
        this.fabBack = fabBack;
        this.fabCancel = fabCancel;
        this.titleText = titleText;
        this.container = container;
    }

    static {
        defaultIndex = 0;
    }

}
