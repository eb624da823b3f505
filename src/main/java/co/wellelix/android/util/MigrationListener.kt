/*
 * Callbacks that report each numbered migration step's start, success or failure.
 */
package co.wellelix.android.util

interface MigrationListener {
    fun onMigrationStarted(version: Int)
    fun onMigrationSuccess(version: Int)
    fun onMigrationFailed(version: Int, error: Throwable?)
}
