/*
 * Handles a Throwable only by printing its stack trace.
 */
package co.wellelix.android.repository

internal object UserRepositoryPostFcmTokenClosure1x1 : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
       it.printStackTrace()
    }
}
