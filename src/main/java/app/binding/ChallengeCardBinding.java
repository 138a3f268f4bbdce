/*
 * Binds one ChallengeHistoryUIItem to a card layout, writing its button text, title and subtitle
 * into the action button and two text views. setCard stores the item in the inherited invitation
 * field, sets dirty bit 0 and requests a rebind, and invalidateAll sets bit 1. executeBindings
 * later takes and clears those bits under the object lock and, if either is set, sends all three
 * values through DataBindingAdapters. The constructor resolves the views once through mapBindings
 * and then schedules the first bind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import com.cm.baseAndroid.widget.RatioImageView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.veldario.core.ui.adapter.DataBindingAdapters;
import com.veldario.core.ui.ui.StringOrResource;

import app.ids.ViewIds;

import androidx.databinding.library.R;

import ui.challenge.history.ChallengeHistoryUIItem;

public class ChallengeCardBinding extends ChallengeCardBindingBase {
    /**
     * Maps the two views that have no binding tag to their slots in the bindings array.
     * mapBindings fills slots 0 to 3 from the layout's binding tags.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    static {
        VIEW_ID_MAP.put(ViewIds.challenge_image, 4);
        VIEW_ID_MAP.put(ViewIds.challenge_default_guideline_image_end, 5);
    }

    public ChallengeCardBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots are needed because the highest slot used is 5. A smaller count would leave no
        // room for the image or the guideline.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, VIEW_ID_MAP));
    }
    private ChallengeCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order. If a view moves
        // in the layout, both the map and this argument list must change.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[3]
            , (MaterialCardView) bindings[0]
            , (AppCompatTextView) bindings[1]
            , (Guideline) bindings[5]
            , (RatioImageView) bindings[4]
            , (AppCompatTextView) bindings[2]
        );
        // The binding tags are only needed by mapBindings for lookup, so they are cleared once the
        // views are resolved.
        this.actionButton.setTag(null);
        this.cardView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this instance.
        root.setTag(R.id.dataBinding, this);
        // This call also replaces the all-ones initial value of mDirtyFlags with 0x2. That makes
        // the first pass write the views even if setCard is never called.
        invalidateAll();
    }

    /**
     * Runs on the pass requested by setCard or invalidateAll. The flags are copied and reset
     * inside the lock, so a setCard that arrives during binding sets a fresh bit and causes
     * another pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChallengeHistoryUIItem invitation = this.invitation;
        StringOrResource buttonText = null;
        StringOrResource title = null;
        StringOrResource subtitle = null;

        // Mask 0x3 covers both bits, so a new card (0x1) or a full invalidate (0x2) rereads every
        // field. With a null card, the three locals stay null and those nulls are still passed to
        // the adapters below.
        if ((dirtyFlags & 0x3L) != 0) {



                if (invitation != null) {
                    // read invitation.subtitle
                    subtitle = invitation.subtitle;
                    // read invitation.title
                    title = invitation.title;
                    // read invitation.buttonText
                    buttonText = invitation.buttonText;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            DataBindingAdapters.setButtonText(this.actionButton, buttonText);
            DataBindingAdapters.setText(this.titleText, title);
            // The title goes through two adapters on the same view, setText first and
            // bindStringOrResource second, so whatever the second one applies comes last.
            DataBindingAdapters.bindStringOrResource(this.titleText, title);
            DataBindingAdapters.setText(this.subtitleText, subtitle);
        }
    }
    /**
     * Returns true from construction until the first executeBindings, and again after each setCard
     * or invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Accepts only variable id 10. A non-null value of another type throws ClassCastException
     * before anything is stored, and any other id returns false without changing state.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setCard((ChallengeHistoryUIItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Notifies listeners of id 10 and schedules executeBindings; the views change only when that
     * pass runs.
     */
    @Override
    public void setCard(ChallengeHistoryUIItem Card) {
        this.invitation = Card;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Card
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // no observable fields are registered
        return false;
    }
}
