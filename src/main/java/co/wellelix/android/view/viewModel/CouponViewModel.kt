/*
 * Holds only the coupon screen's navigator, attached in onCreateView and set to null in
 * onDestroyView, and loads no data.
 */
package co.wellelix.android.view.viewModel

import co.wellelix.android.view.fragment.CouponNavigator
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CouponViewModel @Inject constructor(
) {
    var navigator: CouponNavigator? = null

    fun onCreateView(navigator: CouponNavigator) {
        this.navigator = navigator
    }

    fun onDestroyView() {
        navigator = null
    }
}
