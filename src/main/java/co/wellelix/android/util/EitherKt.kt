/*
 * Collapses an Either into one value with the function for its side.
 */
@file:JvmName("EitherKt")

package co.wellelix.android.util

fun <A, B, X> Either<A, B>.fold(left: (A) -> X, right: (B) -> X): X = when (this) {
	is Left -> left(value)
	is Right -> right(value)
}
