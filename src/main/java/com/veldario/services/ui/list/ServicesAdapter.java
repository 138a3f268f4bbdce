/*
 * Binds a list of ServiceItem blocks to RecyclerView rows. getItemViewType maps each item's typeId
 * to a ContentBlockType and then to a layout resource. onBindViewHolder dispatches on the binding
 * class to load images, set backgrounds and attach click listeners that call ServicesListener, and
 * bindSelectionCard wires the age and gender selector cards. The last picked age and gender labels
 * live in selectedAge and selectedGender, which SelectionConfirmAction writes and
 * SelectorClickAction reads, so a rebind or a new tap reflects the current choice.
 */
package com.veldario.services.ui.list;

import com.veldario.veldario.androidui.R;

import android.graphics.Color;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;

import app.blocks.ContentBlockType;
import app.blocks.ServiceItem;
import app.challenge.ui.ItemClickHandler;
import app.feed2.ItemActionClickListener;
import java.util.Collection;
import app.healthui.HeaderClickListener;
import app.age.AgeRangeKt;
import app.contest.image.ContestImageBinder;
import adapter.ListAdapterBase;
import app.ui.binding.AppImageTitleBaseBinding;
import app.ui.binding.ButtonUrlBaseBinding;
import app.ui.binding.ContactImageWithHeaderBaseBinding;
import app.ui.binding.ImageSmallBaseBinding;
import app.ui.binding.ImageTitleBaseBinding;
import app.ui.binding.SelectionCardBaseBinding;
import app.ui.binding.SelectionCardButtonBaseBinding;
import app.ui.binding.SelectionCardLabelBaseBinding;
import app.ui.binding.SelectionCardOverlayBaseBinding;
import app.ui.binding.SelectionCardPairBaseBinding;
import app.ui.binding.SelectionCardSubtitleBaseBinding;
import app.ui.binding.SelectionCardTitleBaseBinding;
import app.ui.binding.TextViewBaseBinding;
import com.veldario.core.ui.coil.CoilImageViewExtensionsKt;
import com.veldario.veldario.core.widgets.widget.ImageViewWithStatusBarHeightTop;
import com.veldario.veldario.core.widgets.widget.selectioncard.SelectionCard;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;
import media.MediaItem;

import java.util.Iterator;
import java.util.List;

public final class ServicesAdapter extends ListAdapterBase<ServiceItem> {

    /**
     * Receives selection values and item clicks; SelectionConfirmAction and the click listeners
     * built here call it directly.
     */
    public final ServicesListener listener;

    /**
     * Label last picked for an age list; an age card whose item has values throws on bind or tap
     * while this is null.
     */
    public String selectedAge;

    /**
     * Label last picked for a gender list; matched against the value list with indexOf, so a null
     * or unknown label yields index -1.
     */
    public String selectedGender;

    public ServicesAdapter(ServicesListener listener) {
        // Diffing keys rows on the item id through ItemDiffCallback.
        super(new ItemDiffCallback());
        this.listener = listener;
        // Stable ids let RecyclerView match rows across updates; getItemId supplies them.
        setHasStableIds(true);
    }

    @Override
    public long getItemId(int position) {
        // Hashes the item's id, the same field areItemsTheSame compares, so an item keeps its row
        // id across list updates.
        return getItem(position).id.hashCode();
    }

    @Override
    public int getBindingVariable() {
        return 22;
    }

