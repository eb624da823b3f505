/*
 * A TimerTask that, on each run, moves to the main thread and refreshes the fragment's boost
 * countdown label. Once the remaining-time string comes back blank, it turns boost mode off and
 * cancels and clears the fragment's boostTimer field, which it shares with the fragment.
 */
package co.wellelix.android.view.fragment

import android.os.Handler
import android.os.Looper
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan

import androidx.core.content.ContextCompat

import co.wellelix.android.R
import co.wellelix.android.util.TimeUtils

import java.util.TimerTask

class MoveFragmentStartBoostTimerClosure(
    private val targetTimeMills: Long,
    private val fragment: MoveFragment
) : TimerTask() {
    override fun run() {
        // TimerTask runs on the Timer's own thread, so view model and view updates are posted to
        // the main looper.
        Handler(Looper.getMainLooper()).post {
            val currentTime = System.currentTimeMillis()
            val remainingTime = TimeUtils.getRemainingTimeFromMills(
                targetTimeMills,
                currentTime
            )
            // A blank result means the countdown has ended.
            if (remainingTime.isBlank() || remainingTime.isEmpty()) {
                fragment.viewModel.setIsBoostMoveMode(false)
                fragment.boostTimer?.cancel()
                fragment.boostTimer = null
            } else {
                // A detached fragment has no context, so that tick does nothing.
                fragment.context?.also {
                    val text = it.getString(
                        R.string.format_move_remaining_time,
                        remainingTime
                    )
                    val remainingTimeColorSpan =
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                it,
                                R.color.red
                            )
                        )
                    // The formatted string must be at least 8 characters long, or setSpan throws.
                    val builder = SpannableStringBuilder(text)
                    // Colors the first 8 characters of the formatted text
                    builder.setSpan(remainingTimeColorSpan, 0, 8, 0)
                    fragment.binding?.tvRemainingTime?.text =
                        builder.subSequence(0, builder.length)
                }
            }
        }
    }
}
