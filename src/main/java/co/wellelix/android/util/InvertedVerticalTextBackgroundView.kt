/*
 * A view that redraws two offscreen bitmaps whenever progress changes or its size changes: over a
 * light grey background, the shown bitmap gets a green rectangle from the bottom edge up to the
 * progress level, and the mask bitmap gets one from the top edge down to that level. onDraw only
 * copies the shown bitmap. After each redraw the mask goes, with bottleNum, to the hosting context
 * when it implements IBlendVerticalListener. Both bitmaps are created in onSizeChanged, so
 * getMaskBitmap returns null before the first layout.
 */
package co.wellelix.android.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import co.wellelix.android.R

/**
 * 進捗に応じた領域を塗りつぶし、マスク用ビットマップをリスナーに通知するビュー
 */
class InvertedVerticalTextBackgroundView : View {

	constructor(context: Context) : super(context)
	constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
	constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

	private val rect: Rect = Rect()
	// リスナーに渡すボトル番号
	var bottleNum = 1

	// 背景色
	private val bgColor: Int = ContextCompat.getColor(context, co.wellelix.android.R.color.light_grey)

	// 前面画像
	private lateinit var bitmap: Bitmap

	// 進捗(0.0～1.0)
	private var _progress = 0.5

	// 反転用ビットマップ
	private lateinit var invertedBitmap: Bitmap

	var progress: Double
		get() = _progress
		set(value) {
			// Clamped into 0..1, so 1.3 becomes 1.0, before the bitmaps are redrawn.
			_progress = Math.max(0.0, Math.min(1.0, value))
			updateRect()
		}

	val paint = Paint()

	/**
	 * ビューのサイズが変更された時に呼び出される
	 *
	 * @param w 変更後の幅
	 * @param h 変更後の高さ
	 * @param oldw 変更前の幅
	 * @param oldh 変更前の高さ
	 */
	override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
		super.onSizeChanged(w, h, oldw, oldh)
		// 前面画像用ビットマップ
		bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)

		// Both bitmaps are replaced at the new size before updateRect, because it draws into both
		// of them.
		invertedBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)

		updateRect()
	}

	fun getMaskBitmap(): Bitmap? {
		return if (::invertedBitmap.isInitialized) invertedBitmap else null
	}

	override fun onDraw(canvas: Canvas?) {
		super.onDraw(canvas)
		canvas!!.drawBitmap(bitmap, Matrix(), paint)
	}

	private fun updateRect() {
		// マスクする領域を作る(ビュー全体に対する割合計算)
		rect.set(0, height, width, (height * (1.0 - _progress)).toInt())

		// 表示画像側
		// 新規キャンバスを作成(これにマスク領域を塗りつぶして額縁的にする)
		// マスクしないところを背景色で表示
		val cvs = Canvas(bitmap)
		paint.color = context.getColor(R.color.green)
		paint.style = Paint.Style.FILL

		cvs.drawColor(bgColor)
		cvs.drawRect(rect, paint)
		// 新規キャンバスを作成(これにマスク領域を塗りつぶして額縁的にする)
		// マスクしないところを背景色で表示
		val maskCvs = Canvas(invertedBitmap)
		maskCvs.drawColor(bgColor)
		// The level is height*(1-progress): with a height of 200 and a progress of 0.25 it is 150,
		// so this mask rectangle spans rows 0 to 150.
		val maskedRect = Rect(0, (height * (1.0 - _progress)).toInt(), width, 0)
		maskCvs.drawRect(maskedRect, paint)
		// The listener is found only through the context, so a host that does not implement
		// IBlendVerticalListener never receives masks.
		if (context is IBlendVerticalListener) {
			val listener = context as IBlendVerticalListener
			listener.onBitmapMaskUpdated(invertedBitmap, bottleNum)
		}
		postInvalidate()
	}
}
