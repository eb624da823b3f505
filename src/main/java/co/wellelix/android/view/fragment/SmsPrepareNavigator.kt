/*
 * Callbacks for the phone entry screen: continue with a phone number or show an error.
 */
package co.wellelix.android.view.fragment

import co.wellelix.android.api.response.ErrorResponse

interface SmsPrepareNavigator {
  fun sendButtonClicked(phone: String)

  fun onError(errorResponse: ErrorResponse)
}
