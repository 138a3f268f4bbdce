/*
 * Binds a contest group card to a GroupListItem held as the card state. The public constructor
 * collects the layout's views into a five-slot array, and the private one passes them to the
 * ContestCardBinding superclass. setVariable or invalidateAll then set dirty bits and request a
 * rebind. executeBindings snapshots those bits under the object lock and writes the item's
 * headline, place and showMore flag into the card's title, subtitle and background color.
 */
package app.contest.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;

import com.google.android.material.card.MaterialCardView;

import app.mapstyle.ResourceColors;
import app.mapstyle.ViewIds;
import contest.groups.GroupListItem;

public class ContestGroupItemBinding2 extends ContestCardBinding {

    /**
     * Maps the two views found by id to array slots 3 and 4; slots 0 to 2 are filled from views
     * carrying binding tags.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(ViewIds.item_contest_group_view_group_color,3);
        viewIdMap.put(ViewIds.item_contest_group_text_steps,4);
    }

    public ContestGroupItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private ContestGroupItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (MaterialCardView) bindings[0]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[4]
                , (View) bindings[3]);
        // Binding tags exist only so mapBindings can find the views, so they are cleared once the
        // array is built.
        this.card.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        // Stores this binding on the root so the data-binding library can retrieve it from the
        // view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;

        // Copying and zeroing the flags under the lock means bits set concurrently by setVariable
        // are not lost; they trigger a later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cardStateStringValueOfLocalIntResourcePlace = null;
        boolean cardStateSOIntResourceShowMore1 = false;
        java.lang.String cardStateHeadline = null;
        GroupListItem cardState = mCardState;
        boolean cardStateShowMore = false;
        int cardStatePlace = 0;
        int cardStateSOIntResourceTraP = 0;


        // Mask 3 covers bit 1 (card state set) and bit 2 (full invalidation), so either change
        // recomputes everything; a null card state leaves the headline null, place 0 and showMore
        // false.
        if ((dirtyFlags & 3L) != 0) {

            if(cardState != null)
            {
                cardStatePlace = cardState.place;
                cardStateHeadline = cardState.headline;
                cardStateShowMore = cardState.showMore;
            }
            cardStateSOIntResourceShowMore1 = cardStateShowMore;

            // The 8 and 4 bits record which showMore branch was taken, and only in this local copy
            // of the flags.
            if((dirtyFlags & 3L) != 0) {
                if(cardStateSOIntResourceShowMore1) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }
        }

        if ((dirtyFlags & 3L) != 0) {

                java.lang.String cardStateStringValueOfLocalIntResourcePlace1 = java.lang.String.valueOf(cardStatePlace);
                cardStateStringValueOfLocalIntResourcePlace = cardStateStringValueOfLocalIntResourcePlace1;
                // Example: place 3 with showMore true gives subtitle "3" and the white resource
                // color; with showMore false the background is the transparent system color.
                cardStateSOIntResourceTraP = ViewDataBinding.getColorFromResource(card, cardStateSOIntResourceShowMore1 ? ResourceColors.white : android.R.color.transparent);
        }
        if ((dirtyFlags & 3L) != 0) {

            this.card.setCardBackgroundColor(cardStateSOIntResourceTraP);
            TextViewBindingAdapter.setText(this.titleText, cardStateHeadline);
            TextViewBindingAdapter.setText(this.subtitleText, cardStateStringValueOfLocalIntResourcePlace);
        }
    }
    // dirty flag
    public  long mDirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {
            if (mDirtyFlags != 0) {

                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
                // Assigns rather than ORs, so a pending bit 1 is dropped, but bit 2 alone still
                // passes every mask-3 check and rebinds all views.
                mDirtyFlags = 2L;
        }

        requestRebind();
    }

    @Override
    public boolean setVariable (int variableId, @Nullable Object variable) {

        boolean variableSet = true;
        // Only variable id 10 is accepted; any other id leaves state untouched and returns false.
        if (10 == variableId) {
            this.mCardState = (GroupListItem) variable;
            synchronized (this) {
                    mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(10);

            requestRebind();
        } else {
            variableSet = false;
        }


        return variableSet;
    }

    @Override
    protected boolean onFieldChange (int localFieldId, Object object, int fieldId) {
        // With zero local fields registered, no observable field can notify this binding, so there
        // is no field change to react to.
        return false;
    }

    }
