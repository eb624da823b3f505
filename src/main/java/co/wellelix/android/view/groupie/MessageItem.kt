package co.wellelix.android.view.groupie

import android.content.res.Resources
import android.graphics.Typeface
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import co.wellelix.android.R
import co.wellelix.android.databinding.ItemMessageBinding
import co.wellelix.android.db.entity.MessageEntity

import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import com.xwray.groupie.databinding.BindableItem

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

data class MessageItem(
    val message: MessageEntity,
    val adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>,
) : BindableItem<ItemMessageBinding>(message.hashCode().toLong()) {
    override fun getLayout(): Int = R.layout.item_message

    override fun bind(viewBinding: ItemMessageBinding, position: Int) {
        viewBinding.tvTitle.apply {
            text = message.title
            setTypeface(null, if (message.isRead) Typeface.NORMAL else Typeface.BOLD)
        }
        val simpleDateFormat = SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault())
        simpleDateFormat.timeZone = TimeZone.getTimeZone("Asia/Tokyo")
        viewBinding.tvDateTime.text = simpleDateFormat.format(Date(message.postedDatetime * 1000L))
        // Shown as new for three days after posting
        val threeDaysAgo = (System.currentTimeMillis() / 1000 - message.postedDatetime) <= 86400 * 3
        if (threeDaysAgo) viewBinding.tagNew.visibility = View.VISIBLE else viewBinding.tagNew.visibility = View.INVISIBLE
        Picasso.get().load(message.banner).tag(adapter).resize(dpToPx(1125), dpToPx(360)).onlyScaleDown().into(viewBinding.imageView,
            object: Callback {
                override fun onSuccess() = Unit
                override fun onError(e: Exception?) = Unit
            })
    }

    private fun dpToPx(dp: Int): Int {
        return (dp * Resources.getSystem().displayMetrics.density).toInt()
    }
}
