/*
 * Builds the invite page URL from a user id and hash, logging it in debug builds.
 */
package co.wellelix.android.util

class InviteUtil {
    companion object {
        fun getInvitePageUrl(userId: Long, userHash: String) : String {
            val url = "https://public.example/invite?user_id=${userId}&hash=${userHash}"
            DebugManager.instance.log(this, "InvitePageUrl ${url}")
            return url
        }
    }
}
