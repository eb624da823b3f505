/*
 * Returns a fragment's arguments Bundle on demand. It throws IllegalStateException, naming the
 * fragment, when no arguments were set.
 */
package co.wellelix.android.view.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment

class SplitSelectFragmentSpecialInlinedNavArgsClosure(private val fragment: Fragment) : Function0<Bundle> {
    override fun invoke(): Bundle {
        val result = fragment.arguments
        return checkNotNull(result) { "Fragment " + fragment + " has null arguments" }
    }
}
