/*
 * Checks LoginVerificationUseCase with proxy fakes: a settings Step with fixed stored values, a
 * content repository whose getCurrentCheckup answers the prepared introspection, and a database
 * fetcher. The real ClearDatabaseUseCase and LogoutUseCase wrap these fakes. Every settings or
 * database call without a fixed answer is recorded in calls, so each test checks the resulting
 * login state and the side effects in their order.
 */
package app.domain.usecase

import app.account.events.AccountEvent
import app.account.events.IntrospectionResult
import app.account2.LogoutUseCase
import app.content.ContentRepository
import app.coroutines.AppCoroutineDispatchers
import app.media.SuspendResultFetcher
import app.settings.ClearDatabaseUseCase
import app.workout.Step
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** The splash's login check: which screen a stored login leads to, and what a rejected login clears. */
class LoginVerificationUseCaseTest {

    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: emptyArray())
        } as T

    private val dispatchers = AppCoroutineDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined)
    private val calls = mutableListOf<String>()

    /**
     * privacyVersion is what the settings fake answers for getLabel, the stored privacy version
     * that the introspection's privacy is compared against.
     */
    private fun useCase(result: IntrospectionResult, privacyVersion: String? = "7"): LoginVerificationUseCase {
        // The getters get fixed answers; every other method, such as reset or start, is recorded
        // by name and returns Unit.
        val settings = fake<Step> { name, _ ->
            when (name) {
                "getTag" -> "a-token"
                "getNote" -> "registration-id"
                "isCompleted" -> true
                "getLabel" -> privacyVersion
                else -> { calls += name; Unit }
            }
        }
        // Only getCurrentCheckup is expected; it hands the use case the prepared introspection
        // result.
        val repository = fake<ContentRepository> { name, _ ->
            if (name == "getCurrentCheckup") result else error("unexpected $name")
        }
        // Database calls carry a prefix so they stand apart from settings calls in the shared
        // list.
        val database = fake<SuspendResultFetcher> { name, _ -> calls += "database.$name"; Unit }
        return LoginVerificationUseCase(
            settings,
            ClearDatabaseUseCase(database, dispatchers),
            LogoutUseCase(repository, dispatchers),
            dispatchers
        )
    }

    /**
     * Only active, type, privacy and error vary; the mail, code and time are the values a
     * verification event is expected to carry.
     */
    private fun introspection(active: Boolean, type: Int? = null, privacy: String? = null, error: String? = null) =
        IntrospectionResult(active, error, "id", "p1", privacy, type, "code-1", "a@b.c", "2024-05-01T10:00:00Z")

    @Test
    fun activeLoginWithPendingMailLeadsToForcedVerification() = runBlocking {
        // An active login of type 3 leads to a forced mail verification built from the result's
        // mail, time and code, and the only settings call is reset.
        val bundle = useCase(introspection(true, type = 3))(null)

        assertEquals(AccountEvent.EMailVerification(true, "a@b.c", "2024-05-01T10:00:00Z", "code-1"), bundle.loginState)
        assertEquals(listOf("reset"), calls)
    }

    @Test
    fun changedPrivacyVersionAsksForConsentAgainAndSameVersionLeadsHome() = runBlocking {
        // A stored 7 against a reported 8 asks for consent again with version 8; a reported 7
        // matches the stored one and leads to Dismissed.
        assertEquals(AccountEvent.AppPrivacyChanges("8"), useCase(introspection(true, privacy = "8"))(null).loginState)
        assertEquals(AccountEvent.Dismissed, useCase(introspection(true, privacy = "7"))(null).loginState)
    }

    @Test
    fun rejectedLoginClearsDatabaseAndSettings() = runBlocking {
        // An inactive result gives Accepted with the server's error text, after the database is
        // cleared and then settings get start.
        val bundle = useCase(introspection(false, error = "expired"))(null)

        assertEquals(LoginVerificationUseCase.Bundle(AccountEvent.Accepted, "expired"), bundle)
        assertEquals(listOf("database.fetch", "start"), calls)
    }
}
