package com.veldario.veldario.dalnero.ui;

import app.databinding3.StatisticsActivityBinding;
import app.databinding3.StatisticsBottomInfosMergeBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding3.RewardActivityItemBinding;
import app.databinding3.TextItemBindingImpl;

import com.veldario.veldario.androidui.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps this module's layout ids to their generated bindings: the activities list's badge, task and
 * header rows. Every other lookup goes to the mappers returned by collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ITEMREWARDSYSTEMACTIVITYBADGES = 1;

  private static final int LAYOUT_ITEMREWARDSYSTEMACTIVITYHEADER = 2;

  private static final int LAYOUT_FRAGMENTACTIVITYSTATISTICS = 3;

  private static final int LAYOUT_FRAGMENTACTIVITYSTATISTICSBOTTOMINFOS = 4;

  private static final int LAYOUT_ITEMREWARDSYSTEMACTIVITYTASK = 5;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reward_system_activity_badges, LAYOUT_ITEMREWARDSYSTEMACTIVITYBADGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reward_system_activity_header, LAYOUT_ITEMREWARDSYSTEMACTIVITYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_activity_statistics, LAYOUT_FRAGMENTACTIVITYSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_activity_statistics_bottom_infos, LAYOUT_FRAGMENTACTIVITYSTATISTICSBOTTOMINFOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reward_system_activity_task, LAYOUT_ITEMREWARDSYSTEMACTIVITYTASK);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.cm.baseAndroid.DataBinderMapperImpl());
    result.add(new com.veldario.core.ui.DataBinderMapperImpl());
    result.add(new com.veldario.veldario.core.widgets.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if (localizedLayoutId == LAYOUT_ITEMREWARDSYSTEMACTIVITYBADGES && "layout/item_reward_system_activity_badges_0".equals(tag)) {
        return new RewardActivityItemBinding(component, view);
      }
      if (localizedLayoutId == LAYOUT_ITEMREWARDSYSTEMACTIVITYHEADER && "layout/item_reward_system_activity_header_0".equals(tag)) {
        return new TextItemBindingImpl(component, view);
      }
      if (localizedLayoutId == LAYOUT_FRAGMENTACTIVITYSTATISTICS && "layout/fragment_activity_statistics_0".equals(tag)) {
        return new StatisticsActivityBinding(component, view);
      }
      if (localizedLayoutId == LAYOUT_ITEMREWARDSYSTEMACTIVITYTASK && "layout/item_reward_system_activity_task_0".equals(tag)) {
        return new app.databinding3.FeedBigCardBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for layout " + layoutId + " is invalid. Received: " + tag);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The bottom-info block is a merge layout: its eight texts are its roots.
      if (localizedLayoutId == LAYOUT_FRAGMENTACTIVITYSTATISTICSBOTTOMINFOS) {
        return new StatisticsBottomInfosMergeBinding(component, views);
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
