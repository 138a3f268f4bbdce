/*
 * Base binding for the active trackers screen, giving typed references to the root
 * ConstraintLayout, header, tracker list, empty-state image and text, and bottom button. Callers
 * get an instance through inflate and reach the views through these fields.
 */
package tracker.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.veldario.veldario.androidui.R;
import com.veldario.veldario.core.widgets.widget.bottomview.BottomButtonView;
import com.veldario.veldario.core.widgets.widget.header.HeaderView;

public abstract class ActiveTrackersFragmentBinding extends ViewDataBinding {
    public static final int NONE = 0;
    public final BottomButtonView bottomButtonView;
    public final HeaderView headerView;
    public final ImageView noAppsImage;
    public final TextView noDevicesText;
    public final ConstraintLayout rootLayout;
    public final RecyclerView trackersList;

    public ActiveTrackersFragmentBinding(Object obj, View view, int i, BottomButtonView bottomButtonView, ConstraintLayout constraintLayout, RecyclerView recyclerView, HeaderView headerView, ImageView imageView, TextView textView) {
        // obj is the binding component and i the count of local observed fields; both are handed
        // unchanged to ViewDataBinding.
        super(obj, view, i);
        // Views arrive by position, so the subclass's super call must pass them in this parameter
        // order.
        this.bottomButtonView = bottomButtonView;
        this.rootLayout = constraintLayout;
        this.trackersList = recyclerView;
        this.headerView = headerView;
        this.noAppsImage = imageView;
        this.noDevicesText = textView;
    }

    /** Inflates the screen's layout and binds it (ActiveTrackersFragmentBindingImpl). */
    public static ActiveTrackersFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, the inflated root is added to parent; with false, parent only
        // supplies layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_active_trackers, parent, attachToParent);
    }
}
