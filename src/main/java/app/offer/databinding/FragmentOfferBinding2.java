/*
 * Binds an OfferState view model to the sequence offer fragment layout. The constructor maps the
 * inflated views into an array, hands them to the superclass, tags the root with this binding and
 * requests a first bind. setViewModel, or setVariable with id 31, stores the model and sets a
 * dirty bit. executeBindings, run later by the data binding framework, takes and clears the bits,
 * then writes the description, duration, name and level texts and the download icon and visibility
 * of fabBack. mDirtyFlags is shared by these methods and is read or written only while holding
 * this binding's lock.
 */
package app.offer.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;
import androidx.appcompat.content.res.AppCompatResources;
import app.offers.OfferState;
import com.veldario.veldario.androidui.R.drawable;
import app.res.ViewIds;
import com.veldario.core.ui.adapter.DataBindingAdapters;
import com.veldario.veldario.core.widgets.widget.ImageViewWithStatusBarHeightTop;
import com.veldario.veldario.core.widgets.widget.bottomview.BottomButtonView;
import com.veldario.veldario.core.widgets.widget.fab.InsetAwareFabButton;

public class FragmentOfferBinding2 extends FragmentWorkoutDetailBinding {

    /**
     * Maps view ids to slots in the array that mapBindings fills. Slot 0 is the root, slots 1 to 5
     * are views the layout tags for binding expressions, and these ids fill slots 6 to 12.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.frag_offer_container, 6);
        sViewsWithIds.put(ViewIds.frag_offer_image_header, 7);
        sViewsWithIds.put(ViewIds.frag_offer_text_header_placeholder, 8);
        sViewsWithIds.put(ViewIds.frag_offer_sequence_image_favorite, 9);
        sViewsWithIds.put(ViewIds.frag_offer_list_offer_items, 10);
        sViewsWithIds.put(ViewIds.frag_offer_sequence_fab_back, 11);
        sViewsWithIds.put(ViewIds.frag_offer_sequence_start_workout, 12);
    }

    public FragmentOfferBinding2(DataBindingComponent bindingComponent, View root) {
        // The count of 13 is the array length, so it must be one more than the highest slot used,
        // which is 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private FragmentOfferBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads one slot, and the order must match the superclass constructor's
        // parameters. A wrong slot of the same type is stored silently; one of another type throws
        // ClassCastException.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[6]
                , (InsetAwareFabButton) bindings[5]
                , (AppCompatTextView) bindings[4]
                , (ImageViewWithStatusBarHeightTop) bindings[7]
                , (RecyclerView) bindings[10]
                , (InsetAwareFabButton) bindings[11]
                , (AppCompatImageView) bindings[9]
                , (BottomButtonView) bindings[12]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[2]
        );
        // Clears the tags the layout used to mark bound views (slots 0 to 5) once mapBindings has
        // placed them.
        this.fabBack.setTag(null);
        this.titleText.setTag(null);
        this.textHeaderTop.setTag(null);
        this.textHeaderMiddle.setTag(null);
        this.textHeaderBottom.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        // Registering the binding on the root under the data binding tag lets the framework find
        // this binding again from the view.
        root.setTag(R.id.dataBinding, this);
        // Sets bit 1 and schedules the first executeBindings, so the texts are bound even if no
        // model is ever set; without a model they are set to null.
        invalidateAll();
    }
    @Override
    public void executeBindings() {

        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A setter that marks a bit while the
        // views are being updated keeps that bit in mDirtyFlags, which triggers another pass
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OfferState viewModel = this.viewModel;
        java.lang.String offerDescription = null;
        java.lang.String level = null;
        java.lang.String offerName = null;
        java.lang.String offerDuration = null;
        boolean downloadeable = false;
        Drawable viewModelDownloadedFabBackAndroidGraphicsDrawableDrawableNull = null;
        boolean downloadedFabBack = false;


        // Runs if the model was replaced (bit 0) or a full rebind was requested (bit 1). For
        // example, the constructor leaves 0x2 and setViewModel adds 0x1, so a single pass sees 0x3
        // and binds once.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model every text stays null and both flags stay false, so fabBack gets
            // the download icon and setVisible receives false.
            if(viewModel != null) {
                downloadedFabBack = viewModel.downloaded;
                level = viewModel.level;
                offerName = viewModel.offerName;
                offerDescription = viewModel.offerDescription;
                offerDuration = viewModel.duration;
                downloadeable = viewModel.downloadable;
            }
            dirtyFlags |= downloadedFabBack ? 0x8L : 0x4L;

            // the fab shows a delete icon once the offer is downloaded
            viewModelDownloadedFabBackAndroidGraphicsDrawableDrawableNull = downloadedFabBack? AppCompatResources.getDrawable(fabBack.getContext(), drawable.ic_delete_forever_black_24dp) : AppCompatResources.getDrawable(fabBack.getContext(), drawable.ic_download);
        }
        // Values are computed before this block, so a null model still writes null and false here
        // and clears what earlier passes showed.
        if ((dirtyFlags & 0x3L) != 0) {
            this.fabBack.setImageDrawable(viewModelDownloadedFabBackAndroidGraphicsDrawableDrawableNull);
            DataBindingAdapters.setVisible(this.fabBack, downloadeable);
            // titleText shows the description, textHeaderTop the duration, textHeaderMiddle the
            // name and textHeaderBottom the level.
            TextViewBindingAdapter.setText(this.titleText, offerDescription);
            TextViewBindingAdapter.setText(this.textHeaderTop, offerDuration);
            TextViewBindingAdapter.setText(this.textHeaderMiddle, offerName);
            TextViewBindingAdapter.setText(this.textHeaderBottom, level);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value before the
            // constructor resets it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so a pending bit 0 is replaced by bit 1; executeBindings
            // handles both bits the same way, so no change is skipped.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // bit 0: view model changed, bit 1: full rebind requested
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field change asks for a rebind; none is registered
        // because the constructor passes 0 local fields.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Any other id returns false, which tells the caller this layout does not use that
        // variable.
        boolean variableSet = true;
            // 31 is the binding id of the view model variable
            if (31 == variableId) {
                setViewModel((OfferState) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }
    @Override
    public void setViewModel(OfferState viewModel) {
        // The model is stored before the bit is set, so the rebind that follows reads the new
        // value.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 31 on this binding, then requestRebind schedules
        // executeBindings instead of updating the views at once.
        notifyPropertyChanged(31);
        requestRebind();
    }

    /** Inflates fragment_offer_sequence and binds it (the generated binding's inflate). */
    public static FragmentOfferBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.veldario.veldario.androidui.R.layout.fragment_offer_sequence, root, attachToRoot);
    }

    /** The header image under the name of its id, as the sequence offer screen reads it. */
    public ImageViewWithStatusBarHeightTop getFragOfferImageHeader() {
        return headerImage;
    }
}
