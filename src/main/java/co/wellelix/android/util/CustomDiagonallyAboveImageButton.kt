/*
 * Builds a compound button: an inflated layout whose inner rounded box holds a text label and a
 * tinted right icon, with a second icon hung past the box's top-start corner. The init block reads
 * styled attributes, pushes each through the public setters, then waits for the first global
 * layout to size the icons from real measured heights. Setter order matters:
 * setButtonBackgroundColor creates the GradientDrawable that setCornerRadius and setOutlineColor
 * later change, so those two only store or skip their value until it has run.
 */
package co.wellelix.android.util

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import co.wellelix.android.R
import co.wellelix.android.databinding.CustomDiagonallyAboveImageButtonBinding

class CustomDiagonallyAboveImageButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
): ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * attachToParent is true, so this view becomes the parent of the inflated hierarchy and its
     * direct children get ConstraintLayout layout params.
     */
    private val binding: CustomDiagonallyAboveImageButtonBinding =
        CustomDiagonallyAboveImageButtonBinding.inflate(LayoutInflater.from(context), this, true)

    private val buttonText: TextView = binding.buttonText
    private val rightIcon: ImageView = binding.rightIcon
    private val aboveIcon: ImageView = binding.aboveIcon
    private val innerConstraintLayout: ConstraintLayout = binding.innerConstraintLayout
    /**
     * Lets setCornerRadius record the radius; init seeds it from the cornerRadius attribute, which
     * defaults to 0 for square corners.
     */
    private var currentCornerRadius: Float = 0f

    init {

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomDiagonallyAboveImageButton, defStyleAttr, 0)

        val text = typedArray.getString(R.styleable.CustomDiagonallyAboveImageButton_buttonText)
        val rightRes = typedArray.getResourceId(R.styleable.CustomDiagonallyAboveImageButton_rightIcon, 0)
        val aboveRes = typedArray.getResourceId(R.styleable.CustomDiagonallyAboveImageButton_aboveIcon, 0)
        val backgroundColor = typedArray.getColor(R.styleable.CustomDiagonallyAboveImageButton_buttonBackgroundColor, ContextCompat.getColor(context, R.color.white))
        val textColor = typedArray.getColor(R.styleable.CustomDiagonallyAboveImageButton_textColor, ContextCompat.getColor(context, R.color.black))
        currentCornerRadius = typedArray.getDimension(R.styleable.CustomDiagonallyAboveImageButton_cornerRadius, 0f)
        val outlineColor = typedArray.getColor(R.styleable.CustomDiagonallyAboveImageButton_outlineColor, ContextCompat.getColor(context, R.color.black))
        // Width and height default to 0 when the attributes are absent, and the setters below
        // still write that 0 into the inner layout params.
        val buttonWidth = typedArray.getDimensionPixelSize(R.styleable.CustomDiagonallyAboveImageButton_buttonWidth, 0)
        val buttonHeight = typedArray.getDimensionPixelSize(R.styleable.CustomDiagonallyAboveImageButton_buttonHeight, 0)
        val textSize = typedArray.getDimension(R.styleable.CustomDiagonallyAboveImageButton_textSize, buttonText.textSize)

        setButtonText(text ?: "")
        setRightIcon(rightRes, outlineColor)
        setAboveIcon(aboveRes)
        setButtonBackgroundColor(backgroundColor, currentCornerRadius)
        setTextColor(textColor)
        setOutlineColor(outlineColor)
        setButtonWidth(buttonWidth)
        setButtonHeight(buttonHeight)
        setTextSize(textSize)

        typedArray.recycle()

        // Turned off so the above icon, pushed out with negative margins, is drawn beyond this
        // view's bounds instead of being clipped.
        clipChildren = false
        clipToPadding = false

        val padding = resources.getDimensionPixelSize(R.dimen.margin_m)
        // Only the left padding is replaced; the other three keep their current values.
        setPadding(padding, paddingTop, paddingRight, paddingBottom)

        // Adding a global layout listener to adjust the sizes of the aboveIcon and rightIcon
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removed first so the sizing runs once, after the first layout, when measured
                // heights are nonzero, rather than on every later layout pass.
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                adjustAboveIconSize()
                adjustRightIconSize()
            }
        })
    }

    fun setButtonText(text: String) {
        buttonText.text = text
    }

    fun setRightIcon(drawableResId: Int, color: Int) {
        // Resource id 0 means the attribute was unset, so the icon keeps what the layout gave it;
        // the tint is applied only together with a new image.
        if(drawableResId != 0) {
            rightIcon.setImageResource(drawableResId)
            rightIcon.setColorFilter(color)
        }
    }

    fun setAboveIcon(drawableResId: Int) {
        if(drawableResId != 0) {
            aboveIcon.setImageResource(drawableResId)
        }
    }

    fun setButtonBackgroundColor(color: Int, radius: Float) {
        // Each call replaces the background with a new drawable, so a stroke set earlier by
        // setOutlineColor is lost and has to be set again afterwards.
        val drawable = GradientDrawable().apply {
            setColor(color)
            cornerRadius = radius
        }
        innerConstraintLayout.background = drawable
    }

    fun setTextColor(color: Int) {
        buttonText.setTextColor(color)
    }

    fun setCornerRadius(radius: Float) {
        currentCornerRadius = radius
        val drawable = innerConstraintLayout.background as? GradientDrawable
        drawable?.cornerRadius = radius
    }

    fun setOutlineColor(color: Int) {
        val drawable = innerConstraintLayout.background as? GradientDrawable
        drawable?.setStroke(2, color) // 2px stroke width
    }

    fun setButtonWidth(width: Int) {
        val layoutParams = innerConstraintLayout.layoutParams
        layoutParams.width = width
        innerConstraintLayout.layoutParams = layoutParams
        // Before the first layout the inner height is 0, so this yields a 0-sized icon until the
        // layout listener runs it again.
        adjustAboveIconSize()
    }

    fun setButtonHeight(height: Int) {
        val layoutParams = innerConstraintLayout.layoutParams
        layoutParams.height = height
        innerConstraintLayout.layoutParams = layoutParams
        adjustAboveIconSize()
    }

    fun setTextSize(size: Float) {
        // getDimension returns pixels but TextView.textSize takes sp, so dividing by scaledDensity
        // converts: 32px at scaledDensity 2 becomes 16sp.
        buttonText.textSize = size / resources.displayMetrics.scaledDensity
    }

    /**
     * The icon side is 70% of the inner height, e.g. 100px gives 70; the bottom margin is
     * (-70*7)/10 = -49 and the start margin -70/4 = -17 (truncated toward zero), pulling the icon
     * up over the box's top edge and a quarter past its start.
     */
    private fun adjustAboveIconSize() {
        // The aboveIcon is 70% of the height of the inner ConstraintLayout
        val iconSize = (innerConstraintLayout.height * 0.7).toInt()

        // Adjust the size of the aboveIcon
        val layoutParams = aboveIcon.layoutParams
        layoutParams.width = iconSize
        layoutParams.height = iconSize
        aboveIcon.layoutParams = layoutParams

        // Adjust the position of the aboveIcon to be diagonally placed
        val bottomMargin = (-iconSize * 7/10)  // 7/10 of its size

        // The cast requires aboveIcon's parent to be a ConstraintLayout; any other parent type
        // throws ClassCastException.
        val aboveIconParams = aboveIcon.layoutParams as LayoutParams
        aboveIconParams.topMargin = 0  // Remove top margin
        aboveIconParams.bottomMargin = bottomMargin
        aboveIcon.layoutParams = aboveIconParams

        aboveIconParams.verticalBias = 0f  // This will align to the top
        // These changes go into the same params object, so they take effect when it is assigned to
        // aboveIcon again below.
        aboveIconParams.bottomToTop = binding.innerConstraintLayout.id  // This will attach to the top of the other view

        // Adjust the start margin of aboveIcon
        val startMargin = (-iconSize) / 4  // Place a quarter of the icon outside
        aboveIconParams.marginStart = startMargin
        aboveIcon.layoutParams = aboveIconParams
    }

    private fun adjustRightIconSize() {
        // Uses the measured text height, which is 0 before layout, which is why only the layout
        // listener calls this.
        val textViewHeight = buttonText.height

        val layoutParams = rightIcon.layoutParams
        layoutParams.height = textViewHeight
        rightIcon.layoutParams = layoutParams
    }
}
