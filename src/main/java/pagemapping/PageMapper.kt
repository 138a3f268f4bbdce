@file:JvmName("PageMapper")

package pagemapping

import app.cache3.CachedPage
import app.model.Block
import app.model.Page
import media.MediaItem

/** A cached page row with its resolved image and its mapped blocks as the domain page, field for field. */
fun CachedPage.toPage(mediaItem: MediaItem?, blocks: List<Block>): Page = Page(
    id,
    checkupId,
    blocks,
    designation,
    headline,
    imageKey,
    mediaItem,
    pageType,
    subHeadline,
    examinationKey,
    goalCategoryId,
)
