/*
 * One branch of Either, holding an A value, with isLeft true.
 */
package co.wellelix.android.util

data class Left<A, B>(val value: A) : Either<A, B>() {

    override val isLeft: Boolean = true

    override val isRight: Boolean = false
}
