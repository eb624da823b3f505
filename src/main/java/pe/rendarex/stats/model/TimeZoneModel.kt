package pe.rendarex.stats.model

import java.util.TimeZone

/**
 * 端末のタイムゾーンを取得します。
 */
internal class TimeZoneModel private constructor() {

    /**
     * Read at each access, so a zone changed in the device settings shows at once.
     */
    val timeZone: TimeZone
        get() = TimeZone.getDefault()

    companion object {
        private val INSTANCE = TimeZoneModel()

        @JvmStatic
        fun getInstance(): TimeZoneModel {
            return INSTANCE
        }
    }
}
