/*
 * Adapts ParticipantRemoteApi to the ItemRepository interface by mapping between the raw network
 * types and the participant domain models. Each method makes exactly one API call. Every call that
 * returns Response passes its result through getOrThrow, while load relies on fetchParticipant
 * throwing on its own. submit and clear both go through uploadPhoto, the first with a file's
 * contents and the second with an empty body. Beyond the wrapped api the class keeps no state, so
 * its methods can be called in any order.
 */
package app.participant.remote

import app.participant5.ItemRepository
import com.veldario.core.remote.participant.ParticipantAddRequestRaw
import com.veldario.core.remote.participant.ParticipantNicknameRaw
import com.veldario.core.remote.participant.ParticipantUpdateRequestRaw
import contest.UpdatePhotoData
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import participant.CompanySite
import participant.Participant
import participant.ParticipantUpdate
import participant.ParticipantUpdateResponse
import viewutil.getOrThrow

class ParticipantRemoteImpl(
    val api: ParticipantRemoteApi
) : ItemRepository {

    override suspend fun submit(photo: UpdatePhotoData) {
        val file = photo.image

        // An empty path skips the upload entirely, so no request is made and nothing is thrown.
        if (file.path.isNotEmpty()) {
            // If the media type fails to parse, it becomes null instead of aborting the upload,
            // and the body is then built with no content type.
            val media = runCatching { "image/*".toMediaType() }.getOrNull()
            val requestBody = file.asRequestBody(media)
            // The part is named photo and carries the file's own name as its filename.
            val body = MultipartBody.Part.createFormData(
                "photo",
                file.name,
                requestBody,
            )

            api.uploadPhoto(body).getOrThrow()
        }
    }

    override suspend fun load(): Participant {
        val data = api.fetchParticipant()
        // Missing names become empty strings. dayOfBirth keeps only the text before the first T,
        // so "1990-05-01T00:00:00" becomes "1990-05-01", and a value without a T is kept whole.
        return Participant(
            data.firstname ?: "",
            data.lastname ?: "",
            data.dayOfBirth?.split("T")?.first(),
            data.gender,
            data.mail,
            data.phoneNumber,
            data.photoUrl,
            data.nickname,
            data.coachingEnabledAtUtc,
            data.id,
            data.limitedIdentificationOperation,
            data.limitedIdentificationParticipant,
            data.participantExists,
            data.siteId,
            data.tenantId,
            data.assignmentId,
            data.companyId,
            data.availableSites?.map {
                // Each entry becomes a site from its key and value, with a null value replaced by
                // "-". A missing collection gives an empty list.
                CompanySite(
                    it.key,
                    it.value ?: "-"
                )
            } ?: emptyList()
        )
    }

    /**
     * Creates the participant through POST. Only the fields listed are sent, so id, tenant,
     * company and assignment values are not included.
     */
    override suspend fun store(participant: Participant) {
        // The single flag sent is true when either limited identification flag is true.
        val raw = ParticipantAddRequestRaw(
            firstname = participant.firstName,
            lastname = participant.lastName,
            gender = participant.gender,
            dayOfBirth = participant.birthday,
            mail = participant.mail,
            photoUrl = participant.photoUrl,
            nickname = participant.nickname,
            phoneNumber = participant.phoneNumber,
            limitedIdentification = participant.limitedIdentificationOperation || participant.limitedIdentificationParticipant,
            coachingEnabledAtUtc = participant.coachingEnabledAtUtc,
            siteId = participant.siteId,
        )
        api.addParticipant(raw).getOrThrow()
    }

    /**
     * Clears the photo by uploading an empty body under the same photo field, with the fixed
     * filename "name".
     */
    override suspend fun clear() {
        api.uploadPhoto(
            MultipartBody.Part.createFormData(
                "photo",
                "name",
                "".toRequestBody("image/*".toMediaType())
            )
        ).getOrThrow()
    }

    /**
     * Gender is sent as its code and the site as its key, each null when unset. When getOrThrow
     * yields null the method returns null; otherwise identityType and tempAccessCode are copied
     * into the domain response.
     */
    override suspend fun query(update: ParticipantUpdate): ParticipantUpdateResponse? {
        return api.updateParticipant(
            ParticipantUpdateRequestRaw(
                firstname = update.firstName,
                lastname = update.lastName,
                gender = update.gender?.code,
                dayOfBirth = update.birthday,
                mail = update.mail,
                phoneNumber = update.phone,
                coachingEnabledAt = update.coachingEnabledAt,
                siteId = update.companySite?.key,
            )
        ).getOrThrow()
            ?.run { ParticipantUpdateResponse(identityType, tempAccessCode) }
    }

    /**
     * Sends the given nickname as the participant's new nickname through PATCH. No record is
     * removed.
     */
    override suspend fun delete(nickname: String) {
        api.updateNickname(
            ParticipantNicknameRaw(
                nickname = nickname
            )
        ).getOrThrow()
    }
}
