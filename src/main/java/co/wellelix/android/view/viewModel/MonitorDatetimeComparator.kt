/*
 * Orders MonitorEntity elements by datetime ascending, with null datetimes first.
 */
package co.wellelix.android.view.viewModel

import co.wellelix.android.db.entity.MonitorEntity

class MonitorDatetimeComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T) = compareValues(
        (o1 as MonitorEntity).datetime,
        (o2 as MonitorEntity).datetime,
    )
}
