/*
 * Declares the callbacks for a move map view: an error report, a target calendar, two distance
 * values and a refresh request.
 */
package co.wellelix.android.view.fragment

import co.wellelix.android.api.response.ErrorResponse

import java.util.Calendar

interface MoveMapNavigator {

    fun onError(errorResponse: ErrorResponse)

    fun setCalendar(targetCal: Calendar)
    fun setBottomDistance(distance: Double)
    fun setCalendarDistance(distance: Double)

    fun onRefresh()


}
