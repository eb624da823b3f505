/*
 * Displays one job as a list row, showing its title and point text and loading its image with
 * Picasso. Its stable item id comes from the job entity's hash, so rows for equal entities share
 * an id.
 */
package co.wellelix.android.view.groupie

import androidx.recyclerview.widget.RecyclerView
import co.wellelix.android.R
import co.wellelix.android.databinding.ItemHomeJobBinding
import co.wellelix.android.db.entity.JobEntity
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import com.xwray.groupie.databinding.BindableItem

data class HomeJobItem(val jobEntity: JobEntity, val adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>) :
    BindableItem<ItemHomeJobBinding>(jobEntity.hashCode().toLong()) {

    override fun bind(viewBinding: ItemHomeJobBinding, position: Int) {
        viewBinding.textViewTitle.setText(jobEntity.title)
        viewBinding.textViewPoint.setText(jobEntity.point)
        // Tagging the request with the adapter lets Picasso pause, resume or cancel every image
        // load for that adapter as a group. Both callbacks are empty, so a failed load leaves the
        // view as it was.
        Picasso.get().load(jobEntity.image).tag(adapter).into(viewBinding.imageView, object : Callback {
            override fun onSuccess() {}
            override fun onError(ex: Exception) {}
        })
    }

    override fun getLayout(): Int = R.layout.item_home_job
}
