/*
 * Maps the offer module's layout resource ids to generated data-binding classes.
 * INTERNAL_LAYOUT_ID_LOOKUP turns each of the 21 layout ids into a local case number from 1 to 21.
 * getDataBinder then checks that the root view's tag is "layout/<name>_0" and constructs the
 * matching binding class. LAYOUT_ID_BY_TAG maps the same tag strings back to the layout ids for
 * getLayoutId. collectDependencies names five mappers from other packages, which cover layouts
 * this class does not know. Both tables and the switch must list the same 21 layouts: adding a
 * layout means a new case number, a new switch case with its tag, and a new tag entry.
 */
package com.veldario.offers.ui;

import com.veldario.veldario.androidui.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import app.offer.databinding.BottomSheetOfferGroupBinding;
import app.offer.databinding.FragmentOfferBinding2;
import app.offer.databinding.FragmentOfferCategoriesBinding;
import app.offer.databinding.FragmentOfferGroupBinding;
import app.offer.databinding.FragmentOfferRecipeBinding;
import app.offer.databinding.FragmentOfferVideoBinding;
import app.offer.databinding.ItemOfferGroupBigBinding;
import app.offer.databinding.ItemOfferGroupHeaderBinding;
import app.offer.databinding.ItemOfferGroupSmallBinding;
import app.offer.databinding.ItemOfferIngredientBinding;
import app.offer.databinding.ItemOfferSmallBinding;
import app.offer.databinding.ItemOfferTextBinding;
import app.offer.databinding.ItemTitleBinding;
import app.offer.databinding.OfferCardBinding;
import app.offer.databinding.OfferListItemBinding;
import app.offer.databinding.RecipeDetailBinding;
import app.offer.databinding.RecipeDetailEndBinding;
import app.offer.databinding.RecipeEndSelectionBinding;
import app.offer.databinding.RecipeTextBinding;
import app.offer.databinding.SequenceDetailPauseBinding;
import app.offer.databinding.SequenceDetailPlayBinding;

import java.util.ArrayList;
import java.util.List;



