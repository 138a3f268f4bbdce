package app.challenge.usecase

import app.challenge2.ChallengeListItem
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow collector that filters a list of [ChallengeListItem] items.
 * For each emitted list, it filters out challenges that are archived or do not meet
 * specific date and participation criteria. The filtered list is then forwarded to
 * the downstream collector.
 *
 * The filtering condition for each challenge item is determined by:
 * - The challenge is not archived.
 * - Either:
 *   - The duration of the challenge is greater than the number of days since the challenge's start date.
 *   - OR, the duration equals the number of days since the start date and the user has joined the challenge.
 *
 * @param downstream The [FlowCollector] to which the filtered challenge list is emitted.
 * @param dependencies The use case providing the date formatter used to count the days since the start date.
 */
internal class ActiveChallengesCollector(
    private val downstream: FlowCollector<List<ChallengeListItem>>,
    private val dependencies: ChallengeStreamUseCase,
) : FlowCollector<List<ChallengeListItem>> {
  override suspend fun emit(value: List<ChallengeListItem>) {
    val filteredList =
        value.filter { item ->
          with(item) {
            // This is recomputed for every item on each emission, so the same list re-emitted on a
            // later day can drop challenges.
            val daysSinceStart = dependencies.simpleDateFormatter.daysSinceZoned(startDateUtc)
            // With duration 7, day 6 keeps the challenge, day 7 keeps it only if the user joined,
            // and day 8 drops it.
            !challengeArchived &&
                (duration > daysSinceStart ||
                    (duration == daysSinceStart && userJoinedWithParticipantId != null))
          }
        }
    // An empty result is still forwarded, so downstream learns that no challenge is active.
    downstream.emit(filteredList)
  }
}
