/*
 * Turns inflated views of the feed module's eleven layouts into their binding objects for the data
 * binding library. layoutIds gives each layout resource id a local number from 1 to 11.
 * getDataBinder switches on that number and checks the root view's tag before constructing the
 * binding class. getLayoutId maps the same tags back to resource ids through LAYOUT_ID_BY_TAG, and
 * collectDependencies lists four other mappers, among them the core UI mapper.
 */
package com.veldario.feed.ui;

import com.veldario.veldario.androidui.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding2.FeedBigCardBindingImpl;
import app.databinding2.FeedDescriptionBindingImpl;
import app.databinding2.FeedTitleBinding;
import app.databinding2.FragmentArticleBindingImpl;
import app.databinding2.FragmentQuizBindingImpl;
import app.databinding2.ItemFeedBigBindingImpl;
import app.databinding2.ItemFeedDefaultBindingImpl;
import app.databinding2.SelectionCardAltBindingImpl;
import app.databinding2.SelectionCardBindingImpl;
import app.databinding2.SelectionCardBindingImpl2;
import app.databinding2.SelectionCardLabelBindingImpl;


import java.util.ArrayList;
import java.util.List;


public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Capacity 11 matches the eleven entries below. An absent resource id reads as 0, which
   * getDataBinder treats as not handled here, so local numbers start at 1.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(11);

  static {
    // Each local number here must equal a case label in getDataBinder's switch. Adding a layout
    // means a new number, a new case and a new LAYOUT_ID_BY_TAG entry.
    layoutIds.put(R.layout.fragment_article, 1);
    layoutIds.put(R.layout.fragment_quiz, 2);
    layoutIds.put(R.layout.item_feed_big, 3);
    layoutIds.put(R.layout.item_feed_default, 4);
    layoutIds.put(R.layout.item_feed_reference_mail, 5);
    layoutIds.put(R.layout.item_feed_reference_phone, 6);
    layoutIds.put(R.layout.item_feed_separator, 7);
    layoutIds.put(R.layout.item_feed_sticky, 8);
    layoutIds.put(R.layout.item_quiz_explanation, 9);
    layoutIds.put(R.layout.item_services_reference_external, 10);
    layoutIds.put(R.layout.item_services_reference_internal, 11);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four mappers added, and the order of the adds is the order of the
    // returned list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.cm.baseAndroid.DataBinderMapperImpl());
    result.add(new com.veldario.core.ui.DataBinderMapperImpl());
    result.add(new com.veldario.veldario.core.widgets.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read from the root view passed in. For every registered layout, a null tag
      // throws before the switch is reached.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: layoutId R.layout.item_feed_big maps to 3, and case 3 requires the tag
      // layout/item_feed_big_0 and returns an ItemFeedBigBindingImpl. The same layoutId with tag
      // layout/item_feed_big_1 throws IllegalArgumentException.
      switch(localizedLayoutId) {
        case  (1): {
          if ("layout/fragment_article_0".equals(tag)) {
            return new FragmentArticleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(("The tag for fragment_article is invalid. Received: " + tag));
        }
        case  (2): {
          if ("layout/fragment_quiz_0".equals(tag)) {
            return new FragmentQuizBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(("The tag for fragment_quiz is invalid. Received: " + tag));
        }
        case  (3): {
          if ("layout/item_feed_big_0".equals(tag)) {
            return new ItemFeedBigBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(("The tag for item_feed_big is invalid. Received: " + tag));
        }
        case  (4): {
          if ("layout/item_feed_default_0".equals(tag)) {
            return new ItemFeedDefaultBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(("The tag for item_feed_default is invalid. Received: " + tag));
        }
        case  (5): {
          // From here on the binding classes are named differently from their layouts, such as
          // SelectionCardBindingImpl for item_feed_reference_mail. Only this switch fixes which
          // class goes with which layout.
          if ("layout/item_feed_reference_mail_0".equals(tag)) {
            return new SelectionCardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(("The tag for item_feed_reference_mail is invalid. Received: " + tag));
        }
        case  (6): {
          if ("layout/item_feed_reference_phone_0".equals(tag)) {
            return new SelectionCardAltBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(("The tag for item_feed_reference_phone is invalid. Received: " + tag));
        }
        case  (7): {
          if ("layout/item_feed_separator_0".equals(tag)) {
            return new FeedTitleBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(("The tag for item_feed_separator is invalid. Received: " + tag));
        }
        case  (8): {
          if ("layout/item_feed_sticky_0".equals(tag)) {
            return new FeedBigCardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(("The tag for item_feed_sticky is invalid. Received: " + tag));
        }
        case  (9): {
          if ("layout/item_quiz_explanation_0".equals(tag)) {
            return new FeedDescriptionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(("The tag for item_quiz_explanation is invalid. Received: " + tag));
        }
        case  (10): {
          if ("layout/item_services_reference_external_0".equals(tag)) {
            return new SelectionCardBindingImpl2(bindingComponent, view);
          }
          throw new IllegalArgumentException(("The tag for item_services_reference_external is invalid. Received: " + tag));
        }
        case  (11): {
          if ("layout/item_services_reference_internal_0".equals(tag)) {
            return new SelectionCardLabelBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(("The tag for item_services_reference_internal is invalid. Received: " + tag));
        }
      }
    }
    // Unregistered layouts end here with null. A local number without a case would also land here,
    // which cannot happen while layoutIds and the switch hold the same eleven numbers.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Never returns a binding. An empty or null array returns null at once. For a registered
    // layout it only demands a tag on the first view, throwing if it is absent, and then also
    // returns null.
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

    /** The tag "layout/<name>_0" of each layout this mapper binds, to the layout's id. */
    private static final java.util.HashMap<String, Integer> LAYOUT_ID_BY_TAG = new java.util.HashMap<>(11);
    static {
        // Keys must equal the tag strings tested in getDataBinder, or a tag accepted there would
        // map back to 0 here.
        LAYOUT_ID_BY_TAG.put("layout/fragment_article_0", R.layout.fragment_article);
        LAYOUT_ID_BY_TAG.put("layout/fragment_quiz_0", R.layout.fragment_quiz);
        LAYOUT_ID_BY_TAG.put("layout/item_feed_big_0", R.layout.item_feed_big);
        LAYOUT_ID_BY_TAG.put("layout/item_feed_default_0", R.layout.item_feed_default);
        LAYOUT_ID_BY_TAG.put("layout/item_feed_reference_mail_0", R.layout.item_feed_reference_mail);
        LAYOUT_ID_BY_TAG.put("layout/item_feed_reference_phone_0", R.layout.item_feed_reference_phone);
        LAYOUT_ID_BY_TAG.put("layout/item_feed_separator_0", R.layout.item_feed_separator);
        LAYOUT_ID_BY_TAG.put("layout/item_feed_sticky_0", R.layout.item_feed_sticky);
        LAYOUT_ID_BY_TAG.put("layout/item_quiz_explanation_0", R.layout.item_quiz_explanation);
        LAYOUT_ID_BY_TAG.put("layout/item_services_reference_external_0", R.layout.item_services_reference_external);
        LAYOUT_ID_BY_TAG.put("layout/item_services_reference_internal_0", R.layout.item_services_reference_internal);
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0, the same as any unknown tag. For example, layout/fragment_quiz_0
        // gives R.layout.fragment_quiz and layout/unknown_0 gives 0.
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
