/*
 * Binds a ChallengeContainerState to the challenge detail layout, writing its challengeName to the
 * title view and its challengeStatus to the subtitle view. setVariable forwards variable id 23 to
 * setState, which stores the state, sets dirty bit 0 and requests a rebind; invalidateAll sets bit
 * 1 instead. executeBindings swaps the flags for zero under the object's lock and updates both
 * views only when one of those bits was set. The buttons, header image, tab layout and view pager
 * are looked up here but never written.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cm.baseAndroid.NoScrollViewPager;
import com.cm.baseAndroid.widget.RatioImageView;
import com.google.android.material.tabs.TabLayout;
import com.veldario.core.ui.adapter.DataBindingAdapters;
import com.veldario.core.ui.ui.StringOrResource;
import com.veldario.veldario.core.widgets.widget.fab.InsetAwareFabButton;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.challenge4.ChallengeContainerState;
import app.ids.ViewIds;
import androidx.databinding.library.R;

public class FragChallengeDetailBindingImpl
extends FragChallengeDetailBinding {
    public long dirtyFlags;
    /**
     * Slots 3 to 7 are found by view id. Slots 0 to 2 are not in this map and come from layout
     * tags: the root layout, then the title and subtitle views.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(ViewIds.frag_challenge_detail_fab_back, 3);
        VIEWS_WITH_IDS.put(ViewIds.frag_challenge_detail_fab_settings, 4);
        VIEWS_WITH_IDS.put(ViewIds.frag_challenge_detail_image_header, 5);
        VIEWS_WITH_IDS.put(ViewIds.frag_challenge_detail_tablayout, 6);
        VIEWS_WITH_IDS.put(ViewIds.frag_challenge_detail_container, 7);
    }

    public FragChallengeDetailBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, VIEWS_WITH_IDS));
    }

    private FragChallengeDetailBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 7, the view mapped from the container id, is passed as the view pager.
        super(bindingComponent, view, 0, (NoScrollViewPager)bindings[7], (InsetAwareFabButton)bindings[3], (InsetAwareFabButton)bindings[4], (RatioImageView)bindings[5], (TabLayout)bindings[6], (AppCompatTextView)bindings[1], (AppCompatTextView)bindings[2]);
        this.dirtyFlags = -1;
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        ((LinearLayout)bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long l;
        synchronized (this) {
            l = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ChallengeContainerState model = this.model;
        String challengeName = null;
        // bit 0: state changed, bit 1: everything invalidated
        long l2 = l & 3;
        StringOrResource challengeStatus;
        // A null state leaves both values null, so both views are given null; for example,
        // setState(null) sets the flags to 1, 1 & 3 is 1, and title and subtitle both receive
        // null.
        if (l2 != 0 && model != null) {
            challengeName = model.challengeName;
            challengeStatus = model.challengeStatus;
        } else {
            challengeStatus = null;
        }
        if (l2 != 0) {
            TextViewBindingAdapter.setText(this.titleView, challengeName);
            DataBindingAdapters.setStringOrResource(this.subtitleView, challengeStatus);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int n, Object object) {
        boolean bl = true;
        // Ids other than 23 return false and leave the state untouched; id 23 returns true after
        // setState has run.
        if (23 != n) {
            bl = false;
        } else {
            this.setState((ChallengeContainerState)object);
        }
        return bl;
    }

    @Override
    public void setState(ChallengeContainerState challengeContainerState) {
        this.model = challengeContainerState;
        // The bit is set under the lock so that a concurrent executeBindings, which swaps the
        // flags for zero, cannot lose it.
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        this.notifyPropertyChanged(23);
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // no observable fields are registered
        return false;
    }
}
