/*
 * A data binding mapper that binds no layouts of its own: both of its lookup tables are empty, so
 * binding and id requests answer null or 0. The base adapters mapper is listed as a dependency for
 * the data binding library to consult.
 */
package com.cm.baseAndroid;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * SparseIntArray.get returns 0 for a missing key, so with this empty table the > 0 checks
     * below are false for every layout id.
     */
    public static final SparseIntArray emptyLayoutIds = new SparseIntArray(0);

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Example: layoutId 7 is absent, get gives 0, 0 > 0 fails, and null is returned without
        // looking at the tag.
        if (emptyLayoutIds.get(layoutId) > 0) {
            if (view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            } else {
                return null;
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Returns before views[0] is read, so a null or empty array never reaches the tag check.
        if (views == null || views.length == 0) {
            return null;
        }
        if (emptyLayoutIds.get(layoutId) > 0) {
            if (views[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            } else {
                return null;
            }
        }
        return null;
    }

    /** The tag "layout/<name>_0" of each layout this mapper binds, to the layout's id. */
    private static final java.util.HashMap<String, Integer> LAYOUT_ID_BY_TAG = new java.util.HashMap<>(0);

    @Override
    public int getLayoutId(String tag) {
        // A null tag and a tag missing from the table both give 0.
        if (tag == null) {
            return 0;
        }
        Integer layoutId = LAYOUT_ID_BY_TAG.get(tag);
        // Checking for null first stops a missing entry from being unboxed, which would throw
        // NullPointerException.
        return layoutId == null ? 0 : layoutId;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // the names of the binding variables are not kept in this build
        return null;
    }
}
