/*
 * Fills a Spinner with withdraw reasons through data binding, always putting the hint string first
 * and then each reason's non-null body.
 */
package co.wellelix.android.util

import android.widget.ArrayAdapter
import android.widget.Spinner
import androidx.databinding.BindingAdapter
import co.wellelix.android.R
import co.wellelix.android.db.entity.WithdrawReasonEntity

object BindingAdaptersForSpinner {
    @BindingAdapter("withdrawReasons")
    @JvmStatic
    fun Spinner.setWithdrawReasons(withdrawReasons: List<WithdrawReasonEntity>?) {
        DebugManager.getInstance().log(this, "withdrawReasons=$withdrawReasons")
        // Position 0 is the hint, so the first reason sits at position 1. Reasons with a null body
        // are skipped, which shifts the later positions, and a null list leaves only the hint.
        val stringList = mutableListOf<String>(context.getString(R.string.withdraw_request_hint_reason))
        withdrawReasons?.forEach { reasonEntity ->
            reasonEntity.body?.let { body -> stringList.add(body) }
        }
        val spinnerArrayAdapter = ArrayAdapter(context, android.R.layout.simple_spinner_item, stringList)
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        adapter = spinnerArrayAdapter
    }
}
