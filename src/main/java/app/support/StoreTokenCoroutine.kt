/*
 * Passes the held token to the registrar's add-token use case when invoked.
 */
package app.support

class StoreTokenCoroutine(
    private val manager: NotificationTokenRegistrar,
    private val token: String
) {

    suspend operator fun invoke() {
        manager.addTokenUseCase(token)
    }
}
