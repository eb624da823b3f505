/*
 * Draws a horizontal rank progress bar directly on a Canvas: a white rounded track, a bar-colored
 * fill sized to progress out of 100, a thin bar-colored border and a centred label. Attributes
 * seed the fields in init, and each setter changes a field and calls invalidate so onDraw repaints
 * with the new values. The label switches to completedText at exactly 100 and gains a bar-colored
 * stroke behind it when its right edge runs past the filled part.
 */
package co.wellelix.android.util

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import co.wellelix.android.R

class CustomRankProgressBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private var progress: Int = 0
    private var barColor: Int = ContextCompat.getColor(context, R.color.yellow)
    private var text: String = "Progress"
    private var completedText: String = "✓"
    private var textColor: Int = ContextCompat.getColor(context, R.color.white)
    /**
     * In pixels; textPaint below reads it at construction because it is declared earlier, and init
     * overrides both when attributes are given.
     */
    private var textSize: Float = 48f

    private val barPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = textColor
        textSize = this@CustomRankProgressBar.textSize
        textAlign = Paint.Align.CENTER
        typeface = Typeface.DEFAULT_BOLD
    }

    init {
        // With no attributes, as when built from code, the field defaults above stay.
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.CustomRankProgressBar)
            progress = typedArray.getInt(R.styleable.CustomRankProgressBar_barProgress, 0)
            barColor = typedArray.getColor(R.styleable.CustomRankProgressBar_barColor, ContextCompat.getColor(context, R.color.yellow))
            text = typedArray.getString(R.styleable.CustomRankProgressBar_barText) ?: "Progress"
            completedText = typedArray.getString(R.styleable.CustomRankProgressBar_barCompletedText) ?: "✓"
            textColor = typedArray.getColor(R.styleable.CustomRankProgressBar_barTextColor, ContextCompat.getColor(context, R.color.white))
            // The paint was built before init ran, so its size and color must be copied over here
            // or the attribute values would not show.
            textSize = typedArray.getDimension(R.styleable.CustomRankProgressBar_barTextSize, 48f)
            textPaint.textSize = textSize // Update text size paint
            textPaint.color = textColor // Update text color paint
            typedArray.recycle()
        }
    }

    fun setProgress(progress: Int) {
        // Clamped to 0..100, e.g. 150 becomes 100 and -5 becomes 0, so the fill never exceeds the
        // track.
        this.progress = progress.coerceIn(0, 100)
        invalidate()
    }

    fun setBarColor(barColor: Int) {
        this.barColor = barColor
        invalidate()
    }

    fun setText(text: String) {
        this.text = text
        invalidate()
    }

    fun setCompletedText(text: String) {
        this.completedText = text
        invalidate()
    }

    fun setTextColor(textColor: Int) {
        this.textColor = textColor
        textPaint.color = textColor
        invalidate()
    }

    fun setTextSize(size: Float) {
        this.textSize = size
        textPaint.textSize = size
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Draw background
        val bgPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = ContextCompat.getColor(context, R.color.white)
            style = Paint.Style.FILL
        }
        val cornerRadius = 20f // Set the corner radius to 20
        canvas.drawRoundRect(RectF(0f, 0f, width.toFloat(), height.toFloat()), cornerRadius, cornerRadius, bgPaint)

        // Draw progress bar
        val progressWidth = width * (progress / 100f)
        barPaint.color = barColor
        canvas.drawRoundRect(RectF(0f, 0f, progressWidth, height.toFloat()), cornerRadius, cornerRadius, barPaint)

        // Draw outline
        val outlinePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = barColor
            style = Paint.Style.STROKE
            strokeWidth = 2f
        }
        // Inset by half the 2px stroke (1px) so the whole border lies inside the view instead of
        // half of it being cut off at the edges.
        val outlinePadding = outlinePaint.strokeWidth / 2
        canvas.drawRoundRect(RectF(outlinePadding, outlinePadding, width - outlinePadding, height - outlinePadding), cornerRadius, cornerRadius, outlinePaint)

        // Draw text based on progress
        val displayText = if (progress == 100) completedText else text

        val x = width / 2f
        // Baseline offset that centres the glyphs vertically: ascent is negative and descent
        // positive, so ascent -40 and descent 10 put the baseline 15px below the centre.
        val y = height / 2f - (textPaint.descent() + textPaint.ascent()) / 2f

        // Check if text extends beyond the progress bar
        val textBounds = Rect()
        textPaint.getTextBounds(displayText, 0, displayText.length, textBounds)
        val textWidth = textBounds.width()

        // The left side is the label's right edge, with textWidth/2 in integer math: width 400 and
        // text width 100 give 150 + 100 = 250, so a 100px fill takes the outlined path while a
        // 260px fill does not.
        if (x - textWidth / 2 + textWidth > progressWidth) {
            // Text extends beyond the progress bar, draw outline
            val originalTextColor = textPaint.color
            val originalTextStyle = textPaint.style

            if (x - textWidth / 2 < progressWidth) {
                // Outline should be the bar color
                textPaint.color = barColor
                // The stroke is drawn first and the fill over it, so the fill covers the inner
                // half of the 4px outline and leaves a ring in the bar color around the label.
                textPaint.style = Paint.Style.STROKE
                textPaint.strokeWidth = 4f
                canvas.drawText(displayText, x, y, textPaint)

                // Draw the text filled in its original color
                textPaint.color = originalTextColor
                textPaint.style = Paint.Style.FILL
                canvas.drawText(displayText, x, y, textPaint)
            } else {
                // Outline should be the bar color
                textPaint.color = barColor
                textPaint.style = Paint.Style.STROKE
                textPaint.strokeWidth = 4f
                canvas.drawText(displayText, x, y, textPaint)

                // Draw the text filled in its original color
                textPaint.color = originalTextColor
                textPaint.style = Paint.Style.FILL
                canvas.drawText(displayText, x, y, textPaint)
            }

            // Restore original text style and color
            textPaint.color = originalTextColor
            textPaint.style = originalTextStyle
        } else {
            // Text fits within the progress bar
            canvas.drawText(displayText, x, y, textPaint)
        }
    }
}
