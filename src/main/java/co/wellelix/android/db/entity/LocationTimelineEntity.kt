package co.wellelix.android.db.entity

/**
 * One row of the move timeline: a movement of a location group, or a stop between movements
 * (isPoint). Times, distance and minutes are already formatted for display.
 */
data class LocationTimelineEntity(
    val groupId: Long,
    val startTime: String,
    val endTime: String,
    val latitude: Double,
    val longitude: Double,
    val distance: String,
    val activityType: String,
    val isPoint: Boolean,
    val minutes: String
)
