/*
 * Refreshes the profile, then asks the content repository for a page target using the profile's
 * first and last name, and returns its DeleteParticipantResult.
 */
package app.domain.usecase

import app.account.events.DeleteParticipantResult
import app.content.ContentRepository
import app.coroutines.AppCoroutineDispatchers
import app.usecase.SingleUseCase
import profile.ProfileDataSource

class RegisterParticipantUseCase(
    private val registrationRepository: ContentRepository,
    private val participantRepository: ProfileDataSource,
    appCoroutineDispatchers: AppCoroutineDispatchers
) : SingleUseCase<Void, DeleteParticipantResult>(appCoroutineDispatchers, null) {
    override suspend fun execute(parameters: Void?): DeleteParticipantResult {
       val profile =  participantRepository.refreshProfile()
        // A null profile from refreshProfile throws here via !!.
        return registrationRepository.fetchPageTarget(profile!!.firstName, profile.lastName)
    }
}
