/*
 * Implements ContestFileStore over three Retrofit services: it fetches bundles and maps them to a
 * MediaContainer, uploads an image as multipart, and streams a download into a file. The methods
 * share no state and can be called in any order.
 */
package app.provider

import java.io.File
import provider.MediaBundleMapper
import media.MediaItem
import media.MediaContainer
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import app.contest.storage.ContestFileStore
import viewutil.getOrThrow

class MediaItemRemoteImpl(
    private val mediaBundleRawToMediaBundleMapper: MediaBundleMapper,
    private val mediaItemService: MediaBundleApi,
    private val uploadPhotoService: PhotoApi,
    private val videoService: VideoApi
) : ContestFileStore {

    /**
     * Keeps latestVersionNumber as it is and turns a null bundle list into an empty list; each
     * bundle becomes one MediaItem.
     */
    override suspend fun loadFileList(versionNumber: Int): MediaContainer =
        mediaItemService.fetchMediaBundles(versionNumber).let { mediaContainerRaw ->
            MediaContainer(
                mediaContainerRaw.latestVersionNumber,
                mediaContainerRaw.mediaBundles?.map { mediaBundleRaw ->
                    // The bundle's items are told apart by their type: 1, 2 or 3
                    val firstTypeItem = mediaBundleRaw.mediaItem.firstOrNull { it.mediaItemTypeId == 1 }
                    val secondTypeItem = mediaBundleRaw.mediaItem.firstOrNull { it.mediaItemTypeId == 2 }
                    val thirdTypeItem = mediaBundleRaw.mediaItem.firstOrNull { it.mediaItemTypeId == 3 }
                    // Only the first item of each type id counts; if an item is missing, its URL
                    // is null, and a missing type-1 item also leaves the key empty.
                    MediaItem(
                        mediaBundleRaw.name ?: "",
                        firstTypeItem?.mediaKey ?: "",
                        secondTypeItem?.url,
                        firstTypeItem?.url,
                        thirdTypeItem?.url
                    )
                }.orEmpty()
            )
        }

    override suspend fun writeFile(file: File, sha256: String) {
        // An empty path skips the upload without error; otherwise sha256 is the image id in the
        // URL.
        if (file.path.isNotEmpty()) {
            val reqBody = file.asRequestBody("image/*".toMediaTypeOrNull())
            val part = MultipartBody.Part.createFormData("image", file.name, reqBody)
            uploadPhotoService.uploadImage(sha256, part).getOrThrow()
        }
    }

    /**
     * Both streams close even if copying fails; resultFile is overwritten from its start.
     */
    override suspend fun copyTo(url: String, resultFile: File) {
        videoService.downloadVideo(url).byteStream().use { input ->
            resultFile.outputStream().use { output ->
                input.copyTo(output)
            }
        }
    }
}
