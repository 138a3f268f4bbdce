package app.schedule

import app.feed.toMediaItem
import app.reward.Redemption
import redemption.RedemptionWithMedia

/**
 * A cached redemption as the domain model: its row's fields as they are, and its media entry, if
 * any, as the media item.
 */
fun RedemptionWithMedia.toDomainModel(): Redemption =
    Redemption(
        redemption.id,
        redemption.idReward,
        redemption.cost,
        redemption.date,
        redemption.documentAvailable,
        redemption.title,
        redemption.category,
        redemption.description,
        redemption.textAfterRedemption,
        redemption.image,
        media?.toMediaItem(),
        redemption.imageCredits,
    )
