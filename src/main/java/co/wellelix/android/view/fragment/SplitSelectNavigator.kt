package co.wellelix.android.view.fragment

import co.wellelix.android.api.response.ErrorResponse
import co.wellelix.android.db.entity.SplitEntity

/**
 * splitEntity in answered may be null, while onError always gets an ErrorResponse.
 */
interface SplitSelectNavigator {
    fun answered(splitEntity: SplitEntity?, value: Int)

    fun onError(errorResponse: ErrorResponse)

    fun checkSplitQuest()
}
