/*
 * Wraps a B value as Either's right branch, with isRight true.
 */
package co.wellelix.android.util

data class Right<out A, out B>(val value: B) : Either<A, B>() {

  override val isRight: Boolean = true
  override val isLeft: Boolean = false
}