public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Layout resource id to local case number, sized for the 21 entries. SparseIntArray.get
     * returns 0 for a missing key, so the numbering starts at 1. Any result of 0 or below
     * therefore means "not a layout of this module".
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(21);

    static {
        // Each number here must match a case in the switch of getDataBinder, because the switch is
        // chosen by this number and not by the layout id. For example, fragment_offer_group is
        // stored as 2, and case 2 builds FragmentOfferGroupBinding.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_offer_categories, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_offer_group, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_offer_recipe, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_offer_sequence, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_offer_type_default, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sequence_detail_end, 6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sequence_detail_exercise, 7);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sequence_detail_pause, 8);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_description_block, 9);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_offer, 10);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_offer_category_header, 11);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_offer_group_big, 12);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_offer_group_header, 13);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_offer_group_small, 14);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_offer_ingredient2, 15);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_offer_item2, 16);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_offer_item_header2, 17);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_offers_groups, 18);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recipe_detail2, 19);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recipe_detail_end2, 20);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.partial_offer_group_bottom_sheet2, 21);
    }

    @Override // androidx.databinding.c_2
    public List<DataBinderMapper> collectDependencies() {
        // Builds a new list on each call, holding five mappers from other packages, so no caller
        // shares or changes another caller's list.
        ArrayList arrayList = new ArrayList(5);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.cm.baseAndroid.DataBinderMapperImpl());
        arrayList.add(new com.veldario.core.ui.DataBinderMapperImpl());
        arrayList.add(new com.veldario.veldario.core.widgets.DataBinderMapperImpl());
        arrayList.add(new dev.chrisbanes.insetter.dbx.DataBinderMapperImpl());
        return arrayList;
    }

    @Override // androidx.databinding.c_2
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // A layout id that is not in the table gives 0 and ends in null here rather than an
        // exception. That lets a layout owned by another mapper pass through this one without
        // harm.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId <= 0) {
            return null;
        }
        // Once the layout is known, a root view without any tag is treated as an error and throws,
        // instead of returning null as for an unknown layout.
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Each case compares the literal string with the tag, so a tag that is not a String fails
        // the comparison instead of throwing a ClassCastException. A wrong tag throws
        // IllegalArgumentException and puts the received tag in the message. For example, layout
        // item_offer gives case 10, and tag "layout/item_offer_0" then yields an OfferCardBinding.
        switch (localizedLayoutId) {
            case 1:
                if ("layout/fragment_offer_categories_0".equals(tag)) {
                    return new FragmentOfferCategoriesBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(("The tag for fragment_offer_categories is invalid. Received: " + tag));
            case 2:
                if ("layout/fragment_offer_group_0".equals(tag)) {
                    return new FragmentOfferGroupBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(("The tag for fragment_offer_group is invalid. Received: " + tag));
            case 3:
                if ("layout/fragment_offer_recipe_0".equals(tag)) {
                    return new FragmentOfferRecipeBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(("The tag for fragment_offer_recipe is invalid. Received: " + tag));
            case 4:
                if ("layout/fragment_offer_sequence_0".equals(tag)) {
                    return new FragmentOfferBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException(("The tag for fragment_offer_sequence is invalid. Received: " + tag));
            case 5:
                if ("layout/fragment_offer_type_default_0".equals(tag)) {
                    return new FragmentOfferVideoBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(("The tag for fragment_offer_type_default is invalid. Received: " + tag));
            case 6:
                if ("layout/fragment_sequence_detail_end_0".equals(tag)) {
                    return new RecipeDetailEndBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(("The tag for fragment_sequence_detail_end is invalid. Received: " + tag));
            case 7:
                if ("layout/fragment_sequence_detail_exercise_0".equals(tag)) {
                    return new SequenceDetailPlayBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(("The tag for fragment_sequence_detail_exercise is invalid. Received: " + tag));
            case 8:
                if ("layout/fragment_sequence_detail_pause_0".equals(tag)) {
                    return new SequenceDetailPauseBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(("The tag for fragment_sequence_detail_pause is invalid. Received: " + tag));
            case 9:
                if ("layout/item_description_block_0".equals(tag)) {
                    return new ItemTitleBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(("The tag for item_description_block is invalid. Received: " + tag));
            case 10:
                if ("layout/item_offer_0".equals(tag)) {
                    return new OfferCardBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(("The tag for item_offer is invalid. Received: " + tag));
            case 11:
                if ("layout/item_offer_category_header_0".equals(tag)) {
                    return new RecipeTextBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(("The tag for item_offer_category_header is invalid. Received: " + tag));
            case 12:
                if ("layout/item_offer_group_big_0".equals(tag)) {
                    return new ItemOfferGroupBigBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(("The tag for item_offer_group_big is invalid. Received: " + tag));
            case 13:
                if ("layout/item_offer_group_header_0".equals(tag)) {
                    return new ItemOfferGroupHeaderBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(("The tag for item_offer_group_header is invalid. Received: " + tag));
            case 14:
                if ("layout/item_offer_group_small_0".equals(tag)) {
                    return new ItemOfferGroupSmallBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(("The tag for item_offer_group_small is invalid. Received: " + tag));
            case 15:
                if ("layout/item_offer_ingredient2_0".equals(tag)) {
                    return new ItemOfferIngredientBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(("The tag for item_offer_ingredient2 is invalid. Received: " + tag));
            case 16:
                if ("layout/item_offer_item2_0".equals(tag)) {
                    return new ItemOfferSmallBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(("The tag for item_offer_item2 is invalid. Received: " + tag));
            case 17:
                if ("layout/item_offer_item_header2_0".equals(tag)) {
                    return new ItemOfferTextBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(("The tag for item_offer_item_header2 is invalid. Received: " + tag));
            case 18:
                if ("layout/item_offers_groups_0".equals(tag)) {
                    return new OfferListItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(("The tag for item_offers_groups is invalid. Received: " + tag));
            case 19:
                if ("layout/item_recipe_detail2_0".equals(tag)) {
                    return new RecipeDetailBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(("The tag for item_recipe_detail2 is invalid. Received: " + tag));
            case 20:
                if ("layout/item_recipe_detail_end2_0".equals(tag)) {
                    return new RecipeEndSelectionBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(("The tag for item_recipe_detail_end2 is invalid. Received: " + tag));
            case 21:
                if ("layout/partial_offer_group_bottom_sheet2_0".equals(tag)) {
                    return new BottomSheetOfferGroupBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(("The tag for partial_offer_group_bottom_sheet2 is invalid. Received: " + tag));
            // Only reached if the table holds a positive number with no case here, because values
            // of 0 or below have already returned null.
            default:
                return null;
        }
    }

    /**
     * The multi-view overload never constructs a binding. It returns null for a null or empty
     * array, for a layout not in the table, or when the first view has a tag. It throws only when
     * the layout is known and the first view's tag is null; views after the first are never looked
     * at.
     */
    @Override // androidx.databinding.c_2
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        if (views != null && views.length != 0) {
            if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0 || views[0].getTag() != null) {
                return null;
            }
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    /** The tag "layout/<name>_0" of each layout this mapper binds, to the layout's id. */
    private static final java.util.HashMap<String, Integer> LAYOUT_ID_BY_TAG = new java.util.HashMap<>(21);
    static {
        // The keys must be exactly the strings compared in the switch of getDataBinder, so that a
        // tag accepted there resolves here to the same layout id.
        LAYOUT_ID_BY_TAG.put("layout/fragment_offer_categories_0", R.layout.fragment_offer_categories);
        LAYOUT_ID_BY_TAG.put("layout/fragment_offer_group_0", R.layout.fragment_offer_group);
        LAYOUT_ID_BY_TAG.put("layout/fragment_offer_recipe_0", R.layout.fragment_offer_recipe);
        LAYOUT_ID_BY_TAG.put("layout/fragment_offer_sequence_0", R.layout.fragment_offer_sequence);
        LAYOUT_ID_BY_TAG.put("layout/fragment_offer_type_default_0", R.layout.fragment_offer_type_default);
        LAYOUT_ID_BY_TAG.put("layout/fragment_sequence_detail_end_0", R.layout.fragment_sequence_detail_end);
        LAYOUT_ID_BY_TAG.put("layout/fragment_sequence_detail_exercise_0", R.layout.fragment_sequence_detail_exercise);
        LAYOUT_ID_BY_TAG.put("layout/fragment_sequence_detail_pause_0", R.layout.fragment_sequence_detail_pause);
        LAYOUT_ID_BY_TAG.put("layout/item_description_block_0", R.layout.item_description_block);
        LAYOUT_ID_BY_TAG.put("layout/item_offer_0", R.layout.item_offer);
        LAYOUT_ID_BY_TAG.put("layout/item_offer_category_header_0", R.layout.item_offer_category_header);
        LAYOUT_ID_BY_TAG.put("layout/item_offer_group_big_0", R.layout.item_offer_group_big);
        LAYOUT_ID_BY_TAG.put("layout/item_offer_group_header_0", R.layout.item_offer_group_header);
        LAYOUT_ID_BY_TAG.put("layout/item_offer_group_small_0", R.layout.item_offer_group_small);
        LAYOUT_ID_BY_TAG.put("layout/item_offer_ingredient2_0", R.layout.item_offer_ingredient2);
        LAYOUT_ID_BY_TAG.put("layout/item_offer_item2_0", R.layout.item_offer_item2);
        LAYOUT_ID_BY_TAG.put("layout/item_offer_item_header2_0", R.layout.item_offer_item_header2);
        LAYOUT_ID_BY_TAG.put("layout/item_offers_groups_0", R.layout.item_offers_groups);
        LAYOUT_ID_BY_TAG.put("layout/item_recipe_detail2_0", R.layout.item_recipe_detail2);
        LAYOUT_ID_BY_TAG.put("layout/item_recipe_detail_end2_0", R.layout.item_recipe_detail_end2);
        LAYOUT_ID_BY_TAG.put("layout/partial_offer_group_bottom_sheet2_0", R.layout.partial_offer_group_bottom_sheet2);
    }

    @Override
    public int getLayoutId(String tag) {
        // Uses 0 for "no layout", both for a null tag and for an unknown tag, the same sentinel
        // that INTERNAL_LAYOUT_ID_LOOKUP yields for a missing key.
        if (tag == null) {
            return 0;
        }
        Integer layoutId = LAYOUT_ID_BY_TAG.get(tag);
        // The null check comes before unboxing, because unboxing a missing (null) entry would
        // throw a NullPointerException.
        return layoutId == null ? 0 : layoutId;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // the names of the binding variables are not kept in this build
        return null;
    }
}
