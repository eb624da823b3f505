/*
 * Callback interface taking an updated mask bitmap as its only argument.
 */
package co.wellelix.android.util

import android.graphics.Bitmap

interface IBlendHorizontalListener {

	fun onBitmapMaskUpdated(bmp: Bitmap)
}
