/*
 * Inflates the questionnaire end screen's layout, keeps its cancel button, header and sub-header
 * texts and bottom button as fields, and holds one view state object for the screen. The views are
 * looked up once in the private constructor, which only inflate calls.
 */
package com.veldario.questionnaire.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.veldario.veldario.androidui.R;
import com.veldario.veldario.core.widgets.widget.bottomview.BottomButtonView;
import com.veldario.veldario.core.widgets.widget.fab.InsetAwareFabButton;

import questionnaireend.QuestionnaireEndViewState;

/**
 * Binding of fragment_questionnaire_end2, as QuestionnaireEndFragment uses it: the views it looks
 * up, and the view state it hands over (the layout binds none of its fields).
 */
public final class FragmentQuestionnaireEnd2Binding implements ViewBinding {
    @NonNull
    private final View root;
    @NonNull
    public final InsetAwareFabButton fab;
    @NonNull
    public final AppCompatTextView headerText;
    @NonNull
    public final AppCompatTextView subHeaderText;
    @NonNull
    public final BottomButtonView bottomButton;
    /**
     * Only stored and returned by the accessors below; setting it updates no view.
     */
    @Nullable
    private QuestionnaireEndViewState viewModel;

    private FragmentQuestionnaireEnd2Binding(@NonNull View root) {
        this.root = root;
        // The cancel button is held under the name fab, and the bottom button's id starts with
        // fragment_ rather than frag_.
        fab = root.findViewById(R.id.frag_questionnaire_end_cancel);
        headerText = root.findViewById(R.id.frag_questionnaire_end_header);
        subHeaderText = root.findViewById(R.id.frag_questionnaire_end_sub_header);
        bottomButton = root.findViewById(R.id.fragment_questionnaire_end_bottom_button);
    }

    @NonNull
    public static FragmentQuestionnaireEnd2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_questionnaire_end2, parent, false);
        // A true attachToParent requires a non-null parent; otherwise the root stays detached and
        // the caller attaches it.
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentQuestionnaireEnd2Binding(root);
    }

    @Nullable
    public QuestionnaireEndViewState getViewModel() {
        return viewModel;
    }

    public void setViewModel(@Nullable QuestionnaireEndViewState viewModel) {
        this.viewModel = viewModel;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
