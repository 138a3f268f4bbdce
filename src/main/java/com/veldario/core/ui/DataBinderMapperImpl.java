/*
 * Lets the data binding library turn an inflated view into its binding object for the one layout
 * this module registers, item_tutorial_page. layoutIds turns the layout resource id into a local
 * number. getDataBinder uses that number and the root view's tag to pick the binding class, and
 * getLayoutId maps a tag back to the resource id. collectDependencies names the mappers of three
 * other modules that are consulted as well.
 */
package com.veldario.core.ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a resource id to a local number. Local numbers start at 1 because SparseIntArray.get
   * returns 0 for an absent key, which getDataBinder reads as not handled here.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(0);

  static {
    // the tutorial dialog's page (TutorialAdapter)
    layoutIds.put(R.layout.item_tutorial_page, 1);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.cm.baseAndroid.DataBinderMapperImpl());
    result.add(new dev.chrisbanes.insetter.dbx.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The tag must match exactly, suffix _0 included. A registered layout with any other tag
      // throws instead of falling back.
      if ("layout/item_tutorial_page_0".equals(tag)) {
        return new databinding.ItemTutorialPageBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for item_tutorial_page is invalid. Received: " + tag);
    }
    // A layout this mapper does not register gets null.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Never builds a binding. For a registered layout it only checks the first view's tag, and
    // every path returns null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  public static class InnerBrLookup {
    static {
      SparseArray<String> keys = new SparseArray<String>(1);
      keys.put(0, "_all");
    }

    private InnerBrLookup() {
    }
  }

  public static class InnerLayoutIdLookup {
    static {
      new HashMap<String, Integer>(0);
    }

    private InnerLayoutIdLookup() {

    }
  }

    /** The tag "layout/<name>_0" of each layout this mapper binds, to the layout's id. */
    private static final java.util.HashMap<String, Integer> LAYOUT_ID_BY_TAG = new java.util.HashMap<>(0);

    static {
        LAYOUT_ID_BY_TAG.put("layout/item_tutorial_page_0", R.layout.item_tutorial_page);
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
