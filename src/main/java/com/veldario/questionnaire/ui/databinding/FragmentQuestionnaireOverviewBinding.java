/*
 * Inflates the questionnaire overview layout and keeps its views as fields: the swipe-refresh
 * root, title and subtitle texts with a subtitle placeholder, an image pager with its page
 * indicator, a reset-answers text, and a button container with start, restart and close buttons.
 * inflate is the entry point, and the private constructor performs every lookup. setViewState is
 * the one place that writes view content, copying the state's title and subtitle into their texts.
 */
package com.veldario.questionnaire.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.veldario.veldario.androidui.R;
import com.zhpan.indicator.IndicatorView;

import androidx.viewbinding.ViewBinding;

import viewstate.QuestionnaireOverviewViewState;

/**
 * Binding of fragment_questionnaire_overview_intro, as QuestionnaireOverviewFragment uses it: the
 * views it looks up, and the view state's title and subtitle shown in their texts.
 */
public final class FragmentQuestionnaireOverviewBinding implements ViewBinding {
    @NonNull
    public final SwipeRefreshLayout fragQuestionnaireOverviewSwipeRefresh;
    @NonNull
    public final TextView fragQuestionnaireOverviewTitle;
    @NonNull
    public final TextView fragQuestionnaireOverviewSubtitle;
    @NonNull
    public final View fragQuestionnaireOverviewSubtitlePlaceholder;
    @NonNull
    public final ViewPager2 fragQuestionnaireOverviewContainerImage;
    @NonNull
    public final IndicatorView fragQuestionnaireOverviewIndicator;
    @NonNull
    public final TextView fragQuestionnaireOverviewResetAnswers;
    @NonNull
    public final LinearLayout fragQuestionnaireOverviewButtonContainer;
    @NonNull
    public final MaterialButton fragQuestionnaireOverviewStartButton;
    @NonNull
    public final MaterialButton fragQuestionnaireOverviewRestartButton;
    @NonNull
    public final MaterialButton fragQuestionnaireOverviewCloseButton;

    /**
     * The layout's root view is itself the swipe-refresh layout, so it is cast rather than looked
     * up, and no separate root field exists; a layout whose root is any other type throws
     * ClassCastException here.
     */
    private FragmentQuestionnaireOverviewBinding(@NonNull View root) {
        fragQuestionnaireOverviewSwipeRefresh = (SwipeRefreshLayout) root;
        fragQuestionnaireOverviewTitle = root.findViewById(R.id.frag_questionnaire_overview_title);
        fragQuestionnaireOverviewSubtitle = root.findViewById(R.id.frag_questionnaire_overview_subtitle);
        fragQuestionnaireOverviewSubtitlePlaceholder = root.findViewById(R.id.frag_questionnaire_overview_subtitle_placeholder);
        fragQuestionnaireOverviewContainerImage = root.findViewById(R.id.frag_questionnaire_overview_container_image);
        fragQuestionnaireOverviewIndicator = root.findViewById(R.id.frag_questionnaire_overview_indicator);
        fragQuestionnaireOverviewResetAnswers = root.findViewById(R.id.frag_questionnaire_overview_reset_answers);
        fragQuestionnaireOverviewButtonContainer = root.findViewById(R.id.frag_questionnaire_overview_button_container);
        fragQuestionnaireOverviewStartButton = root.findViewById(R.id.frag_questionnaire_overview_start_button);
        fragQuestionnaireOverviewRestartButton = root.findViewById(R.id.frag_questionnaire_overview_restart_button);
        fragQuestionnaireOverviewCloseButton = root.findViewById(R.id.frag_questionnaire_overview_close_button);
    }

    @NonNull
    public static FragmentQuestionnaireOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout parameters only; attaching is left to the check below,
        // which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_questionnaire_overview_intro, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentQuestionnaireOverviewBinding(root);
    }

    /** The layout's bound texts: the questionnaire's title and subtitle. */
    public void setViewState(@Nullable QuestionnaireOverviewViewState viewState) {
        // A null state clears both texts instead of leaving the previous ones, because setText is
        // given null; a state whose getters return null clears them the same way.
        fragQuestionnaireOverviewTitle.setText(viewState == null ? null : viewState.getTitle());
        fragQuestionnaireOverviewSubtitle.setText(viewState == null ? null : viewState.getSubtitle());
    }

    @NonNull
    @Override
    public SwipeRefreshLayout getRoot() {
        return fragQuestionnaireOverviewSwipeRefresh;
    }
}
