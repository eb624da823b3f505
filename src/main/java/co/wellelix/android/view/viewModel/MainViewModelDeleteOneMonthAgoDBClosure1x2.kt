/*
 * Error callback that writes one DebugManager log line in the given scope; a null throwable
 * message is appended as the text null.
 */
package co.wellelix.android.view.viewModel

import co.wellelix.android.util.DebugManager

import kotlinx.coroutines.CoroutineScope

/**
 * deleteOneMonthAgo エラー時の処理
 *
 * deleteOneMonthAgoでのエラーは表示せず、ログへの出力のみ
 */
internal class MainViewModelDeleteOneMonthAgoDBClosure1x2(val scope: CoroutineScope): (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        DebugManager.getInstance().log(scope, "【MoveViewModel】deleteOneMonthAgoDB.error" + it.message)
    }
}
