/*
 * Binds one game entry into a list row with its name, description and a square Picasso thumbnail.
 * The Groupie item id is the entity's hashCode as a Long, so entities with equal hashes share an
 * id.
 */
package co.wellelix.android.view.groupie

import android.content.res.Resources

import androidx.recyclerview.widget.RecyclerView

import co.wellelix.android.R
import co.wellelix.android.databinding.ItemGameBinding
import co.wellelix.android.db.entity.GameEntity

import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import com.xwray.groupie.databinding.BindableItem

import jp.wasabeef.picasso.transformations.RoundedCornersTransformation

class GameItem(val game: GameEntity, val adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>): BindableItem<ItemGameBinding>(game.hashCode().toLong()){
    override fun bind(viewBinding: ItemGameBinding, position: Int) {
        viewBinding.tvName.text = game.name
        viewBinding.tvDescription.text = game.description

        // Fits the image to 60×60 dp by shrinking and center-cropping it, never enlarging it. The
        // callback does nothing on success or on error.
        Picasso.get()
            .load(game.imageUrl)
            .tag(adapter)
            .resize(dpToPx(60), dpToPx(60))
            .onlyScaleDown()
            .centerCrop()
            .transform(RoundedCornersTransformation(dpToPx(4), 0))
            .into(viewBinding.imageView, object: Callback {
                override fun onSuccess() {}
                override fun onError(e: Exception?) {}
            })

    }

    override fun getLayout() = R.layout.item_game

    /**
     * Uses the system density and truncates: 60 dp at density 2.75 gives 165 px.
     */
    private fun dpToPx(dp: Int): Int {
        val px = dp * Resources.getSystem().displayMetrics.density
        return px.toInt()
    }
}
