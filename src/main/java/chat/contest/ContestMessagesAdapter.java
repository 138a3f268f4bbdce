/*
 * Drives the contest chat list. Each message model maps to a layout through its uiTypeId, and
 * binding then branches on the generated binding class: avatars are loaded for every
 * author-bearing layout, and chat images are sized before loading when the model carries their
 * dimensions, or loaded first and sized afterwards through BitmapLoadCallback or
 * SelfBitmapLoadCallback when it does not. Diffing compares message ids for identity and whole
 * models for content, and stable ids are derived from the same id.
 */
package chat.contest;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;

import com.google.android.material.imageview.ShapeableImageView;
import com.veldario.core.ui.chat.ChatImageFormatCalculation;
import com.veldario.core.ui.chat.RegexImageFormat;
import com.veldario.core.ui.coil.CoilExtensions;
import com.veldario.core.ui.coil.CoilImageViewExtensionsKt;

import adapter.ListAdapterBase;
import app.contest.databinding.ContestCardBaseBinding;
import app.contest.databinding.ContestMessageBaseBinding2;
import app.contest.databinding.ContestMessageBinding;
import app.contest.databinding.ContestMessageImageBinding;
import app.contest.databinding.ContestPostBaseBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import app.mapstyle.Layout;

/**
 * Items are ContestMessageItemUIModel; the current list from ListAdapterBase is the single source
 * for ids, view types and bound data.
 */
public final class ContestMessagesAdapter extends ListAdapterBase<ContestMessageItemUIModel> {

    /**
     * Held for image taps; the click listener on post avatars receives this adapter and so can
     * reach it.
     */
    public final OnImageClickListener clickListener;
    /**
     * Screen width in pixels, read once at construction; every chat image size is capped by it and
     * system images by half of it.
     */
    public final int screenWidth;

    public interface OnImageClickListener {
        void onImageClick(String imageUrl, View view);
    }

    /**
     * Gives identity by message id and content by full model equality, so an edited message with
     * the same id is rebound in place rather than removed and re-added.
     */
    public static final class MessageDiffCallback extends DiffUtil.ItemCallback {
        @Override
        public final boolean areContentsTheSame(Object obj, Object obj2) {
            ContestMessageItemUIModel oldItem = (ContestMessageItemUIModel) obj;
            ContestMessageItemUIModel newItem = (ContestMessageItemUIModel) obj2;
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Intrinsics.areEqual(oldItem, newItem);
        }

        @Override
        public final boolean areItemsTheSame(Object obj, Object obj2) {
            ContestMessageItemUIModel oldItem = (ContestMessageItemUIModel) obj;
            ContestMessageItemUIModel newItem = (ContestMessageItemUIModel) obj2;
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Intrinsics.areEqual(oldItem.id, newItem.id);
        }
    }

    public ContestMessagesAdapter(OnImageClickListener onImageClickListener, Context context) {
        super(new MessageDiffCallback());
        this.clickListener = onImageClickListener;
        this.screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        // Stable ids let RecyclerView keep view holders tied to messages across list updates; this
        // only works because getItemId is deterministic per message id.
        setHasStableIds(true);
    }

    @Override
    public final long getItemId(int i) {
        // The id's hashCode serves as the long item id, so the same message keeps the same item id
        // for as long as its id is unchanged.
        return getCurrentList().get(i).id.hashCode();
    }

    @Override
    public final int getItemViewType(int i) {
        // The layout resource id doubles as the view type, so ListAdapterBase can inflate the
        // matching binding from it; for example uiTypeId 7 selects item_contest_chat_image.
        switch (getCurrentList().get(i).uiTypeId) {
            case 1:
                return Layout.item_contest_message_system2;
            case 2:
                return Layout.item_contest_message_self2;
            case 3:
                return Layout.item_contest_message2;
            case 4:
                return Layout.item_contest_message_welcome2;
            case 5:
                return Layout.item_contest_message_info2;
            case 6:
                return Layout.item_contest_message_date2;
            case 7:
                return Layout.item_contest_chat_image;
            case 8:
                return Layout.item_contest_chat_image_self;
            // Unknown type ids fall back to the same layout as type 3.
            default:
                return Layout.item_contest_message2;
        }
    }

