/*
 * Data-binding mapper that turns the root views of five layouts into their generated binding
 * classes. layoutIds maps each layout resource id to a local index from 1 to 5. getDataBinder uses
 * that index plus the root view's tag to choose the binding, and getLayoutId goes the other way,
 * from tag to layout id. collectDependencies supplies the mappers of other modules, so the
 * data-binding runtime can consult them for layouts not listed here.
 */
package com.veldario.veldario.androidui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.binding2.NicknameImageBindingImpl;
import app.binding2.RtfBindingImpl;
import app.binding2.RtfFabBindingImpl;
import app.binding2.SelectionCardBindingImpl;
import app.binding2.SingleTextBindingImpl;


public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps a layout resource id to its local index. SparseIntArray.get returns 0 for a missing
     * key, so any index above 0 means the layout belongs to this mapper.
     */
    public static final SparseIntArray layoutIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray(5);
        layoutIds = sparseIntArray;
        sparseIntArray.put(R.layout.fragment_nickname_and_image_settings, 1);
        sparseIntArray.put(R.layout.fragment_rtf_demo, 2);
        sparseIntArray.put(R.layout.item_faq_item, 3);
        sparseIntArray.put(R.layout.item_faq_item_bottom, 4);
        sparseIntArray.put(R.layout.item_faq_item_header, 5);
    }

    @Override // androidx.databinding.DataBinderMapper
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 17 matches the seventeen mappers added below, and the list is rebuilt
        // with new instances on every call.
        ArrayList<DataBinderMapper> result = new ArrayList<>(17);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.cm.baseAndroid.DataBinderMapperImpl());
        result.add(new com.veldario.contest.ui.DataBinderMapperImpl());
        result.add(new com.veldario.core.ui.DataBinderMapperImpl());
        result.add(new com.veldario.feed.ui.DataBinderMapperImpl());
        result.add(new com.veldario.goals.ui.DataBinderMapperImpl());
        result.add(new com.veldario.veldario.challenges.ui.DataBinderMapperImpl());
        result.add(new com.veldario.veldario.core.auth.DataBinderMapperImpl());
        result.add(new com.veldario.veldario.core.widgets.DataBinderMapperImpl());
        result.add(new com.veldario.veldario.dalnero.ui.DataBinderMapperImpl());
        result.add(new com.veldario.healthprofile.ui.DataBinderMapperImpl());
        result.add(new com.veldario.login.ui.DataBinderMapperImpl());
        result.add(new com.veldario.offers.ui.DataBinderMapperImpl());
        result.add(new com.veldario.questionnaire.ui.DataBinderMapperImpl());
        result.add(new com.veldario.rootdetection.DataBinderMapperImpl());
        result.add(new com.veldario.services.ui.DataBinderMapperImpl());
        result.add(new com.veldario.tracking.ui.DataBinderMapperImpl());
        return result;
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // A layout outside the table gives 0 and falls through to the final null return.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            // A known layout whose root view has no tag cannot be matched, so this is an error
            // rather than a null result.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            } else if (localizedLayoutId == 1) {
                if ("layout/fragment_nickname_and_image_settings_0".equals(tag)) {
                    return new NicknameImageBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(("The tag for fragment_nickname_and_image_settings is invalid. Received: " + tag));
            } else if (localizedLayoutId == 2) {
                if ("layout/fragment_rtf_demo_0".equals(tag)) {
                    return new RtfFabBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(("The tag for fragment_rtf_demo is invalid. Received: " + tag));
            } else if (localizedLayoutId == 3) {
                if ("layout/item_faq_item_0".equals(tag)) {
                    return new SelectionCardBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(("The tag for item_faq_item is invalid. Received: " + tag));
            } else if (localizedLayoutId == 4) {
                if ("layout/item_faq_item_bottom_0".equals(tag)) {
                    return new RtfBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(("The tag for item_faq_item_bottom is invalid. Received: " + tag));
            } else if (localizedLayoutId != 5) {
                return null;
            } else {
                if ("layout/item_faq_item_header_0".equals(tag)) {
                    return new SingleTextBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(("The tag for item_faq_item_header is invalid. Received: " + tag));
            }
        } else {
            return null;
        }
    }

    /**
     * This variant returns null for a null or empty array, for an unknown layout or when the first
     * view has a tag. It throws only when the first view of a known layout has no tag.
     */
    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        if (views == null || views.length == 0 || layoutIds.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    /** The tag "layout/<name>_0" of each layout this mapper binds, to the layout's id. */
    private static final java.util.HashMap<String, Integer> LAYOUT_ID_BY_TAG = new java.util.HashMap<>(5);
    static {
        // The keys repeat the tags checked in getDataBinder, so a tag added there needs an entry
        // here too for getLayoutId to find it.
        LAYOUT_ID_BY_TAG.put("layout/fragment_nickname_and_image_settings_0", R.layout.fragment_nickname_and_image_settings);
        LAYOUT_ID_BY_TAG.put("layout/fragment_rtf_demo_0", R.layout.fragment_rtf_demo);
        LAYOUT_ID_BY_TAG.put("layout/item_faq_item_0", R.layout.item_faq_item);
        LAYOUT_ID_BY_TAG.put("layout/item_faq_item_bottom_0", R.layout.item_faq_item_bottom);
        LAYOUT_ID_BY_TAG.put("layout/item_faq_item_header_0", R.layout.item_faq_item_header);
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer layoutId = LAYOUT_ID_BY_TAG.get(tag);
        return layoutId == null ? 0 : layoutId;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // the names of the binding variables are not kept in this build
        return null;
    }
}
