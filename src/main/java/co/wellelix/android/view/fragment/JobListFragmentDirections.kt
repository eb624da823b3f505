/*
 * Builds the NavDirections that lead away from the job list. One is a private data class that
 * carries the job id to the detail screen, and two global actions are forwarded to
 * NavGraphDirections. The private constructor leaves only the companion functions as entry points.
 */
package co.wellelix.android.view.fragment

import android.os.Bundle

import androidx.navigation.NavDirections

import co.wellelix.android.NavGraphDirections
import co.wellelix.android.R

class JobListFragmentDirections private constructor() {
    private data class ActionJobListFragmentToJobDetailFragment(
        val jobId: Long
    ) : NavDirections {
        override val actionId: Int = R.id.action_jobListFragment_to_jobDetailFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                // A new Bundle is built on every access to arguments.
                val result = Bundle()
                result.putLong("jobId", this.jobId)
                return result
            }
    }

    companion object {
        fun actionJobListFragmentToJobDetailFragment(jobId: Long): NavDirections =
                ActionJobListFragmentToJobDetailFragment(jobId)

        fun actionGlobalNewMessageDialogFragment() =
                NavGraphDirections.actionGlobalNewMessageDialogFragment()

        fun actionGlobalQuestDialogFragment() =
                NavGraphDirections.actionGlobalQuestDialogFragment()
    }
}
