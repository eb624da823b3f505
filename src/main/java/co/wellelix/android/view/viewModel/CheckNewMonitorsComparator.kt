/*
 * Orders MonitorEntity values by datetime, ascending, using compareValues, which places a null
 * datetime before any non-null one.
 */
package co.wellelix.android.view.viewModel

import co.wellelix.android.db.entity.MonitorEntity

import kotlin.comparisons.compareValues

class CheckNewMonitorsComparator<T> : Comparator<MonitorEntity> {
    override fun compare(o1: MonitorEntity, o2: MonitorEntity): Int {
        return compareValues(o1.datetime, o2.datetime)
    }
}
