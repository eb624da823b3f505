/*
 * Text part of an item, giving its content, size, x/y position and font size, all required.
 */
package co.wellelix.android.api.response

data class ApiAppDriverText(val content: String,
                            val width: Int,
                            val height: Int,
                            val x: Int,
                            val y: Int,
                            val fontSize: Int)
