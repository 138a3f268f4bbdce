/*
 * Implements ContentRepository by forwarding each call to RemoteDataSource, with two methods that
 * also read or write fields on a Step object. saveCheckup generates a token from the user agent
 * and ids and stores it on Step. saveContent either creates an account and keeps the returned
 * tokens, or submits an existing temporary key. Every other method forwards to a single remote
 * call.
 */
package app.registration

import app.account.events.ConfirmationRequest
import app.account.events.DeleteParticipantResult
import app.account.events.IntrospectionResult
import app.account.events.LoginTypeItem
import app.account.events.ReConfirmationResponse
import app.content.ContentRepository
import app.media.StringProvider
import app.workout.Step

internal class RegistrationRepositoryImpl(
  private val registrationRemote: RemoteDataSource,
  private val settingsProvider: Step,
  private val userAgentProvider: StringProvider
) : ContentRepository {

  override suspend fun fetchPageTarget(userName: String, token: String): DeleteParticipantResult {
    return registrationRemote.fetchProfile(userName, token)
  }

  override suspend fun refreshRewards() {
    registrationRemote.clearSession()
  }

  override suspend fun getCurrentCheckup(): IntrospectionResult {
    return registrationRemote.fetchAccountStatus()
  }

  override suspend fun clearCache() {
    registrationRemote.refreshToken()
  }

  override suspend fun saveCheckup(participantId: String, regId: String, checkupID: String) {
    val userAgent = userAgentProvider.value
    val pollID = registrationRemote.generateToken(userAgent, regId, checkupID)
    settingsProvider.subtitle = pollID
    settingsProvider.status = "hawj9gh3"
  }

  override suspend fun saveContent(request: ConfirmationRequest) {
    // A null tempAccessKey selects account creation. Otherwise the key and sToken are submitted
    // and Step stays unchanged.
    if (request.tempAccessKey == null) {
      val response = registrationRemote.createAccount(
        request.appCode,
        userAgentProvider.value,
        settingsProvider.imageUrl,
        request.sToken)
      settingsProvider.note = response.aToken
      // imageUrl was sent to createAccount above and is now replaced with macKey, so the next
      // account creation sends this new value.
      settingsProvider.imageUrl = response.macKey
    } else {
      registrationRemote.submitRequest(request.tempAccessKey, request.sToken)
    }
  }

  override suspend fun getPages(): List<LoginTypeItem> {
    return registrationRemote.fetchItemsByCategory(userAgentProvider.value)
  }

  override suspend fun getParagraphContent(): ReConfirmationResponse {
    return registrationRemote.fetchConfig()
  }
}
