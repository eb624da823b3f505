/*
 * Builds NavDirections for leaving the password screen: one typed action to the my-page
 * destination, plus the two global actions forwarded from NavGraphDirections. A private data class
 * carries that action's arguments and packs them into a Bundle when the navigation component reads
 * them.
 */
package co.wellelix.android.view.fragment

import android.os.Bundle

import androidx.navigation.NavDirections

import co.wellelix.android.NavGraphDirections
import co.wellelix.android.R

class ChangePasswordFragmentDirections private constructor() {
  private data class ActionChangePasswordFragmentToMyPageFragment(
    val openHelp: Boolean = false,
    val helpId: Long = -1L,
    val helpCategoryId: Long = -1L,
    val openOpinion: Boolean = false,
    val openPointDetail: Boolean = false,
    val openRegisterEmailAndPassword: Boolean = false
  ) : NavDirections {
    /**
     * This id must match an action in the navigation graph resource, or navigate cannot resolve
     * it.
     */
    override val actionId: Int = R.id.action_changePasswordFragment_to_myPageFragment

    /**
     * A new Bundle is built on every read and always holds all six keys, so the receiver gets the
     * defaults (false, -1) when the caller passes nothing. For example, helpId 5 is stored as the
     * long 5 under "helpId".
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("openHelp", this.openHelp)
        result.putLong("helpId", this.helpId)
        result.putLong("helpCategoryId", this.helpCategoryId)
        result.putBoolean("openOpinion", this.openOpinion)
        result.putBoolean("openPointDetail", this.openPointDetail)
        result.putBoolean("openRegisterEmailAndPassword", this.openRegisterEmailAndPassword)
        return result
      }
  }

  companion object {
    fun actionChangePasswordFragmentToMyPageFragment(
      openHelp: Boolean = false,
      helpId: Long = -1L,
      helpCategoryId: Long = -1L,
      openOpinion: Boolean = false,
      openPointDetail: Boolean = false,
      openRegisterEmailAndPassword: Boolean = false
    ): NavDirections = ActionChangePasswordFragmentToMyPageFragment(openHelp, helpId, helpCategoryId,
        openOpinion, openPointDetail, openRegisterEmailAndPassword)

    fun actionGlobalNewMessageDialogFragment(): NavDirections =
        NavGraphDirections.actionGlobalNewMessageDialogFragment()

    fun actionGlobalQuestDialogFragment(): NavDirections =
        NavGraphDirections.actionGlobalQuestDialogFragment()
  }
}
