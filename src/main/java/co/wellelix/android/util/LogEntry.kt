/*
 * Holds one log message together with its integer level.
 */
package co.wellelix.android.util

data class LogEntry(val message: String, val level: Int)
