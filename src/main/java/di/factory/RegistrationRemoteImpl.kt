/*
 * Implements RemoteDataSource by calling two Retrofit services and turning their raw responses
 * into the app's own result types. applicationInfoProvider supplies the language for the
 * registration and confirmation request bodies. Introspection requests are shared across callers
 * through the process-wide DeferredCache map, so callers that arrive together wait on one network
 * call. The temporary access code returned by generateToken is what submitRequest and
 * createAccount take later.
 */
package di.factory

import androidx.appcompat.widget.k_2
import app.account.events.ConfirmationResponse
import app.account.events.DeleteParticipantResult
import app.account.events.IntrospectionResult
import app.account.events.LoginTypeItem
import app.account.events.ReConfirmationResponse
import app.coroutine.DeferredCache
import app.registration.RemoteDataSource
import app.workout.MediaInfo
import com.veldario.core.remote.login.model.ConfirmationWithoutCheckupRequest
import com.veldario.core.remote.login.model.VeldarioRegistrationData
import com.veldario.core.remote.login.model.IdentityConfirmationRequest
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import viewutil.getOrThrow

class RegistrationRemoteImpl(
    private val registrationService: RegistrationApi,
    private val identityService: LoginApi,
    private val applicationInfoProvider: MediaInfo
) : RemoteDataSource {

    override suspend fun fetchProfile(participantUuid: String, macKey: String): DeleteParticipantResult {
        // Calls the participant deletion endpoint with the uuid and mac key, and keeps only its
        // deleted flag.
        val raw = identityService.deleteParticipant(participantUuid,macKey)
        return DeleteParticipantResult(raw.deleted)
    }

    override suspend fun clearSession() {
        // The returned Response is ignored, so an error status does not raise here, but a network
        // failure still propagates.
        registrationService.requestToken()
    }

    @OptIn(DelicateCoroutinesApi::class)
    override suspend fun fetchAccountStatus(): IntrospectionResult = coroutineScope {
        // The shared request and its cleanup run in GlobalScope, not in this caller's scope, so
        // that a cancelled or failed caller does not cancel them for the others awaiting it.
        with(GlobalScope) {
            // The key is a constant, so every introspection call in the process competes for the
            // same cache entry.
            val key: Any = "introspection"
            // Share a still-active request for the same key instead of starting another one
            @Suppress("UNCHECKED_CAST")
            var deferred = (DeferredCache.deferreds[key] as Deferred<IntrospectionResult>?)?.takeIf { it.isActive }
            // A completed entry, whether it succeeded or failed, fails the isActive check. Each
            // call after the previous request has finished therefore starts a new introspection
            // and overwrites the entry.
            if (deferred == null) {
                // Any failure of the introspect call is stored in this Deferred and rethrown by
                // await to every caller sharing it.
                deferred = async {
                    val raw = identityService.introspect()
                    IntrospectionResult(raw.active, raw.errorMsg, raw.identificationId, raw.teilnehmerId, raw.privacyAppVers, raw.introspectionTypeId, raw.tempAccessCode, raw.mail, raw.mailSentAtUtc)
                }
                DeferredCache.deferreds[key] = deferred
            }
            // Drop finished requests once the cache grows large, with only one cleanup at a time
            if (DeferredCache.deferreds.size > 100 && !DeferredCache.cleanupScheduled.getAndSet(true)) {
                launch {
                    // Only completed entries are removed, so a request that is still running stays
                    // available to new callers.
                    DeferredCache.deferreds.entries.removeAll { it.value.isCompleted }
                    DeferredCache.cleanupScheduled.set(false)
                }
            }
            // Cancelling this caller cancels only its wait here, not the shared request started in
            // GlobalScope.
            deferred.await()
        }
    }


    override suspend fun refreshToken() {
        identityService.dropOutParticipant()
            .getOrThrow()
    }

    override suspend fun fetchConfig(): ReConfirmationResponse {
        val raw=identityService.resendConfirmMail()
        // Null fields are replaced with defaults ("", "missing", "unknown"), so the returned
        // response never holds null.
        return ReConfirmationResponse(raw.tempAccessCode?:"", raw.mail?:"missing", raw.mailSentAtUtc?:"unknown")
    }

    override suspend fun generateToken(clientId: String, phoneNumber: String, mail: String?): String {
        // Mail goes through k_2.g only when it is present, otherwise null is sent. The platform is
        // fixed as "Android", and only the temporary access code from the response is returned.
        return registrationService.registerParticipant(
            VeldarioRegistrationData(
                mail?.let { k_2.g(it) },
                phoneNumber,
                clientId,
                applicationInfoProvider.getLanguage(),
                "Android"
            )
        ).tempAccessCode
    }

    override suspend fun fetchItemsByCategory(clientId: String): List<LoginTypeItem> {
        // Copies each raw login type field by field into the app type; an empty server list yields
        // an empty list.
        return registrationService.fetchLoginTypes(clientId).map {
            LoginTypeItem(
                it.arcValue,
                it.callBackUrl,
                it.grantTypeId,
                it.veldarioAutorizeUrl,
                it.veldarioTokenUrl,
                it.isDefault,
                it.label,
                it.oAuth2AutorizeUrl,
                it.oAuth2ClientId,
                it.position,
                it.scope
            )
        }
    }

    override suspend fun submitRequest(tempAccessCode: String, cfmCode: String) {
        // Sends the temporary access code together with the confirmation code; nothing is returned
        // on success.
        val response = identityService.confirmIdentity(IdentityConfirmationRequest(tempAccessCode, cfmCode))
        response.getOrThrow()
    }



    override suspend fun createAccount(
        tempAccessCode: String,
        clientId: String,
        name: String,
        surName: String
    ): ConfirmationResponse {
        val language = applicationInfoProvider.getLanguage()
        // The temporary access code travels in the appCode header. The body puts the surname
        // before the name and carries fixed "password" and "Android" values.
        val raw = registrationService.confirmWithoutCheckup(
            tempAccessCode,
            ConfirmationWithoutCheckupRequest(
                surName,
                name,
                "password",
                clientId,
                language,
                "Android"
            )
        )
        // Only the access token and mac key are kept from the confirmation response.
        return ConfirmationResponse(raw.accessToken, raw.macKey)
    }


}
