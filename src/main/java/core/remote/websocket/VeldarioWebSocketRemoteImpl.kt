/*
 * Opens a WebSocket to the host named by the settings' title and exposes the latest text pushed by
 * the server as a Flow. The connection starts in the constructor. Once it opens, the listener
 * keeps the socket and sends a start message. After that, each text or binary frame overwrites a
 * single StateFlow value, so collectors see only the newest message.
 */
package core.remote.websocket

import app.factory.NetworkModule
import app.workout.Step
import contest.source.StringFlowProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.internal.concurrent.TaskRunner
import okhttp3.internal.ws.RealWebSocket
import okio.ByteString
import java.util.Random

class VeldarioWebSocketRemoteImpl(okHttpClient: OkHttpClient, settingsProvider: Step) : StringFlowProvider {

    private val messageState = MutableStateFlow("")
    private var webSocket: WebSocket? = null

    init {

        val request = Request.Builder()
            .url((if (NetworkModule.isPlainHost(settingsProvider.title)) "ws://" else "wss://") + "${settingsProvider.title}/MobileAppApi/v1/message")
            .build()
        RealWebSocket(
            TaskRunner.INSTANCE,
            request,
            object : WebSocketListener() {

                override fun onOpen(webSocket: WebSocket, response: Response) {
                    this@VeldarioWebSocketRemoteImpl.webSocket = webSocket
                    // Tells the server to start pushing messages
                    webSocket.send("Start receive")
                }

                override fun onMessage(webSocket: WebSocket, text: String) {
                    messageState.value = text
                }

                override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
                    // Binary frames are decoded with the platform default charset.
                    messageState.value = String(bytes.toByteArray())
                }

            },
            Random(),
            okHttpClient.pingIntervalMillis.toLong(),
            null,
            okHttpClient.minWebSocketMessageToCompress
        ).connect(okHttpClient)
        okHttpClient.dispatcher.executorService.shutdown()
    }

    override fun observeIds(): Flow<String> {
        // The empty initial value is dropped, and because StateFlow conflates equal values, a
        // repeated identical message is not emitted twice.
        return messageState.filter {
            it.isNotEmpty()
        }
    }
}
