/*
 * Serves fifteen Dagger bindings from one class, each built from a single provider and chosen by
 * providerId. Ids 0 and 2 turn a Retrofit instance into API service implementations, and ids 5 to
 * 12 fetch a DAO from the database and reject null. The remaining ids wrap the dependency in a
 * repository, view model, cleaner or settings store. Only ids 1 and 14 have factory methods; the
 * others need the constructor.
 */
package app.di.providers2;

import android.content.Context;

import app.challenges.data.ParticipantDao;

import app.contest.remote.ContestsService;

import app.contest.usecase.GetContestByIdUseCase;

import app.contest5.VolumeDao;

import app.entries.EntryDao;

import app.explanation.ExplanationRepository;
import app.explanation.ExplanationService;

import app.faq.remote.FaqService;

import app.folders.FolderDao;

import app.goals.dao.ContactDao;

import retrofit2.Retrofit;

import app.offers.dao.ItemOfferDao;
import app.offers.dao.OfferDao;

import app.questionnaire.dao.ConditionDao;

import app.session.SessionCleaner;

import app.tracking.usecase.TrackerInformationRepository;

import com.veldario.veldario.androidui.core.database.VeldarioDatabase;

import contest.groups.ContestGroupsViewModel;

import javax.inject.Provider;

import dagger.internal.Factory;

import goals.cache.GoalsSettingsStore;

import java.util.Objects;

import tracking2.TrackerInformationViewModel;

public final class ServiceProvider implements Factory {
  /**
   * Fixed at construction; decides what type the dependency must provide, for example a Retrofit
   * for ids 0 and 2 and the database for ids 4 to 12.
   */
  public final int providerId;
  public final Provider dependency;

  // The provider id selects which binding get() builds from the single dependency.
  @Override
  public Object get() {
    switch (providerId) {
      case 0: {
        Retrofit baseRetrofit = (Retrofit) dependency.get();
        // Retrofit.create returns an implementation of the service interface, and get() asks for a
        // new one on each call.
        Object service = baseRetrofit.create(ContestsService.class);
        return (ContestsService) service;
      }
      case 1: {
        GetContestByIdUseCase getContestByIdUseCase = (GetContestByIdUseCase) dependency.get();
        return new ContestGroupsViewModel(getContestByIdUseCase);
      }
      case 2: {
        Retrofit baseRetrofit = (Retrofit) dependency.get();
        Object service = baseRetrofit.create(FaqService.class);
        return (FaqService) service;
      }
      case 3: {
        ExplanationService explanationService = (ExplanationService) dependency.get();
        // Wraps the service obtained from the dependency; nothing is cached here, so each get()
        // returns a new repository.
        return new ExplanationRepository(explanationService);
      }
      case 4: {
        VeldarioDatabase database = (VeldarioDatabase) dependency.get();
        return new SessionCleaner(database);
      }
      case 5: {
        VeldarioDatabase database = (VeldarioDatabase) dependency.get();
        VolumeDao dao = database.volumeDao();
        // A null DAO fails here with a NullPointerException carrying this message instead of
        // reaching the caller; ids 6 to 12 repeat the same check.
        Objects.requireNonNull(dao, "Cannot return null from a non-@Nullable @Provides method");
        return dao;
      }
      case 6: {
        VeldarioDatabase database = (VeldarioDatabase) dependency.get();
        ConditionDao dao = database.conditionDao();
        Objects.requireNonNull(dao, "Cannot return null from a non-@Nullable @Provides method");
        return dao;
      }
      case 7: {
        VeldarioDatabase database = (VeldarioDatabase) dependency.get();
        ContactDao dao = database.contactDao();
        Objects.requireNonNull(dao, "Cannot return null from a non-@Nullable @Provides method");
        return dao;
      }
      case 8: {
        VeldarioDatabase database = (VeldarioDatabase) dependency.get();
        ItemOfferDao dao = database.itemOfferDao();
        Objects.requireNonNull(dao, "Cannot return null from a non-@Nullable @Provides method");
        return dao;
      }
      case 9: {
        VeldarioDatabase database = (VeldarioDatabase) dependency.get();
        EntryDao dao = database.entryDao();
        Objects.requireNonNull(dao, "Cannot return null from a non-@Nullable @Provides method");
        return dao;
      }
      case 10: {
        VeldarioDatabase database = (VeldarioDatabase) dependency.get();
        FolderDao dao = database.folderDao();
        Objects.requireNonNull(dao, "Cannot return null from a non-@Nullable @Provides method");
        return dao;
      }
      case 11: {
        VeldarioDatabase database = (VeldarioDatabase) dependency.get();
        ParticipantDao dao = database.participantDao();
        Objects.requireNonNull(dao, "Cannot return null from a non-@Nullable @Provides method");
        return dao;
      }
      case 12: {
        VeldarioDatabase database = (VeldarioDatabase) dependency.get();
        OfferDao dao = database.offerDao();
        Objects.requireNonNull(dao, "Cannot return null from a non-@Nullable @Provides method");
        return dao;
      }
      case 13: {
        Context context = (Context) dependency.get();
        // Needs a Context from the dependency, and builds a new store on each call.
        return new GoalsSettingsStore(context);
      }
      // Reached by any id outside 0 to 13, including the 14 that createTrackerInformation passes.
      default: {
        TrackerInformationRepository repository = (TrackerInformationRepository) dependency.get();
        return new TrackerInformationViewModel(repository);
      }
    }
  }

  public ServiceProvider(Provider dependency, int providerId) {
    this.providerId = providerId;
    this.dependency = dependency;
  }

  public static ServiceProvider createContestGroups(Provider dependency) {
    // Id 1 selects the ContestGroupsViewModel branch.
    return new ServiceProvider(dependency, 1);
  }

  public static ServiceProvider createTrackerInformation(Provider dependency) {
    // Id 14 has no case of its own and reaches the default branch.
    return new ServiceProvider(dependency, 14);
  }
}
