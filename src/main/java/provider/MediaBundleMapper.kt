package provider

/**
 * The mapper from media bundles to media items that the media remote is built with
 * (NewInstanceProvider makes a new one for each caller). Its callers call no member of it.
 */
class MediaBundleMapper
