/*
 * Models reward progress as empty or as text, optional image and achieved and total counts,
 * printed under a fixed name.
 */
package feed.quiz

sealed class RewardProgressState {
    object Empty : RewardProgressState()

    data class Progress(
        val text: String,
        val imageUrl: String?,
        val achievedCount: Int,
        val totalCount: Int,
    ) : RewardProgressState() {
        override fun toString(): String =
            "DisplayRewardTaskProgress(text=$text, imageUrl=$imageUrl, achievedCount=$achievedCount, totalCount=$totalCount)"
    }
}
