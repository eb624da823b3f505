/*
 * Runs the storage key migrations one version at a time through asynchronous callbacks. Each
 * version is retried through migrateWithRetry. On success, the code recurses into the next list,
 * so a version never starts before the previous one has reported success. The optional listener
 * hears about every step. The final callback gets true after the last version, or false at the
 * first version that runs out of retries.
 */
package co.wellelix.android.util

import timber.log.Timber

object MigrationManager {
    /**
     * This counts retries after the first attempt, so each version gets at most four attempts.
     */
    private const val MAX_RETRY_COUNT = 3

    /**
     * 全バージョンの移行処理を順次チェックして最新状態へアップグレードする。
     */
    fun migrateAllIfNeeded(
        listener: MigrationListener? = null,
        callback: (Boolean) -> Unit
    ) {
        Timber.i("Migration started.")
        migrateVersionsSequentially(MigrationKeys.versions, 0, listener, callback)
    }

    private fun migrateVersionsSequentially(
        versions: List<List<SecureStorageKey<*>>>,
        currentIndex: Int,
        listener: MigrationListener?,
        finalCallback: (Boolean) -> Unit
    ) {
        // Reached only after every earlier version has succeeded; an empty versions list reports
        // true at once.
        if (currentIndex >= versions.size) {
            Timber.d("All migrations successful!")
            finalCallback(true)
            return
        }

        val keysToMigrate = versions[currentIndex]
        // Versions are numbered from one, so index 0 migrates to version 1.
        val targetVersion = currentIndex + 1

        Timber.i("Migrating to V$targetVersion...")
        listener?.onMigrationStarted(targetVersion)

        // The next version starts only inside onSuccess, and a failure ends the chain without
        // running the versions after it.
        migrateWithRetry(targetVersion, keysToMigrate, onSuccess = {
            Timber.i("Migration to V$targetVersion completed successfully.")
            listener?.onMigrationSuccess(targetVersion)
            migrateVersionsSequentially(versions, currentIndex + 1, listener, finalCallback)
        }, onFailure = { e ->
            Timber.e(e, "Migration to V$targetVersion failed after retries.")
            listener?.onMigrationFailed(targetVersion, e)
            finalCallback(false)
        })
    }

    /**
     * 移行処理のリトライ実行ロジック。
     */
    private fun migrateWithRetry(
        targetVersion: Int,
        keysToMigrate: List<SecureStorageKey<*>>,
        onSuccess: () -> Unit,
        onFailure: (Throwable?) -> Unit,
        retryCount: Int = 0
    ) {
        SecureStorageUtil.getInstance().migrateIfNeeded(
            "TesTee",
            targetVersion,
            keysToMigrate
        ) { success ->
            if (success) {
                onSuccess()
            } else if (retryCount < MAX_RETRY_COUNT) {
                Timber.w(
                    "Migration to version %d failed. Retrying... (%d/%d)",
                    targetVersion,
                    retryCount + 1,
                    MAX_RETRY_COUNT
                )
                // For example, failures at retryCount 0, 1 and 2 each lead here, and a failure at
                // retryCount 3 falls through to onFailure.
                migrateWithRetry(targetVersion, keysToMigrate, onSuccess, onFailure, retryCount + 1)
            } else {
                // リトライ上限に達した場合のため、例外オブジェクトは取得できないがType的にnullを渡す
                onFailure(null)
            }
        }
    }
}
