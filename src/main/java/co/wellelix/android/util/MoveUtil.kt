/*
 * Reads and updates movement counters kept in encrypted secure storage, plus one plain preference
 * flag for point-exchange notifications. Each update loads the current value, adjusts it and
 * writes it back. Limits for clamping come from MoveTankInfoUtils.getMoveTankInfo(). Loaded values
 * are cast straight to the expected numeric type, so each key must hold a value of that type.
 */
package co.wellelix.android.util

import java.util.Date

object MoveUtil {
    fun getMoveUsedTodayCountAt3am(): Int {
        // The stored last-used timestamp is compared with the current time through
        // compareByDateAt3am, and that result picks either the stored count or 0.
        val lastUsedDate = SecureStorageUtil.getInstance().loadDecrypted(SecureStorageKey.MoveUsedLastDay) as Long
        val day = System.currentTimeMillis()
        return if (TimeUtils.compareByDateAt3am(Date(lastUsedDate), Date(day)) != 0) {
            (SecureStorageUtil.getInstance().loadDecrypted(SecureStorageKey.MoveUsedTodayCount) as Number).toInt()
        } else {
            0
        }
    }

    /**
     * The incremented count is written together with a fresh last-used timestamp, so the next read
     * compares against now.
     */
    fun incrementMoveUsedTodayCountAt3am() {
        var value = getMoveUsedTodayCountAt3am()
        value += 1
        SecureStorageUtil.getInstance().saveEncrypted(SecureStorageKey.MoveUsedTodayCount, value)
        SecureStorageUtil.getInstance().saveEncrypted(SecureStorageKey.MoveUsedLastDay, System.currentTimeMillis())
    }

    fun getMoveNotificationCountTotal(): Int {
        return SecureStorageUtil.getInstance().loadDecrypted(SecureStorageKey.MovePointExchangeNotificationCount) as Int
    }

    fun incrementAndDecrementMoveNotificationCountTotal(value: Int) {
        val moveTankInfo = MoveTankInfoUtils.getMoveTankInfo()
        val beforeCount = getMoveNotificationCountTotal()
        // value may be negative, and the sum is clamped to 0..maxTanksCount. For example, 2 plus
        // -5 gives -3, which is stored as 0, and 4 plus 3 with a max of 5 is stored as 5.
        val afterCount = (beforeCount + value).coerceIn(0, moveTankInfo.maxTanksCount)
        SecureStorageUtil.getInstance().saveEncrypted(SecureStorageKey.MovePointExchangeNotificationCount, afterCount)
    }

    fun isMovePointExchangeNotification(): Boolean {
        return getIsMovePointExchangeNotification()
    }

    fun setMovePointExchangeNotification(value: Boolean) {
        val pref = PreferenceController.getInstance().preferences
        val editor = pref.edit()
        // getIsMovePointExchangeNotification reads this same key string. apply() writes to disk
        // asynchronously.
        editor.putBoolean("is_move_point_exchange_notification", value)
        editor.apply()
    }

    fun getIsMovePointExchangeNotification(): Boolean {
        // Returns false when the flag has never been set.
        return PreferenceController.getInstance().preferences.getBoolean("is_move_point_exchange_notification", false)
    }


    fun decrementMoveUsedTodayCount() {
        SecureStorageUtil.getInstance().saveEncrypted(SecureStorageKey.MoveUsedTodayCount, 0)
        SecureStorageUtil.getInstance().saveEncrypted(SecureStorageKey.MoveUsedLastDay, System.currentTimeMillis())
    }

    fun getMoveTotalDistance(): Float {
        return SecureStorageUtil.getInstance().loadDecrypted(SecureStorageKey.MoveTotalDistance) as Float
    }

    fun incrementMoveTotalDistance(distance: Float) {
        // A negative distance is ignored rather than lowering the total.
        if (distance < 0) {
            return
        }
        val moveTankInfo = MoveTankInfoUtils.getMoveTankInfo()
        var currentTotalDistance = getMoveTotalDistance()
        currentTotalDistance += distance
        // Caps the total at maxKilometers times 1000. With maxKilometers 5, a total of 4800 plus
        // 300 is stored as 5000.
        val value = currentTotalDistance.coerceAtMost((moveTankInfo.maxKilometers * 1000).toFloat())
        SecureStorageUtil.getInstance().saveEncrypted(SecureStorageKey.MoveTotalDistance, value)
    }

    fun decrementMoveTotalDistance() {
        val moveTankInfo = MoveTankInfoUtils.getMoveTankInfo()
        var currentTotalDistance = getMoveTotalDistance()
        // Removes one tank's worth, which is kilometersPerTank times 1000, and the total never
        // drops below zero. With kilometersPerTank 2, a total of 1500 becomes 0.
        currentTotalDistance -= (moveTankInfo.kilometersPerTank * 1000).toFloat()
        val value = currentTotalDistance.coerceAtLeast(0f)
        SecureStorageUtil.getInstance().saveEncrypted(SecureStorageKey.MoveTotalDistance, value)
    }

    fun resetMoveTotalDistance() {
        val value = 0f
        SecureStorageUtil.getInstance().saveEncrypted(SecureStorageKey.MoveTotalDistance, value)
    }

    fun setMoveMaxTanksCount(value: Int) {
        SecureStorageUtil.getInstance().saveEncrypted(SecureStorageKey.MoveMaxTanksCount, value)
    }

    fun getMoveMaxTanksCount(): Int {
        val result = SecureStorageUtil.getInstance().loadDecrypted(SecureStorageKey.MoveMaxTanksCount) as Int
        return result
    }

    fun setMoveRankBonusTanksCount(value: Int) {
        SecureStorageUtil.getInstance().saveEncrypted(SecureStorageKey.MoveRankBonusTanksCount, value)
    }

    fun getMoveRankBonusTanksCount(): Int {
        val result = SecureStorageUtil.getInstance().loadDecrypted(SecureStorageKey.MoveRankBonusTanksCount) as Int
        return result
    }
}
