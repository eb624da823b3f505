/*
 * Callbacks through which point-exchange detail logic reports to its screen: confirmation, each
 * kind of apply failure, errors, and detail or apply URLs.
 */
package co.wellelix.android.view.fragment

import co.wellelix.android.api.response.ErrorResponse

interface PointExchangeDetailNavigator {
  fun showConfirmDialog()
  fun applyNotEnoughPoints()
  fun applyMailAddressNotRegistered()
  fun applySmsUnauthenticated()
  fun onApplyHashNg()
  fun onError(errorResponse: ErrorResponse)
  fun onGetDetailUrl(url: String)
  fun onGetApplyUrl(url: String)
}
