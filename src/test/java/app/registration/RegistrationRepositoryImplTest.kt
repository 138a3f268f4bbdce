/*
 * Tests RegistrationRepositoryImpl.saveContent with hand-written fakes. Remote logs each call and
 * its arguments into calls. Settings, a Step, keeps the note and image URL that the repository
 * reads and writes. The StringProvider always returns app-uuid. A request with no temporary code
 * creates an account and stores the returned tokens. A request with one only submits it, and
 * writes nothing to Settings.
 */
package app.registration

import app.account.events.ConfirmationRequest
import app.account.events.ConfirmationResponse
import app.account.events.DeleteParticipantResult
import app.account.events.IntrospectionResult
import app.account.events.LoginTypeItem
import app.account.events.ReConfirmationResponse
import app.media.StringProvider
import app.workout.Step
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class RegistrationRepositoryImplTest {
    /**
     * JUnit builds a new test instance for each test method, so every test starts with an empty
     * calls list and empty Settings.
     */
    private val calls = mutableListOf<List<String?>>()
    private val settings = Settings()
    /**
     * Remote is an inner class, so it writes into this instance's calls list.
     */
    private val repository = RegistrationRepositoryImpl(Remote(), settings, object : StringProvider {
        override fun getValue() = "app-uuid"
    })

    @Test
    fun confirmingANewAccountStoresItsTokens() = runBlocking {
        // The stored image URL is read before the call: it becomes createAccount's third argument,
        // and is then overwritten.
        settings.setImageUrl("previous")

        repository.saveContent(ConfirmationRequest("s-token", null, "app-code"))

        // The argument order is app code, the provider's value, the previous image URL, then the
        // request's first field.
        assertEquals(listOf(listOf("createAccount", "app-code", "app-uuid", "previous", "s-token")), calls)
        // The response's first field is stored as the note and its second as the image URL.
        assertEquals("a-token", settings.getNote())
        assertEquals("mac-key", settings.getImageUrl())
    }

    @Test
    fun confirmingWithATemporaryCodeOnlySubmitsIt() = runBlocking {
        repository.saveContent(ConfirmationRequest("s-token", "temp-code", null))

        // submitRequest gets the temporary code first and the token second. createAccount is not
        // called.
        assertEquals(listOf(listOf("submitRequest", "temp-code", "s-token")), calls)
        // Submitting a temporary code leaves the note unwritten.
        assertEquals(null, settings.getNote())
    }

    /**
     * Only createAccount and submitRequest answer. Every other method throws, so a call the test
     * does not plan for fails it.
     */
    private inner class Remote : RemoteDataSource {
        override suspend fun createAccount(first: String, second: String, third: String, fourth: String): ConfirmationResponse {
            calls += listOf("createAccount", first, second, third, fourth)
            return ConfirmationResponse("a-token", "mac-key")
        }

        override suspend fun submitRequest(first: String, second: String) {
            calls += listOf("submitRequest", first, second)
        }

        override suspend fun fetchProfile(first: String, second: String): DeleteParticipantResult = error("not used")
        override suspend fun clearSession() = error("not used")
        override suspend fun fetchAccountStatus(): IntrospectionResult = error("not used")
        override suspend fun refreshToken() = error("not used")
        override suspend fun fetchConfig(): ReConfirmationResponse = error("not used")
        override suspend fun generateToken(first: String, second: String, third: String): String = error("not used")
        override suspend fun fetchItemsByCategory(first: String): List<LoginTypeItem> = error("not used")
    }

    /** Keeps what the repository writes. */
    private class Settings : Step {
        /**
         * Only the note and the image URL keep state. The other Step members are no-ops or return
         * constants.
         */
        private var storedNote: String? = null
        private var storedImageUrl: String? = null
        override fun setNote(note: String) { storedNote = note }
        override fun getNote() = storedNote
        override fun setImageUrl(imageUrl: String) { storedImageUrl = imageUrl }
        override fun getImageUrl() = storedImageUrl
        override fun start() = Unit
        override fun getTitle(): String? = null
        override fun getElapsedMillis() = 0L
        override fun getSubtitle(): String? = null
        override fun setTitle(title: String) = Unit
        override fun setSubtitle(subtitle: String) = Unit
        override fun setCompleted(isCompleted: Boolean) = Unit
        override fun setLabel(label: String) = Unit
        override fun finish() = Unit
        override fun reset() = Unit
        override fun isCompleted() = false
        override fun getTag(): String? = null
        override fun getStatus(): String? = null
        override fun getLabel(): String? = null
        override fun setTag(tag: String) = Unit
        override fun setStatus(status: String) = Unit
    }
}
