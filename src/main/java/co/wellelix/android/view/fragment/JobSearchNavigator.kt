/*
 * Lets the job search screen receive error responses for display.
 */
package co.wellelix.android.view.fragment

import co.wellelix.android.api.response.ErrorResponse

interface JobSearchNavigator {
	fun onError(errorResponse: ErrorResponse)
}
