/*
 * Retries a request that failed with HTTP 401. It refreshes the user's authentication through the
 * user repository, reads the cookie saved in secure storage and returns a copy of the failed
 * request with that cookie set. Returning null leaves the failed response to the caller.
 */
package co.wellelix.android.api.service

import co.wellelix.android.repository.RepositoryProvider
import co.wellelix.android.util.SecureStorageKey
import co.wellelix.android.util.SecureStorageUtil
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import timber.log.Timber

/**
 * ユーザー認証トークンを更新を実施する
 *
 */
class TokenAuthenticator : Authenticator {
    override fun authenticate(route: Route?, response: Response): Request? {
        Timber.d("TokenAuthenticator ${response.code} response.request.url.encodedPath=${response.request.url.encodedPath}")
        // Only a 401 starts a refresh, and every other status returns null so OkHttp does not
        // retry.
        if (response.code != 401) return null

        // ユーザー認証トークンの更新
        val userRepository = RepositoryProvider.getUserRepository()
        try {
            // runBlocking holds the OkHttp thread until blockingGet returns, so the cookie is read
            // only after the refresh completes.
            runBlocking {
                userRepository.refreshAuthentication().blockingGet()
            }

            // ローカルデータに保存されたCookieを読み込む
            val cookie: String = SecureStorageUtil.getInstance()
                .loadDecrypted(SecureStorageKey.Cookie) as String

            // リクエストを置き換え
            return response.request.newBuilder()
                .header("Cookie", cookie)
                .build()
        } catch (exception: Exception) {
            // A failed refresh, a missing value or a failed String cast all end here, and the 401
            // response is passed on unchanged.
            return null
        }
    }
}
