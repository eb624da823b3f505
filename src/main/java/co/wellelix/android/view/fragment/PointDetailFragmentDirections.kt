/*
 * Builds the navigation actions available from the point detail screen, each as a NavDirections
 * value for the navigation controller.
 */
package co.wellelix.android.view.fragment

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import co.wellelix.android.NavGraphDirections
import co.wellelix.android.R

class PointDetailFragmentDirections private constructor() {
  /**
   * Carries the job id into the job detail destination. The arguments getter builds a new Bundle
   * on each read, with the Long stored under the key jobId.
   */
  private data class ActionPointDetailFragmentToJobDetailFragment(
    val jobId: Long
  ) : NavDirections {
    override val actionId: Int = R.id.action_pointDetailFragment_to_jobDetailFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("jobId", this.jobId)
        return result
      }
  }

  companion object {
    /**
     * ActionOnlyNavDirections holds only the action id, so the destinations reached this way get
     * no arguments.
     */
    fun actionPointDetailFragmentToPointExchangeHistoryFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_pointDetailFragment_to_pointExchangeHistoryFragment)

    fun actionPointDetailFragmentToPointDetailMonthlyFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_pointDetailFragment_to_pointDetailMonthlyFragment)

    fun actionPointDetailFragmentToJobDetailFragment(jobId: Long): NavDirections =
        ActionPointDetailFragmentToJobDetailFragment(jobId)

    /**
     * The global dialog actions are delegated unchanged to NavGraphDirections.
     */
    fun actionGlobalNewMessageDialogFragment(): NavDirections =
        NavGraphDirections.actionGlobalNewMessageDialogFragment()

    fun actionGlobalQuestDialogFragment(): NavDirections =
        NavGraphDirections.actionGlobalQuestDialogFragment()
  }
}
