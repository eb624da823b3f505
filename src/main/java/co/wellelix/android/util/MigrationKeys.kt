/*
 * Groups storage keys into ordered migration batches. A list's position in versions sets its
 * migration version, so index 0 is version 1.
 */
package co.wellelix.android.util

object MigrationKeys {
    val v1: List<SecureStorageKey<*>> = listOf(
        SecureStorageKey.MoveTotalDistance,
        SecureStorageKey.MoveUsedTodayCount,
        SecureStorageKey.MoveUsedLastDay,
        SecureStorageKey.MovePointExchangeNotificationCount,
        SecureStorageKey.MoveMaxTanksCount,
        SecureStorageKey.MoveRankBonusTanksCount
    )

    val v2: List<SecureStorageKey<*>> = listOf(
        SecureStorageKey.FlagIsBoostMoveMode,
        SecureStorageKey.BoostMoveModeStart,
        SecureStorageKey.BoostMoveModeEnd
    )

    val v3: List<SecureStorageKey<String>> = listOf(
        SecureStorageKey.LoginHash,
        SecureStorageKey.Cookie
    )

    /**
     * The order matters because the migration manager runs these lists from first to last.
     */
    val versions = listOf(v1, v2, v3)
}
