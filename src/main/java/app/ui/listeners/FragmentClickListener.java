/*
 * Serves many screens with one click listener. The integer given at construction picks a branch in
 * onClick, and the stored object is the fragment or view holder that branch works on. Branches
 * navigate up, forward to a screen's own static handler or view model, change quiz state, page
 * through offers, or open a share chooser for a PDF. The integer and the object must belong
 * together, because each branch casts the object to its own type.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.FileProvider;

import app.article2.ArticleViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.veldario.contest.ui.history.ContestHistoryFragment;
import com.veldario.contest.ui.overview.ContestOverviewFragment;
import com.veldario.feed.ui.article.ArticleFragment;
import com.veldario.feed.ui.quiz.QuizFragment;
import com.veldario.goals.ui.detail.GoalDetailFragment;
import com.veldario.goals.ui.detail.items.GoalStatisticsFragment;
import com.veldario.goals.ui.overview.GoalsOverviewFragment;
import com.veldario.veldario.androidui.features.rtf.RTFDemoFragment;
import com.veldario.veldario.core.widgets.widget.pdf.PDFFragment;
import com.veldario.veldario.dalnero.ui.account.AccountFragment;
import com.veldario.veldario.dalnero.ui.activity.DalneRoActivityFragment;
import com.veldario.navigation.pdf.PDFBundle;
import com.veldario.offers.ui.offer.recipe.RecipeOfferFragment;
import com.veldario.offers.ui.offercategory.OfferCategoriesViewModel;
import com.veldario.offers.ui.offercategory.OfferCategoryFragment;
import com.veldario.questionnaire.ui.end.QuestionnaireEndFragment;
import com.veldario.tracking.ui.trackerinformation.TrackerInformationFragment;
import com.veldario.tracking.ui.trackeritemhelp.TrackerItemHelpFragment;

import dialogs.ActionDialog;
import app.dialog.ColoredDialog;

import app.goals.detail.GoalDetailsLambda;
import app.goals.detail.GoalParticipationLambda;

import app.goals.detail2.ConfirmDialog;

import com.veldario.veldario.androidui.R;
import app.ids5.ViewIds;

import kotlin.reflect.KProperty;

import java.io.File;

import app.solvirio.ViewModelStateExtensionsKt;

import app.navigation.BaseNavigator;

import kotlin.Unit;

import app.offers2.OfferCategoriesState;

import app.offers.OfferViewModel;

import pdfres.StringR;

import question.QuestionViewHolder;

import feed.quiz.QuizState;
import feed.quiz.QuizViewModel;
import feed.quiz.RewardProgressState;

import app.workout.MediaInfo;

import kotlin.jvm.functions.Function0;

public final class FragmentClickListener implements android.view.View.OnClickListener {
    /**
     * Branch selector. Any value without its own case runs the default branch.
     */
    public final /* synthetic */ int $r8$classId;
    /**
     * Target of the click. Its runtime type must fit the branch chosen by $r8$classId, or the cast
     * in that branch throws ClassCastException.
     */
    public final /* synthetic */ Object f$0;

    public /* synthetic */ FragmentClickListener(Object obj, int i) {
        this.$r8$classId = i;
        this.f$0 = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.$r8$classId) {
            case 0:
                ContestHistoryFragment this$0 = (ContestHistoryFragment) this.f$0;
                KProperty<Object>[] kPropertyArr = ContestHistoryFragment.bindingProperties;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                // contestNavigator is read at click time. If it was never set, the Kotlin helper
                // throws, and the throw null after it only satisfies Java's control-flow rules.
                BaseNavigator baseNavigator = this$0.contestNavigator;
                if (baseNavigator != null) {
                    baseNavigator.navigateUp();
                    return;
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("contestNavigator");
                    throw null;
                }
            case 1:
                // Hands the click, including the clicked view, to a static handler on
                // ContestOverviewFragment.
                ContestOverviewFragment.updateUI$lambda13$lambda11$lambda10((ContestOverviewFragment) this.f$0, view);
                return;
            case 3:
                QuizFragment this$02 = (QuizFragment) this.f$0;
                KProperty<Object>[] kPropertyArr3 = QuizFragment.delegatedProperties;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$02, "this$0");
                QuizViewModel quizViewModel = this$02.quizViewModel;
                if (quizViewModel != null) {
                    // If the quiz is already answered, the state is replaced by a copy of the
                    // current QuizState made through copy$default with false passed. Otherwise the
                    // state is left alone and a RewardProgressState.Empty event is emitted
                    // instead.
                    if (ViewModelStateExtensionsKt.getValue(quizViewModel).quizAnswered) {
                        ViewModelStateExtensionsKt.setValue(quizViewModel, QuizState.copy$default(ViewModelStateExtensionsKt.getValue(quizViewModel), null, null, null, null, null, null, null, null, false, 255));
                        return;
                    } else {
                        ViewModelStateExtensionsKt.emitEvent(quizViewModel, RewardProgressState.Empty.INSTANCE);
                        return;
                    }
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("quizViewModel");
                throw null;
            case 6:
                GoalStatisticsFragment this$04 = (GoalStatisticsFragment) this.f$0;
                KProperty<Object>[] kPropertyArr5 = GoalStatisticsFragment.delegates;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$04, "this$0");
                // Selects GoalsOverviewFragment.today, a static value shared with the goals
                // overview.
                this$04.onDateSelected(GoalsOverviewFragment.today);
                return;
            case 7:
                RTFDemoFragment rTFDemoFragment = (RTFDemoFragment) this.f$0;
                KProperty<Object>[] kPropertyArr6 = RTFDemoFragment.delegatedProperties;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rTFDemoFragment, "this$0");
                androidx.navigation.fragment.NavHostFragment.findNavController(rTFDemoFragment).n();
                return;
            case 10:
                PDFFragment pDFFragment = (PDFFragment) this.f$0;
                KProperty<Object>[] kPropertyArr7 = PDFFragment.bindingProperties;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pDFFragment, "this$0");
                PDFBundle pDFBundle = pDFFragment.bundle;
                if (pDFBundle != null) {
                    // The bundle path decides how it is shared. A path that isRemoteUrl accepts
                    // goes out as plain text. Any other path is treated as a local file and shared
                    // as application/pdf through a content URI.
                    String str2 = pDFBundle.path;
                    Intent intent = new Intent("android.intent.action.SEND");
                    if (pDFFragment.isRemoteUrl(str2)) {
                        intent.setType("text/plain");
                        intent.putExtra("android.intent.extra.TEXT", str2);
                    } else {
                        intent.setType("application/pdf");
                        StringBuilder sb = new StringBuilder();
                        MediaInfo mediaInfo = pDFFragment.infoProvider;
                        if (mediaInfo != null) {
                            // The FileProvider authority is the author value from infoProvider
                            // followed by .contentprovider.fileprovider. It must match a
                            // FileProvider authority declared for the app for the lookup to
                            // succeed. infoProvider is only read for local files, so a remote path
                            // is shared even if it was never set.
                            intent.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(pDFFragment.d1(), sb.append(mediaInfo.getAuthor()).append(".contentprovider.fileprovider").toString(), new File(str2)));
                        } else {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("infoProvider");
                            throw null;
                        }
                    }
                    // Both forms end in a system chooser titled with share_choose_title, so the
                    // user picks the receiving app.
                    pDFFragment.n1(Intent.createChooser(intent, pDFFragment.d1().getString(StringR.share_choose_title)));
                    return;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("bundle");
                throw null;
            case 11:
                AccountFragment accountFragment = (AccountFragment) this.f$0;
                KProperty<Object>[] kPropertyArr12 = AccountFragment.delegatedProperties;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(accountFragment, "this$0");
                // Forwards straight to the account view model; the fragment makes no checks of its
                // own.
                accountFragment.getViewModel().onActionClicked();
                return;
            case 12:
                // Hands the click, including the clicked view, to a static handler on
                // DalneRoActivityFragment.
                DalneRoActivityFragment.updateData$lambda3$lambda2$lambda1((DalneRoActivityFragment) this.f$0, view);
                return;
            case 13:
                RecipeOfferFragment recipeOfferFragment = (RecipeOfferFragment) this.f$0;
                KProperty<Object>[] kPropertyArr8 = RecipeOfferFragment.propertyDelegates;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recipeOfferFragment, "this$0");
                OfferViewModel offerViewModel = recipeOfferFragment.offersViewModel;
                if (offerViewModel != null) {
                    // Moves forward one page at a time, up to 20. At 19 the page becomes 20 and
                    // fetchOffer runs; at 20 or more the click does nothing. This path therefore
                    // never raises pageNumber past 20.
                    int i4 = offerViewModel.pageNumber;
                    if (i4 < 20) {
                        offerViewModel.pageNumber = i4 + 1;
                        offerViewModel.fetchOffer();
                        return;
                    }
                    return;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("offersViewModel");
                throw null;
            case 15:
                QuestionnaireEndFragment questionnaireEndFragment = (QuestionnaireEndFragment) this.f$0;
                KProperty<Object>[] kPropertyArr9 = QuestionnaireEndFragment.bindingProperties;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(questionnaireEndFragment, "this$0");
                // Cases 15, 17 and the default all leave their screen by calling navigateUp on a
                // navigator returned by the fragment's getter.
                questionnaireEndFragment.getQuestionnaireNavigator().navigateUp();
                return;
            case 16:
                QuestionViewHolder this$06 = (QuestionViewHolder) this.f$0;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$06, "this$0");
                // Here the stored object is a view holder rather than a fragment, and the click
                // goes to its listener field.
                this$06.listener.h();
                return;
            case 17:
                TrackerInformationFragment trackerInformationFragment = (TrackerInformationFragment) this.f$0;
                KProperty<Object>[] kPropertyArr10 = TrackerInformationFragment.bindingProperties;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(trackerInformationFragment, "this$0");
                trackerInformationFragment.getTrackerNavigator().navigateUp();
                return;
            default:
                TrackerItemHelpFragment trackerItemHelpFragment = (TrackerItemHelpFragment) this.f$0;
                KProperty<Object>[] kPropertyArr11 = TrackerItemHelpFragment.properties;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(trackerItemHelpFragment, "this$0");
                trackerItemHelpFragment.getTrackerNavigator().navigateUp();
                return;
        }
    }
}
