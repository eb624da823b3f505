/*
 * Callbacks a home screen implements so its loader can store and read back quests, update points,
 * show or hide loading and dialogs, check step and movement permissions, and report errors.
 */
package co.wellelix.android.view.fragment

import co.wellelix.android.api.response.ErrorResponse
import co.wellelix.android.db.entity.QuestEntity

interface HomeNavigator {
    fun setManagedQuests(questsList: List<QuestEntity>?)
    fun getManagedQuests(): List<QuestEntity>?

    fun checkQuest(questId: Long)
    fun onLoadedBanner()
    fun showNewMessageDialog()

    fun showFullScreenLoading()
    fun updatePoint(point: Int)
    fun setCurrentPoint()

    fun checkStepsPermission()
    fun checkMovesPermission()

    fun startQuestButtonShimmer()
    fun onError(errorResponse: ErrorResponse?)
    fun hideFullScreenLoading()

    fun showQuestDialogFragment()
}
