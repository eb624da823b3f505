package co.wellelix.android.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.Json

/**
 * One recorded location, stored as a Room row keyed by its time (epoch ms), which the DAO's
 * queries name timestamp. group is the id of the run the point belongs to; distance is in metres
 * from the previous point.
 */
@Entity(tableName = "location_history")
data class LocationHistoryEntity(
    @PrimaryKey @ColumnInfo(name = "timestamp") val time: Long,
    val latitude: Double,
    val longitude: Double,
    val distance: Float,
    val group: Long,
    @Json(name = "activity_type") val activityType: String,
    @Json(name = "transition_type") val transitionType: String
)
