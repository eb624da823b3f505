package co.wellelix.android.view.fragment

import co.wellelix.android.api.response.ErrorResponse
import co.wellelix.android.db.entity.SplitEntity

/**
 * Callback set for the split select screen.
 */
interface SplitSelectNavigator {
    fun answered(splitEntity: SplitEntity, value: Int)

    fun onError(errorResponse: ErrorResponse)

    fun checkSplitQuest()
}
