/*
 * Merges three streams into one bundle: badges from the local store, and active contests and
 * active challenges, each from its own use case called with null params.
 */
package rewards.activities

import app.badges.ParticipantBadgesItem
import app.challenge.usecase.ChallengeStreamUseCase
import app.challenge2.ChallengeListItem
import app.contest.model.ContestListItem
import app.coroutines.AppCoroutineDispatchers
import app.usecase.UseCase
import contest2.ContestListUseCase
import data.source.LocalDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * The activities tab's list: the participant's badges with the active contests and challenges,
 * again on every change of any of them.
 */
class ObserveActivityItemsUseCase(
    private val garlaTor: LocalDataStore,
    private val observeActiveContestsUseCase: ContestListUseCase,
    private val observeActiveChallengesUseCase: ChallengeStreamUseCase,
    appCoroutineDispatchers: AppCoroutineDispatchers,
) : UseCase<Any?, ObserveActivityItemsUseCase.Bundle2>(appCoroutineDispatchers) {

    /**
     * combine emits only after each of the three flows has emitted at least once, then again
     * whenever any one emits, pairing it with the latest values of the other two. The contests
     * stream is cast to a list flow to fit Bundle2's field, and that cast is unchecked, hence the
     * suppression.
     */
    @Suppress("UNCHECKED_CAST")
    override fun buildStream(params: Any?): Flow<Bundle2> = combine(
        garlaTor.observeParticipantBadges(),
        observeActiveContestsUseCase(null) as Flow<List<ContestListItem>>,
        observeActiveChallengesUseCase(null),
        ::Bundle2,
    )

    /**
     * The field order matches combine's argument order, because ::Bundle2 receives badges,
     * contests and challenges positionally.
     */
    data class Bundle2(
        val badges: List<ParticipantBadgesItem>,
        val contests: List<ContestListItem>,
        val challenges: List<ChallengeListItem>,
    )
}
