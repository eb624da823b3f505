/*
 * Maps a fixed set of job categories, each with a numeric id and a Japanese display title, to id
 * lists, JobCategoryEntity lists and drawable resources. Every list is built by walking the enum
 * in declaration order and dropping or moving certain categories, so reordering the entries
 * changes the order of every result.
 */
package co.wellelix.android.util

import co.wellelix.android.R
import co.wellelix.android.db.entity.JobCategoryEntity

/**
 * 案件Utilクラス
 */
object JobUtil {
    /**
     * 案件カテゴリー名
     *
     */
    enum class JobCategory(val categoryId: Long, val title: String) {
        /**
         * The ids are neither contiguous nor sorted, and callers match on the id alone, so each id
         * must stay unique or the when in getJobCategoryImage only ever reaches its first matching
         * branch.
         */
        JOB_APP_DOWNLOAD(10, "アプリ利用でポイントゲット"),
        JOB_MOST_TALKED_ABOUT(3, "話題の広告"),
        JOB_HIGH_RATE(4, "高ポイントが稼げる広告"),
        JOB_POINT_UP(5, "ただいまポイントアップ中！"),
        JOB_USUALLY_SHOP(6, "人気定番ショップ"),
        JOB_TODAY_FEATURED(7, "本日の目玉"),
        JOB_NEW_ARRIVAL(8, "新着広告"),
        JOB_TIME_SALE(36, "タイムセール"),
        JOB_STUFF_RECOMMEND(39, "スタッフイチオシ！");
    }
    /**
     * Filtering the new-arrival id out and then appending it moves that id to the end, giving 10,
     * 3, 4, 5, 6, 7, 36, 39, 8.
     */
    fun getCategoryIds(): List<Long> {
        val jobCategories = mutableListOf<Long>()
        var jobCategorys = JobCategory.values().toMutableList()
        jobCategorys = jobCategorys.filter {
            it.categoryId != JobCategory.JOB_NEW_ARRIVAL.categoryId
        }.toMutableList()
        for (jobCategory in jobCategorys) {
            jobCategories.add(jobCategory.categoryId)
        }
        jobCategories.add(JobCategory.JOB_NEW_ARRIVAL.categoryId)
        return jobCategories
    }

    /**
     * Leaves out today-featured and new-arrival, giving entities for ids 10, 3, 4, 5, 6, 36, 39 in
     * declaration order.
     */
    fun getJobCategories(): List<JobCategoryEntity> {
        val jobCategories = mutableListOf<JobCategoryEntity>()
        var jobCategorys = JobCategory.values().toMutableList()
        jobCategorys = jobCategorys.filter {
            it.categoryId != JobCategory.JOB_TODAY_FEATURED.categoryId
                    && it.categoryId != JobCategory.JOB_NEW_ARRIVAL.categoryId
        }.toMutableList()
        for (jobCategory in jobCategorys) {
            jobCategories.add(JobCategoryEntity(jobCategory.categoryId, jobCategory.title))
        }
        return jobCategories
    }

    /**
     * Works like getJobCategories but also drops app-download (id 10), leaving 3, 4, 5, 6, 36, 39.
     */
    fun getJobCategoriesWithoutAppRewardAd(): List<JobCategoryEntity> {
        val jobCategories = mutableListOf<JobCategoryEntity>()
        var jobCategorys = JobCategory.values().toMutableList()
        jobCategorys = jobCategorys.filter {
            it.categoryId != JobCategory.JOB_TODAY_FEATURED.categoryId
                    && it.categoryId != JobCategory.JOB_NEW_ARRIVAL.categoryId
                    && it.categoryId != JobCategory.JOB_APP_DOWNLOAD.categoryId
        }.toMutableList()
        for (jobCategory in jobCategorys) {
            jobCategories.add(JobCategoryEntity(jobCategory.categoryId, jobCategory.title))
        }
        return jobCategories
    }

    /**
     * Builds the new-arrival entity on its own, since both entity lists above leave it out.
     */
    fun getNewArrivalJobCategoryEntity(): JobCategoryEntity {
        return JobCategoryEntity(JobCategory.JOB_NEW_ARRIVAL.categoryId, JobCategory.JOB_NEW_ARRIVAL.title)
    }

    /**
     * Id 7 has no branch of its own, so it falls through to the else branch together with any
     * unknown id, and both get the new-arrival icon.
     */
    fun getJobCategoryImage(categoryId: Long): Int {
        return when (categoryId) {
            JobCategory.JOB_APP_DOWNLOAD.categoryId -> R.drawable.reward_icon_8
            JobCategory.JOB_MOST_TALKED_ABOUT.categoryId -> R.drawable.reward_icon_1
            JobCategory.JOB_HIGH_RATE.categoryId -> R.drawable.reward_icon_2
            JobCategory.JOB_POINT_UP.categoryId -> R.drawable.reward_icon_3
            JobCategory.JOB_USUALLY_SHOP.categoryId -> R.drawable.reward_icon_4
            JobCategory.JOB_NEW_ARRIVAL.categoryId -> R.drawable.reward_icon_5
            JobCategory.JOB_TIME_SALE.categoryId -> R.drawable.reward_icon_6
            JobCategory.JOB_STUFF_RECOMMEND.categoryId -> R.drawable.reward_icon_7
            else -> R.drawable.reward_icon_5
        }
    }

}
