/*
 * Outcome of an operation: Success holds data, Error holds an exception.
 */
package co.wellelix.android.util

sealed class Result<out R> {

    data class Success<out T>(val data: T) : Result<T>()

    data class Error(val exception: Exception) : Result<Nothing>()
}
