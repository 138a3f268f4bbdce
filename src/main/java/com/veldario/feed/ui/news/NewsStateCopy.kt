package com.veldario.feed.ui.news

/** The state's copy with named values, as its Kotlin data class had it: the values not given stay. */
fun NewsState.copy(
    items: List<Any>? = this.items,
    onlyFavorites: Boolean = this.onlyFavorites,
    hasMorePages: Boolean = this.hasMorePages,
    hasNextPage: Boolean = this.hasNextPage,
    newItemsAvailable: Boolean = this.newItemsAvailable,
    lastModificationUtc: String? = this.lastModificationUtc,
    startNumber: Int = this.startNumber,
    loading: Boolean = this.loading,
): NewsState = NewsState(items, onlyFavorites, hasMorePages, hasNextPage, newItemsAvailable, lastModificationUtc, startNumber, loading)
