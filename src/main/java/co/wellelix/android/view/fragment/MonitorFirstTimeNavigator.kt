/*
 * Callbacks from the first-time view model: activation done, fix pressed, chosen gender, birthday
 * or region to show, or an error.
 */
package co.wellelix.android.view.fragment

import co.wellelix.android.api.response.ErrorResponse

interface MonitorFirstTimeNavigator {
    fun onActivated()

    fun onFixButtonClicked()

    fun inputGender(genderId: Int?)

    fun inputBirthday(year: Int?, month: Int?, day: Int?)

    fun inputRegion(regionId: Int?)

    fun onError(errorResponse: ErrorResponse)
}
