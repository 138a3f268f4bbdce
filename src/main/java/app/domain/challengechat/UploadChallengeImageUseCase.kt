/*
 * Uploads a challenge image under a freshly generated UUID name, then posts a chat message whose
 * HTML img tag points at that name with the image's width and height, then records an analytics
 * event. The calls run in order, so the message is posted only after the upload returns, and
 * tracking happens only after posting.
 */
package app.domain.challengechat

import analytics.usecase.TrackEventAction
import analytics2.AnalyticsEvent2
import app.challenge3.ImageFile
import app.coroutines.AppCoroutineDispatchers
import app.usecase.CompletableUseCase
import contest.store.ContestRemoteService
import java.util.UUID

class UploadChallengeImageUseCase(
    private val challengeRemote: ContestRemoteService,
    private val postChallengeChatMessageUseCase: PostChallengeChatMessageUseCase,
    private val trackUseCase: TrackEventAction,
    coroutineDispatchers: AppCoroutineDispatchers
) :
    CompletableUseCase<UploadChallengeImageUseCase.Params>(coroutineDispatchers) {

  override suspend fun execute(params: Params?) {
    // A null params throws NullPointerException before anything is uploaded.
    params!!
    // The uploaded file is stored under a random name that the chat message then refers to.
    val imageFileName = UUID.randomUUID().toString()

    challengeRemote.uploadFile(
        params.imageFile.file,
        imageFileName
    )

    // For a 640 by 480 image the message reads <img src="<name>" width="640" height="480">.
    postChallengeChatMessageUseCase(
        PostChallengeChatMessageUseCase.Params(
            challengeId = params.challengeId,
            message = """<img src="${imageFileName}" width="${params.imageFile.width}" height="${params.imageFile.height}">"""
        )
    )

    trackUseCase(
        AnalyticsEvent2.ChallengeChatImageEvent(
            challengeId = params.challengeId
        )
    )
  }

  data class Params(
      val imageFile: ImageFile,
      val challengeId: String,
  )
}
