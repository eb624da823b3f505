/*
 * Records the last run time of each named task as a long in private shared preferences.
 * setTaskExecutedAt and clear only stage changes on one shared editor and return this for
 * chaining. Nothing is saved, or visible to getTaskExecutedAt, until apply is called.
 */
package storage

import android.content.Context
import android.content.SharedPreferences

internal class TaskExecutionStore private constructor(context: Context) {

    companion object {
        private const val PREFS_NAME = "pe.rendarex.stats.task_executed_at_prefs"

        fun create(context: Context) = TaskExecutionStore(context)
    }

    private val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    private val editor: SharedPreferences.Editor = prefs.edit()

    fun setTaskExecutedAt(task: String, executedAt: Long): TaskExecutionStore {
        editor.putLong(task, executedAt)
        return this
    }

    /**
     * A task with no record reads as 0.
     */
    fun getTaskExecutedAt(task: String): Long = prefs.getLong(task, 0)

    fun clear(): TaskExecutionStore {
        editor.clear()
        return this
    }

    fun apply() = editor.apply()
}
