/*
 * Defines a closed set of typed storage keys, each pairing a string name and a default value with
 * a format and parse pair that turn a value into a string and back. Parsing never throws: a
 * missing or unparseable string yields the key's default. The companion list collects every key in
 * one place.
 */
package co.wellelix.android.util

/**
 * key is the string name for the entry, and defaultValue is what parse returns for null or
 * unparseable input.
 */
sealed class SecureStorageKey<T>(val key: String, val defaultValue: T) {
    object MoveTotalDistance : SecureStorageKey<Float>("move_total_distance", 0f) {
        override fun format(value: Float): String {
            return value.toString()
        }

        override fun parse(raw: String?): Float {
            // For example, "1.5" gives 1.5f, while null or "abc" gives 0f.
            return raw?.toFloatOrNull() ?: defaultValue
        }
    }

    object MoveUsedTodayCount : SecureStorageKey<Int>("move_used_today_count", 0) {
        override fun format(value: Int): String {
            return value.toString()
        }

        override fun parse(raw: String?): Int {
            return raw?.toIntOrNull() ?: defaultValue
        }
    }

    object MoveUsedLastDay : SecureStorageKey<Long>("move_used_last_day", 0) {
        override fun format(value: Long): String {
            return value.toString()
        }

        override fun parse(raw: String?): Long {
            return raw?.toLongOrNull() ?: defaultValue
        }
    }

    object MovePointExchangeNotificationCount :
        SecureStorageKey<Int>("move_point_exchange_notification_count", 0) {
        override fun format(value: Int): String {
            return value.toString()
        }

        override fun parse(raw: String?): Int {
            return raw?.toIntOrNull() ?: defaultValue
        }
    }

    /**
     * This is the only numeric key with a non-zero default, so a missing entry reads as 3.
     */
    object MoveMaxTanksCount : SecureStorageKey<Int>("move_max_tanks_count", 3) {
        override fun format(value: Int): String {
            return value.toString()
        }

        override fun parse(raw: String?): Int {
            return raw?.toIntOrNull() ?: defaultValue
        }
    }

    object MoveRankBonusTanksCount : SecureStorageKey<Int>("move_rank_bonus_tanks_count", 0) {
        override fun format(value: Int): String {
            return value.toString()
        }

        override fun parse(raw: String?): Int {
            return raw?.toIntOrNull() ?: defaultValue
        }
    }

    object FlagIsBoostMoveMode : SecureStorageKey<Boolean>("flag_is_boost_move_mode", false) {
        override fun format(value: Boolean): String {
            return value.toString()
        }

        override fun parse(raw: String?): Boolean {
            // toBoolean is true only for "true" in any letter case, so any other non-null string
            // reads as false. Only null falls back to the default.
            return raw?.toBoolean() ?: defaultValue
        }
    }

    object BoostMoveModeStart : SecureStorageKey<Long>("boost_move_mode_start", 0) {
        override fun format(value: Long): String {
            return value.toString()
        }

        override fun parse(raw: String?): Long {
            return raw?.toLongOrNull() ?: defaultValue
        }
    }

    object BoostMoveModeEnd : SecureStorageKey<Long>("boost_move_mode_end", 0) {
        override fun format(value: Long): String {
            return value.toString()
        }

        override fun parse(raw: String?): Long {
            return raw?.toLongOrNull() ?: defaultValue
        }
    }

    object LoginHash : SecureStorageKey<String>("login_hash", "") {
        override fun format(value: String): String {
            return value
        }

        override fun parse(raw: String?): String {
            // String keys store the value unchanged, so a stored empty string and a missing entry
            // both read as the empty default.
            return raw ?: defaultValue
        }
    }

    object Cookie : SecureStorageKey<String>("cookie", "") {
        override fun format(value: String): String {
            return value
        }

        override fun parse(raw: String?): String {
            return raw ?: defaultValue
        }

    }

    /**
     * For every shown key, parse of this output gives back the same value.
     */
    abstract fun format(value: T): String

    abstract fun parse(raw: String?): T

    companion object {
        /**
         * The list is built by hand, so a new subclass appears in it only if it is also added
         * here.
         */
        val values: List<SecureStorageKey<*>> = listOf(
            MoveTotalDistance,
            MoveUsedTodayCount,
            MoveUsedLastDay,
            MovePointExchangeNotificationCount,
            MoveMaxTanksCount,
            MoveRankBonusTanksCount,
            FlagIsBoostMoveMode,
            BoostMoveModeStart,
            BoostMoveModeEnd,
            LoginHash,
            Cookie,
        )
    }
}
