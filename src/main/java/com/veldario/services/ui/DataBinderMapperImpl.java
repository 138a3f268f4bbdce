/*
 * Resolves Android data binding requests for the nineteen layouts listed here. A layout resource
 * id is turned into a local index from 1 to 19 through layoutIds, and getDataBinder checks the
 * view's tag before it builds the binding class paired with that index. getLayoutId works in the
 * other direction, from a tag string back to a layout id through LAYOUT_ID_BY_TAG, so the two
 * static tables must list the same layouts with the same tag strings. collectDependencies gives
 * the data binding framework five further mappers. A layout unknown here gets null from
 * getDataBinder and 0 from getLayoutId. Both tables are filled by static initializers when the
 * class loads, before any method can run, and are only read afterwards.
 */
package com.veldario.services.ui;

import com.veldario.veldario.androidui.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.TextViewBinding;
import app.ui.binding.ImageBigHeaderBinding;
import app.ui.binding.ImageSmallHeaderBinding;
import app.ui.binding.AppImageTitleBinding;
import app.ui.binding.AppCompatTextBinding;
import app.ui.binding.SelectionTextBinding;
import app.ui.binding.SelectionCardBinding;
import app.ui.binding.LabelTextBinding;
import app.ui.binding.SelectionCardLabelBinding;
import app.ui.binding.SelectionCardTitleBinding;
import app.ui.binding.SelectionCardSubtitleBinding;
import app.ui.binding.ItemServicesButtonSelectionBinding;
import app.ui.binding.ItemServicesButtonSelectionContainerBinding;
import app.ui.binding.ItemServicesButtonUrlBinding;
import app.ui.binding.ItemServicesContactImageWithHeaderBinding;
import app.ui.binding.ItemServicesGroupBinding;
import app.ui.binding.ItemServicesGroupWithInfoBinding;
import app.ui.binding.ServiceListBinding;
import app.ui.binding.FabRecyclerBinding;


import java.util.ArrayList;
import java.util.List;

