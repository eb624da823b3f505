/*
 * Callbacks a job screen implements: errors, refresh completion and checkJobDialog.
 */
package co.wellelix.android.view.fragment

import co.wellelix.android.api.response.ErrorResponse

interface JobNavigator {
    fun onError(errorResponse: ErrorResponse)

    fun onRefreshed()

    fun checkJobDialog()
}
