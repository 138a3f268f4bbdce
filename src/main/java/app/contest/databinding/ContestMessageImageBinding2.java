/*
 * Binds one image-type contest message row. The public constructor collects four views from the
 * layout: slot 3 becomes the message image, and slots 1 and 2 become the author image and the
 * caption text. setVariable or invalidateAll set dirty bits and request a rebind. executeBindings
 * then snapshots those bits under the lock and writes the message's participant image URL and
 * caption into the author image and text views. messageImage is kept as a field but receives no
 * binding here.
 */
package app.contest.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;

import com.google.android.material.imageview.ShapeableImageView;
import com.veldario.core.ui.adapter.DataBindingAdapters;

import app.mapstyle.ViewIds;
import chat.contest.ContestMessageItemUIModel;

public class ContestMessageImageBinding2 extends ContestMessageBaseBinding2 {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Only the message image is looked up by id, into slot 3; slots 0 to 2 come from tagged
        // views, with slot 0 being the ConstraintLayout.
        viewIdMap.put(ViewIds.item_contest_message_image,3);
    }

    public ContestMessageImageBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private ContestMessageImageBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ShapeableImageView) bindings[3]
                , (AppCompatImageView) bindings[1]
                , (AppCompatTextView) bindings[2]);
        this.authorImage.setTag(null);
        this.messageText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String messageCaption = null;
        java.lang.String messageParticipantImageUrl = null;
        ContestMessageItemUIModel message = this.message;


        // Mask 3 is bit 1 from setVariable or bit 2 from invalidateAll; with a null message, both
        // the URL and the caption stay null and are still passed on.
        if ((dirtyFlags & 3L) != 0) {

            if(message != null)
            {
                messageCaption = message.caption;
                messageParticipantImageUrl = message.participantImageUrl;
            }
        }
        if ((dirtyFlags & 3L) != 0) {

            DataBindingAdapters.loadImageUrl(this.authorImage, messageParticipantImageUrl);
            TextViewBindingAdapter.setText(this.messageText, messageCaption);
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
                // Assigns instead of OR-ing, so bit 1 is dropped, but bit 2 still satisfies both
                // mask-3 checks in executeBindings.
                mDirtyFlags = 2L;
        }

        requestRebind();
    }

    @Override
    public boolean setVariable (int variableId, @Nullable Object variable) {

        boolean variableSet = true;
        if (10 == variableId) {
            // Writes the public base-class field directly; executeBindings copies it into a local
            // at the start of its pass.
            this.message = (ContestMessageItemUIModel) variable;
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
        return false;
    }

    }
