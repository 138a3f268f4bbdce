/*
 * Turns taps on offer cards into navigation or a favorite update for the offer group screen. It
 * reads the navigator and view model from the fragment on each click, so the fragment must have
 * both ready by the time a click arrives.
 */
package com.veldario.offers.ui.offergroup;

import com.veldario.veldario.androidui.R;
import com.veldario.navigation.offers.OfferBundle;

import app.navigation.BaseNavigator;

import app.offer.OfferType;

import offers.UIOffer;

import domain.offers.usecase.SetOfferFavoriteUseCase;

public final class OffersGroupActionHandler implements OffersGroupAdapter.OfferActionListener {
    public final OffersGroupFragment fragment;

    public OffersGroupActionHandler(OffersGroupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOfferClick(UIOffer offer) {
        BaseNavigator offersNavigator = fragment.getOffersNavigator();
        int offerTypeId = offer.offerTypeId;
        OfferBundle bundle = new OfferBundle(offer.offerId, offer.groupId, offer.offerGroupName, offer.supplier);
        // The offer type id picks the direction. The sequence type and the recipe type each get
        // their own screen, and any other id falls through to the default screen. All three
        // directions carry the same bundle built from the offer's id, group, group name and
        // supplier.
        offersNavigator.navigateIfCurrent(
            R.id.offer_group_fragment,
            offerTypeId == OfferType.SEQUENCE.getId()
                ? new OffersGroupFragmentDirections.ActionOfferGroupToOfferSequence(bundle)
                : offerTypeId == OfferType.RECIPE.getId()
                    ? new OffersGroupFragmentDirections.ActionOfferGroupToOfferRecipe(bundle)
                    : new OffersGroupFragmentDirections.ActionOfferGroupToOfferDefault(bundle)
        );
    }

    @Override
    public void onFavoriteClick(String offerId) {
        OfferGroupViewModel offerGroupViewModel = fragment.getOfferGroupViewModel();
        // The flag is fixed at true, so a tap here always asks the use case to mark the offer as
        // favorite, whatever its current state.
        offerGroupViewModel.invokeWithViewState(
            offerGroupViewModel.setOfferFavoriteUseCase,
            new SetOfferFavoriteUseCase.SetOfferFavoriteParams(offerId, true)
        );
    }
}
