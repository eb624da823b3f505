/*
 * Models each way an attempt to show an ad can end; only WaitingError carries a message.
 */
package co.wellelix.android.util

// 广告展示结果
sealed class ShowAdResult {
    object Success : ShowAdResult()
    object AdNotReadyYet : ShowAdResult()
    object WaitCompletedButNotReady : ShowAdResult()
    object LoadFailed : ShowAdResult()
    data class WaitingError(val message: String) : ShowAdResult()
}
