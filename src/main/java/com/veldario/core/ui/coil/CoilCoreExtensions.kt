/*
 * Adds a MAC Authorization header to Coil requests for the configured host; a null URL or one on
 * another host gets no header.
 */
package com.veldario.core.ui.coil

import coil.request.ImageRequest
import com.veldario.core.ui.ImageAuthorizationHeaderGenerator
import java.time.Instant
import java.util.UUID

// Adds a MAC authorization header when the url points to the configured host
fun ImageRequest.Builder.addAuthorizationHeader(url: String?) {
    val generator = ImageAuthorizationHeaderGenerator
    val authHeader = if (url != null && url.startsWith("https://" + generator.credentials().title)) {
        val host = generator.credentials().title
        val macId = generator.credentials().macId
        val macKey = generator.credentials().macKey
        val normalizedUrl = url.lowercase(ImageAuthorizationHeaderGenerator.defaultLocale)
        // Nonce, timestamp and calculateMac run under a lock on the generator, so calls made
        // through this function never overlap.
        synchronized(generator) {
            val nonce = UUID.randomUUID().toString()
            // The signed text is timestamp, nonce, GET, the lowercased URL, host and port 443,
            // each followed by CRLF.
            val timestamp = Instant.now().epochSecond
            "MAC id=\"" + macId + "\",ts=\"" + timestamp + "\",nonce=\"" + nonce + "\",mac=\"" +
                    generator.calculateMac(
                        macKey,
                        timestamp.toString() + "\r\n" + nonce + "\r\nGET\r\n" + normalizedUrl + "\r\n" + host + "\r\n443\r\n"
                    ) + "\""
        }
    } else {
        null
    }
    if (authHeader != null) {
        addHeader("Authorization", authHeader)
    }
}
