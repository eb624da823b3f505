/*
 * Binding adapter for bind_card_background_color: it resolves a color resource id through the
 * view's context with ContextCompat and sets that color as the card background.
 */
package co.wellelix.android.util

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import kotlin.jvm.JvmStatic

object BindingAdaptersForCardView {
    @BindingAdapter("bind_card_background_color")
    @JvmStatic
    fun CardView.setCardBackgroundColorBinding(colorResId: Int) {
        setCardBackgroundColor(ContextCompat.getColor(context, colorResId))
    }
}
