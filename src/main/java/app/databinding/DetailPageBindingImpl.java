/*
 * Locates the views of a detail page and registers itself on the root, but writes no data to them.
 * The four child views are found by id, and the root layout is index 0 of the mapBindings array.
 * executeBindings only clears the dirty flag, so a rebind leaves every view as it was.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.library.R;
import com.google.android.exoplayer2.ui.PlayerView;
import com.veldario.veldario.core.widgets.widget.fab.InsetAwareFabButton;
import app.ids2.ViewIds;

/**
 * Implementation of the respective binding class.
 */
public class DetailPageBindingImpl extends DetailPageBindingBase {

    // property ids resources.
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // property ids.
        VIEWS_WITH_IDS = new SparseIntArray();
        // The indices match the casts in the private constructor: 1 is the list, 2 the back
        // button, 3 the questionnaire button and 4 the player.
        VIEWS_WITH_IDS.put(ViewIds.frag_detail_page_list, 1);
        VIEWS_WITH_IDS.put(ViewIds.frag_detail_page_fab_back, 2);
        VIEWS_WITH_IDS.put(ViewIds.frag_detail_page_fab_questionnaire, 3);
        VIEWS_WITH_IDS.put(ViewIds.frag_detail_page_player, 4);
    }

    // update flag.
    public long dirtyFlags = -1;

    /**
     * Constructor
     * @param _bindingComponent
     * @param _root
     */
    public DetailPageBindingImpl(DataBindingComponent _bindingComponent, View _root) {
        // The 5 slots hold the root plus the four views found by id.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 5, null, VIEWS_WITH_IDS));
    }

    // binds the views found by mapBindings.
    private DetailPageBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        super(_bindingComponent, _root, 0,
                (ConstraintLayout) bindings[0]
                , (InsetAwareFabButton) bindings[2]
                , (InsetAwareFabButton) bindings[3]
                , (RecyclerView) bindings[1]
                , (PlayerView) bindings[4]);

        // bind: views.
        rootLayout.setTag(null);

        // tag
        _root.setTag(R.id.dataBinding, this);
        // This sets the only bit this binding uses, so hasPendingBindings reports true until the
        // scheduled pass runs.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // With nothing to write, a pass only resets the flag, after which hasPendingBindings
        // returns false.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // no observable fields are registered
        return false;
    }
}
