package co.wellelix.android.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.Json

/**
 * The point balance of a user, one row per user_id; the user id comes from the caller, not from
 * the point response.
 */
@Entity(tableName = "point_info")
data class PointInfoEntity(@PrimaryKey @Json(name = "user_id") val userId: Long,
                           @Json(name = "bonus_count") val bonusCount: Int,
                           @Json(name = "login_bonus_count") val loginBonusCount: Int,
                           val point: Int,
                           @Json(name = "accumulated_point") val accumulatedPoint: Int)
