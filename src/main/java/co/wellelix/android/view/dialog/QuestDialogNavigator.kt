/*
 * Contract QuestDialogFragment fulfils: a shared quest list plus callbacks for point refresh,
 * errors and finished refresh.
 */
package co.wellelix.android.view.dialog

import co.wellelix.android.api.response.ErrorResponse
import co.wellelix.android.db.entity.QuestEntity

interface QuestDialogNavigator {
    var managedQuests: List<QuestEntity>

    fun updatePointInfo()

    fun onError(errorResponse: ErrorResponse)

    fun onRefreshed()
}
