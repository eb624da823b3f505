package pe.rendarex.stats.model

import android.content.Context
import storage.TaskExecutionStore

/**
 * タスクの予定時刻を保存・取得します。
 */
internal class TaskTimer private constructor() {

    fun setTaskTime(context: Context, task: String, time: Long) {
        TaskExecutionStore.create(context).setTaskExecutedAt(task, time).apply()
    }

    /**
     * A task with no recorded time reads as 0.
     */
    fun getTaskTime(context: Context, task: String): Long {
        return TaskExecutionStore.create(context).getTaskExecutedAt(task)
    }

    companion object {
        private val INSTANCE = TaskTimer()

        @JvmStatic
        fun getInstance(): TaskTimer {
            return INSTANCE
        }
    }
}
