package co.wellelix.android

import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress

/**
 * A tiny HTTP responder on 127.0.0.1 that answers every request with one status and body, and
 * points the app's services at itself (system property wellelix.server). Keeps the request paths.
 */
class FixedResponder(status: Int, body: String) : AutoCloseable {
    val requests = mutableListOf<String>()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            requests.add("${exchange.requestMethod} ${exchange.requestURI}")
            val bytes = body.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        start()
    }

    init {
        System.setProperty("wellelix.server", "http://127.0.0.1:${server.address.port}/")
    }

    override fun close() {
        server.stop(0)
        System.clearProperty("wellelix.server")
    }
}
