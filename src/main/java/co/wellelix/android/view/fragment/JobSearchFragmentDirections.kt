/*
 * Builds the navigation actions that leave the job search screen. Each factory in the companion
 * returns a private NavDirections that pairs an action id with a Bundle of arguments. Two global
 * actions are forwarded to NavGraphDirections unchanged. Callers only see the NavDirections
 * interface, so the concrete classes stay hidden.
 */
package co.wellelix.android.view.fragment

import android.os.Bundle

import androidx.navigation.NavDirections

import co.wellelix.android.NavGraphDirections
import co.wellelix.android.R

class JobSearchFragmentDirections private constructor() {
    private data class ActionJobSearchFragmentToJobDetailFragment(val jobId: Long) : NavDirections {
        override val actionId: Int = R.id.action_jobSearchFragment_to_jobDetailFragment

        /**
         * A new Bundle is built on each read; the "jobId" key has to match the detail
         * destination's argument name.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putLong("jobId", this.jobId)
                return result
            }
    }

    private data class ActionJobSearchFragmentToJobListFragment(
        val jobCategoryId: Long,
        val jobSearchCategoryName: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_jobSearchFragment_to_jobListFragment

        /**
         * Both keys must match the job list destination's argument names; a category id of -1 is
         * stored as given.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putLong("jobCategoryId", this.jobCategoryId)
                result.putString("jobSearchCategoryName", this.jobSearchCategoryName)
                return result
            }
    }

    companion object {
        fun actionJobSearchFragmentToJobDetailFragment(jobId: Long): NavDirections =
            ActionJobSearchFragmentToJobDetailFragment(jobId)

        fun actionJobSearchFragmentToJobListFragment(jobCategoryId: Long, jobSearchCategoryName: String): NavDirections =
            ActionJobSearchFragmentToJobListFragment(jobCategoryId, jobSearchCategoryName)

        fun actionGlobalNewMessageDialogFragment(): NavDirections = NavGraphDirections.actionGlobalNewMessageDialogFragment()

        fun actionGlobalQuestDialogFragment(): NavDirections = NavGraphDirections.actionGlobalQuestDialogFragment()
    }
}
