/*
 * Routes a click from many different screens to one action on a host object, chosen by an integer
 * fixed at construction. onClick switches on that integer and casts the stored host to the type
 * its branch expects. The branch then navigates, updates a view model's state, starts a coroutine,
 * forwards the click, changes an index or dismisses a dialog. The listener and its host share
 * nothing but the host reference. Each branch reads what it needs from the host only when the view
 * is clicked, so a late-set field that is still unset fails on the click, not when the listener is
 * built.
 */
package com.veldario.contest.ui.detail.container;

import app.goals.add.AddGoalExceptionHandler;
import app.goals.add.AddGoalViewModel;
import app.goals.add.SetGoalCoroutine;

import android.view.View;

import androidx.lifecycle.ViewModelKt;
import androidx.navigation.ActionOnlyNavDirections;

import builders.CoroutineBuilders;

import challenges.chat.ChallengeChatViewModel;
import challenges.chat.CoroutineErrorHandler;
import challenges.chat.PushMessageCoroutine;

import app.domain.challengechat.PostChallengeChatMessageUseCase;

import com.veldario.contest.ui.detail.participant.ContestParticipantFragment;
import com.veldario.feed.ui.news.NewsFragment;
import com.veldario.feed.ui.news.NewsState;
import com.veldario.feed.ui.news.NewsViewModel;
import com.veldario.goals.ui.add.AddGoalFragment;
import com.veldario.goals.ui.overview.details.GoalBottomSheetFragment;
import com.veldario.veldario.androidui.R;
import com.veldario.veldario.challenges.ui.chat.ChallengeChatFragment;
import com.veldario.veldario.challenges.ui.container.ChallengeContainerFragment;
import com.veldario.veldario.challenges.ui.state.ChallengeStateFragment;
import com.veldario.veldario.core.widgets.widget.doublebuttonbottomview.DoubleButtonBottomView;
import com.veldario.veldario.dalnero.ui.account.AccountFragment;
import com.veldario.login.ui.appcode.VeldarioAppCodeFragment;
import com.veldario.login.ui.dataprocessing.bottomsheet.DataProcessingBottomSheetFragment;
import com.veldario.navigation.contest.ContestRegistrationBundle;
import com.veldario.navigation.goals.AddGoalBundle;
import com.veldario.navigation.offers.OfferBundle;
import com.veldario.offers.ui.offer.recipe.detail.RecipeOfferDetailFragment;
import com.veldario.offers.ui.offer.sequence.detail.SequenceOfferDetailFragment;
import com.veldario.offers.ui.offer.standard.OfferDefaultFragment;
import com.veldario.offers.ui.offercategory.OfferCategoriesViewModel;
import com.veldario.offers.ui.offercategory.OfferCategoryFragment;
import com.veldario.questionnaire.ui.overview.QuestionnaireOverviewFragment;
import com.veldario.services.ui.detail.ServiceDetailFragment;

import app.dialog.ColoredDialog;
import app.dialog.TutorialDialog;

import analytics2.AnalyticsEvent2;

import app.refresh2.GetFeedItemsUseCase;

import app.goal.usecase.TakePartInGoalUseCase;

import app.goal.GoalParticipationRequest;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineExceptionHandler;

import navigator.AppNavigator;
import app.navigation.BaseNavigator;

import app.offers.OfferViewModel;

import kotlin.reflect.KProperty;

import app.solvirio.ViewModelStateExtensionsKt;

import analytics.usecase.TrackEventAction;

import app.offer.Variant;

/**
 * A single listener shared by many screens. kind picks the action, and target must be the type
 * that the matching case casts to, or the click throws ClassCastException. Any kind without its
 * own case falls into the ServiceDetailFragment branch. (The challenge state's header tap, once 7,
 * is ChallengeStateHeaderClickListener now, the tutorial dialog's close tap, once 9,
 * app.dialog.TutorialDialogCloseClickListener.)
 */
public final class ContainerClickListener implements View.OnClickListener {

    /**
     * Selects the branch of onClick. Values 0–2, 4–6, 8 and 10–17 have their own case; 3, 7, 9 and
     * any value outside 0–17 run the default branch.
     */
    public final int kind;
    /**
     * The host the chosen branch acts on. It is typed Object so one class can serve every screen,
     * and its real type is checked only when the view is clicked.
     */
    public final Object target;

