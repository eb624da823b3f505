/*
 * Navigates only when the fragment's NavController is still at the expected destination, so a
 * repeated or late call from a screen that has already moved on does nothing.
 */
package co.wellelix.android.util

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController

class NavigateUtil {

    companion object {
        fun safetyNavigate(fragment: Fragment, navDirections: NavDirections, @IdRes currentDestinationId: Int) {
            // A null current destination also fails this comparison, so nothing navigates.
            if (fragment.findNavController().currentDestination?.id == currentDestinationId) {
                DebugManager.getInstance().log(this, "safetyNavigate success!")
                fragment.findNavController().navigate(navDirections)
            }
        }
    }
}
