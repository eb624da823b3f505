package pe.rendarex.stats.entity

import event.StatsEvent
import pe.rendarex.stats.AppApeStats
import pe.rendarex.stats.model.TimeZoneModel
import java.util.Date

// Appends a time zone entry for the current time when the list has none.
internal fun List<StatsEvent>.ensureTimeZoneEntry(): List<StatsEvent> {
    // An existing TIME_ZONE event of any age suppresses the new one.
    val hasTimeZone = any { it.type == AppApeStats.Type.TIME_ZONE }
    // A copy is returned, so the receiver list is never changed.
    val mutableEvents = toMutableList()
    if (!hasTimeZone) {
        mutableEvents.add(StatsEvent.ofTimeZone(TimeZoneModel.getInstance().timeZone, Date()))
    }
    return mutableEvents
}
