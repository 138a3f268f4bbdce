/*
 * Maps this module's seven layouts to their generated binding classes for Android data binding.
 * getDataBinder turns a layout resource id into a local code through the lookup table. It then
 * checks that the root view's tag is exactly "layout/<name>_0" before building the binding.
 * getLayoutId goes the other way, from tag to layout id. collectDependencies names five other
 * modules' mappers for the data binding library to consult alongside this one.
 */
package com.veldario.questionnaire.ui;

import com.veldario.veldario.androidui.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import questionnaire.QuestionItemBinding;
import questionnaire.QuestionnaireCardBinding;
import questionnaire.QuestionnaireEndBinding;
import questionnaire.QuestionnaireFragmentBinding;
import questionnaire.QuestionnaireOverviewBinding;
import questionnaire.QuestionSliderBinding;


public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
   * layout is not one of this module's.
   */
  private static final int LAYOUT_FRAGMENTQUESTIONOPTION2 = 1;

  private static final int LAYOUT_FRAGMENTQUESTIONNAIRE2 = 2;

  private static final int LAYOUT_FRAGMENTQUESTIONNAIREEND2 = 3;

  private static final int LAYOUT_FRAGMENTQUESTIONNAIREOVERVIEW = 4;

  private static final int LAYOUT_ITEMQUESTIONOPTION2 = 5;

  private static final int LAYOUT_ITEMQUESTIONSLIDER2 = 6;

  private static final int LAYOUT_ITEMQUESTIONNAIREINTROCARD2 = 7;

  /**
   * Keys are R.layout ids and values are the local codes above. It is filled once in the static
   * block and only read afterwards.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_question_option2, LAYOUT_FRAGMENTQUESTIONOPTION2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_questionnaire2, LAYOUT_FRAGMENTQUESTIONNAIRE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_questionnaire_end2, LAYOUT_FRAGMENTQUESTIONNAIREEND2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_questionnaire_overview, LAYOUT_FRAGMENTQUESTIONNAIREOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_question_option2, LAYOUT_ITEMQUESTIONOPTION2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_question_slider2, LAYOUT_ITEMQUESTIONSLIDER2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_questionnaire_intro_card2, LAYOUT_ITEMQUESTIONNAIREINTROCARD2);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.cm.baseAndroid.DataBinderMapperImpl());
    result.add(new com.veldario.core.ui.DataBinderMapperImpl());
    result.add(new com.veldario.veldario.core.widgets.DataBinderMapperImpl());
    result.add(new com.veldario.login.ui.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that is not in the table yields 0, skips the block and ends in a null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be checked, so it fails with a
      // RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its exact "_0" tag and otherwise throws with the received tag. The
      // binding class names do not follow the layout names, so this switch is their only link: for
      // example, fragment_question_option2 builds QuestionItemBinding, and item_question_option2
      // builds QuestionnaireCardBinding.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTQUESTIONOPTION2: {
          if ("layout/fragment_question_option2_0".equals(tag)) {
            return new QuestionItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_question_option2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUESTIONNAIRE2: {
          if ("layout/fragment_questionnaire2_0".equals(tag)) {
            return new QuestionnaireFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_questionnaire2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUESTIONNAIREEND2: {
          if ("layout/fragment_questionnaire_end2_0".equals(tag)) {
            return new QuestionnaireEndBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_questionnaire_end2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUESTIONNAIREOVERVIEW: {
          if ("layout/fragment_questionnaire_overview_0".equals(tag)) {
            return new QuestionnaireOverviewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_questionnaire_overview is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQUESTIONOPTION2: {
          if ("layout/item_question_option2_0".equals(tag)) {
            return new QuestionnaireCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_question_option2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQUESTIONSLIDER2: {
          if ("layout/item_question_slider2_0".equals(tag)) {
            return new QuestionSliderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_question_slider2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQUESTIONNAIREINTROCARD2: {
          if ("layout/item_questionnaire_intro_card2_0".equals(tag)) {
            return new databinding.ItemIntroCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_questionnaire_intro_card2 is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout, this only checks that the first view has a tag. Known or not, this
    // overload returns null and builds no binding.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

    /** The tag "layout/<name>_0" of each layout this mapper binds, to the layout's id. */
    private static final java.util.HashMap<String, Integer> LAYOUT_ID_BY_TAG = new java.util.HashMap<>(6);
    static {
        // The keys must match the tags tested in the switch of getDataBinder, so a layout added
        // there needs its entry here too.
        LAYOUT_ID_BY_TAG.put("layout/fragment_question_option2_0", R.layout.fragment_question_option2);
        LAYOUT_ID_BY_TAG.put("layout/fragment_questionnaire2_0", R.layout.fragment_questionnaire2);
        LAYOUT_ID_BY_TAG.put("layout/fragment_questionnaire_end2_0", R.layout.fragment_questionnaire_end2);
        LAYOUT_ID_BY_TAG.put("layout/fragment_questionnaire_overview_0", R.layout.fragment_questionnaire_overview);
        LAYOUT_ID_BY_TAG.put("layout/item_question_option2_0", R.layout.item_question_option2);
        LAYOUT_ID_BY_TAG.put("layout/item_question_slider2_0", R.layout.item_question_slider2);
        LAYOUT_ID_BY_TAG.put("layout/item_questionnaire_intro_card2_0", R.layout.item_questionnaire_intro_card2);
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag and an unknown tag both give 0.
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
