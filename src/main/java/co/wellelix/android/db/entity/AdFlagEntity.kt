/*
 * Room row in ad_flag holding a user's split, boost and under-banner-ad integers, also parsed from
 * JSON by a Moshi-generated adapter.
 */
package co.wellelix.android.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Cascade delete removes this row when its parent user_info row is deleted; userId as primary key
 * allows one row per user.
 */
@Entity(tableName = "ad_flag",
        foreignKeys = [ForeignKey(entity = UserInfoEntity::class,
                parentColumns = arrayOf("user_id"),
                childColumns = arrayOf("user_id"),
                onDelete = ForeignKey.CASCADE)]
)
@JsonClass(generateAdapter = true)
data class AdFlagEntity(@PrimaryKey @Json(name = "user_id") val userId: Long,
                        val split: Int,
                        val boost: Int,
                        @ColumnInfo(name = "under_banner_ad") val underBannerAd: Int)
