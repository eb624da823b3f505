package co.wellelix.android.view.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Supplies the fragment's arguments, failing when they are absent.
 */
class GetFragmentSpecialInlinedNavArgsClosure(private val fragment: Fragment) : () -> Bundle {
  /**
   * Throws instead of returning an empty bundle, so a missing-arguments launch fails at once.
   */
  override operator fun invoke(): Bundle = fragment.arguments
      ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
