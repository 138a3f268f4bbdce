/*
 * Stores an image file in the content repository under a fresh random UUID, then posts to the
 * contest a message whose body is an HTML img tag naming that UUID. If importFile throws, nothing
 * is posted. Params are required.
 */
package contest.messages

import app.challenge3.ImageFile
import app.coroutines.AppCoroutineDispatchers
import app.repository2.ContentRepository
import app.usecase.CompletableUseCase
import java.io.File
import java.util.UUID

class UploadContestImageUseCase(
    private val contestRepository: ContentRepository,
    private val postContestMessageUseCase: PostContestMessageUseCase,
    coroutineDispatchers: AppCoroutineDispatchers
) : CompletableUseCase<UploadContestImageUseCase.Params>(coroutineDispatchers) {

    override suspend fun execute(params: Params?) {
        // A new key each call, so uploading the same file twice stores two entries.
        val uuid = UUID.randomUUID().toString()

        contestRepository.importFile(params!!.imageFile.file, uuid)

        // For a 640×480 image this gives <img src="<uuid>" width="640" height="480">. The src
        // holds the repository key, not a file path.
        val imgHtmlTag = "<img src=\"$uuid\" width=\"${params.imageFile.width}\" height=\"${params.imageFile.height}\">"

        postContestMessageUseCase(PostContestMessageUseCase.PostContestMessageParams(imgHtmlTag, params.contestId))
    }

    data class Params(
        val imageFile: ImageFile,
        val contestId: String
    )
}
