package app.injection;

import androidx.lifecycle.ViewModel;

import app.cache.offers.OffersCacheImpl;
import app.checkup.CheckupCoachingUseCase;
import app.contest.data.OfferRepositoryImpl;
import app.explanations.ExplanationPreferences;
import app.explanations2.ExplanationEventHandler;
import app.explanations2.RequestExplanationPagesUseCase;
import app.support.RoomTransactionRunner;

import com.veldario.offers.ui.offercategory.OfferCategoriesViewModel;
import com.veldario.veldario.androidui.core.database.VeldarioDatabase;

import domain.offers.usecase.ExplanationPagesUseCase;
import domain.offers.usecase.GetOfferCategoriesUseCase;
import domain.offers.usecase.RefreshOfferCategoriesUseCase;

import explanation.cache.ExplanationCacheImpl;

import java.util.Map;

import javax.inject.Provider;

import offers.remote.OffersApi;
import offers.remote.OffersRemoteImpl;

/**
 * The view models of the offer screens (the offer categories) over the offer repository (the
 * offers remote and the offers cache over the app's database). The categories screen itself waits
 * for app.dialog.TutorialDialog to build before its injector joins FragmentSubcomponent.
 */
final class OffersInjectors {

    private OffersInjectors() {
    }

    static void putViewModels(Map<Class<? extends ViewModel>, Provider<ViewModel>> creators, AppComponentImpl app) {
        creators.put(OfferCategoriesViewModel.class, () -> {
            DataBindings data = app.data;
            OfferRepositoryImpl offers = offerRepository(app);
            ExplanationPreferences explanations = new ExplanationPreferences(app.contextProvider.get());
            VeldarioDatabase db = data.database.get();
            RequestExplanationPagesUseCase pages = new RequestExplanationPagesUseCase(app.dispatchersProvider.get(),
                    new ExplanationCacheImpl(new RoomTransactionRunner(db), db.itemSyncViewModel(), db.entrySyncViewModel(), data.mediaUrlResolver.get()),
                    data.refreshExplanations.get(), data.refreshAllMetaData.get());
            return new OfferCategoriesViewModel(
                    new RefreshOfferCategoriesUseCase(offers, new CheckupCoachingUseCase(data.checkupRepository.get(), app.preferencesProvider.get(),
                            app.dispatchersProvider.get()), data.timestamps.get(), app.dispatchersProvider.get()),
                    new GetOfferCategoriesUseCase(offers, app.dispatchersProvider.get()),
                    new ExplanationPagesUseCase(explanations, pages, app.dispatchersProvider.get()),
                    new ExplanationEventHandler(explanations, app.dispatchersProvider.get()));
        });
    }

    /** The offer repository: the offers remote, and the offers cache over the app's database. */
    static OfferRepositoryImpl offerRepository(AppComponentImpl app) {
        return new OfferRepositoryImpl(new OffersRemoteImpl(app.service(OffersApi.class)), offersCache(app));
    }

    static OffersCacheImpl offersCache(AppComponentImpl app) {
        VeldarioDatabase db = app.data.database.get();
        return new OffersCacheImpl(db.groupDownloadDao(), db.offerSync(), db.requestDao(), db.downloadDao(), db.offerIngredientSync(),
                db.itemOfferSync(), app.data.mediaUrlResolver.get(), new RoomTransactionRunner(db));
    }
}
