/*
 * Binding adapter for bind_text_color: it expects a color resource id, not a color value, resolves
 * it with ContextCompat.getColor and sets it as the text color.
 */
package co.wellelix.android.util

import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import kotlin.jvm.JvmStatic

object BindingAdaptersForTextView {
    @BindingAdapter("bind_text_color")
    @JvmStatic
    fun TextView.setBindTextColor(colorResId: Int) {
        setTextColor(ContextCompat.getColor(context, colorResId))
    }
}
