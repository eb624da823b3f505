/*
 * Holds an ad's title plus optional click and viewable-impression URLs.
 */
package co.wellelix.android.db.entity

data class DailyMissionAdEntity(
    val title: String,
    val clickUrl: String? = null,
    val viewableImpUrl: String? = null
)
