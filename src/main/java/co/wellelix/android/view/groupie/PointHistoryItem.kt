/*
 * Shows one point-earning record as a list row with a category title, formatted points, the
 * received time in JST and a detail view. Known category keys in the record's name are replaced by
 * the display labels from the companion. The detail view is shown only when the record carries a
 * reward id.
 */
package co.wellelix.android.view.groupie

import android.view.View
import co.wellelix.android.R
import co.wellelix.android.databinding.ItemPointHistoryBinding
import co.wellelix.android.db.entity.PointHistoryEntity
import co.wellelix.android.util.TimeUtils
import com.xwray.groupie.databinding.BindableItem

data class PointHistoryItem(val pointHistory: PointHistoryEntity) :
    BindableItem<ItemPointHistoryBinding>(pointHistory.hashCode().toLong()) {

    companion object {
        const val ADSURVEY = "かんたん案件"
        const val CPA = "申し込み・登録"
        const val CPI = "アプリダウンロード"
        const val CPV = "動画視聴"
        const val INVITE = "招待"
        const val UNKNOWN = "不明"
    }

    override fun bind(viewBinding: ItemPointHistoryBinding, position: Int) {
        // Keys match exactly and are case-sensitive, so "cpv" is not translated. Any other name is
        // shown as it is, and a null name gives an empty title.
        viewBinding.tvTitle.text = when (pointHistory.name) {
            "INVITE" -> INVITE
            "ADSURVEY" -> ADSURVEY
            "CPA" -> CPA
            "CPI" -> CPI
            "CPV" -> CPV
            "UNKNOWN" -> UNKNOWN
            else -> pointHistory.name ?: ""
        }
        viewBinding.tvPoint.text =
            viewBinding.tvPoint.context.getString(R.string.point_detail_format_point, pointHistory.point)
        viewBinding.tvDateTime.text = TimeUtils.getJstTimeFormat(pointHistory.receivedDatetime)
        // Both branches set the visibility, so a reused row never keeps the previous record's
        // detail state.
        if (pointHistory.rewardId != null) {
            viewBinding.tvDetail.visibility = View.VISIBLE
        } else {
            viewBinding.tvDetail.visibility = View.GONE
        }
    }

    override fun getLayout() = R.layout.item_point_history
}
