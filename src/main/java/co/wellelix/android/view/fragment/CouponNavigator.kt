package co.wellelix.android.view.fragment

/**
 * Navigator of the coupon screen; its view model keeps it between onCreateView and onDestroyView
 * and calls nothing on it.
 */
interface CouponNavigator
