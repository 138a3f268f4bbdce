package app.challenge.usecase

import app.challenge2.Challenge
import app.challenge2.ChallengeParticipantListItem
import app.domain.activity.ObserveActiveActivitySourcesForActivityTypeIdUseCase
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import participant.Participant

/** The combiners (Java suspend lambdas) as the suspend functions that combine takes. */
private typealias Combiner<T> = suspend (T, ObserveActiveActivitySourcesForActivityTypeIdUseCase.Bundle) -> ObserveChallengeRegistrationDataUseCase.ChallengeRegistrationData

/**
 * Maps a [Challenge] object to either a registered or non-registered data flow.
 *
 * This class is responsible for combining participant data and activity sources to generate a
 * flow that corresponds to the registration state of the provided [Challenge]. If the user has
 * joined the challenge, it observes summary data for the participant. Otherwise, it observes
 * participant details and activity sources.
 *
 * @property dependencies The injected use case providing access to required dependencies for
 *   observing participants, activity sources, and challenge cache.
 */
internal class ChallengeRegistrationFlatMapper(private val dependencies: ObserveChallengeRegistrationDataUseCase) :
    suspend (FlowCollector<ObserveChallengeRegistrationDataUseCase.ChallengeRegistrationData>, Challenge) -> Unit {
  /**
   * The combiners must yield Nothing?, so every value reaching the collector is null and only
   * signals that an input changed.
   */
  override suspend operator fun invoke(collector: FlowCollector<ObserveChallengeRegistrationDataUseCase.ChallengeRegistrationData>, challenge: Challenge) {
    // The branch is chosen once per call from the given challenge. A joined user observes the
    // summary, and anyone else observes their participant record.
    val flow =
        challenge.userJoinedWithParticipantId
            ?.let { participantId ->
              val summaryData = dependencies.challengeCache.observeSummary(participantId)
              // combine emits only after both sources have emitted once, then again on every
              // change of either.
              combine(
                  summaryData,
                  dependencies.observeActivitySourcesUseCase(challenge.parameterId),
                  NullableRegistrationDataCombiner(challenge, null) as Combiner<ChallengeParticipantListItem>,
              )
            }
            ?: run {
              // Null participants are skipped and equal repeats dropped, so the combiner never
              // sees null or reruns for unchanged data.
              val participantData =
                  dependencies.observeAppParticipantUseCase
                      .participantRepository
                      .observeProfile()
                      .filterNotNull()
                      .distinctUntilChanged()

              combine(
                  participantData,
                  dependencies.observeActivitySourcesUseCase(challenge.parameterId),
                  RegistrationDataCombiner(challenge, null) as Combiner<Participant>,
              )
            }
    collector.emitAll(flow)
  }
}
