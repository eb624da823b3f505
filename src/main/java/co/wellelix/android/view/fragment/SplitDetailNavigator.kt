package co.wellelix.android.view.fragment

import co.wellelix.android.api.response.ErrorResponse
import co.wellelix.android.db.entity.SplitResultEntity

/**
 * Callback set for the split detail screen.
 */
interface SplitDetailNavigator {
    fun onResultLoaded(splitResultEntity: SplitResultEntity)

    fun onError(errorResponse: ErrorResponse)

    fun showDetailHtml(body: String)
}
