/*
 * Reacts to a tap on a quiz answer. The listener keeps an index and three untyped references, and
 * only index 1 has a branch: it casts them to the quiz fragment, the chosen answer and the quiz
 * state. That branch passes the view model's answered use case and the current item id to its
 * track method, then sets the answered flag in the view-model state. It then switches the
 * fragment's image, scroll padding, content and result icon to the correct or the incorrect
 * outcome. For any other index onClick finishes without doing anything.
 */
package contest.ranking.participants;

import android.content.res.ColorStateList;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.cm.baseAndroid.widget.RatioImageView;
import com.google.android.play.core.assetpacks.b1_2;
import com.veldario.core.ui.coil.CoilImageViewExtensionsKt;
import com.veldario.feed.ui.quiz.QuizFragment;

import kotlin.reflect.KProperty;
import app.questionnaire.QuestionType;
import participants.ContestGroupModel;
import app.binding.ChallengeItemBindingBase;
import app.feed.FeedQuizAnswer;
import app.refresh2.HideFeedItemUseCase;
import kotlin.jvm.internal.Intrinsics;
import app.challenges.ranking.ChallengeParticipantModel;
import app.challenges.ranking.ChallengeParticipantsAdapter;
import app.solvirio.ViewModelStateExtensionsKt;
import app.article.ColorRes;
import app.article.DrawableIds;
import question.QuestionUIModel;
import com.veldario.core.ui.util.DialogUtils;
import app.contest.databinding.ContestGroupItemBaseBinding;
import feed.quiz.QuizState;
import feed.quiz.QuizViewModel;
import questionnaire.QuestionSliderBindingBase;
import app.question.QuestionAdapter;
import app.question.QuestionOptionListener;

/**
 * One click listener class serves two click sites (the ranking rows' picture taps, once cases 0
 * and 2, are ParticipantImageClickListener and ParticipantPhotoClickListener now), and caseIndex picks which. The meaning and
 * type of target, model and binding depend on that index, so a wrong combination fails with a
 * ClassCastException. Any index other than 1 takes the slider branch. (The slider's confirm, once
 * the default branch, is app.question.SliderConfirmClickListener now; no default remains.)
 */
public final class ClickListener implements View.OnClickListener {
    /**
     * Picks the switch branch in onClick; only 1 is handled, so any other value makes the click a
     * no-op.
     */
    public final int caseIndex;
    /**
     * For index 1 these three must hold, in order, the QuizFragment, the tapped FeedQuizAnswer and
     * the QuizState shown with it.
     */
    public final Object target;
    public final Object model;
    public final Object binding;

    /**
     * Stores the four values unchecked, so a bad combination only shows up when the view is
     * clicked.
     */
    public ClickListener(Object target, Object model, Object binding, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
        this.model = model;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        switch (caseIndex) {
            case 1:
                {
                    QuizFragment fragment = (QuizFragment) this.target;
                    FeedQuizAnswer answer = (FeedQuizAnswer) this.model;
                    QuizState data = (QuizState) this.binding;
                    KProperty<Object>[] delegatedProperties = QuizFragment.delegatedProperties;
                    // Each check throws at once if its reference is null, before any state
                    // changes.
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    Intrinsics.checkNotNullParameter(answer, "$answer");
                    Intrinsics.checkNotNullParameter(data, "$data");
                    QuizViewModel quizViewModel = fragment.quizViewModel;
                    // An unset view model aborts the click with
                    // UninitializedPropertyAccessException; the throw null after it is never
                    // reached because the helper throws.
                    if (quizViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("quizViewModel");
                        throw null;
                    }
                    HideFeedItemUseCase useCase = quizViewModel.setQuizAnsweredUseCase;
                    String itemId = quizViewModel.itemId;
                    // A null item id throws here, so neither tracking nor the answered flag
                    // happens.
                    Intrinsics.checkNotNull(itemId);
                    // Tracking runs before the state update; the copy below passes mask 255, which
                    // keeps the first eight fields as they are and sets only the ninth to true.
                    quizViewModel.track(useCase, new HideFeedItemUseCase.Params(itemId));
                    // Mark the quiz as answered in the view state
                    ViewModelStateExtensionsKt.setValue(quizViewModel, QuizState.copy$default(ViewModelStateExtensionsKt.getValue(quizViewModel), null, null, null, null, null, null, null, null, true, 255));
                    // Both branches do the same steps with different media, icon and tint:
                    // questionOkMediaItem with a green check for a correct answer,
                    // questionNotOkMediaItem with a red cancel icon otherwise.
                    if (answer.isCorrectAnswer) {
                        String answerText = answer.answer;
                        RatioImageView quizImage = fragment.getBinding().quizImage;
                        Intrinsics.checkNotNullExpressionValue(quizImage, "binding.fragQuizImage");
                        CoilImageViewExtensionsKt.loadUserImage(quizImage, data.questionOkMediaItem);
                        View quizScroll = fragment.getBinding().quizScroll;
                        Intrinsics.checkNotNullExpressionValue(quizScroll, "binding.fragQuizScroll");
                        int bottomPadding = b1_2.k(80);
                        // Only the bottom padding is replaced; left, top and right are read back
                        // and kept.
                        quizScroll.setPadding(quizScroll.getPaddingLeft(), quizScroll.getPaddingTop(), quizScroll.getPaddingRight(), bottomPadding);
                        fragment.showContent(data, answerText);
                        fragment.getBinding().quizResultIcon.setImageResource(DrawableIds.ic_check_circle_black_24dp);
                        // 0 is View.VISIBLE, revealing the feedback area.
                        fragment.getBinding().quizFeedback.setVisibility(0);
                        fragment.getBinding().quizResultIcon.setImageTintList(ColorStateList.valueOf(DialogUtils.getColor(fragment, ColorRes.green)));
                    } else {
                        String answerText = answer.answer;
                        RatioImageView quizImage = fragment.getBinding().quizImage;
                        Intrinsics.checkNotNullExpressionValue(quizImage, "binding.fragQuizImage");
                        CoilImageViewExtensionsKt.loadUserImage(quizImage, data.questionNotOkMediaItem);
                        fragment.getBinding().quizFeedback.setVisibility(0);
                        View quizScroll = fragment.getBinding().quizScroll;
                        Intrinsics.checkNotNullExpressionValue(quizScroll, "binding.fragQuizScroll");
                        int bottomPadding = b1_2.k(80);
                        quizScroll.setPadding(quizScroll.getPaddingLeft(), quizScroll.getPaddingTop(), quizScroll.getPaddingRight(), bottomPadding);
                        fragment.showContent(data, answerText);
                        fragment.getBinding().quizResultIcon.setImageResource(DrawableIds.ic_cancel_black_24dp);
                        fragment.getBinding().quizResultIcon.setImageTintList(ColorStateList.valueOf(DialogUtils.getColor(fragment, ColorRes.red)));
                    }
                    return;
                }
        }
    }
}
