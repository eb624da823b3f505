package co.wellelix.android.db.entity

/**
 * A tab of the job list: the category id the monitor API filters by and its title.
 */
data class JobCategoryEntity(
    val jobCategoryId: Long,
    val title: String?
)
