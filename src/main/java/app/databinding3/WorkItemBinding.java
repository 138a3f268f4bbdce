/*
 * Abstract binding for a reward row that holds its root ConstraintLayout, the title, subtitle and
 * count text views, the image, and the DalneRoUIReward being shown. The subclass maps these views
 * from the inflated layout and reads mItem on each bind pass.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.rewards.DalneRoUIReward;
import com.cm.baseAndroid.widget.RatioImageView;

/**
 * Binding for a reward row. mItem is the DalneRoUIReward last set through variable id 18.
 */
public abstract class WorkItemBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subtitle;
    @NonNull
    public final RatioImageView image;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView count;

    /**
     * Null until set; with a null reward, every text bound from it is null.
     */
    public DalneRoUIReward mItem;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView title;

    public WorkItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                           ConstraintLayout root, androidx.appcompat.widget.AppCompatTextView title, androidx.appcompat.widget.AppCompatTextView subtitle,
                           RatioImageView image, com.google.android.material.card.MaterialCardView cardView, androidx.appcompat.widget.AppCompatTextView count) {
        // The cardView argument is accepted but not kept in any field.
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.title = title;
        this.subtitle = subtitle;
        this.image = image;
        this.count = count;
    }
}
