/*
 * Concrete binding for the contest detail layout. The constructor collects the layout's views into
 * an eight-slot array, hands them to the base class, tags the root with this binding and schedules
 * a first bind. setDetail, or setVariable with id 23, stores the model and sets dirty bit 1;
 * invalidateAll sets bit 2. executeBindings takes and clears the flags under the lock and, when
 * either bit is set, writes the model's subtitle, or null, into subtitleText.
 */
package app.contest.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.cm.baseAndroid.NoScrollViewPager;
import com.cm.baseAndroid.widget.RatioImageView;
import com.google.android.material.tabs.TabLayout;
import com.veldario.veldario.core.widgets.widget.fab.InsetAwareFabButton;

import app.mapstyle.ViewIds;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;
import contestdetail.ContestDetailModel;

public class ContestDetailBindingImpl extends ContestDetailBinding {
    /**
     * Maps each view id to its slot in the array built by mapBindings. Slots 0 and 1, the root
     * LinearLayout and the subtitle text, are not in this table.
     */
    public static final SparseIntArray bindingIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        bindingIds = sparseIntArray;
        sparseIntArray.put(ViewIds.frag_contest_detail_fab_back, 2);
        bindingIds.put(ViewIds.frag_contest_detail_fab_settings, 3);
        bindingIds.put(ViewIds.frag_contest_detail_image_header, 4);
        bindingIds.put(ViewIds.frag_contest_detail_text_caption, 5);
        bindingIds.put(ViewIds.frag_contest_detail_tablayout, 6);
        bindingIds.put(ViewIds.frag_contest_detail_container, 7);
    }

    public ContestDetailBindingImpl(androidx.databinding.DataBindingComponent component, View view) {
        // 8 is the slot count, so indexes run from 0 to 7, the highest slot in the id table.
        this(component, view, ViewDataBinding.mapBindings(component, view, 8, null, bindingIds));
    }

    private ContestDetailBindingImpl(androidx.databinding.DataBindingComponent component, View view, Object[] views) {
        // The indexes match the id table: 2 and 3 are the two buttons, 4 the header image, 5 the
        // caption, 6 the tabs and 7 the view pager, while 1 is the subtitle.
        super(component, view, 0, (NoScrollViewPager) views[7], (InsetAwareFabButton) views[2], (InsetAwareFabButton) views[3], (RatioImageView) views[4], (TabLayout) views[6], (AppCompatTextView) views[5], (AppCompatTextView) views[1]);
        this.dirtyFlags = -1;
        // Clears the tags on the subtitle and the root container, then stores this binding on the
        // view under the library's dataBinding id.
        this.subtitleText.setTag((Object) null);
        ((LinearLayout) views[0]).setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            // Reading and resetting the flags together under the lock means a change that arrives
            // during binding sets a fresh bit and is picked up by the next pass.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String subtitle = null;
        ContestDetailModel detail = this.detail;
        // Mask 3 covers bit 1 (a new model) and bit 2 (invalidateAll). With a null model the
        // subtitle text is set to null.
        if ((dirty & 3) != 0 && detail != null) {
            subtitle = detail.subtitle;
        }
        if ((dirty & 3) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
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
            // This assigns 2 rather than OR-ing it in, so earlier bits are replaced. Bit 2 alone
            // still passes the mask in executeBindings.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object ignoredDepth) {
        // 23 is the only variable id this binding takes. Any other id returns false and changes
        // nothing.
        if (23 != variableId) {
            return false;
        }
        setDetail((ContestDetailModel) ignoredDepth);
        return true;
    }

    @Override
    public void setDetail(ContestDetailModel detail) {
        this.detail = detail;
        synchronized (this) {
            // Bit 1 marks a new model; requestRebind below later runs executeBindings, which
            // consumes it.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(23);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // no observable fields are registered
        return false;
    }
}
