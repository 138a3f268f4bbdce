/*
 * Reacts to each page change of the questionnaire pager. Unless the fragment reports being on its
 * last page, it checks whether the selected page starts or ends a run of pages sharing the same
 * media and, if so, asks the fragment to show its current page again. It then estimates in dp how
 * tall the selected question will be and hides the fragment's bottom view when that is taller than
 * the screen.
 */
package com.veldario.questionnaire.ui.questionnaire;

import android.content.res.Resources;
import android.text.Spanned;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.veldario.navigation.questionnaire.QuestionnaireBundle;

import kotlin.jvm.internal.Intrinsics;

import media.MediaItem;

import question.QuestionUIModel;

import com.veldario.questionnaire.ui.questionnaire.core.QuestionnairePagerAdapter;

public final class QuestionnairePageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final QuestionnaireFragment fragment;

    public QuestionnairePageChangeCallback(QuestionnaireFragment questionnaireFragment) {
        this.fragment = questionnaireFragment;
    }

    @Override
    public void onPageSelected(int position) {
        if (this.fragment.isLastPage()) {
            return;
        }
        QuestionnairePagerAdapter questionnairePagerAdapter = this.fragment.getQuestionnairePagerAdapter();
        // True for the first page or when the media differs from the previous page
        boolean differsFromPrevious;
        if (position != 0) {
            MediaItem mediaItem = questionnairePagerAdapter.getCurrentList().get(position).mediaItem;
            MediaItem previousMediaItem = questionnairePagerAdapter.getQuestion(position - 1).mediaItem;
            // Pages compare by media key, and a missing media item counts as a null key, so two
            // neighbouring pages without media count as the same.
            differsFromPrevious = !Intrinsics.areEqual(mediaItem != null ? mediaItem.mediaKey : null, previousMediaItem != null ? previousMediaItem.mediaKey : null);
        } else {
            differsFromPrevious = true;
        }
        // Only a page that continues the previous page's media is checked against the next page; a
        // boundary on either side leads to showPage.
        if (!differsFromPrevious) {
            QuestionnairePagerAdapter questionnairePagerAdapter2 = this.fragment.getQuestionnairePagerAdapter();
            // True for the last page or when the media differs from the next page
            boolean differsFromNext;
            if (position != 0) {
                // The final page has no next page and always counts as a boundary.
                if (position != questionnairePagerAdapter2.getItemCount() - 1) {
                    MediaItem mediaItem = questionnairePagerAdapter2.getCurrentList().get(position).mediaItem;
                    MediaItem nextMediaItem = questionnairePagerAdapter2.getQuestion(position + 1).mediaItem;
                    differsFromNext = !Intrinsics.areEqual(mediaItem != null ? mediaItem.mediaKey : null, nextMediaItem != null ? nextMediaItem.mediaKey : null);
                } else {
                    differsFromNext = true;
                }
            } else {
                differsFromNext = false;
            }
            if (differsFromNext) {
                // showPage receives the fragment's stored currentPage, not the position argument.
                this.fragment.showPage(this.fragment.currentPage);
            }
        } else {
            this.fragment.showPage(this.fragment.currentPage);
        }
        QuestionnaireBundle questionnaireBundle = this.fragment.questionnaireBundle;
        if (questionnaireBundle == null) {
            // A questionnaireBundle that was never assigned fails here with Kotlin's
            // uninitialized-property exception, so the throw null after it is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("questionnaireBundle");
            throw null;
        }
        // Estimates the page content height in dp and hides the view when it would not fit on screen
        float f = questionnaireBundle.getQuestionGroupForQuestionId() == null ? 328.0f : 308.0f;
        QuestionUIModel question = this.fragment.getQuestionnairePagerAdapter().getQuestion(position);
        Spanned text = question.text;
        // Text is budgeted 30 dp per started block of 30 characters on top of the base, e.g. 61
        // characters gives ceil(61/30) = 3, so 90 dp plus 328 = 418 dp when there is no group.
        float textHeight = (float) Math.ceil((text != null ? text.length() : 0.0f) / 30.0f) * 30.0f + f;
        Spanned specification = question.specification;
        // The specification adds 19 dp per started block of 55 characters, e.g. 120 characters
        // gives ceil(120/55) = 3, so 57 dp.
        float specificationHeight = (float) Math.ceil((specification != null ? specification.length() : 0.0f) / 55.0f) * 19.0f + textHeight;
        CharSequence specificationText = question.specification;
        // A non-empty specification also gets 8 dp of spacing; null or empty adds nothing.
        float spacedHeight = specificationHeight + ((specificationText != null && specificationText.length() > 0) ? 8.0f : 0.0f);
        QuestionnairePagerAdapter adapter = this.fragment.getQuestionnairePagerAdapter();
        int viewType = adapter.getItemViewType(position);
        QuestionUIModel item = adapter.getCurrentList().get(position);
        // Only the fragment_question_option2 layout adds 48 dp per option, and every page adds 4
        // dp, so three options add 148 dp.
        float contentHeight = (viewType == com.veldario.veldario.androidui.R.layout.fragment_question_option2 ? item.options.size() : 0) * 48 + 4 + spacedHeight;
        Fragment hostFragment = this.fragment;
        Intrinsics.checkNotNullParameter(hostFragment, "<this>");
        // Screen height in dp is the pixel height divided by the system density and rounded, e.g.
        // 2400 px at density 3.0 is 800 dp; the bottom view then becomes GONE (8) when the content
        // is taller, otherwise VISIBLE (0).
        boolean z = contentHeight > Math.round(hostFragment.requireContext().getResources().getDisplayMetrics().heightPixels / Resources.getSystem().getDisplayMetrics().density);
        this.fragment.getBinding().bottomView.setVisibility(z ? 8 : 0);
    }
}
