/*
 * Resets stored registration content: it clears the content repository's cache, runs the
 * database-clearing use case with a null parameter, then suspends one second before completing.
 */
package app.domain.usecase

import app.content.ContentRepository
import app.coroutines.AppCoroutineDispatchers
import app.settings.ClearDatabaseUseCase
import app.usecase.CompletableUseCase
import kotlinx.coroutines.delay

class ClearRegistrationUseCase(
    private val registrationRepository: ContentRepository,
    private val clearAllTablesUseCase: ClearDatabaseUseCase,
    appCoroutineDispatchers: AppCoroutineDispatchers
) : CompletableUseCase<Void>(appCoroutineDispatchers) {
    override suspend fun execute(parameters: Void?) {
        registrationRepository.clearCache()
        clearAllTablesUseCase.invoke(null)
        delay(1000)
    }
}
