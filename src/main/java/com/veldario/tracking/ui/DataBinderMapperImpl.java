/*
 * Connects layout resource ids to the data-binding classes of the tracking screens, and back from
 * view tags to layout ids. A static SparseIntArray turns each of twelve layout resource ids into a
 * local constant from 1 to 12. getDataBinder switches on that constant and checks that the root
 * view's tag has the form "layout/<name>_0" before it builds the binding class for that case.
 * getLayoutId does the reverse lookup through a tag-keyed HashMap, and both methods return an
 * empty result (null or 0) for layouts outside the table. collectDependencies supplies the mappers
 * of six other modules.
 */
package com.veldario.tracking.ui;

import com.veldario.veldario.androidui.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;



import java.util.ArrayList;
import java.util.List;

import binding.ActiveTrackerHeaderBindingImpl;
import tracker.binding.ActiveTrackersFragmentBindingImpl;
import tracker.binding.ActiveTrackersItemBindingImpl;
import binding.AddTrackerHeaderBindingImpl;
import binding.AddTrackerItemBindingImpl;
import tracker.binding.TrackerConnectionFragmentBindingImpl;
import tracker.binding.TrackerFragmentBindingImpl;
import binding.TrackerInformationItemBindingImpl;
import tracker.binding.TrackerItemBindingImpl;
import tracker.binding.TrackerItemHelpBindingImpl;
import tracker.binding.EvroRaFragmentBindingImpl;
import binding.TrackerStatisticsItemBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder uses 0 to mean that a layout does not belong to this mapper.
   */
  private static final int LAYOUT_FRAGMENTACTIVETRACKERS = 1;

  private static final int LAYOUT_FRAGMENTTRACKER = 2;

  private static final int LAYOUT_FRAGMENTTRACKERCONNECTIONEXPLANATION = 3;

  private static final int LAYOUT_FRAGMENTTRACKERITEMCONNECTIONFAILED = 4;

  private static final int LAYOUT_FRAGMENTTRACKERITEMHELP = 5;

  private static final int LAYOUT_FRAGMENTTRACKERSTATISTICS = 6;

  private static final int LAYOUT_ITEMACTIVETRACKER = 7;

  private static final int LAYOUT_ITEMACTIVETRACKERHEADER = 8;

  private static final int LAYOUT_ITEMADDTRACKERHEADER = 9;

  private static final int LAYOUT_ITEMADDTRACKERITEM = 10;

  private static final int LAYOUT_ITEMTRACKERINFORMATIONITEM = 11;

  private static final int LAYOUT_ITEMTRACKERSTATISTICS = 12;

  /**
   * Public and filled once in the static block below, with one entry per LAYOUT_ constant, so
   * twelve in all. A new layout needs a new constant, an entry here, a switch case in
   * getDataBinder and a tag entry in LAYOUT_ID_BY_TAG.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_active_trackers, LAYOUT_FRAGMENTACTIVETRACKERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tracker, LAYOUT_FRAGMENTTRACKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tracker_connection_explanation, LAYOUT_FRAGMENTTRACKERCONNECTIONEXPLANATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tracker_item_connection_failed, LAYOUT_FRAGMENTTRACKERITEMCONNECTIONFAILED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tracker_item_help, LAYOUT_FRAGMENTTRACKERITEMHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tracker_statistics, LAYOUT_FRAGMENTTRACKERSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_active_tracker, LAYOUT_ITEMACTIVETRACKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_active_tracker_header, LAYOUT_ITEMACTIVETRACKERHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_tracker_header, LAYOUT_ITEMADDTRACKERHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_tracker_item, LAYOUT_ITEMADDTRACKERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tracker_information_item, LAYOUT_ITEMTRACKERINFORMATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tracker_statistics, LAYOUT_ITEMTRACKERSTATISTICS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any layout id not put in the table gives 0 here. For example, a layout from another module
    // skips the switch and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A layout this mapper knows but whose root carries no tag fails loudly here instead of
      // returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact "_0" tag string, and any other tag throws
      // IllegalArgumentException naming the received value. The pairing of layout to binding class
      // comes from this switch, not from the names. For example, fragment_tracker_statistics
      // builds EvroRaFragmentBindingImpl and fragment_tracker_item_connection_failed builds
      // TrackerItemBindingImpl.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTACTIVETRACKERS: {
          if ("layout/fragment_active_trackers_0".equals(tag)) {
            return new ActiveTrackersFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(("The tag for fragment_active_trackers is invalid. Received: " + tag));
        }
        case  LAYOUT_FRAGMENTTRACKER: {
          if ("layout/fragment_tracker_0".equals(tag)) {
            return new TrackerFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(("The tag for fragment_tracker is invalid. Received: " + tag));
        }
        case  LAYOUT_FRAGMENTTRACKERCONNECTIONEXPLANATION: {
          if ("layout/fragment_tracker_connection_explanation_0".equals(tag)) {
            return new TrackerConnectionFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(("The tag for fragment_tracker_connection_explanation is invalid. Received: " + tag));
        }
        case  LAYOUT_FRAGMENTTRACKERITEMCONNECTIONFAILED: {
          if ("layout/fragment_tracker_item_connection_failed_0".equals(tag)) {
            return new TrackerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(("The tag for fragment_tracker_item_connection_failed is invalid. Received: " + tag));
        }
        case  LAYOUT_FRAGMENTTRACKERITEMHELP: {
          if ("layout/fragment_tracker_item_help_0".equals(tag)) {
            return new TrackerItemHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException(("The tag for fragment_tracker_item_help is invalid. Received: " + tag));
        }
        case  LAYOUT_FRAGMENTTRACKERSTATISTICS: {
          if ("layout/fragment_tracker_statistics_0".equals(tag)) {
            return new EvroRaFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(("The tag for fragment_tracker_statistics is invalid. Received: " + tag));
        }
        case  LAYOUT_ITEMACTIVETRACKER: {
          if ("layout/item_active_tracker_0".equals(tag)) {
            return new ActiveTrackersItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(("The tag for item_active_tracker is invalid. Received: " + tag));
        }
        case  LAYOUT_ITEMACTIVETRACKERHEADER: {
          if ("layout/item_active_tracker_header_0".equals(tag)) {
            return new ActiveTrackerHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException(("The tag for item_active_tracker_header is invalid. Received: " + tag));
        }
        case  LAYOUT_ITEMADDTRACKERHEADER: {
          if ("layout/item_add_tracker_header_0".equals(tag)) {
            return new AddTrackerHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException(("The tag for item_add_tracker_header is invalid. Received: " + tag));
        }
        case  LAYOUT_ITEMADDTRACKERITEM: {
          if ("layout/item_add_tracker_item_0".equals(tag)) {
            return new AddTrackerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(("The tag for item_add_tracker_item is invalid. Received: " + tag));
        }
        case  LAYOUT_ITEMTRACKERINFORMATIONITEM: {
          if ("layout/item_tracker_information_item_0".equals(tag)) {
            return new TrackerInformationItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(("The tag for item_tracker_information_item is invalid. Received: " + tag));
        }
        case  LAYOUT_ITEMTRACKERSTATISTICS: {
          if ("layout/item_tracker_statistics_0".equals(tag)) {
            return new TrackerStatisticsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(("The tag for item_tracker_statistics is invalid. Received: " + tag));
        }
      }
    }
    // Reached only for layout ids outside INTERNAL_LAYOUT_ID_LOOKUP, because every known case
    // either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout, only the tag of the first view is checked, and a missing tag throws.
    // Otherwise every path ends in null, because none of these twelve layouts is built from an
    // array of views here.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 6 matches the six mappers added below, and they are returned in this order.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.cm.baseAndroid.DataBinderMapperImpl());
    result.add(new com.veldario.core.ui.DataBinderMapperImpl());
    result.add(new com.veldario.veldario.core.auth.DataBinderMapperImpl());
    result.add(new com.veldario.veldario.core.widgets.DataBinderMapperImpl());
    result.add(new dev.chrisbanes.insetter.dbx.DataBinderMapperImpl());
    return result;
  }

    /** The tag "layout/<name>_0" of each layout this mapper binds, to the layout's id. */
    private static final java.util.HashMap<String, Integer> LAYOUT_ID_BY_TAG = new java.util.HashMap<>(12);
    static {
        // The keys must match, character for character, the tag strings tested in getDataBinder,
        // or getLayoutId will return 0 for a layout that getDataBinder accepts.
        LAYOUT_ID_BY_TAG.put("layout/fragment_active_trackers_0", R.layout.fragment_active_trackers);
        LAYOUT_ID_BY_TAG.put("layout/fragment_tracker_0", R.layout.fragment_tracker);
        LAYOUT_ID_BY_TAG.put("layout/fragment_tracker_connection_explanation_0", R.layout.fragment_tracker_connection_explanation);
        LAYOUT_ID_BY_TAG.put("layout/fragment_tracker_item_connection_failed_0", R.layout.fragment_tracker_item_connection_failed);
        LAYOUT_ID_BY_TAG.put("layout/fragment_tracker_item_help_0", R.layout.fragment_tracker_item_help);
        LAYOUT_ID_BY_TAG.put("layout/fragment_tracker_statistics_0", R.layout.fragment_tracker_statistics);
        LAYOUT_ID_BY_TAG.put("layout/item_active_tracker_0", R.layout.item_active_tracker);
        LAYOUT_ID_BY_TAG.put("layout/item_active_tracker_header_0", R.layout.item_active_tracker_header);
        LAYOUT_ID_BY_TAG.put("layout/item_add_tracker_header_0", R.layout.item_add_tracker_header);
        LAYOUT_ID_BY_TAG.put("layout/item_add_tracker_item_0", R.layout.item_add_tracker_item);
        LAYOUT_ID_BY_TAG.put("layout/item_tracker_information_item_0", R.layout.item_tracker_information_item);
        LAYOUT_ID_BY_TAG.put("layout/item_tracker_statistics_0", R.layout.item_tracker_statistics);
    }

    @Override
    public int getLayoutId(String tag) {
        // Both a null tag and an unknown tag give 0. For example,
        // "layout/item_tracker_statistics_1" is not a key, so it also yields 0.
        if (tag == null) {
            return 0;
        }
        Integer layoutId = LAYOUT_ID_BY_TAG.get(tag);
        // The Integer from the map is unboxed here, and null is handled first so the unboxing
        // cannot throw.
        return layoutId == null ? 0 : layoutId;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // the names of the binding variables are not kept in this build
        return null;
    }
}
