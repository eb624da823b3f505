package co.wellelix.android.view.groupie

import androidx.recyclerview.widget.RecyclerView

import co.wellelix.android.R
import co.wellelix.android.databinding.ItemLocationTimelineBinding
import co.wellelix.android.db.entity.LocationTimelineEntity

import com.xwray.groupie.databinding.BindableItem

data class LocationTimelineItem(
    val locationTimeline: LocationTimelineEntity,
    val adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>,
) : BindableItem<ItemLocationTimelineBinding>(locationTimeline.hashCode().toLong()) {
    override fun getLayout(): Int = R.layout.item_location_timeline

    override fun bind(viewBinding: ItemLocationTimelineBinding, position: Int) {
        if (locationTimeline.isPoint) {
            viewBinding.textView.text = viewBinding.textView.context.getString(
                R.string.location_timeline_item_stop_format,
                locationTimeline.startTime,
                locationTimeline.endTime,
            )
            when {
                locationTimeline.startTime == "00:00" -> {
                    viewBinding.timeline.apply {
                        setStartLineColor(context.getColor(android.R.color.transparent), 0)
                        setEndLineColor(context.getColor(R.color.green), 0)
                        marker = context.getDrawable(R.drawable.timeline_marker_grey)
                        setMarkerSize(40)
                    }
                }
                locationTimeline.endTime == "" -> {
                    viewBinding.timeline.apply {
                        setStartLineColor(context.getColor(R.color.green), 0)
                        setEndLineColor(context.getColor(android.R.color.transparent), 0)
                        marker = context.getDrawable(R.drawable.timeline_marker_grey)
                        setMarkerSize(40)
                    }
                }
                else -> {
                    viewBinding.timeline.apply {
                        setStartLineColor(context.getColor(R.color.green), 0)
                        setEndLineColor(context.getColor(R.color.green), 0)
                        marker = context.getDrawable(R.drawable.timeline_marker_grey)
                        setMarkerSize(40 )
                    }
                }
            }
        } else {
            viewBinding.textView.text = viewBinding.textView.context.getString(
                R.string.location_timeline_item_move_format,
                locationTimeline.activityType,
                locationTimeline.distance,
                locationTimeline.minutes,
            )
            viewBinding.timeline.apply {
                setStartLineColor(context.getColor(R.color.green), 0)
                setEndLineColor(context.getColor(R.color.green), 0)
            }
        }
    }

    companion object {
        private const val colorGray = "#E5E5E5"
        private const val colorGreen = "#0BC15C"
        private const val colorRed = "#BB0000"
        private const val colorWhite = "#FFFFFF"
    }
}
