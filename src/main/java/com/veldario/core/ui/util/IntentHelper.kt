/*
 * Starts external activities for links, websites, mail, phone numbers and the camera, from a
 * context or a fragment. Every text-based entry skips null or blank input and trims the rest. When
 * no app on the device can handle the intent, the call does nothing instead of crashing. Fragment
 * variants use requireContext, which throws when the fragment is detached.
 */
package com.veldario.core.ui.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.fragment.app.Fragment

/** Starts the external activities the app hands off to: browser/app links, mail, phone and camera. */
object IntentHelper {

    private fun start(context: Context, intent: Intent) {
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // No app on the device handles this intent.
        }
    }

    /**
     * Shared by the link, URL, page, group and website openers. The trimmed text is parsed as it
     * is, so its own scheme decides which app responds.
     */
    private fun view(context: Context, uri: String?) {
        if (uri.isNullOrBlank()) return
        start(context, Intent(Intent.ACTION_VIEW, Uri.parse(uri.trim())))
    }

    fun openLink(link: String?, context: Context) = view(context, link)

    fun openLink(link: String?, fragment: Fragment) = view(fragment.requireContext(), link)

    fun openUrl(url: String?, fragment: Fragment) = view(fragment.requireContext(), url)

    fun openPage(page: String?, fragment: Fragment) = view(fragment.requireContext(), page)

    fun openGroup(group: String?, fragment: Fragment) = view(fragment.requireContext(), group)

    fun openWebsite(website: String?, fragment: Fragment) {
        if (website.isNullOrBlank()) return
        val url = website.trim()
        view(fragment.requireContext(), if (url.startsWith("http://") || url.startsWith("https://")) url else "https://$url")
    }

    fun sendEmail(address: String?, fragment: Fragment) {
        if (address.isNullOrBlank()) return
        start(fragment.requireContext(), Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + address.trim())))
    }

    fun callPhone(number: String?, fragment: Fragment) {
        if (number.isNullOrBlank()) return
        // ACTION_DIAL only fills in the number in the dialer and places no call.
        start(fragment.requireContext(), Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number.trim())))
    }

    /** Opens the camera to take a photo into outputUri; the result arrives in the fragment's onActivityResult. */
    @Suppress("DEPRECATION")
    fun takePicture(fragment: Fragment, requestCode: Int, outputUri: Uri) {
        // The grant flags let the camera app write through outputUri, which can be a content uri
        // from a FileProvider.
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            .putExtra(MediaStore.EXTRA_OUTPUT, outputUri)
            .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        try {
            fragment.startActivityForResult(intent, requestCode)
        } catch (e: ActivityNotFoundException) {
            // No camera app.
        }
    }
}
