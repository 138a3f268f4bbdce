package feed.cache

/** Kotlin's copy for the Java CachedFeedItem, with the members its callers change. */
fun CachedFeedItem.copy(
    itemTypeId: Int = this.itemTypeId,
    title: String = this.title,
    titleFeed: String = this.titleFeed,
    position: Int = this.position,
    classification: String = this.classification,
    classificationFeed: String? = this.classificationFeed,
    formatTypeId: Int = this.formatTypeId,
    availableFromUtc: String = this.availableFromUtc,
    availableUntilUtc: String? = this.availableUntilUtc,
    isFavorite: Boolean = this.isFavorite,
    symbolMediaItemName: String? = this.symbolMediaItemName,
    read: Boolean = this.read,
    imageFeedBundleName: String? = this.imageFeedBundleName
): CachedFeedItem = CachedFeedItem(
    id, itemTypeId, title, text, titleFeed, position, classification, classificationFeed, formatTypeId,
    availableFromUtc, availableUntilUtc, teaser, isFavorite, active, symbolMediaItemName, containerId, read,
    answeredTimestamp, pictureCredits, imageFeedBundleName, imageMainBundleName, imageQuizNotOkBundleName,
    imageQuizOkBundleName
)
