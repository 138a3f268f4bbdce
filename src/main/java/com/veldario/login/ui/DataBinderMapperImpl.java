/*
 * Resolves the data-binding layouts of this module to generated binding classes for the androidx
 * data binding framework. getDataBinder translates a layout resource id through
 * INTERNAL_LAYOUT_ID_LOOKUP to a local constant, checks the root view's tag, and builds a
 * QuestionnaireOverviewBindingImpl for item_onboarding. getLayoutId runs the reverse path, from
 * tag string to resource id. collectDependencies names five further mappers from other modules,
 * and layouts this class does not know are left to them.
 */
package com.veldario.login.ui;

import com.veldario.veldario.androidui.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;



import selbetra.QuestionnaireOverviewBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constant for item_onboarding. It must stay above zero, because SparseIntArray.get
   * returns 0 for an unknown key and getDataBinder reads 0 as "not a layout of this module".
   */
  private static final int LAYOUT_ITEMONBOARDING = 1;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_onboarding, LAYOUT_ITEMONBOARDING);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 5 matches the five mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.cm.baseAndroid.DataBinderMapperImpl());
    result.add(new com.veldario.core.ui.DataBinderMapperImpl());
    result.add(new com.veldario.veldario.core.auth.DataBinderMapperImpl());
    result.add(new com.veldario.veldario.core.widgets.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id missing from the lookup gives 0, which skips the block and ends in null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMONBOARDING: {
          // Only the exact tag "layout/item_onboarding_0" is accepted; any other non-null tag
          // throws an IllegalArgumentException that names the received tag.
          if ("layout/item_onboarding_0".equals(tag)) {
            return new QuestionnaireOverviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException(("The tag for item_onboarding is invalid. Received: " + tag));
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

    /** The tag "layout/<name>_0" of each layout this mapper binds, to the layout's id. */
    private static final java.util.HashMap<String, Integer> LAYOUT_ID_BY_TAG = new java.util.HashMap<>(1);
    static {
        LAYOUT_ID_BY_TAG.put("layout/item_onboarding_0", R.layout.item_onboarding);
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag, or one absent from LAYOUT_ID_BY_TAG, yields 0 rather than an exception.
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
