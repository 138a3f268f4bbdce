/*
 * Adapts a TLS platform base to Android. Socket calls are sent to the first matching adapter in a
 * filtered list. Trust managers are wrapped with Android's trust-manager extensions where
 * possible. On API 30 and above, leak tracking uses CloseGuard.
 */
package app.net.tls

import android.annotation.SuppressLint
import android.net.http.X509TrustManagerExtensions
import android.os.Build.VERSION
import android.security.NetworkSecurityPolicy
import android.util.CloseGuard
import okhttp3.Protocol
import app.net.tls.h_2
import sx.i_2
import sx.j_2
import javax.net.ssl.SSLSocket
import javax.net.ssl.X509TrustManager

class AndroidTlsPlatform : h_2() {
    /**
     * Built once per instance, in order. The first entry exists only on Dalvik at API 29 or above.
     * Entries whose b() is false are dropped, and d and f use the first match, so list order
     * decides which adapter handles a socket.
     */
    val platforms: List<j_2> = @SuppressLint("NewApi")
    listOfNotNull(
        when {
            "Dalvik" == System.getProperty("java.vm.name") && VERSION.SDK_INT >= 29 ->
                sx.a_2()
            else -> null
        },
        i_2(sx.f_2.g),
        i_2(sx.h_2.a),
        i_2(sx.g_2.a)
    ).filter { x -> x.b() }

    override fun b(trustManager: X509TrustManager): androidx.fragment.app.o_2 =
        try {
            // The extensions constructor can reject the trust manager with
            // IllegalArgumentException. That case becomes null and falls through to
            // ux.a_2(c(trustManager)).
            X509TrustManagerExtensions(trustManager)
        } catch (e: IllegalArgumentException) {
            null
        }.let { trustManagerExtensions ->
            if (trustManagerExtensions != null) sx.b_2(
                trustManager,
                trustManagerExtensions
            ) else null
        } ?: ux.a_2(c(trustManager))

    override fun d(
        sslSocket: SSLSocket,
        hostname: String?,
        protocols: List<Protocol>
    ) {
        // If no adapter accepts the socket, the call does nothing.
        platforms.find { socketAdapter -> socketAdapter.a(sslSocket) }
            ?.d(sslSocket, hostname, protocols)
    }

    override fun f(sslSocket: SSLSocket): String? =
        platforms.find { socketAdapter -> socketAdapter.a(sslSocket) }
            ?.c(sslSocket)

    override fun g(closer: String) =
        if (VERSION.SDK_INT >= 30) {
            // On API 30 and above, a CloseGuard opened with the given string is returned. That
            // object is what j later casts and checks.
            CloseGuard().also { x -> x.open(closer) }
        } else {
            super.g(closer)
        }

    /**
     * Asks the platform network security policy whether plain-text traffic to this host is
     * allowed.
     */
    @SuppressLint("NewApi")
    override fun h(hostname: String): Boolean =
        NetworkSecurityPolicy.getInstance()
            .isCleartextTrafficPermitted(hostname)

    override fun j(message: String, stackTrace: Any?) {
        // On API 30 and above, stackTrace must be the CloseGuard created by g, or the cast throws.
        if (VERSION.SDK_INT >= 30) {
            (stackTrace as CloseGuard).warnIfOpen()
        } else {
            var x = message
            // With no stack trace, the message gets a hint about turning on FINE logging to record
            // where the object was allocated.
            if(stackTrace == null) {
                x = "$message To see where this was allocated, set the OkHttpClient logger level to " +
                  "FINE: Logger.getLogger(OkHttpClient.class.getName()).setLevel(Level.FINE);"
            }
            i(x, 5, stackTrace as Throwable?)
        }
    }

    companion object {
        /**
         * True only if h_2.a.c() returns true and the device runs API 29 or above.
         */
        val isSupported: Boolean = h_2.a.c() && VERSION.SDK_INT >= 29
    }
}