    /**
     * Takes the host first and the branch number second. Nothing is validated here, so a wrong
     * pairing shows up only on the first click.
     */
    public ContainerClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        // Most cases cast target and pass it to checkNotNullParameter first, so a null host throws
        // before any action runs. Cases 1 and 6 hand the host straight to a static method instead.
        switch (kind) {
            case 0: {
                ContestDetailFragment fragment = (ContestDetailFragment) target;
                KProperty[] properties = ContestDetailFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                AppNavigator contestNavigator = fragment.getContestNavigator();
                String contestId = fragment.contestId;
                // contestId and userParticipationId are late-set on the fragment. A click that
                // arrives before either is assigned throws an uninitialized-property exception
                // naming that field, and no navigation happens.
                if (contestId == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("contestId");
                    throw null;
                }
                String userParticipationId = fragment.userParticipationId;
                if (userParticipationId == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("userParticipationId");
                    throw null;
                }
                ContestRegistrationBundle settingsBundle = new ContestRegistrationBundle(contestId, false, userParticipationId, 3);
                // Navigation goes through the fragment's contest navigator using the settings
                // action, so the settings destination receives the registration bundle built just
                // above as its argument.
                BaseNavigator.navigate(contestNavigator, new ContestDetailFragmentDirections.ActionContestDetailToSettings(settingsBundle), null, 2, null);
                break;
            }
            case 1:
                // The participant screen's own static method performs the navigation and receives
                // the clicked view.
                ContestParticipantFragment.navigateToSettings((ContestParticipantFragment) target, v);
                break;
            case 2: {
                NewsFragment fragment = (NewsFragment) target;
                KProperty[] properties = NewsFragment.properties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                NewsViewModel newsViewModel = fragment.getNewsViewModel();
                NewsState state = ViewModelStateExtensionsKt.getState(newsViewModel);
                // Flips onlyFavorites in the news state. Mask 253 has every one of the low eight
                // bits set except bit 1, so only the second argument, the negated flag, replaces
                // its field, and the other seven fields keep their current values. Example:
                // onlyFavorites false becomes true.
                ViewModelStateExtensionsKt.setState(newsViewModel, NewsState.copy$default(state, null, !state.onlyFavorites, false, false, false, null, 0, false, 253));
                GetFeedItemsUseCase feedItemsUseCase = newsViewModel.getFeedItemsUseCase;
                // The flag is read back from the state after the update, so showUnreadOnlyFlow
                // receives the value the state now holds. The set must stay before this read.
                boolean onlyFavorites = ViewModelStateExtensionsKt.getState(newsViewModel).onlyFavorites;
                feedItemsUseCase.showUnreadOnlyFlow.setValue(onlyFavorites);
                break;
            }
            case 4: {
                GoalBottomSheetFragment fragment = (GoalBottomSheetFragment) target;
                GoalBottomSheetFragment.Companion companion = GoalBottomSheetFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The sheet's o1 call runs first and the goal selection is reported after it, in
                // that order on every click.
                fragment.o1();
                fragment.notifyGoalSelected();
                break;
            }
            case 5: {
                ChallengeChatFragment fragment = (ChallengeChatFragment) target;
                KProperty[] properties = ChallengeChatFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The input text is captured before the field is cleared; reversing these steps
                // would send an empty message.
                String message = String.valueOf(fragment.getBinding().messageInput.getText());
                fragment.getBinding().messageInput.clearFocus();
                fragment.getBinding().messageInput.setText(null);
                // Focus is cleared, the field emptied and the keyboard hidden before any check or
                // launch, so the input resets as soon as the button is tapped.
                fragment.hideKeyboard();
                ChallengeChatViewModel chatViewModel = fragment.contestMessagesViewModel;
                // The view model and both ids are late-set. If any of the three is still unset,
                // the click throws an uninitialized-property exception and no coroutine is
                // launched.
                if (chatViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("contestMessagesViewModel");
                    throw null;
                }
                String challengeId = fragment.challengeId;
                if (challengeId == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("challengeId");
                    throw null;
                }
                String participationId = fragment.participationId;
                if (participationId == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("participationId");
                    throw null;
                }
                PostChallengeChatMessageUseCase pushMessagesUseCase = chatViewModel.pushMessagesUseCase;
                PostChallengeChatMessageUseCase.Params params = new PostChallengeChatMessageUseCase.Params(challengeId, message);
                CoroutineExceptionHandler.a_2 handlerKey = CoroutineExceptionHandler.a_2.i;
                CoroutineErrorHandler errorHandler = new CoroutineErrorHandler(handlerKey, chatViewModel);
                // The post runs in a coroutine on the view model's scope, so it is cancelled when
                // that view model is cleared. Failures go to the CoroutineErrorHandler built with
                // the view model, and the coroutine also receives both ids alongside the post
                // parameters.
                CoroutineBuilders.launch(ViewModelKt.getViewModelScope(chatViewModel), errorHandler, 0, new PushMessageCoroutine(pushMessagesUseCase, params, null, chatViewModel, challengeId, participationId), 2, null);
                break;
            }
            case 6:
                // As in case 1, navigation is left to a static method on the host that receives
                // the clicked view.
                ChallengeContainerFragment.navigateToOwnSettings((ChallengeContainerFragment) target, v);
                break;
            case 8: {
                ColoredDialog dialog = (ColoredDialog) target;
                int none = ColoredDialog.NONE;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // Tapping dismisses the dialog and does nothing else.
                dialog.dismiss();
                break;
            }
            case 10: {
                DoubleButtonBottomView bottomView = (DoubleButtonBottomView) target;
                int none = DoubleButtonBottomView.NONE;
                Intrinsics.checkNotNullParameter(bottomView, "this$0");
                // Forwards the click, with the same view, to the right-hand listener if one has
                // been set. When that listener is null, the tap has no effect.
                View.OnClickListener rightClickListener = bottomView.rightClickListener;
                if (rightClickListener != null) {
                    rightClickListener.onClick(v);
                }
                break;
            }
            case 11: {
                AccountFragment fragment = (AccountFragment) target;
                KProperty[] properties = AccountFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Moves from the account screen to the FAQ overview through an action that carries
                // no arguments.
                BaseNavigator.navigate(fragment.getDalneRoNavigator(), new ActionOnlyNavDirections(R.IdResources.action_account_to_faq_overview), null, 2, null);
                break;
            }
            case 12: {
                VeldarioAppCodeFragment fragment = (VeldarioAppCodeFragment) target;
                KProperty[] properties = VeldarioAppCodeFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The fragment shows its own app-code help; no navigation happens here.
                fragment.showAppCodeHelp();
                break;
            }
            case 13: {
                RecipeOfferDetailFragment fragment = (RecipeOfferDetailFragment) target;
                KProperty[] properties = RecipeOfferDetailFragment.propertyReferences;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Goes back one destination through the offers navigator.
                fragment.getOffersNavigator().navigateUp();
                break;
            }
            case 14: {
                SequenceOfferDetailFragment fragment = (SequenceOfferDetailFragment) target;
                KProperty[] properties = SequenceOfferDetailFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Steps back one item but never below index 0. Example: at index 2 the click shows
                // item 1; at index 0 the index stays 0 and showCurrentItem(true) still redraws
                // item 0.
                if (fragment.currentIndex > 0) {
                    fragment.currentIndex--;
                }

                fragment.showCurrentItem(true);
                break;
            }
            case 15: {
                OfferDefaultFragment fragment = (OfferDefaultFragment) target;
                KProperty[] properties = OfferDefaultFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                OfferViewModel offersViewModel = fragment.getOffersViewModel();
                OfferBundle offerBundle = fragment.offerBundle;
                // offerBundle is late-set. Without it the click throws before favoriteOffer is
                // called; otherwise the offer's id is passed to the view model.
                if (offerBundle == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("offerBundle");
                    throw null;
                }
                offersViewModel.favoriteOffer(offerBundle.offerId);
                break;
            }
            case 16: {
                OfferCategoryFragment fragment = (OfferCategoryFragment) target;
                int defaultValue = OfferCategoryFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                OfferCategoriesViewModel offersViewModel = fragment.offersViewModel;
                // offersViewModel is late-set on the category fragment; the click throws if it has
                // not been assigned yet.
                if (offersViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("offersViewModel");
                    throw null;
                }
                // Passes the Variant.Failure instance to toggleFilter on the category view model.
                offersViewModel.toggleFilter(Variant.Failure.Instance);

                break;
            }
            case 17: {
                QuestionnaireOverviewFragment fragment = (QuestionnaireOverviewFragment) target;
                KProperty[] properties = QuestionnaireOverviewFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");

                // Builds a new data-processing bottom sheet with newInstance(false) on every
                // click. It hands the sheet to u1 together with the fragment's j0 value and the
                // sheet class's name.
                DataProcessingBottomSheetFragment.companion.newInstance(false).u1(fragment.j0(), DataProcessingBottomSheetFragment.class.getName());
                break;
            }
            default: {
                // Reached for kinds 3, 7 and 9 and for every value outside 0–17. The target must
                // then be a ServiceDetailFragment, which goes back one destination through its
                // services navigator.
                ServiceDetailFragment fragment = (ServiceDetailFragment) target;
                KProperty[] properties = ServiceDetailFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getServicesNavigator().navigateUp();
                break;
            }
        }
    }
}
