/*
 * Decides whether the split badge should show. For a non-null entity, it stores that entity's
 * splitId as lastCheckedNewestSplitId and returns true when the id differs from
 * lastCheckedSplitId. A null entity returns false and writes nothing.
 */
package co.wellelix.android.util

import co.wellelix.android.db.entity.SplitEntity

class BadgeUtils {
    companion object {
        fun splitBadgeCheck(firstSplitEntity: SplitEntity?): Boolean {
            var splitBadgeCheck = false
            firstSplitEntity?.run {
                val newestSplitId = this.splitId
                val lastCheckedSplitId = PreferenceController.getInstance().lastCheckedSplitId
                PreferenceController.getInstance().lastCheckedNewestSplitId = newestSplitId
                if (newestSplitId != lastCheckedSplitId) {
                    splitBadgeCheck = true
                }
            }
            return splitBadgeCheck
        }
    }
}
