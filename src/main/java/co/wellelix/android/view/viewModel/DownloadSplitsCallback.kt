/*
 * Receives the outcome of a split download, either an error or a list of splits paired with a time
 * string. Each outcome builds one split-category item and passes it to updateHomeCategoryItem on
 * the view model. The success outcomes also set splitCounts. All three branches then resume a
 * suspended caller with true, so the waiting coroutine continues even when the download failed.
 * The error branch uses context and continuation, while both success branches use context1 and
 * continuation1.
 */
package co.wellelix.android.view.viewModel

import android.content.Context

import co.wellelix.android.R
import co.wellelix.android.api.response.ErrorResponse
import co.wellelix.android.db.entity.HomeCategoryEntity
import co.wellelix.android.db.entity.SplitEntity
import co.wellelix.android.util.DebugManager
import co.wellelix.android.util.Either
import co.wellelix.android.util.Left
import co.wellelix.android.util.Right
import co.wellelix.android.util.TimeUtils

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

import kotlinx.coroutines.CoroutineScope

class DownloadSplitsCallback(
    private val viewModel: HomeViewModel,
    private val context: Context,
    private val continuation: Continuation<Boolean>,
    private val scope: CoroutineScope,
    viewModel1: HomeViewModel,
    private val context1: Context,
    private val continuation1: Continuation<Boolean>

) :  (Either<ErrorResponse, Pair<List<SplitEntity>, String>>) -> Unit {
    /**
     * A continuation may be resumed only once, so each branch ends with exactly one resume call
     * and returns nothing else.
     */
    override fun invoke(either: Either<ErrorResponse, Pair<List<SplitEntity>, String>>) {
        when (either) {
            is Left -> {
                val errorResponse = either.value
                val title = context.getString(R.string.get_tab_split)

                // On error the item has no start time, an empty detail and a count of 0, so the
                // category still shows as updated.
                viewModel.updateHomeCategoryItem(
                    HomeCategoryEntity(
                        categoryStartAt = null,
                        categoryDetail = "",
                        categoryCnt = 0,
                        categoryType = R.drawable.icon_split,
                        isReadOnly = false,
                        title = title,
                        isUpdated = true
                    )
                )

                continuation.resume(true)
            }
            is Right -> {
                val pair = either.value
                DebugManager.getInstance().log(scope,"downloadSplits:${pair}")
                val currentSplits = pair.first
                // all() returns true for an empty list, so receiving no splits takes this branch
                // and sets splitCounts to 0.
                val isAnswered = currentSplits.all { it.isAnswered }
                if (isAnswered) {
                    DebugManager.getInstance().log(scope,"【HomeViewModel】downloadSplits isAnswered all true")

                    viewModel.splitCounts = 0

                    // Only this branch sets a start time, parsed from the paired string, and it
                    // leaves the detail null.
                    val startAt = TimeUtils.getTimeValue(pair.second)
                    val title = context1.getString(R.string.get_tab_split)

                    viewModel.updateHomeCategoryItem(
                        HomeCategoryEntity(
                            categoryStartAt = startAt,
                            categoryDetail = null,
                            categoryCnt = 0,
                            categoryType = R.drawable.icon_split,
                            isReadOnly = false,
                            title = title,
                            isUpdated = true
                        )
                    )

                    continuation1.resume(true)
                } else {
                    DebugManager.getInstance().log(scope,"【HomeViewModel】downloadSplits isAnswered has false")

                    // Example: three splits with one answered leave two here, so splitCounts
                    // becomes 2.
                    val unAnswered = currentSplits.filter { it.isAnswered.not() }
                    viewModel.splitCounts = unAnswered.size

                    // The detail is formatted from splitCounts, which is assigned just above, so
                    // that assignment must come first.
                    val detail = context1.getString(R.string.home_category_item_split_count_message, viewModel.splitCounts)
                    val title = context1.getString(R.string.get_tab_split)
                    viewModel.updateHomeCategoryItem(
                        HomeCategoryEntity(
                            categoryStartAt = null,
                            categoryDetail = detail,
                            categoryCnt = 0,
                            categoryType = R.drawable.icon_split,
                            isReadOnly = false,
                            title = title,
                            isUpdated = true
                        )
                    )
                    continuation1.resume(true)
                }
            }
        }
    }
}
