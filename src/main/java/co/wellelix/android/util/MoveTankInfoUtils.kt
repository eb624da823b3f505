/*
 * Holds and derives the range figures for tanks, where each tank covers 15 km. setupMaxTanksCount
 * writes the tank count through PreferenceController, and getMoveTankInfo reads it back on every
 * call to build a MoveTankInfo.
 */
package co.wellelix.android.util

class MoveTankInfoUtils {

    companion object {
        private const val MOVE_MAX_TANKS = 3
        private const val MOVE_KILOMETERS_PER_TANK = 15.0
        /**
         * One percent of a tank: 15.0 / 100 = 0.15 km.
         */
        private const val MOVE_TANKS_ONE_PERCENT_KILOMETERS = MOVE_KILOMETERS_PER_TANK / 100
        /**
         * 3 * 15.0 = 45.0 km, used only as the data class default.
         */
        private const val MOVE_MAX_KILOMETERS = MOVE_MAX_TANKS * MOVE_KILOMETERS_PER_TANK

        fun setupMaxTanksCount(maxTanksCount: Int) {
            PreferenceController.getInstance().setMoveMaxTanksCount(maxTanksCount)
        }

        val moveTankInfo: MoveTankInfo
            @JvmName("moveTankInfo") get() = getMoveTankInfo()

        fun getMoveTankInfo(): MoveTankInfo {
            // MOVE_MAX_TANKS is passed as the default; a stored 4 gives maxKilometers 4 * 15.0 =
            // 60.0.
            val maxTanksCount = PreferenceController.getInstance().getMoveMaxTanksCount(MOVE_MAX_TANKS)
            return MoveTankInfo(
                maxTanksCount = maxTanksCount,
                kilometersPerTank = MOVE_KILOMETERS_PER_TANK,
                onePercentKilometers = MOVE_TANKS_ONE_PERCENT_KILOMETERS,
                maxKilometers = maxTanksCount * MOVE_KILOMETERS_PER_TANK
            )
        }
    }

    data class MoveTankInfo(
        val maxTanksCount: Int = MOVE_MAX_TANKS,
        val kilometersPerTank: Double = MOVE_KILOMETERS_PER_TANK,
        val onePercentKilometers: Double = MOVE_TANKS_ONE_PERCENT_KILOMETERS,
        val maxKilometers: Double = MOVE_MAX_KILOMETERS
    )
}