/**
 * Each layout this mapper supports needs an entry in layoutIds, a case in the single-view
 * getDataBinder and an entry in LAYOUT_ID_BY_TAG; adding a layout to only some of them leaves the
 * lookups out of step.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    // Maps layout resource ids to the local indices used by getDataBinder.
    public static final SparseIntArray layoutIds = new SparseIntArray(19);

    static {
        // Indices start at 1 because SparseIntArray.get returns 0 for a missing key, and
        // getDataBinder relies on 0 to mean the layout is not one of these; each index here must
        // match the case number that builds its binding.
        layoutIds.put(R.layout.fragment_services, 1);
        layoutIds.put(R.layout.fragment_services_detail, 2);
        layoutIds.put(R.layout.item_services_app_image_with_header, 3);
        layoutIds.put(R.layout.item_services_button_mail, 4);
        layoutIds.put(R.layout.item_services_button_overlay, 5);
        layoutIds.put(R.layout.item_services_button_page, 6);
        layoutIds.put(R.layout.item_services_button_phone, 7);
        layoutIds.put(R.layout.item_services_button_selection, 8);
        layoutIds.put(R.layout.item_services_button_selection_container, 9);
        layoutIds.put(R.layout.item_services_button_url, 10);
        layoutIds.put(R.layout.item_services_contact_image_with_header, 11);
        layoutIds.put(R.layout.item_services_group, 12);
        layoutIds.put(R.layout.item_services_group_with_info, 13);
        layoutIds.put(R.layout.item_services_header, 14);
        layoutIds.put(R.layout.item_services_image_big_with_header, 15);
        layoutIds.put(R.layout.item_services_image_small_with_header, 16);
        layoutIds.put(R.layout.item_services_subheader, 17);
        layoutIds.put(R.layout.item_services_teaser, 18);
        layoutIds.put(R.layout.item_services_text, 19);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 5 equals the number of mappers added below, and a new list is built on
        // every call.
        ArrayList<DataBinderMapper> result = new ArrayList<>(5);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.cm.baseAndroid.DataBinderMapperImpl());
        result.add(new com.veldario.core.ui.DataBinderMapperImpl());
        result.add(new com.veldario.veldario.core.widgets.DataBinderMapperImpl());
        result.add(new dev.chrisbanes.insetter.dbx.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // For example, R.layout.item_services_group yields 12, so case 12 runs, while a layout id
        // owned by another module yields 0, skips the whole block and ends in null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A missing tag throws instead of returning null, because the layout id was recognised
            // and the view is then expected to carry its "layout/<name>_0" tag; returning null
            // here would make a recognised layout look foreign.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts exactly one tag string and throws IllegalArgumentException quoting
            // the received tag for any other. Binding class names do not follow the layout names;
            // for instance item_services_button_mail builds SelectionCardBinding and
            // item_services_header builds TextViewBinding. The pairing therefore has to be read
            // from these cases and cannot be inferred from the names.
            switch(localizedLayoutId) {
                case  1: {
                    if ("layout/fragment_services_0".equals(tag)) {
                        return new ServiceListBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(("The tag for fragment_services is invalid. Received: " + tag));
                }
                case  2: {
                    if ("layout/fragment_services_detail_0".equals(tag)) {
                        return new FabRecyclerBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(("The tag for fragment_services_detail is invalid. Received: " + tag));
                }
                case  3: {
                    if ("layout/item_services_app_image_with_header_0".equals(tag)) {
                        return new AppImageTitleBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(("The tag for item_services_app_image_with_header is invalid. Received: " + tag));
                }
                case  4: {
                    if ("layout/item_services_button_mail_0".equals(tag)) {
                        return new SelectionCardBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(("The tag for item_services_button_mail is invalid. Received: " + tag));
                }
                case  5: {
                    if ("layout/item_services_button_overlay_0".equals(tag)) {
                        return new SelectionCardLabelBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(("The tag for item_services_button_overlay is invalid. Received: " + tag));
                }
                case  6: {
                    if ("layout/item_services_button_page_0".equals(tag)) {
                        return new SelectionCardTitleBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(("The tag for item_services_button_page is invalid. Received: " + tag));
                }
                case  7: {
                    if ("layout/item_services_button_phone_0".equals(tag)) {
                        return new SelectionCardSubtitleBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(("The tag for item_services_button_phone is invalid. Received: " + tag));
                }
                case  8: {
                    if ("layout/item_services_button_selection_0".equals(tag)) {
                        return new ItemServicesButtonSelectionBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(("The tag for item_services_button_selection is invalid. Received: " + tag));
                }
                case  9: {
                    if ("layout/item_services_button_selection_container_0".equals(tag)) {
                        return new ItemServicesButtonSelectionContainerBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(("The tag for item_services_button_selection_container is invalid. Received: " + tag));
                }
                case  10: {
                    if ("layout/item_services_button_url_0".equals(tag)) {
                        return new ItemServicesButtonUrlBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(("The tag for item_services_button_url is invalid. Received: " + tag));
                }
                case  11: {
                    if ("layout/item_services_contact_image_with_header_0".equals(tag)) {
                        return new ItemServicesContactImageWithHeaderBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(("The tag for item_services_contact_image_with_header is invalid. Received: " + tag));
                }
                case  12: {
                    if ("layout/item_services_group_0".equals(tag)) {
                        return new ItemServicesGroupBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(("The tag for item_services_group is invalid. Received: " + tag));
                }
                case  13: {
                    if ("layout/item_services_group_with_info_0".equals(tag)) {
                        return new ItemServicesGroupWithInfoBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(("The tag for item_services_group_with_info is invalid. Received: " + tag));
                }
                case  14: {
                    if ("layout/item_services_header_0".equals(tag)) {
                        return new TextViewBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(("The tag for item_services_header is invalid. Received: " + tag));
                }
                case  15: {
                    if ("layout/item_services_image_big_with_header_0".equals(tag)) {
                        return new ImageBigHeaderBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(("The tag for item_services_image_big_with_header is invalid. Received: " + tag));
                }
                case  16: {
                    if ("layout/item_services_image_small_with_header_0".equals(tag)) {
                        return new ImageSmallHeaderBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(("The tag for item_services_image_small_with_header is invalid. Received: " + tag));
                }
                case  17: {
                    if ("layout/item_services_subheader_0".equals(tag)) {
                        return new AppCompatTextBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(("The tag for item_services_subheader is invalid. Received: " + tag));
                }
                case  18: {
                    if ("layout/item_services_teaser_0".equals(tag)) {
                        return new SelectionTextBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(("The tag for item_services_teaser is invalid. Received: " + tag));
                }
                case  19: {
                    if ("layout/item_services_text_0".equals(tag)) {
                        return new LabelTextBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(("The tag for item_services_text is invalid. Received: " + tag));
                }
            }
        }
        // Reached only when layoutIds has no entry for layoutId, which tells the caller this
        // mapper does not handle the layout.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // The guard comes before views[0] is read, so a null or empty array returns null instead
        // of throwing.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is examined, and only for a layout id that layoutIds
            // knows; a null tag there throws the same RuntimeException as the single-view method.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /** The tag "layout/<name>_0" of each layout this mapper binds, to the layout's id. */
    private static final java.util.HashMap<String, Integer> LAYOUT_ID_BY_TAG = new java.util.HashMap<>(19);
    static {
        // Keys are the same tag strings that getDataBinder compares against; for example
        // "layout/item_services_text_0" maps to R.layout.item_services_text, which layoutIds in
        // turn maps to index 19.
        LAYOUT_ID_BY_TAG.put("layout/fragment_services_0", R.layout.fragment_services);
        LAYOUT_ID_BY_TAG.put("layout/fragment_services_detail_0", R.layout.fragment_services_detail);
        LAYOUT_ID_BY_TAG.put("layout/item_services_app_image_with_header_0", R.layout.item_services_app_image_with_header);
        LAYOUT_ID_BY_TAG.put("layout/item_services_button_mail_0", R.layout.item_services_button_mail);
        LAYOUT_ID_BY_TAG.put("layout/item_services_button_overlay_0", R.layout.item_services_button_overlay);
        LAYOUT_ID_BY_TAG.put("layout/item_services_button_page_0", R.layout.item_services_button_page);
        LAYOUT_ID_BY_TAG.put("layout/item_services_button_phone_0", R.layout.item_services_button_phone);
        LAYOUT_ID_BY_TAG.put("layout/item_services_button_selection_0", R.layout.item_services_button_selection);
        LAYOUT_ID_BY_TAG.put("layout/item_services_button_selection_container_0", R.layout.item_services_button_selection_container);
        LAYOUT_ID_BY_TAG.put("layout/item_services_button_url_0", R.layout.item_services_button_url);
        LAYOUT_ID_BY_TAG.put("layout/item_services_contact_image_with_header_0", R.layout.item_services_contact_image_with_header);
        LAYOUT_ID_BY_TAG.put("layout/item_services_group_0", R.layout.item_services_group);
        LAYOUT_ID_BY_TAG.put("layout/item_services_group_with_info_0", R.layout.item_services_group_with_info);
        LAYOUT_ID_BY_TAG.put("layout/item_services_header_0", R.layout.item_services_header);
        LAYOUT_ID_BY_TAG.put("layout/item_services_image_big_with_header_0", R.layout.item_services_image_big_with_header);
        LAYOUT_ID_BY_TAG.put("layout/item_services_image_small_with_header_0", R.layout.item_services_image_small_with_header);
        LAYOUT_ID_BY_TAG.put("layout/item_services_subheader_0", R.layout.item_services_subheader);
        LAYOUT_ID_BY_TAG.put("layout/item_services_teaser_0", R.layout.item_services_teaser);
        LAYOUT_ID_BY_TAG.put("layout/item_services_text_0", R.layout.item_services_text);
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 at once, the same result an unknown tag gets further down.
        if (tag == null) {
            return 0;
        }
        Integer layoutId = LAYOUT_ID_BY_TAG.get(tag);
        // The null check avoids unboxing a missing entry, which would throw NullPointerException;
        // any tag not in the table, such as one for another module's layout, gives 0.
        return layoutId == null ? 0 : layoutId;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // the names of the binding variables are not kept in this build
        return null;
    }
}
