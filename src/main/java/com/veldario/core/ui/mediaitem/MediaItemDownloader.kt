package com.veldario.core.ui.mediaitem

/** Schedules media files for offline use: remote URLs are downloaded, local file:// URLs deleted. */
interface MediaItemDownloader {
    fun enqueue(urls: List<String>)

    fun enqueueUrls(urls: List<String>)
}