    @Override
    public final void onBindViewHolder(ListAdapterBase.ViewHolder<ContestMessageItemUIModel> holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The base class binds first, and the code below only adjusts views that the generic
        // binding does not handle.
        super.onBindViewHolder(holder, i);
        final ContestMessageItemUIModel contestMessageItemUiModel = getCurrentList().get(i);
        final ViewDataBinding viewDataBinding = holder.binding;
        // The branches test the binding class, not uiTypeId, so a new layout needs a matching
        // branch here to get its avatar or image loaded.
        if (viewDataBinding instanceof ContestPostBaseBinding) {
            ContestPostBaseBinding contestPostBaseBinding = (ContestPostBaseBinding) viewDataBinding;
            AppCompatImageView appCompatImageView = contestPostBaseBinding.imageView;
            Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding.itemContestMessageImageProfile");
            CoilImageViewExtensionsKt.loadAvatar(appCompatImageView, contestMessageItemUiModel.participantImageUrl);
            // Only the post layout makes the avatar clickable; the listener is given the item,
            // this adapter and the binding.
            contestPostBaseBinding.imageView.setOnClickListener(new ContestMessageItemClickListener(contestMessageItemUiModel, this, viewDataBinding));
        } else if (viewDataBinding instanceof ContestCardBaseBinding) {
            ContestCardBaseBinding contestCardBaseBinding = (ContestCardBaseBinding) viewDataBinding;
            AppCompatImageView appCompatImageView2 = contestCardBaseBinding.imageView;
            Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "binding.itemContestMessageImageProfile");
            CoilImageViewExtensionsKt.loadAvatar(appCompatImageView2, contestMessageItemUiModel.participantImageUrl);
        } else {
            // Branch for image messages from other participants; the next branch mirrors it for
            // the user's own messages with ContestMessageBinding and the Self callback variants.
            if (viewDataBinding instanceof ContestMessageBaseBinding2) {
                ContestMessageBaseBinding2 contestMessageBaseBinding2 = (ContestMessageBaseBinding2) viewDataBinding;
                AppCompatImageView appCompatImageView3 = contestMessageBaseBinding2.authorImage;
                Intrinsics.checkNotNullExpressionValue(appCompatImageView3, "binding.itemContestMessageImageProfile");
                CoilImageViewExtensionsKt.loadAvatar(appCompatImageView3, contestMessageItemUiModel.participantImageUrl);
                RegexImageFormat.ImageData imageData = contestMessageItemUiModel.chatImage;
                Float width = imageData != null ? imageData.width : null;
                Float height = imageData != null ? imageData.height : null;
                // Both dimensions must be present; having only one counts as unknown.
                if (height == null || width == null) {
                    // Without known dimensions the bitmap is loaded first and sized from the result
                    CoilExtensions coilExtensions = CoilExtensions.instance;
                    String imageUrl = imageData != null ? imageData.imageURL : null;
                    Context context = contestMessageBaseBinding2.getRoot().getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "binding.root.context");
                    // The early return skips the sizing below; the view gets its size and bitmap
                    // inside BitmapLoadCallback once loading completes.
                    coilExtensions.loadBitmap(imageUrl, context, ImageLoadNoOp.INSTANCE, new BitmapLoadCallback(viewDataBinding, this));
                    return;
                }
                ChatImageFormatCalculation chatImageFormatCalculation = ChatImageFormatCalculation.instance;
                int maxWidth = this.screenWidth;
                // Dimensions arrive as Float and are rounded, for example 799.6 becomes 800,
                // before going to the size calculation along with the screen width.
                int imageWidth = MathKt.roundToInt(width);
                int imageHeight = MathKt.roundToInt(height);
                Context context = contestMessageBaseBinding2.getRoot().getContext();
                Intrinsics.checkNotNullExpressionValue(context, "binding.root.context");
                ChatImageFormatCalculation.CalculatedWidthAndHeight calculateWidthAndHeight = chatImageFormatCalculation.calculateWidthAndHeight(maxWidth, imageWidth, imageHeight, context);
                // Layout params are set before the URL load starts, so the view already has its
                // final size while the image is still loading.
                contestMessageBaseBinding2.messageImage.getLayoutParams().height = calculateWidthAndHeight.height;
                contestMessageBaseBinding2.messageImage.getLayoutParams().width = calculateWidthAndHeight.width;
                ShapeableImageView shapeableImageView = contestMessageBaseBinding2.messageImage;
                Intrinsics.checkNotNullExpressionValue(shapeableImageView, "binding.itemContestMessageImage");
                // chatImage is non-null here, because width and height were read from it just
                // above and passed the null check.
                CoilImageViewExtensionsKt.loadUrl(shapeableImageView, contestMessageItemUiModel.chatImage.imageURL);
            } else if (viewDataBinding instanceof ContestMessageBinding) {
                ContestMessageBinding contestMessageBinding2 = (ContestMessageBinding) viewDataBinding;
                AppCompatImageView appCompatImageView4 = contestMessageBinding2.participantImage;
                Intrinsics.checkNotNullExpressionValue(appCompatImageView4, "binding.itemContestMessageImageProfile");
                CoilImageViewExtensionsKt.loadAvatar(appCompatImageView4, contestMessageItemUiModel.participantImageUrl);
                RegexImageFormat.ImageData imageData2 = contestMessageItemUiModel.chatImage;
                Float width = imageData2 != null ? imageData2.width : null;
                Float height = imageData2 != null ? imageData2.height : null;
                if (height == null || width == null) {
                    CoilExtensions coilExtensions2 = CoilExtensions.instance;
                    String imageUrl = imageData2 != null ? imageData2.imageURL : null;
                    Context context = contestMessageBinding2.getRoot().getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "binding.root.context");
                    // Same deferred path as above, but with the Self variants so the cast in the
                    // callback matches ContestMessageBinding.
                    coilExtensions2.loadBitmap(imageUrl, context, ImageLoadNoOpSelf.INSTANCE, new SelfBitmapLoadCallback(viewDataBinding, this));
                    return;
                }
                ChatImageFormatCalculation chatImageFormatCalculation2 = ChatImageFormatCalculation.instance;
                int maxWidth = this.screenWidth;
                int imageWidth = MathKt.roundToInt(width);
                int imageHeight = MathKt.roundToInt(height);
                Context context = contestMessageBinding2.getRoot().getContext();
                Intrinsics.checkNotNullExpressionValue(context, "binding.root.context");
                ChatImageFormatCalculation.CalculatedWidthAndHeight calculateWidthAndHeight2 = chatImageFormatCalculation2.calculateWidthAndHeight(maxWidth, imageWidth, imageHeight, context);
                contestMessageBinding2.messageImage.getLayoutParams().height = calculateWidthAndHeight2.height;
                contestMessageBinding2.messageImage.getLayoutParams().width = calculateWidthAndHeight2.width;
                ShapeableImageView shapeableImageView2 = contestMessageBinding2.messageImage;
                Intrinsics.checkNotNullExpressionValue(shapeableImageView2, "binding.itemContestMessageImage");
                CoilImageViewExtensionsKt.loadUrl(shapeableImageView2, contestMessageItemUiModel.chatImage.imageURL);
            } else if (viewDataBinding instanceof ContestMessageImageBinding) {
                if (contestMessageItemUiModel.systemImageUrl != null) {
                    ContestMessageImageBinding contestMessageImageBinding = (ContestMessageImageBinding) viewDataBinding;
                    // 0 is View.VISIBLE; setting it explicitly matters because a recycled holder
                    // may have been hidden by the else path below.
                    contestMessageImageBinding.mProfileImage.setVisibility(0);
                    // Height is capped at half the screen width; on a 1080 px wide screen that is
                    // 540 px.
                    contestMessageImageBinding.mProfileImage.setMaxHeight(MathKt.roundToInt(this.screenWidth / 2.0d));
                    ShapeableImageView shapeableImageView3 = contestMessageImageBinding.mProfileImage;
                    Intrinsics.checkNotNullExpressionValue(shapeableImageView3, "binding.itemContestMessageImage");
                    CoilImageViewExtensionsKt.loadUrl(shapeableImageView3, contestMessageItemUiModel.systemImageUrl);
                    return;
                }
                ((ContestMessageImageBinding) viewDataBinding).mProfileImage.setVisibility(8);
            }
        }
    }

    @Override
    public final int getBindingVariable() {
        // Binding variable id that ListAdapterBase uses when binding the item.
        return 10;
    }
}
