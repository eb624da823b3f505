package app.stats.sync

import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLConnection

/**
 * アプリ パフォーマンス モニタリング プラグインを有効化するための HTTP コネクター。
 */
object HttpConnector {

    /**
     * パフォーマンス モニタリングで計装した接続を開く。
     *
     * @param url 接続するURL
     * @return 計装済みの接続
     * @throws IOException エラーが発生した場合
     */
    @JvmStatic
    @Throws(IOException::class)
    fun openConnection(url: URL): HttpURLConnection {
        // Wraps the platform connection so Firebase Performance records the request; the cast to
        // HttpURLConnection throws ClassCastException for non-HTTP URLs.
        val connection = FirebasePerfUrlConnection.instrument(url.openConnection()) as URLConnection
        return connection as HttpURLConnection
    }
}
