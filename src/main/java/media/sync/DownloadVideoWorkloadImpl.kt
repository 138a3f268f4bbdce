/*
 * Refreshes media containers through EvsaToApi with one refreshContainer call per id, and the
 * batch form runs these one after another in array order.
 */
package media.sync

import app.evsato.EvsaToApi

class DownloadVideoWorkloadImpl(
    private val mediaItemRepository: EvsaToApi
) : MediaItemUpdater {

    override suspend fun updateItem(id: String) {
        mediaItemRepository.refreshContainer(id)
    }

    override suspend fun updateItems(ids: Array<String>) {
        ids.forEach { id ->
            mediaItemRepository.refreshContainer(id)
        }
    }
}
