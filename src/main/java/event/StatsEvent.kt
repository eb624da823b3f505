package event

import app.stats.sync.JsonFormatter
import org.json.JSONObject
import pe.rendarex.stats.AppApeStats
import java.util.Date
import java.util.TimeZone

/**
 * 1件のイベント。timestamp is UTC to the second (as the stats database stores it), value the
 * event's JSON text.
 */
internal class StatsEvent(val type: AppApeStats.Type, val timestamp: String, val value: String) {

    companion object {
        /**
         * The zone's id and its offset from UTC in milliseconds at the given date.
         */
        fun ofTimeZone(timeZone: TimeZone, date: Date): StatsEvent {
            val value = JSONObject()
                .put("id", timeZone.id)
                .put("offset", timeZone.getOffset(date.time))
            return StatsEvent(AppApeStats.Type.TIME_ZONE, JsonFormatter.formatUtcSeconds(date),
                value.toString())
        }
    }
}
