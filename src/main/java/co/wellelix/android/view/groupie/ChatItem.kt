/*
 * Shows one chat entry: its title, answer count, points tag, an image with rounded corners, and a
 * label for the time left. The label only appears when the end time falls within the next three
 * days. The points tag is red or green depending on isResearch. The image is loaded through
 * Picasso and tagged with the shared adapter.
 */
package co.wellelix.android.view.groupie

import android.content.res.Resources
import android.view.View

import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView

import co.wellelix.android.R
import co.wellelix.android.databinding.ItemChatBinding
import co.wellelix.android.db.entity.ChatEntity

import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import com.xwray.groupie.databinding.BindableItem

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

import jp.wasabeef.picasso.transformations.RoundedCornersTransformation

data class ChatItem(
    val chat: ChatEntity,
    val adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>
) : BindableItem<ItemChatBinding>(chat.hashCode().toLong()) {

    override fun bind(viewBinding: ItemChatBinding, position: Int) {
        viewBinding.tvTitle.text = chat.title
        // Formats the count with grouping separators for the default locale, for example 12345
        // becomes "12,345".
        viewBinding.tvAnswerCount.text = viewBinding.tvAnswerCount.context.getString(R.string.split_answer_count, String.format("%,d", chat.answerCount))
        viewBinding.tvPoint.text = chat.pointText

        val endUnixtime = chat.endUnixtime
        // A null or non-positive end time hides the label.
        if (endUnixtime != null && endUnixtime > 0) {
            // Remaining time until the end, in whole hours
            val endH = endUnixtime / 3600
            // Both values are floored to whole hours, so diffH counts hour boundaries rather than
            // exact elapsed time. An end 50 hours away gives diffH 50 and the two-days-left text.
            val currentH = System.currentTimeMillis() / 1000 / 3600
            val diffH = endH - currentH

            val sdf = SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault()).apply {
                timeZone = TimeZone.getTimeZone("Asia/Tokyo")
            }

            // The label is hidden first, so 72 or more hours leaves it hidden. INVISIBLE keeps its
            // layout space.
            viewBinding.tvDaysLeft.visibility = View.INVISIBLE
            (if (diffH < 24) {
                viewBinding.tvDaysLeft.context.getString(R.string.format_until_today)
            } else if (diffH < 48) {
                viewBinding.tvDaysLeft.context.getString(R.string.format_days_left, 1)
            } else if (diffH < 72) {
                viewBinding.tvDaysLeft.context.getString(R.string.format_days_left, 2)
            } else {
                null
            })?.let {
                viewBinding.tvDaysLeft.visibility = View.VISIBLE
                // The string resources are parsed as HTML, so any markup in them is rendered.
                viewBinding.tvDaysLeft.text = HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_COMPACT)
            }
        } else {
            viewBinding.tvDaysLeft.visibility = View.INVISIBLE
        }

        viewBinding.tvPoint.setBackgroundResource(
            if (chat.isResearch == 1L) {
                R.drawable.bg_point_red_tag
            } else {
                R.drawable.bg_point_green_tag
            }
        )
        Picasso.get().load(chat.image)
            .tag(adapter)
            .resize(dpToPx(60), dpToPx(60))
            .onlyScaleDown()
            .centerCrop()
            .transform(RoundedCornersTransformation(dpToPx(4), 0))
            .into(viewBinding.imageView, object : Callback {
                override fun onSuccess() {}
                override fun onError(e: Exception?) {}
            })
    }

    private fun dpToPx(dp: Int): Int {
        val density = Resources.getSystem().displayMetrics.density
        return (dp * density).toInt()
    }

    override fun getLayout() = R.layout.item_chat
}
