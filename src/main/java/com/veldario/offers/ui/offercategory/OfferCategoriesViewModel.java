/*
 * Holds the state of the offer category screen and turns user actions into state changes and use
 * case calls. On creation it starts a refresh and launches two coroutines in the view model scope.
 * One observes categories from the get use case; the other runs displayOffersDialog with the
 * needs-display use case. The online and on-site buttons toggle entries in the filter list, which
 * is written to the state and passed to the get use case. Pull to refresh sets loading and runs
 * the refresh use case.
 */
package com.veldario.offers.ui.offercategory;

import androidx.lifecycle.ViewModelKt;

import app.explanations2.ExplanationEventHandler;
import app.solvirio.StateViewModel;
import app.solvirio.ViewModelStateExtensionsKt;
import app.offer.Variant;
import app.offers2.OfferCategoriesEvent;
import app.offers2.OfferCategoriesState;
import app.refresh.RefreshUseCase;

import kotlinx.coroutines.BuildersKt;

import domain.offers.usecase.ExplanationPagesUseCase;
import domain.offers.usecase.GetOfferCategoriesUseCase;
import domain.offers.usecase.RefreshOfferCategoriesUseCase;

import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineExceptionHandler;

import marker.Tag;

import checkup.explanation.CheckupExplanation;

public final class OfferCategoriesViewModel extends StateViewModel<OfferCategoriesState, OfferCategoriesEvent> {

    public final ExplanationPagesUseCase needsDisplayUseCase;

    public final GetOfferCategoriesUseCase getOfferCategoriesUseCase;
    public final RefreshOfferCategoriesUseCase refreshUseCase;

    public final ExplanationEventHandler setDisplayedUseCase;

    public OfferCategoriesViewModel(RefreshOfferCategoriesUseCase refreshOfferCategoriesUseCase, GetOfferCategoriesUseCase getOfferCategoriesUseCase, ExplanationPagesUseCase needsDisplayOffersDialogUseCase, ExplanationEventHandler setDisplayedOffersDialogUseCase) {
        // Mask 31 leaves all five fields at their defaults.
        super(new OfferCategoriesState(null, false, null, false, null, 31));
        Intrinsics.checkNotNullParameter(refreshOfferCategoriesUseCase, "refreshOfferCategoriesUseCase");
        Intrinsics.checkNotNullParameter(getOfferCategoriesUseCase, "getOfferCategoriesUseCase");
        Intrinsics.checkNotNullParameter(needsDisplayOffersDialogUseCase, "needsDisplayOffersDialogUseCase");
        Intrinsics.checkNotNullParameter(setDisplayedOffersDialogUseCase, "setDisplayedOffersDialogUseCase");
        this.refreshUseCase = refreshOfferCategoriesUseCase;
        this.getOfferCategoriesUseCase = getOfferCategoriesUseCase;
        this.needsDisplayUseCase = needsDisplayOffersDialogUseCase;
        this.setDisplayedUseCase = setDisplayedOffersDialogUseCase;
        // The first refresh uses Tag.Second and runs through invokeWithViewState, without the
        // loading flag that refresh() sets.
        invokeWithViewState(refreshOfferCategoriesUseCase, new RefreshUseCase.RefreshParams<>(Tag.Second.INSTANCE, null));
        // Categories from the get use case are collected in their own coroutine.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> ObserveOffersCoroutineKt.observeOffers(this, getOfferCategoriesUseCase, null, continuation));
        // Errors from the dialog check go to the view model's handleException through
        // OffersExceptionHandler.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), new OffersExceptionHandler(CoroutineExceptionHandler.Key, this), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> DisplayOffersDialogCoroutineKt.displayOffersDialog(this, (app.usecase.SingleUseCase) needsDisplayUseCase, null, continuation));
    }


    /**
     * Adds the variant to the filter if it is absent and removes it if present, then stores the
     * new list in the state and passes it to the get use case. For example, with filter [Online],
     * toggling OnSite gives [Online, OnSite], and toggling Online after that gives [OnSite].
     */
    public final void toggleFilter(Variant variant) {
        List list;
        // A mutable copy is made so the list held in the state is never edited in place.
        list = CollectionsKt.toMutableList(ViewModelStateExtensionsKt.getValue(this).currentFilter);
        if (list.contains(variant)) {
            list.remove(variant);
        } else {
            list.add(variant);
        }
        // Mask 27 keeps every field except the third, currentFilter, which gets the toggled list.
        ViewModelStateExtensionsKt.setValue(this, OfferCategoriesState.copy$default(ViewModelStateExtensionsKt.getValue(this), null, false, CollectionsKt.toList(list), false, null, 27));
        GetOfferCategoriesUseCase getOfferCategoriesUseCase = this.getOfferCategoriesUseCase;
        // The filter is read back from the new state, so the use case gets exactly the stored
        // list.
        List<Variant> value = ViewModelStateExtensionsKt.getValue(this).currentFilter;
        Objects.requireNonNull(getOfferCategoriesUseCase);
        Intrinsics.checkNotNullParameter(value, "filter");
        getOfferCategoriesUseCase.categories.setValue(value);
    }

    /**
     * Pull to refresh: shows loading and fetches the categories again whatever the stored refresh
     * time; the refresh clears loading when it is done.
     */
    public final void refresh() {
        // Mask 29 keeps every field except the second, isLoading.
        ViewModelStateExtensionsKt.setValue(this, OfferCategoriesState.copy$default(ViewModelStateExtensionsKt.getValue(this), null, true, null, false, null, 29));
        // Errors in this coroutine go to handleException instead of the scope. It passes
        // Tag.First, where the constructor passes Tag.Second.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), new OffersExceptionHandler(CoroutineExceptionHandler.Key, this), kotlinx.coroutines.CoroutineStart.DEFAULT,
                (scope, continuation) -> RefreshCoroutineKt.refresh(this, (app.usecase.CompletableUseCase) refreshUseCase, new RefreshUseCase.RefreshParams<>(Tag.First.INSTANCE, null), continuation));
    }

    /** The on-site filter button: adds or removes on-site offers in the filter. */
    public final void onAtPlaceClicked() {
        toggleFilter(Variant.OnSite.INSTANCE);
    }

    /** The online filter button: adds or removes online offers in the filter. */
    public final void onOnlineClicked() {
        toggleFilter(Variant.Online.INSTANCE);
    }

    /** Records the shown explanation as displayed, so its dialog does not open again. */
    public final void markDisplayed(ExplanationEventHandler setDisplayedUseCase, CheckupExplanation explanation) {
        // Runs the given use case with the explanation through invokeWithViewState; the callers
        // shown pass the view model's own setDisplayedUseCase.
        invokeWithViewState(setDisplayedUseCase, explanation);
    }
}
