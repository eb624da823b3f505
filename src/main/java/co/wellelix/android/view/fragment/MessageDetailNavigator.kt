/*
 * Callbacks through which message detail logic hands its screen either a loaded message entity or
 * an error response.
 */
package co.wellelix.android.view.fragment

import co.wellelix.android.api.response.ErrorResponse
import co.wellelix.android.db.entity.MessageDetailEntity

interface MessageDetailNavigator {
    fun onGetDetail(messageDetailEntity: MessageDetailEntity)
    fun onError(errorResponse: ErrorResponse)
}
