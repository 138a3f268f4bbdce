package redemption

import media.cache.CachedMediaItem

/**
 * A redemption row with the `mediabundles` entry whose key is its image (null when there is none),
 * as RedemptionDao's reads pair them.
 */
data class RedemptionWithMedia(
    @JvmField val redemption: Redemption,
    @JvmField val media: CachedMediaItem?
)
