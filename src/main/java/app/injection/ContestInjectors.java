package app.injection;

import androidx.lifecycle.ViewModel;

import app.contest.leaderboard.ContestLeaderboardViewModel;
import app.contest.usecase.GetContestByIdUseCase;
import app.database.NumberFormatProvider;

import com.veldario.contest.ui.detail.leaderboard.ContestLeaderboardFragment;
import com.veldario.contest.ui.detail.ranking.ContestRankingFragment;
import com.veldario.contest.ui.detail.ranking.groups.ContestRankingGroupFragment;
import com.veldario.contest.ui.detail.ranking.participants.ContestRankingParticipantFragment;

import contest.groups.ContestGroupsViewModel;
import contest.ranking.participants.ContestParticipantsViewModel;

import contest3.ContestSyncUseCase;

import contest4.ContestLookupUseCase;

import dagger.android.AndroidInjector;

import java.text.NumberFormat;
import java.util.Map;

import javax.inject.Provider;

import providers.ContestLeaderboardFragmentSubcomponentFactoryProvider;
import providers.ContestRankingFragmentSubcomponentFactoryProvider;
import providers.ContestRankingGroupFragmentSubcomponentFactoryProvider;
import providers.ContestRankingParticipantFragmentSubcomponentFactoryProvider;

/**
 * The injectors of the contest screens (the leaderboard, the ranking pager with its group and
 * participant pages, through the generated providers in package providers) and their view models
 * over the contest repository.
 */
final class ContestInjectors {

    private ContestInjectors() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static void put(Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map, FragmentSubcomponent screens) {
        map.put(ContestLeaderboardFragment.class, (Provider) new ContestLeaderboardFragmentSubcomponentFactoryProvider(screens));
        map.put(ContestRankingFragment.class, (Provider) new ContestRankingFragmentSubcomponentFactoryProvider(screens));
        map.put(ContestRankingGroupFragment.class, (Provider) new ContestRankingGroupFragmentSubcomponentFactoryProvider(screens));
        map.put(ContestRankingParticipantFragment.class, (Provider) new ContestRankingParticipantFragmentSubcomponentFactoryProvider(screens));
    }

    static void putViewModels(Map<Class<? extends ViewModel>, Provider<ViewModel>> creators, AppComponentImpl app) {
        creators.put(ContestLeaderboardViewModel.class, () -> new ContestLeaderboardViewModel(
                new GetContestByIdUseCase(app.data.contestRepository.get(), app.dispatchersProvider.get()),
                new ContestSyncUseCase(app.data.contestRepository.get(), app.dispatchersProvider.get())));
        creators.put(ContestGroupsViewModel.class, () -> new ContestGroupsViewModel(
                new GetContestByIdUseCase(app.data.contestRepository.get(), app.dispatchersProvider.get())));
        creators.put(ContestParticipantsViewModel.class, () -> new ContestParticipantsViewModel(
                new ContestLookupUseCase(app.data.contestRepository.get(), app.dispatchersProvider.get()),
                (NumberFormat) NumberFormatProvider.InstanceHolder.INSTANCE.get()));
    }
}
