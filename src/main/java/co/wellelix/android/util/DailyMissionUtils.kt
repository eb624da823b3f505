/*
 * Keeps a fixed table of daily missions, each with a numeric id and an enabled flag, and resolves
 * ids back to missions.
 */
package co.wellelix.android.util

class DailyMissionUtils {
    companion object {
        /**
         * Returns the ids of CHAT, MONITOR and NEWS as strings: "5", "6" and "10".
         */
        fun checkIdsList(): List<String> = listOf(
            Mission.CHAT.missionId.toString(),
            Mission.MONITOR.missionId.toString(),
            Mission.NEWS.missionId.toString()
        )
    }
    enum class Mission(val missionId: Long, val enable: Boolean) {
        APP_START(1L, true),
        SPLIT(2L, true),
        STEP(3L, true),
        MOVE(4L, true),
        CHAT(5L, true),
        MONITOR(6L, true),
        JOB(7L, false),
        FANCREW(8L, true),
        RECEIPT(9L, true),
        NEWS(10L, true),
        GAME(11L, false),
        PUSH_NOTIFICATION(12L, true),
        RANK_ARCHIVE(13L, true),
        SOLITAIRE(14L, true),
        SUDOKU(15L, true);

        companion object {
            /**
             * Built once from all entries; the ids are unique, so none is overwritten.
             */
            private val idMap = entries.associateBy { it.missionId }
            fun fromId(id: Long, onlyEnabled: Boolean = false): Mission? {
                val m = idMap[id]
                // An unknown id gives null, and with onlyEnabled so does a disabled mission such
                // as JOB (7) or GAME (11).
                return if (m == null) null else if (onlyEnabled && !m.enable) null else m
            }
            fun require(id: Long, onlyEnabled: Boolean = false): Mission {
                // Throws IllegalStateException where fromId would return null.
                return fromId(id, onlyEnabled) ?: error("Unknown missionId: $id")
            }
        }
    }
}
