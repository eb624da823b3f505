/*
 * Callbacks through which my-page logic reports invite requests, downloaded user info and errors,
 * and asks for a sign-in check.
 */
package co.wellelix.android.view.fragment

import co.wellelix.android.api.response.ErrorResponse
import co.wellelix.android.db.entity.UserInfoEntity

interface MyPageNavigator {
    fun toOpenInvitePage(userId: Long, userHash: String)

    fun onDownloadedUserInfo(userInfoEntity: UserInfoEntity)

    fun onError(errorResponse: ErrorResponse)

    fun checkGoogleSignIn()
}
