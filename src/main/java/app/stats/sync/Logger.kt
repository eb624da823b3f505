/*
 * Forwards messages to android.util.Log under one fixed tag, at each level, with and without a
 * throwable.
 */
package app.stats.sync

import android.util.Log

object Logger {

    private const val TAG = "AAS"

    /**
     * Each method checks Log.isLoggable first, so a message appears only when its level is enabled
     * for the tag. The default threshold is INFO, so debug and verbose calls print nothing unless
     * the level is raised, for example with setprop log.tag.AAS DEBUG.
     */
    fun debug(message: String) {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, message)
        }
    }

    fun error(message: String) {
        if (Log.isLoggable(TAG, Log.ERROR)) {
            Log.e(TAG, message)
        }
    }

    fun info(message: String) {
        if (Log.isLoggable(TAG, Log.INFO)) {
            Log.i(TAG, message)
        }
    }

    fun verbose(message: String) {
        if (Log.isLoggable(TAG, Log.VERBOSE)) {
            Log.v(TAG, message)
        }
    }

    fun warn(message: String) {
        if (Log.isLoggable(TAG, Log.WARN)) {
            Log.w(TAG, message)
        }
    }

    /**
     * The throwable overloads apply the same level check and pass the stack trace to Log.
     */
    fun debug(message: String, throwable: Throwable) {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, message, throwable)
        }
    }

    fun error(message: String, throwable: Throwable) {
        if (Log.isLoggable(TAG, Log.ERROR)) {
            Log.e(TAG, message, throwable)
        }
    }

    fun info(message: String, throwable: Throwable) {
        if (Log.isLoggable(TAG, Log.INFO)) {
            Log.i(TAG, message, throwable)
        }
    }

    fun verbose(message: String, throwable: Throwable) {
        if (Log.isLoggable(TAG, Log.VERBOSE)) {
            Log.v(TAG, message, throwable)
        }
    }

    fun warn(message: String, throwable: Throwable) {
        if (Log.isLoggable(TAG, Log.WARN)) {
            Log.w(TAG, message, throwable)
        }
    }
}
