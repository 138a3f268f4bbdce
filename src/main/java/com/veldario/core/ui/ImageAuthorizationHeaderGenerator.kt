package com.veldario.core.ui

import app.workout.Step
import java.util.Base64
import java.util.Locale
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * Signs image requests to the app's own host (addAuthorizationHeader): the host, MAC id and MAC
 * key come from the preferences that the application sets at its start.
 */
object ImageAuthorizationHeaderGenerator {
    @JvmStatic
    var preferences: Step? = null

    val defaultLocale: Locale = Locale.ROOT

    /** The host (title), the access token as MAC id (note) and the MAC key (tag, where setImageUrl stores it) stored at login. */
    class Credentials(val title: String, val macId: String, val macKey: String)

    fun credentials(): Credentials {
        val prefs = preferences
        return Credentials(prefs?.title.orEmpty(), prefs?.note.orEmpty(), prefs?.tag.orEmpty())
    }

    /** HMAC-SHA256 of [data] under [key] (both UTF-8), in standard Base64. */
    fun calculateMac(key: String, data: String): String {
        val mac = Mac.getInstance("HmacSHA256")
        mac.init(SecretKeySpec(key.toByteArray(Charsets.UTF_8), "HmacSHA256"))
        return Base64.getEncoder().encodeToString(mac.doFinal(data.toByteArray(Charsets.UTF_8)))
    }
}
