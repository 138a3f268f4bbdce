/*
 * Inflates the questionnaire screen's layout and looks up its title text, progress container,
 * header image, page pager, back and cancel buttons and bottom view by id, holding them as fields.
 * The private constructor does the lookups, so inflate is the entry point for building one.
 */
package com.veldario.questionnaire.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.veldario.veldario.androidui.R;
import com.veldario.veldario.core.widgets.widget.fab.InsetAwareFabButton;

/**
 * Binding of fragment_questionnaire2, as QuestionnaireFragment and its page callback use it: the
 * views they look up.
 */
public final class FragmentQuestionnaire2Binding implements ViewBinding {
    @NonNull
    private final View root;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final AppCompatImageView fragQuestionaireHeaderImage;
    @NonNull
    public final ViewPager2 viewPager;
    @NonNull
    public final InsetAwareFabButton fabBack;
    @NonNull
    public final InsetAwareFabButton fabCancel;
    @NonNull
    public final View bottomView;

    /**
     * The field names do not follow the ids: titleText is read from frag_questionnaire_group and
     * container from frag_questionnaire_progress.
     */
    private FragmentQuestionnaire2Binding(@NonNull View root) {
        this.root = root;
        titleText = root.findViewById(R.id.frag_questionnaire_group);
        container = root.findViewById(R.id.frag_questionnaire_progress);
        fragQuestionaireHeaderImage = root.findViewById(R.id.frag_questionaire_header_image);
        viewPager = root.findViewById(R.id.frag_questionaire_pager);
        fabBack = root.findViewById(R.id.frag_questionnaire_fab_back);
        fabCancel = root.findViewById(R.id.frag_questionnaire_fab_cancel);
        bottomView = root.findViewById(R.id.frag_questionnaire_bottom_view);
    }

    @NonNull
    public static FragmentQuestionnaire2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build fitting layout parameters; attaching
        // happens below, and only when asked.
        View root = inflater.inflate(R.layout.fragment_questionnaire2, parent, false);
        // When attachToParent is true, parent must not be null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentQuestionnaire2Binding(root);
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
