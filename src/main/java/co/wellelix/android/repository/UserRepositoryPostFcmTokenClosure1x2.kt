/*
 * Runs on a successful ApiEmpty. It logs the response and the token through DebugManager, tagged
 * with the given repository, then saves the token in the fcmToken preference.
 */
package co.wellelix.android.repository

import co.wellelix.android.api.response.ApiEmpty
import co.wellelix.android.util.DebugManager
import co.wellelix.android.util.PreferenceController

internal class UserRepositoryPostFcmTokenClosure1x2(private val repository: UserRepository,
                                     private val token: String)
    : (ApiEmpty) -> Unit {
    override fun invoke(empty: ApiEmpty) {
        DebugManager.instance.log(repository,"post fcm token ${empty}: token=${token}")
        PreferenceController.instance.fcmToken = token
    }
}
