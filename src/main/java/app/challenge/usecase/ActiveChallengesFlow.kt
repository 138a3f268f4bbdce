/*
 * Wraps an upstream flow of challenge lists so that each list reaching a collector first passes
 * through ActiveChallengesCollector, which filters it and forwards the result.
 */
package app.challenge.usecase

import app.challenge2.ChallengeListItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ActiveChallengesFlow(
    private val upstream: Flow<List<ChallengeListItem>>,
    private val dependencies: ChallengeStreamUseCase
) : Flow<List<ChallengeListItem>> {
  override suspend fun collect(collector: FlowCollector<List<ChallengeListItem>>) {
    upstream.collect(ActiveChallengesCollector(collector, dependencies))
  }
}
