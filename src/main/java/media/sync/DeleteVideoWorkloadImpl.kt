/*
 * Deletes media containers through EvsaToApi with one deleteContainer call per id, run one after
 * another in array order.
 */
package media.sync

import app.evsato.EvsaToApi

class DeleteVideoWorkloadImpl(
    private val mediaItemRepository: EvsaToApi
) : MediaItemDeleter {

    override suspend fun deleteItems(ids: Array<String>) {
        ids.forEach { mediaItemRepository.deleteContainer(it) }
    }

    override suspend fun deleteItem(id: String) {
        mediaItemRepository.deleteContainer(id)
    }
}
