/*
 * The button of the step screen that connects Google Fit or asks for the motion permission; its
 * click and enabled state come from the binding.
 */
package co.wellelix.android.view.layout

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

class GoogleFitButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.buttonStyle
) : AppCompatButton(context, attrs, defStyleAttr)
