/*
 * Callbacks a job detail screen gets for loaded job data, an error response or a generic error
 * dialog.
 */
package co.wellelix.android.view.fragment

import co.wellelix.android.api.response.ErrorResponse
import co.wellelix.android.db.entity.JobEntity

interface JobDetailNavigator {
    fun onGetData(jobEntity: JobEntity)
    fun onError(errorResponse: ErrorResponse)
    fun showErrorDialog()
}
