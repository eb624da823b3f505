/*
 * Wraps a value so that only the first consumer receives it, while peekContent can still read it
 * at any time.
 */
package co.wellelix.android.util

/**
 * Wrapper for data that represents an event.
 */

open class Event<out T>(private val content: T) {

    /**
     * The private setter means only getContentIfNotHandled can set it, and nothing resets it.
     */
    var hasBeenHandled = false
        private set

    /**
     * Returns the content and prevents its use again.
     */
    fun getContentIfNotHandled(): T? {
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
    }

    /**
     * Returns the content, even if it's already been handled.
     */
    fun peekContent(): T = content
}
