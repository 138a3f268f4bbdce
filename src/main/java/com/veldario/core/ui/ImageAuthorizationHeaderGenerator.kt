package com.veldario.core.ui

import app.auth2.HmacSigner
import app.workout.Step
import java.util.Locale

/**
 * Signs image requests to the app's own host (addAuthorizationHeader): the host, MAC id and MAC
 * key come from the preferences that the application sets at its start.
 */
object ImageAuthorizationHeaderGenerator {
    @JvmStatic
    var preferences: Step? = null

    val defaultLocale: Locale = Locale.getDefault()

    private val signer by lazy { HmacSigner() }

    /** The host (title), the access token as MAC id (note) and the MAC key (imageUrl) stored at login. */
    class Credentials(val title: String, val macId: String, val macKey: String)

    fun credentials(): Credentials {
        val prefs = preferences
        return Credentials(prefs?.title.orEmpty(), prefs?.note.orEmpty(), prefs?.imageUrl.orEmpty())
    }

    fun calculateMac(key: String, data: String): String = signer.sign(key, data)
}
