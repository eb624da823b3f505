package domain

import pe.rendarex.stats.AppApeStats
import java.util.Date

/**
 * 収集の設定。activatedAt is set once collection has been turned on; the jobs run only while it
 * is set.
 */
internal data class SessionState(
    val activatedAt: Date?,
    val isDebugMode: Boolean,
    val accessToken: String?,
    val enabledTypes: List<AppApeStats.Type>?
) {
    fun hasActivatedAt(): Boolean = activatedAt != null
}