    @Override
    public int getItemViewType(int position) {
        // The layout resource id itself serves as the view type, so rows that use the same layout
        // share recycled holders.
        int layout;
        int typeId = getItem(position).typeId;
        // Resolve the block type from the item's type id.
        ContentBlockType type;
        if (typeId == ContentBlockType.IMAGE_BIG_WITH_HEADER.getTypeId()) {
            type = ContentBlockType.IMAGE_BIG_WITH_HEADER;
        } else if (typeId == ContentBlockType.IMAGE_SMALL_WITH_HEADER.getTypeId()) {
            type = ContentBlockType.IMAGE_SMALL_WITH_HEADER;
        } else if (typeId == ContentBlockType.APP_IMAGE_WITH_HEADER.getTypeId()) {
            type = ContentBlockType.APP_IMAGE_WITH_HEADER;
        } else if (typeId == ContentBlockType.CONTACT_IMAGE_WITH_HEADER.getTypeId()) {
            type = ContentBlockType.CONTACT_IMAGE_WITH_HEADER;
        } else if (typeId == ContentBlockType.GROUP.getTypeId()) {
            type = ContentBlockType.GROUP;
        } else if (typeId == ContentBlockType.GROUP_WITH_INFO.getTypeId()) {
            type = ContentBlockType.GROUP_WITH_INFO;
        } else if (typeId == ContentBlockType.BUTTON_PAGE.getTypeId()) {
            type = ContentBlockType.BUTTON_PAGE;
        } else if (typeId == ContentBlockType.BUTTON_PHONE.getTypeId()) {
            type = ContentBlockType.BUTTON_PHONE;
        } else if (typeId == ContentBlockType.BUTTON_MAIL.getTypeId()) {
            type = ContentBlockType.BUTTON_MAIL;
        } else if (typeId == ContentBlockType.BUTTON_OVERLAY.getTypeId()) {
            type = ContentBlockType.BUTTON_OVERLAY;
        } else if (typeId == ContentBlockType.BUTTON_URL.getTypeId()) {
            type = ContentBlockType.BUTTON_URL;
        } else if (typeId == ContentBlockType.SUB_HEADER.getTypeId()) {
            type = ContentBlockType.SUB_HEADER;
        } else if (typeId == ContentBlockType.TEASER.getTypeId()) {
            type = ContentBlockType.TEASER;
        } else if (typeId == ContentBlockType.TEXT.getTypeId()) {
            type = ContentBlockType.TEXT;
        } else if (typeId == ContentBlockType.SELECT_LIST_GENDER.getTypeId()) {
            type = ContentBlockType.SELECT_LIST_GENDER;
        } else if (typeId == ContentBlockType.SELECT_LIST_AGE.getTypeId()) {
            type = ContentBlockType.SELECT_LIST_AGE;
        } else if (typeId == ContentBlockType.HEADER.getTypeId()) {
            type = ContentBlockType.HEADER;
        } else if (typeId == ContentBlockType.CONTAINER.getTypeId()) {
            type = ContentBlockType.CONTAINER;
        } else {
            // A typeId outside the eighteen handled block types fails here rather than being given
            // some layout.
            throw new IllegalArgumentException("Invalid type id " + typeId);
        }
        // Every type resolved above has a case below, so the default branch is not reached from
        // this path.
        switch (type) {
            case IMAGE_BIG_WITH_HEADER:
                layout = R.layout.item_services_image_big_with_header;
                return layout;
            case IMAGE_SMALL_WITH_HEADER:
                layout = R.layout.item_services_image_small_with_header;
                return layout;
            case APP_IMAGE_WITH_HEADER:
                layout = R.layout.item_services_app_image_with_header;
                return layout;
            case CONTACT_IMAGE_WITH_HEADER:
                layout = R.layout.item_services_contact_image_with_header;
                return layout;
            case GROUP:
                layout = R.layout.item_services_group;
                return layout;
            case GROUP_WITH_INFO:
                layout = R.layout.item_services_group_with_info;
                return layout;
            case BUTTON_PAGE:
                layout = R.layout.item_services_button_page;
                return layout;
            case BUTTON_MAIL:
                layout = R.layout.item_services_button_mail;
                return layout;
            case BUTTON_PHONE:
                layout = R.layout.item_services_button_phone;
                return layout;
            case BUTTON_OVERLAY:
                layout = R.layout.item_services_button_overlay;
                return layout;
            case BUTTON_URL:
                layout = R.layout.item_services_button_url;
                return layout;
            case SUB_HEADER:
                layout = R.layout.item_services_subheader;
                return layout;
            case TEASER:
                layout = R.layout.item_services_teaser;
                return layout;
            case TEXT:
                layout = R.layout.item_services_text;
                return layout;
            // Gender and age lists share one selection layout; bindSelectionCard tells them apart
            // by typeId.
            case SELECT_LIST_GENDER:
            case SELECT_LIST_AGE:
                layout = R.layout.item_services_button_selection;
                return layout;
            case CONTAINER:
                layout = R.layout.item_services_button_selection_container;
                return layout;
            case HEADER:
                layout = R.layout.item_services_header;
                return layout;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public void onBindViewHolder(ListAdapterBase.ViewHolder<ServiceItem> holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The base class binds first; the branches below then add image loading, backgrounds and
        // click listeners on top.
        super.onBindViewHolder(holder, position);
        ViewDataBinding binding = holder.binding;
        ServiceItem item = getItem(position);
        // Dispatch is by binding class and the first matching instanceof wins; a binding that
        // matches none of these gets only the base binding.
        if (binding instanceof ImageSmallBaseBinding) {
            ImageSmallBaseBinding smallImageBinding = (ImageSmallBaseBinding) binding;
            Intrinsics.checkNotNullExpressionValue(item, "item");
            ImageViewWithStatusBarHeightTop image = smallImageBinding.imageView;
            Intrinsics.checkNotNullExpressionValue(image, "binding.itemServiceImageSmallWithHeaderImage");
            // Both image-with-header layouts load item.imageMediaItem into their top image view
            // through ContestImageBinder.
            ContestImageBinder.bindModelImage(image, item.imageMediaItem);
        } else if (binding instanceof ImageTitleBaseBinding) {
            ImageTitleBaseBinding imageTitleBinding = (ImageTitleBaseBinding) binding;
            Intrinsics.checkNotNullExpressionValue(item, "item");
            ImageViewWithStatusBarHeightTop image2 = imageTitleBinding.imageView;
            Intrinsics.checkNotNullExpressionValue(image2, "binding.itemServiceImageBigWithHeaderImage");
            ContestImageBinder.bindModelImage(image2, item.imageMediaItem);
        } else if (binding instanceof SelectionCardTitleBaseBinding) {
            SelectionCardTitleBaseBinding subheaderBinding = (SelectionCardTitleBaseBinding) binding;
            Intrinsics.checkNotNullExpressionValue(item, "item");
            // Listeners are created on each bind and setOnClickListener replaces the one a
            // recycled view held, so a click reports the item currently bound.
            subheaderBinding.getRoot().setOnClickListener(new ServiceContactClickListener(item, this));
        } else if (binding instanceof SelectionCardBaseBinding) {
            SelectionCardBaseBinding teaserBinding = (SelectionCardBaseBinding) binding;
            Intrinsics.checkNotNullExpressionValue(item, "item");
            teaserBinding.getRoot().setOnClickListener(new ServiceLinkClickListener(this, item));
            SelectionCard selectionCard = teaserBinding.selectionCard;
            MediaItem mediaItem = item.imageMediaItem;
            // Passes null instead of a URL when the item has no media item.
            selectionCard.updateStartImage(mediaItem == null ? null : mediaItem.imageUrl);
        } else if (binding instanceof SelectionCardSubtitleBaseBinding) {
            SelectionCardSubtitleBaseBinding textBinding = (SelectionCardSubtitleBaseBinding) binding;
            Intrinsics.checkNotNullExpressionValue(item, "item");
            textBinding.getRoot().setOnClickListener(new ServiceGroupClickListener(this, item));
            SelectionCard selectionCard2 = textBinding.selectionCard;
            MediaItem mediaItem2 = item.imageMediaItem;
            selectionCard2.updateStartImage(mediaItem2 == null ? null : mediaItem2.imageUrl);
        } else if (binding instanceof SelectionCardButtonBaseBinding) {
            SelectionCardButtonBaseBinding buttonBinding = (SelectionCardButtonBaseBinding) binding;
            Intrinsics.checkNotNullExpressionValue(item, "item");
            buttonBinding.getRoot().setOnClickListener(new ServicePageClickListener(this, item));
            SelectionCard selectionCard3 = buttonBinding.selectionCard;
            MediaItem mediaItem3 = item.imageMediaItem;
            selectionCard3.updateStartImage(mediaItem3 == null ? null : mediaItem3.imageUrl);
        } else if (binding instanceof SelectionCardLabelBaseBinding) {
            SelectionCardLabelBaseBinding buttonContainerBinding = (SelectionCardLabelBaseBinding) binding;
            Intrinsics.checkNotNullExpressionValue(item, "item");
            buttonContainerBinding.getRoot().setOnClickListener(view -> {
                Collection children = item.items;
                // only items with entries react to a click
                if(children != null && !children.isEmpty()) {
                    this.listener.onContactItemClicked(item);
                }
            });
            SelectionCard selectionCard4 = buttonContainerBinding.selectionCard;
            MediaItem mediaItem4 = item.imageMediaItem;
            selectionCard4.updateStartImage(mediaItem4 == null ? null : mediaItem4.imageUrl);
        } else if (binding instanceof ButtonUrlBaseBinding) {
            ButtonUrlBaseBinding overlayButtonBinding = (ButtonUrlBaseBinding) binding;
            Intrinsics.checkNotNullExpressionValue(item, "item");
            // Only the button, not the whole row, gets a click listener in this layout.
            overlayButtonBinding.button.setOnClickListener(new ItemActionClickListener(item, this, 2));
        } else if (binding instanceof AppImageTitleBaseBinding) {
            AppImageTitleBaseBinding userImageBinding = (AppImageTitleBaseBinding) binding;
            Intrinsics.checkNotNullExpressionValue(item, "item");
            AppCompatImageView appImage = userImageBinding.imageView;
            Intrinsics.checkNotNullExpressionValue(appImage, "binding.itemServiceAppImageWithHeaderImage");
            // App and contact header images go through loadUserImage instead of
            // ContestImageBinder.
            CoilImageViewExtensionsKt.loadUserImage(appImage, item.imageMediaItem);
        } else if (binding instanceof ContactImageWithHeaderBaseBinding) {
            ContactImageWithHeaderBaseBinding userImageBinding2 = (ContactImageWithHeaderBaseBinding) binding;
            Intrinsics.checkNotNullExpressionValue(item, "item");
            AppCompatImageView contactImage = userImageBinding2.imageView;
            Intrinsics.checkNotNullExpressionValue(contactImage, "binding.itemServiceContactImageWithHeaderImage");
            CoilImageViewExtensionsKt.loadUserImage(contactImage, item.imageMediaItem);
        } else if (binding instanceof SelectionCardOverlayBaseBinding) {
            SelectionCardOverlayBaseBinding selectionBinding = (SelectionCardOverlayBaseBinding) binding;
            Intrinsics.checkNotNullExpressionValue(item, "item");
            SelectionCard selectionCard5 = selectionBinding.selectionCard;
            Intrinsics.checkNotNullExpressionValue(selectionCard5, "binding.itemServicesButtonOverlayButton");
            // A single selection card is wired through bindSelectionCard, the same way as each
            // half of the pair below.
            bindSelectionCard(selectionCard5, item);
        } else if (binding instanceof TextViewBaseBinding) {
            TextViewBaseBinding textViewBinding = (TextViewBaseBinding) binding;
            Intrinsics.checkNotNullExpressionValue(item, "item");
            String backColor = item.backColor;
            // A null backColor sets 0, a fully transparent color, so a recycled row does not keep
            // a previous item's background; Color.parseColor throws IllegalArgumentException on a
            // string it cannot parse.
            if (backColor == null) {
                textViewBinding.getRoot().setBackgroundColor(0);
            } else {
                textViewBinding.getRoot().setBackgroundColor(Color.parseColor(backColor));
            }
        } else if (binding instanceof SelectionCardPairBaseBinding) {
            SelectionCardPairBaseBinding subItemBinding = (SelectionCardPairBaseBinding) binding;
            Intrinsics.checkNotNullExpressionValue(item, "item");
            List<ServiceItem> subItems = item.items;
            // The pair is bound only when there are exactly two sub-items, left from index 0 and
            // right from index 1; with any other count neither card is rebound.
            if (subItems != null && subItems.size() == 2) {
                SelectionCard selectionCard6 = subItemBinding.selectionLeft;
                Intrinsics.checkNotNullExpressionValue(selectionCard6, "binding.itemServicesButtonSelectionLeft");
                List<ServiceItem> leftItems = item.items;
                Intrinsics.checkNotNull(leftItems);
                bindSelectionCard(selectionCard6, leftItems.get(0));
                SelectionCard selectionCard7 = subItemBinding.selectionRight;
                Intrinsics.checkNotNullExpressionValue(selectionCard7, "binding.itemServicesButtonSelectionRight");
                List<ServiceItem> rightItems = item.items;
                Intrinsics.checkNotNull(rightItems);
                bindSelectionCard(selectionCard7, rightItems.get(1));
            }
        }
    }

    /**
     * Splits the item's text into labels and its value into values on "|", so label i pairs with
     * value i, then picks the current index and sets the card label. Example for a gender list:
     * text "Male|Female", value "m|f" and selectedGender "f" give index 1, so the card shows
     * "Female". The IntRef holding that index goes to the SelectorClickAction installed at the
     * end, which recomputes it on each tap.
     */
    public final void bindSelectionCard(SelectionCard selectionCard, ServiceItem serviceItem) {
        List<String> values;
        // Starts at 0, so a null value field leaves index 0; for a type that is neither age nor
        // gender, intRef stays at its default 0, and in both cases the first label is shown.
        int index = 0;
        String text = serviceItem.text;
        List<String> labels = StringsKt.split(text, new String[]{"|"}, false, 0);
        String value = serviceItem.value;
        if (value == null) {
            values = null;
        } else {
            values = StringsKt.split(value, new String[]{"|"}, false, 0);
        }
        Ref.IntRef intRef = new Ref.IntRef();
        // Age: scans values in order and stops at the first for which isInAgeRange(selectedAge,
        // value) is true; running off the end sets -1. With values A|B|C and a match only on B,
        // the index is 1.
        if (serviceItem.typeId == ContentBlockType.SELECT_LIST_AGE.getTypeId()) {
            if (values != null) {
                Iterator<String> iterator = values.iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        index = -1;
                        break;
                    }
                    int nextIndex = index + 1;
                    String age = iterator.next();
                    String str = this.selectedAge;
                    Intrinsics.checkNotNull(str);
                    if (AgeRangeKt.isInAgeRange(str, age)) {
                        break;
                    } else {
                        index = nextIndex;
                    }
                }
            }
            intRef.element = index;
            selectionCard.setLabel(this.selectedAge);
        } else if (serviceItem.typeId == ContentBlockType.SELECT_LIST_GENDER.getTypeId()) {
            // Gender: exact indexOf lookup, giving -1 when selectedGender is null or absent.
            intRef.element = values == null ? index : values.indexOf(this.selectedGender);
            selectionCard.setLabel(this.selectedGender);
        }
        // Overrides the label set just above, so the card shows the label at the resolved index.
        // An index of -1 (no value matched) resolves no label and keeps the one set above.
        if (intRef.element >= 0) {
            // The index is found in values but read from labels, so labels needs an entry at every
            // index that values can match.
            selectionCard.setLabel(labels.get(intRef.element));
        }
        // Installed anew on every bind, so the selector handler refers to this item and to the
        // label and value lists from this call.
        selectionCard.setOnOpenSelectorClickedListener(new SelectorClickAction(serviceItem, intRef, values, this, selectionCard, labels));
    }

    /**
     * Drives the list diff: the same id means the same row, and equality of the whole item decides
     * whether that row must rebind.
     */
    public static final class ItemDiffCallback extends DiffUtil.ItemCallback<ServiceItem> {

        @Override
        public boolean areContentsTheSame(ServiceItem oldItem, ServiceItem newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Intrinsics.areEqual(oldItem, newItem);
        }

        @Override
        public boolean areItemsTheSame(ServiceItem oldItem, ServiceItem newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Intrinsics.areEqual(oldItem.id, newItem.id);
        }
    }

    /**
     * Callbacks the adapter and its click actions invoke; onAgeSelected and onGenderSelected
     * receive entries of the item's value list, not the displayed labels.
     */
    public interface ServicesListener {
        void onAgeSelected(String value);

        void onGenderSelected(String value);

        void onContactItemClicked(ServiceItem item);

        void onPageItemClicked(ServiceItem item);

        void onLinkItemClicked(ServiceItem item);

        void onTeaserClicked(ServiceItem item);

        void onGroupClicked(ServiceItem item);
    }
}
