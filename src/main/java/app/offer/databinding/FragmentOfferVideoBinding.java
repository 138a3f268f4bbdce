/*
 * Binds an OfferState to the default offer layout that has a video area. The constructor maps the
 * inflated views into a 21-slot array, passes them to AbstractOfferVideoBinding, tags the root and
 * requests a first bind. setItem, or setVariable with id 31, stores the state and marks bit 0.
 * executeBindings takes and clears the bits, reads the state and its optional recipe data, and
 * writes texts, rich text, the fabStart icon and its visibility. mDirtyFlags is touched only under
 * this binding's lock, so setters on one thread and binding passes on another don't drop changes.
 */
package app.offer.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;
import androidx.appcompat.content.res.AppCompatResources;
import app.offers.OfferRecipeData;
import app.offers.OfferState;
import app.res.ViewIds;
import com.cm.baseAndroid.widget.RatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.card.MaterialCardView;
import com.veldario.core.ui.adapter.DataBindingAdapters;
import com.veldario.veldario.core.widgets.widget.fab.InsetAwareFabButton;
import com.veldario.veldario.core.widgets.widget.rtf.core.RTFView;

public class FragmentOfferVideoBinding extends AbstractOfferVideoBinding {

    /**
     * Slot 0 is the root and slots 1 to 7 are the views the layout tags for binding. These ids
     * fill slots 8 to 20, so mapBindings needs an array of 21.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.frag_offer_container, 8);
        sViewsWithIds.put(ViewIds.frag_offer_container_video, 9);
        sViewsWithIds.put(ViewIds.frag_offer_video_main, 10);
        sViewsWithIds.put(ViewIds.frag_offer_image_video_header, 11);
        sViewsWithIds.put(ViewIds.frag_offer_btn_play_video, 12);
        sViewsWithIds.put(ViewIds.frag_offer_container_content, 13);
        sViewsWithIds.put(ViewIds.frag_offer_image_header_no_video, 14);
        sViewsWithIds.put(ViewIds.frag_offer_text_header_placeholder, 15);
        sViewsWithIds.put(ViewIds.frag_offer_btn_favorite, 16);
        sViewsWithIds.put(ViewIds.frag_offer_list_offer_items, 17);
        sViewsWithIds.put(ViewIds.frag_offer_standard_card_quote, 18);
        sViewsWithIds.put(ViewIds.frag_offer_standard_image_quote, 19);
        sViewsWithIds.put(ViewIds.frag_offer_fab_back, 20);
    }

    public FragmentOfferVideoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }

    private FragmentOfferVideoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parameter order of AbstractOfferVideoBinding's constructor. For
        // example, slot 16 becomes buttonFavorite and slot 7 becomes fabStart.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[16]
                , (AppCompatImageView) bindings[12]
                , (LinearLayout) bindings[8]
                , (ConstraintLayout) bindings[13]
                , (RatioFrameLayout) bindings[9]
                , (InsetAwareFabButton) bindings[20]
                , (InsetAwareFabButton) bindings[7]
                , (RTFView) bindings[4]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[6]
                , (AppCompatImageView) bindings[14]
                , (AppCompatImageView) bindings[11]
                , (RecyclerView) bindings[17]
                , (MaterialCardView) bindings[18]
                , (ImageView) bindings[19]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[15]
                , (AppCompatTextView) bindings[2]
                , (PlayerView) bindings[10]
        );
        // These seven views are slots 1 to 7. Their binding tags are cleared once mapBindings has
        // placed them.
        this.fabStart.setTag(null);
        this.textContent.setTag(null);
        this.textHeaderBottom.setTag(null);
        this.textHeaderMiddle.setTag(null);
        this.quoteText.setTag(null);
        this.textQuote.setTag(null);
        this.textLevel.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        // Lets the framework look up this binding from the root view.
        root.setTag(R.id.dataBinding, this);
        // Resets the flags to bit 1 and schedules the first pass, which binds null texts and hides
        // nothing specific until an item is set.
        invalidateAll();
    }
    @Override
    public void executeBindings() {

        long dirtyFlags = 0;
        // The flags are taken and cleared atomically, so a setItem call during the pass leaves its
        // bit set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OfferState item = this.mItem;
        java.lang.String itemOfferrecipedataquote = null;
        java.lang.String itemOfferrecipedataquoter = null;
        java.lang.String itemLevel = null;
        java.lang.String itemOfferdescription = null;
        java.lang.String itemOffername = null;
        java.lang.String itemDuration = null;
        boolean itemDownloaded = false;
        boolean bToken = false;
        OfferRecipeData itemOfferrecipedata = null;
        Drawable itemDownloadedFabStartAndroidGraphicsDrawableDrawableNull = null;


        // Runs on a new item (bit 0) or a full rebind (bit 1). After construction plus one
        // setItem, the flags are 0x3 and one pass handles both.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item leaves all strings null and both flags false, so fabStart gets the
            // download icon and setVisible receives false.
            if(item != null) {
                bToken = item.downloadable;
                itemDownloaded = item.downloaded;
                itemLevel = item.level;
                itemOffername = item.offerName;
                itemOfferrecipedata = item.offerRecipeData;
                itemOfferdescription = item.offerDescription;
                itemDuration = item.duration;
            }
            dirtyFlags |= itemDownloaded ? 0x8L : 0x4L;

            // the fab shows a delete icon once the offer is downloaded
            itemDownloadedFabStartAndroidGraphicsDrawableDrawableNull = itemDownloaded? AppCompatResources.getDrawable(fabStart.getContext(), com.veldario.veldario.androidui.R.drawable.ic_delete_forever_black_24dp) : AppCompatResources.getDrawable(fabStart.getContext(), com.veldario.veldario.androidui.R.drawable.ic_download);

            // Recipe data is optional. Without it the quote and quoter stay null, so the two
            // header texts are cleared rather than keeping old values.
            if (itemOfferrecipedata != null) {
                itemOfferrecipedataquoter = itemOfferrecipedata.quoter;
                itemOfferrecipedataquote = itemOfferrecipedata.quote;
            }
        }
        // Same mask as the block above, so the views are written exactly when the values were
        // recomputed.
        if ((dirtyFlags & 0x3L) != 0) {
            this.fabStart.setImageDrawable(itemDownloadedFabStartAndroidGraphicsDrawableDrawableNull);
            DataBindingAdapters.setVisible(this.fabStart, bToken);
            // The description goes through the rich text adapter into the RTFView, not through
            // plain setText.
            DataBindingAdapters.setRichText(this.textContent, itemOfferdescription);
            // textHeaderBottom gets the quote and textHeaderMiddle the quoter; quoteText gets the
            // duration, textQuote the offer name and textLevel the level.
            TextViewBindingAdapter.setText(this.textHeaderBottom, itemOfferrecipedataquote);
            TextViewBindingAdapter.setText(this.textHeaderMiddle, itemOfferrecipedataquoter);
            TextViewBindingAdapter.setText(this.quoteText, itemDuration);
            TextViewBindingAdapter.setText(this.textQuote, itemOffername);
            TextViewBindingAdapter.setText(this.textLevel, itemLevel);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any set bit means a pass is still owed, including the all-ones value before the
                // constructor resets it.
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs; this is enough because executeBindings treats bit 0 and
            // bit 1 alike.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // bit 0: item changed, bit 1: full rebind requested
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Any id other than 31 returns false so the caller knows this layout ignores that
        // variable.
        boolean variableSet = true;
            // 31 is the binding id of the offer state variable
            if (31 == variableId) {
                setItem((OfferState) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }
    @Override
    public void setItem(OfferState item) {
        // Stored before the bit is set, so the scheduled pass reads the new item.
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property 31 on this binding, then schedules executeBindings; the views change
        // only when that pass runs.
        notifyPropertyChanged(31);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // no observable fields are registered
        return false;
    }

    /** Inflates fragment_offer_type_default and binds it (the generated binding's inflate). */
    public static FragmentOfferVideoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The binding returned is the one the framework builds for that layout; attachToRoot has
        // the usual LayoutInflater meaning.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.veldario.veldario.androidui.R.layout.fragment_offer_type_default, root, attachToRoot);
    }
}
