/*
 * Builds the actions that leave the phone entry screen. The action to the SMS auth screen carries
 * phone and isGiftMode, and the two global dialog actions are taken from NavGraphDirections.
 */
package co.wellelix.android.view.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import co.wellelix.android.NavGraphDirections
import co.wellelix.android.R

class SmsPrepareFragmentDirections private constructor() {
  private data class ActionSmsPrepareFragmentToSmsAuthFragment(
    val phone: String,
    val isGiftMode: Boolean = true
  ) : NavDirections {
    override val actionId: Int = R.id.action_smsPrepareFragment_to_smsAuthFragment

    /**
     * Built fresh on each read, with the same keys that SmsAuthFragmentArgs.fromBundle looks up,
     * so the auth screen can decode them.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putBoolean("isGiftMode", this.isGiftMode)
      result.putString("phone", this.phone)
      return result
    }
  }

  companion object {
    fun actionSmsPrepareFragmentToSmsAuthFragment(phone: String, isGiftMode: Boolean = true): NavDirections =
        ActionSmsPrepareFragmentToSmsAuthFragment(phone, isGiftMode)

    fun actionGlobalNewMessageDialogFragment(): NavDirections = NavGraphDirections.actionGlobalNewMessageDialogFragment()

    fun actionGlobalQuestDialogFragment(): NavDirections = NavGraphDirections.actionGlobalQuestDialogFragment()
  }
}
