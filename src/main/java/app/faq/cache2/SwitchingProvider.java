/*
 * A javax.inject Provider that builds one of four objects, chosen by the int id given at
 * construction. Each get() call asks the four stored providers for their values, casts them to the
 * constructor parameter types of the chosen class and returns a new instance. The factories
 * ofKind3, ofKind4 and ofKind5 fix ids 1, 2 and 3; id 0 is reached only through the public
 * constructor. The order of arg0 to arg3 must match the order that id expects. A mismatch shows up
 * only as a ClassCastException when get() runs, not when the provider is built.
 */
package app.faq.cache2;

import app.alerts.DuplicateGrouper;
import app.alerts.DuplicateTagGrouper;
import app.alerts.FaqContainerDao;
import app.faq.RefreshFaqsUseCase;
import app.goal.usecase.EndParticipationInGoalUseCase;
import app.goal.usecase.RefreshGoalParticipationsUseCase;
import app.goal.usecase.SyncGoalsUseCase;
import app.profile.store.ProfileSource;
import app.profile.store.ProfileStore;
import app.refresh.SyncTimestampStore;
import app.sync.store.SyncStore;

import contestdata.ContestLocalDataSource;
import contestdata.ContestRepository;

import javax.inject.Provider;


import database.DatabaseTransactionRunner;

import app.coroutines.AppCoroutineDispatchers;

public final class SwitchingProvider implements Provider {
    /**
     * Selects the branch in get(). Any value other than 0, 1 or 2 falls to the default branch.
     */
    public final int id;
    public final Provider arg0;
    public final Provider arg1;
    public final Provider arg2;
    public final Provider arg3;

    public SwitchingProvider(Provider arg0, Provider arg1, Provider arg2, Provider arg3, int id) {
        this.id = id;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    public static SwitchingProvider ofKind3(Provider arg0, Provider arg1, Provider arg2,
                                          Provider arg3) {
        // id 1: get() builds a RefreshFaqsUseCase from dispatchers, timestamp store, profile
        // source and profile store, in that order.
        return new SwitchingProvider(arg0,arg1, arg2, arg3, 1);
    }

    public static SwitchingProvider ofKind4(Provider arg0, Provider arg1, Provider arg2,
                                          Provider arg3) {
        // id 2: get() builds an EndParticipationInGoalUseCase. arg3 must supply a
        // RefreshGoalParticipationsUseCase, for example a SwitchingProvider from ofKind5.
        return new SwitchingProvider(arg0,arg1, arg2, arg3, 2);
    }

    public static SwitchingProvider ofKind5(Provider arg0, Provider arg1, Provider arg2,
                                            Provider arg3) {
        // id 3, which reaches the default branch in get().
        return new SwitchingProvider(arg0,arg1, arg2, arg3, 3);
    }

    @Override
    public Object get() {
        // Nothing is cached here: two get() calls ask each argument provider again and return two
        // distinct objects.
        switch (id) {
            case 0: {
                // Providers are called in order from arg0 to arg3, so their side effects happen in
                // that order too.
                FaqContainerDao containerDao = (FaqContainerDao) arg0.get();
                DuplicateGrouper grouper = (DuplicateGrouper) arg1.get();
                DuplicateTagGrouper container = (DuplicateTagGrouper) arg2.get();
                DatabaseTransactionRunner transactionRunner = (DatabaseTransactionRunner) arg3.get();
                return new FaqCacheImpl(containerDao, grouper, container, transactionRunner);
            }
            case 1: {
                AppCoroutineDispatchers ctx = (AppCoroutineDispatchers) arg0.get();
                SyncTimestampStore timestampStore = (SyncTimestampStore) arg1.get();
                ProfileSource profileSource = (ProfileSource) arg2.get();
                ProfileStore profileStore = (ProfileStore) arg3.get();
                return new RefreshFaqsUseCase(ctx, timestampStore, profileSource, profileStore);
            }
            case 2: {
                AppCoroutineDispatchers ctx2 = (AppCoroutineDispatchers) arg0.get();
                ContestLocalDataSource contestLocalDataSource = (ContestLocalDataSource) arg1.get();
                SyncStore timestampStore2 = (SyncStore) arg2.get();
                RefreshGoalParticipationsUseCase refreshGoalParticipationsUseCase = (RefreshGoalParticipationsUseCase) arg3.get();
                return new EndParticipationInGoalUseCase(ctx2, contestLocalDataSource, timestampStore2, refreshGoalParticipationsUseCase);
            }
            default: {
                // This branch handles id 3 and any other id not matched above, building
                // RefreshGoalParticipationsUseCase from dispatchers, SyncGoalsUseCase, contest
                // local data source and contest repository.
                AppCoroutineDispatchers ctx3 = (AppCoroutineDispatchers) arg0.get();
                SyncGoalsUseCase syncGoalsUseCase = (SyncGoalsUseCase) arg1.get();
                ContestLocalDataSource contestLocalDataSource = (ContestLocalDataSource) arg2.get();
                ContestRepository contestDatabase = (ContestRepository) arg3.get();
                return new RefreshGoalParticipationsUseCase(ctx3, syncGoalsUseCase, contestLocalDataSource, contestDatabase);
            }
        }
    }
}
