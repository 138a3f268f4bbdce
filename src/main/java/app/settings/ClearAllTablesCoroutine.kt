/*
 * Invoking it just calls fetch on the use case's databaseManager.
 */
package app.settings

class ClearAllTablesCoroutine(private val useCase: ClearDatabaseUseCase) {

    suspend operator fun invoke() {
        useCase.databaseManager.fetch()
    }

}
