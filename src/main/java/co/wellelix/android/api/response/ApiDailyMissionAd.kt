/*
 * An ad card of the mission list, carrying only its title.
 */
package co.wellelix.android.api.response

data class ApiDailyMissionAd(
        val title: String
)
