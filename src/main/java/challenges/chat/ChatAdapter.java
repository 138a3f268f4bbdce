/*
 * Drives a RecyclerView list of challenge chat rows from ChallengesChatUiModel items held by
 * ListAdapterBase. Each item's uiTypeId picks a layout id, which getItemViewType returns as the
 * view type. onBindViewHolder then checks the holder's binding class to decide which avatar and
 * picture work applies. Picture rows are sized from the dimensions in the model when it has them;
 * otherwise they are sized after the bitmap loads, through MessageBitmapCallback or
 * MessageItemBitmapCallback, which read screenWidth back from this adapter. Row identity rests on
 * the model id in the diff callback, the stable ids and getItemId.
 */
package challenges.chat;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;

import adapter.ListAdapterBase;
import app.binding.ChallengeStateTooltipBindingBase;
import app.binding.ContestMessageBindingBase;
import app.binding.ContestMessageItemBindingBase;
import app.binding.ItemContestMessageCardBinding;
import app.binding.ItemContestMessageCardLayoutBinding;
import app.chat.ChallengesChatUiModel;
import app.ids.LayoutIds;
import kotlin.math.MathKt;

import com.google.android.material.imageview.ShapeableImageView;
import com.veldario.core.ui.chat.ChatImageFormatCalculation;
import com.veldario.core.ui.chat.RegexImageFormat;
import com.veldario.core.ui.coil.CoilExtensions;
import com.veldario.core.ui.coil.CoilImageViewExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class ChatAdapter extends ListAdapterBase<ChallengesChatUiModel> {
    /**
     * Supplied by the creator and kept public; the adapter passes itself to AvatarClickListener,
     * which can reach this field through it.
     */
    public final ImageBinder listener;
    /**
     * Display width in pixels, read once when the adapter is built. Both the known-size path in
     * onBindViewHolder and the bitmap callbacks feed this same value to
     * ChatImageFormatCalculation.
     */
    public final int screenWidth;

    public ChatAdapter(ImageBinder imageBinder, Context context) {
        super(new ChatItemDiffCallback());
        this.listener = imageBinder;
        this.screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        // Stable ids come from getItemId, which hashes the model id, in line with the id rule in
        // areItemsTheSame.
        setHasStableIds(true);
    }

    /**
     * Identity is the model id and content is full model equality, so an item whose id is
     * unchanged but whose fields differ counts as the same row with changed contents.
     */
    public static final class ChatItemDiffCallback extends DiffUtil.ItemCallback {
        @Override
        public boolean areContentsTheSame(Object obj, Object obj2) {
            ChallengesChatUiModel challengesChatUiModel = (ChallengesChatUiModel) obj;
            ChallengesChatUiModel challengesChatUiModel2 = (ChallengesChatUiModel) obj2;
            // Both checks throw if either item handed in by the diff is null.
            Intrinsics.checkNotNullParameter(challengesChatUiModel, "oldItem");
            Intrinsics.checkNotNullParameter(challengesChatUiModel2, "newItem");
            // Relies on ChallengesChatUiModel.equals, so every field that equals compares takes
            // part in deciding whether a row is rebound.
            return Intrinsics.areEqual(challengesChatUiModel, challengesChatUiModel2);
        }

        @Override
        public boolean areItemsTheSame(Object obj, Object obj2) {
            ChallengesChatUiModel challengesChatUiModel = (ChallengesChatUiModel) obj;
            ChallengesChatUiModel challengesChatUiModel2 = (ChallengesChatUiModel) obj2;
            Intrinsics.checkNotNullParameter(challengesChatUiModel, "oldItem");
            Intrinsics.checkNotNullParameter(challengesChatUiModel2, "newItem");
            // Only the ids are compared; Intrinsics.areEqual also treats two null ids as equal.
            return Intrinsics.areEqual(challengesChatUiModel.id, challengesChatUiModel2.id);
        }
    }

    @Override
    public int getItemViewType(int position) {
        int layoutId;
        // Codes 1 to 12 each pick their own layout. Code 3 and any unknown code, such as 0 or 13,
        // both get the plain message layout, so an unexpected code does not fail here.
        switch (getItem(position).uiTypeId) {
            case 1:
                layoutId = LayoutIds.item_challenge_chat_system;
                break;
            case 2:
                layoutId = LayoutIds.item_challenge_chat_self;
                break;
            case 3:
                layoutId = LayoutIds.item_challenge_chat_message;
                break;
            case 4:
                layoutId = LayoutIds.item_challenge_chat_welcome;
                break;
            case 5:
                layoutId = LayoutIds.item_challenge_chat_info;
                break;
            case 6:
                layoutId = LayoutIds.item_challenge_chat_date;
                break;
            case 7:
                layoutId = LayoutIds.item_challenge_chat_clap;
                break;
            case 8:
                layoutId = LayoutIds.item_challenge_chat_clap_self;
                break;
            case 9:
                layoutId = LayoutIds.item_challenge_chat_cheer;
                break;
            case 10:
                layoutId = LayoutIds.item_challenge_chat_cheer_self;
                break;
            case 11:
                layoutId = LayoutIds.item_challenge_chat_image;
                break;
            case 12:
                layoutId = LayoutIds.item_challenge_chat_image_self;
                break;
            default:
                layoutId = LayoutIds.item_challenge_chat_message;
                break;
        }
        return layoutId;
    }

    @Override
    public void onBindViewHolder(ViewHolder<ChallengesChatUiModel> viewHolder, int position) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        // The base binding runs first; everything below only adds image loading and listeners on
        // top of it.
        super.onBindViewHolder(viewHolder, position);
        ChallengesChatUiModel challengesChatUiModel = getItem(position);
        ViewDataBinding viewDataBinding = viewHolder.binding;
        // Card rows get the avatar plus a click handler built from this row's model, this adapter
        // and the binding. A fresh listener is set on each bind, so it always refers to the item
        // currently shown.
        if (viewDataBinding instanceof ItemContestMessageCardBinding) {
            ItemContestMessageCardBinding itemContestMessageCardBinding = (ItemContestMessageCardBinding) viewDataBinding;
            AppCompatImageView appCompatImageView = itemContestMessageCardBinding.image;
            Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding.itemContestMessageImageProfile");
            CoilImageViewExtensionsKt.loadAvatar(appCompatImageView, challengesChatUiModel.participantImageUrl);
            itemContestMessageCardBinding.image.setOnClickListener(new AvatarClickListener(challengesChatUiModel, this, viewDataBinding));
        } else if (viewDataBinding instanceof ItemContestMessageCardLayoutBinding) {
            AppCompatImageView appCompatImageView2 = ((ItemContestMessageCardLayoutBinding) viewDataBinding).image;
            Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "binding.itemContestMessageImageProfile");
            CoilImageViewExtensionsKt.loadAvatar(appCompatImageView2, challengesChatUiModel.participantImageUrl);
        } else if (viewDataBinding instanceof ChallengeStateTooltipBindingBase) {
            // nothing to bind for this item type
        } else {
            // For ContestMessageBindingBase rows the avatar goes into badgeView and the attached
            // picture into photoView.
            if (viewDataBinding instanceof ContestMessageBindingBase) {
                ContestMessageBindingBase contestMessageBindingBase = (ContestMessageBindingBase) viewDataBinding;
                AppCompatImageView appCompatImageView3 = contestMessageBindingBase.badgeView;
                Intrinsics.checkNotNullExpressionValue(appCompatImageView3, "binding.itemContestMessageImageProfile");
                CoilImageViewExtensionsKt.loadAvatar(appCompatImageView3, challengesChatUiModel.participantImageUrl);
                String str = null;
                RegexImageFormat.ImageData imageData = challengesChatUiModel.image;
                // width and height are null both when the model has no image and when the image
                // lacks dimensions; either case takes the bitmap path below.
                Float width = imageData != null ? imageData.width : null;
                Float height = imageData != null ? imageData.height : null;
                // Without known dimensions the bitmap is loaded first and the view sized afterwards
                if (height == null || width == null) {
                    CoilExtensions coilExtensions = CoilExtensions.INSTANCE;
                    if (imageData != null) {
                        // With no image at all the URL stays null and is still passed to
                        // loadBitmap.
                        str = imageData.imageURL;
                    }
                    Context context = contestMessageBindingBase.getRoot().getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "binding.root.context");
                    // The callback sets the bitmap and sizes photoView once loading finishes. The
                    // early return skips the URL load below, so the picture is not requested
                    // twice.
                    coilExtensions.loadBitmap(str, context, ProfileImageErrorHandler.INSTANCE, new MessageBitmapCallback(viewDataBinding, this));
                    return;
                }
                // Reaching here means both dimensions are non-null, which implies image is
                // non-null. The later challengesChatUiModel.image.imageURL read therefore cannot
                // meet a null image.
                ChatImageFormatCalculation chatImageFormatCalculation = ChatImageFormatCalculation.INSTANCE;
                int i2 = this.screenWidth;
                // roundToInt rounds to the nearest integer, so a width of 1079.6 becomes 1080; a
                // NaN dimension would make it throw.
                int roundFloatToInt = MathKt.roundToInt(width);
                int roundFloatToInt2 = MathKt.roundToInt(height);
                Context context2 = contestMessageBindingBase.getRoot().getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "binding.root.context");
                ChatImageFormatCalculation.CalculatedWidthAndHeight calculateWidthAndHeight = chatImageFormatCalculation.calculateWidthAndHeight(i2, roundFloatToInt, roundFloatToInt2, context2);
                // The view is sized from the model before the URL load starts, so its size does
                // not depend on the loaded picture.
                contestMessageBindingBase.photoView.getLayoutParams().height = calculateWidthAndHeight.height;
                contestMessageBindingBase.photoView.getLayoutParams().width = calculateWidthAndHeight.width;
                ShapeableImageView shapeableImageView = contestMessageBindingBase.photoView;
                Intrinsics.checkNotNullExpressionValue(shapeableImageView, "binding.itemContestMessageImage");
                CoilImageViewExtensionsKt.loadUrl(shapeableImageView, challengesChatUiModel.image.imageURL);
            } else if (viewDataBinding instanceof ContestMessageItemBindingBase) {
                ContestMessageItemBindingBase contestMessageItemBindingBase = (ContestMessageItemBindingBase) viewDataBinding;
                AppCompatImageView appCompatImageView4 = contestMessageItemBindingBase.badgeView;
                Intrinsics.checkNotNullExpressionValue(appCompatImageView4, "binding.itemContestMessageImageProfile");
                CoilImageViewExtensionsKt.loadAvatar(appCompatImageView4, challengesChatUiModel.participantImageUrl);
                String str2 = null;
                RegexImageFormat.ImageData imageData2 = challengesChatUiModel.image;
                Float width2 = imageData2 != null ? imageData2.width : null;
                Float height2 = imageData2 != null ? imageData2.height : null;
                if (height2 == null || width2 == null) {
                    CoilExtensions coilExtensions2 = CoilExtensions.INSTANCE;
                    if (imageData2 != null) {
                        str2 = imageData2.imageURL;
                    }
                    Context context3 = contestMessageItemBindingBase.getRoot().getContext();
                    Intrinsics.checkNotNullExpressionValue(context3, "binding.root.context");
                    // That callback casts the binding to ContestMessageItemBindingBase, so it must
                    // only be paired with this branch.
                    coilExtensions2.loadBitmap(str2, context3, MessageImageErrorHandler.INSTANCE, new MessageItemBitmapCallback(viewDataBinding, this));
                    return;
                }
                ChatImageFormatCalculation chatImageFormatCalculation2 = ChatImageFormatCalculation.INSTANCE;
                int i3 = this.screenWidth;
                int roundFloatToInt3 = MathKt.roundToInt(width2);
                int roundFloatToInt4 = MathKt.roundToInt(height2);
                Context context4 = contestMessageItemBindingBase.getRoot().getContext();
                Intrinsics.checkNotNullExpressionValue(context4, "binding.root.context");
                ChatImageFormatCalculation.CalculatedWidthAndHeight calculateWidthAndHeight2 = chatImageFormatCalculation2.calculateWidthAndHeight(i3, roundFloatToInt3, roundFloatToInt4, context4);
                contestMessageItemBindingBase.photoView.getLayoutParams().height = calculateWidthAndHeight2.height;
                contestMessageItemBindingBase.photoView.getLayoutParams().width = calculateWidthAndHeight2.width;
                ShapeableImageView shapeableImageView2 = contestMessageItemBindingBase.photoView;
                Intrinsics.checkNotNullExpressionValue(shapeableImageView2, "binding.itemContestMessageImage");
                CoilImageViewExtensionsKt.loadUrl(shapeableImageView2, challengesChatUiModel.image.imageURL);
            }
        }
    }

    @Override
    public int getBindingVariable() {
        return 10;
    }

    @Override
    public long getItemId(int position) {
        // The int hash of the String id is widened to long, so equal ids always give equal stable
        // ids across list updates.
        return getItem(position).id.hashCode();
    }

    /**
     * Single-method callback taking an image URL and the view to load it into.
     */
    public interface ImageBinder {
        void loadImage(String str, View view);
    }
}
