/*
 * Declares the challenge screen's sealed state type, whose one case carries reward task progress
 * counts.
 */
package app.challenge.state

sealed class ChallengeState2 {

      data class DisplayRewardTaskProgress(
          val text: String,
          val imageUrl: String?,
          val achievedCount: Int,
          val totalCount: Int
      ) : ChallengeState2()
}
