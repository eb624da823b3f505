/*
 * Data-binding adapters that load image URLs into ImageViews with Picasso; each one skips a null
 * or empty URL and leaves the view as it was. Target sizes are given in dp and turned into pixels
 * by dpToPx, and onlyScaleDown means smaller images are never enlarged to fill the box.
 */
package co.wellelix.android.util

import android.content.res.Resources
import android.view.View
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.squareup.picasso.Callback
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.NetworkPolicy
import com.squareup.picasso.Picasso
import jp.wasabeef.picasso.transformations.CropCircleTransformation

object BindingAdapterForImageView {
    @BindingAdapter("cover_photo", "is_crop")
    @JvmStatic
    fun ImageView.setCoverPhoto(url: String?, isCrop: Boolean) {
        if (url != null && 0 < url.length) {
            // isCrop picks centerCrop, which fills the 360x240 dp box and cuts off the overflow,
            // or centerInside, which fits the whole image inside the box.
            if (isCrop) {
                Picasso.get().load(url).resize(360.dpToPx(), 240.dpToPx()).onlyScaleDown().centerCrop().into(this)
            } else {
                Picasso.get().load(url).resize(360.dpToPx(), 240.dpToPx()).onlyScaleDown().centerInside().into(this)
            }
        }
    }

    /**
     * size is the square's side in dp; the rank screen passes 200 and 20.
     */
    @BindingAdapter("square_photo", "square_photo_size")
    @JvmStatic
    fun ImageView.setSquareImage(url: String?, size: Float) {
        if (url != null && 0 < url.length) {
            // Both the memory and network caches are bypassed, so every bind fetches the image
            // again. size is truncated to an Int, so 20.5 dp becomes 20 dp.
            Picasso.get().load(url).memoryPolicy(MemoryPolicy.NO_CACHE).networkPolicy(NetworkPolicy.NO_CACHE).resize(size.toInt().dpToPx(), size.toInt().dpToPx()).onlyScaleDown().centerCrop().transform(
                CropCircleTransformation()).into(this, object : Callback {
                // The view is made visible whether the load succeeds or fails.
                override fun onSuccess() {
                    visibility = View.VISIBLE
                }

                override fun onError(e: Exception) {
                    visibility = View.VISIBLE
                }
            })
        }
    }

    @BindingAdapter("split_image")
    @JvmStatic
    fun ImageView.setSplitImage(url: String?) {
        if (url != null && 0 < url.length) {
            Picasso.get().load(url).resize(200.dpToPx(), 200.dpToPx()).onlyScaleDown().centerInside().into(this)
        }
    }

    fun Int.dpToPx(): Int {
        val metrics = Resources.getSystem().displayMetrics
        // Uses the system display density and truncates the result: at density 2.75, 360 dp gives
        // 990 px and 240 dp gives 660 px.
        return (this * metrics.density).toInt()
    }

    /**
     * The extension above and this function would both compile to dpToPx(int), so this one gets a
     * different JVM name to avoid the clash.
     */
    @JvmName("dpToPxOf")
    fun dpToPx(dp: Int): Int = dp.dpToPx()
}
