/*
 * Callbacks for the SMS auth screen's resend, success and error outcomes.
 */
package co.wellelix.android.view.fragment

import co.wellelix.android.api.response.ErrorResponse

interface SmsAuthNavigator {
  fun showResendDialog()

  fun showErrorDialog()

  fun onSuccessResend()

  fun showSuccessDialog()

  fun onError(errorResponse: ErrorResponse)
}
