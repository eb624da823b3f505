/*
 * Describes one entry of a mission list; its JSON "id" is stored as missionId.
 */
package co.wellelix.android.api.response

import com.squareup.moshi.Json

data class ApiDailyMission(@Json(name = "id") val missionId: Long,
                           val name: String,
                           val ticket: Long,
                           val description: String,
                           val url: String,
                           val sort: Int) {

    /**
     * Wrapper whose list is read from the JSON key "mission_list".
     */
    data class ApiDailyMissions(@Json(name = "mission_list") val apiDailyMissions: List<ApiDailyMission>)
}
