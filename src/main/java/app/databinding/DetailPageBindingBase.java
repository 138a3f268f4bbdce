/*
 * Holds the views of a detail page: a root layout, two floating buttons, a list and a video
 * player. The subclass passes them in once, and they are kept as final fields. This base keeps no
 * GPComponent, so none of these views is driven by bound data.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.veldario.veldario.core.widgets.widget.fab.InsetAwareFabButton;

/**
 * Base class for DetailPageBinding
 */
public abstract class DetailPageBindingBase extends ViewDataBinding {
    /**
     * The subclass passes 0 as _localFieldCount because no observable fields are tracked.
     */
    public DetailPageBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                                    ConstraintLayout rootLayout, InsetAwareFabButton backButton, InsetAwareFabButton questionnaireButton, RecyclerView pageList, PlayerView player) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.backButton = backButton;
        this.questionnaireButton = questionnaireButton;
        this.pageList = pageList;
        this.player = player;
    }

    public static final int NONE = 0;

    // views.
    public final ConstraintLayout rootLayout;
    public final InsetAwareFabButton backButton;
    public final InsetAwareFabButton questionnaireButton;
    public final RecyclerView pageList;
    public final PlayerView player;
}
