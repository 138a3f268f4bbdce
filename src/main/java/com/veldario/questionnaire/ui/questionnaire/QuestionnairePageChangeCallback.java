package com.veldario.questionnaire.ui.questionnaire;

import android.content.res.Resources;
import android.text.Spanned;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.y_2;
import androidx.viewpager2.widget.ViewPager2;

import com.veldario.navigation.questionnaire.QuestionnaireBundle;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.Intrinsics;

import media.MediaItem;

import question.QuestionUIModel;

import app.question.QuestionnairePagerAdapter;

/**
 * Re-shows the current page when the media changes around this position. Hides the bottom view
 * when the estimated page height exceeds the screen height in dp.
 */
public final class QuestionnairePageChangeCallback extends ViewPager2.g_2 {
    public final QuestionnaireFragment fragment;

    public QuestionnairePageChangeCallback(QuestionnaireFragment questionnaireFragment) {
        this.fragment = questionnaireFragment;
    }

    @Override
    public void c(int position) {
        KProperty<Object>[] delegatedProperties = QuestionnaireFragment.delegatedProperties;
        // On the last page nothing is updated: neither showPage nor the bottom view's visibility.
        if (this.fragment.isLastPage()) {
            return;
        }
        y_2 questionnairePagerAdapter = this.fragment.getQuestionnairePagerAdapter();
        // True for the first page or when the media differs from the previous page
        boolean differsFromPrevious;
        if (position != 0) {
            MediaItem mediaItem = ((QuestionUIModel) questionnairePagerAdapter.d_4.f.get(position)).mediaItem;
            MediaItem previousMediaItem = ((QuestionUIModel) questionnairePagerAdapter.n(position - 1)).mediaItem;
            differsFromPrevious = !Intrinsics.areEqual(mediaItem != null ? mediaItem.mediaKey : null, previousMediaItem != null ? previousMediaItem.mediaKey : null);
        } else {
            differsFromPrevious = true;
        }
        // Media matches the previous page, so re-show only if the next page's media differs or
        // this is the final page. Keys are compared null-safely, so two pages without media count
        // as equal.
        if (!differsFromPrevious) {
            y_2 questionnairePagerAdapter2 = this.fragment.getQuestionnairePagerAdapter();
            // True for the last page or when the media differs from the next page
            boolean differsFromNext;
            if (position != 0) {
                if (position != questionnairePagerAdapter2.b() - 1) {
                    MediaItem mediaItem = ((QuestionUIModel) questionnairePagerAdapter2.d_4.f.get(position)).mediaItem;
                    MediaItem nextMediaItem = ((QuestionUIModel) questionnairePagerAdapter2.n(position + 1)).mediaItem;
                    differsFromNext = !Intrinsics.areEqual(mediaItem != null ? mediaItem.mediaKey : null, nextMediaItem != null ? nextMediaItem.mediaKey : null);
                } else {
                    differsFromNext = true;
                }
            } else {
                differsFromNext = false;
            }
            if (differsFromNext) {
                this.fragment.showPage(this.fragment.currentPage);
            }
        } else {
            this.fragment.showPage(this.fragment.currentPage);
        }
        QuestionnaireBundle questionnaireBundle = this.fragment.questionnaireBundle;
        if (questionnaireBundle == null) {
            Intrinsics.throwUninitializedPropertyAccessException("questionnaireBundle");
            throw null;
        }
        // Estimates the page content height in dp and hides the view when it would not fit on screen
        float f = questionnaireBundle.questionGroupForQuestionId == null ? 328.0f : 308.0f;
        QuestionUIModel question = this.fragment.getQuestionnairePagerAdapter().getQuestion(position);
        Spanned text = question.text;
        float textHeight = (float) Math.ceil((text != null ? text.length() : 0.0f) / 30.0f) * 30.0f + f;
        Spanned specification = question.specification;
        float specificationHeight = (float) Math.ceil((specification != null ? specification.length() : 0.0f) / 55.0f) * 19.0f + textHeight;
        CharSequence specificationText = question.specification;
        float spacedHeight = specificationHeight + ((specificationText != null && specificationText.length() > 0) ? 8.0f : 0.0f);
        QuestionnairePagerAdapter adapter = this.fragment.getQuestionnairePagerAdapter();
        int viewType = adapter.d(position);
        QuestionUIModel item = adapter.d_4.f.get(position);
        // Option rows add 48 dp each, but only for the fragment_question_option2 layout. Other
        // view types add just 4 dp.
        float contentHeight = (viewType == com.veldario.veldario.androidui.R.layout.fragment_question_option2 ? item.options.size() : 0) * 48 + 4 + spacedHeight;
        Fragment hostFragment = this.fragment;
        Intrinsics.checkNotNullParameter(hostFragment, "<this>");
        // Screen height converted from pixels to dp using the system display density.
        boolean z = contentHeight > ki.b_2.r(hostFragment.d1().getResources().getDisplayMetrics().heightPixels / Resources.getSystem().getDisplayMetrics().density);
        // 8 is View.GONE and 0 is View.VISIBLE.
        this.fragment.getBinding().bottomView.setVisibility(z ? 8 : 0);
    }
}
