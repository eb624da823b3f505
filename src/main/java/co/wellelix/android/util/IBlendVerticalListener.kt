/*
 * Receives mask bitmaps with bottleNum from InvertedVerticalTextBackgroundView on each redraw.
 */
package co.wellelix.android.util

import android.graphics.Bitmap

interface IBlendVerticalListener {

	fun onBitmapMaskUpdated(bmp: Bitmap, bottleNum : Int)
}
