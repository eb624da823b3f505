/*
 * Holds an app-wide, injectable history of recent log entries as a StateFlow that observers can
 * collect.
 */
package co.wellelix.android.util

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@Singleton
class DebugOverlayManager @Inject constructor() {
    private val _memoryData = MutableStateFlow<List<LogEntry>>(emptyList())
    val memoryData: StateFlow<List<LogEntry>> = _memoryData.asStateFlow()

    private val MAX_HISTORY_SIZE = 10

    fun updateMemoryData(newData: String, level: Int) {
        // Prepends the new entry and keeps 10, so the newest is first and an eleventh entry drops
        // the oldest; assigning a new list notifies collectors.
        _memoryData.value = (listOf(LogEntry(newData, level)) + _memoryData.value).take(MAX_HISTORY_SIZE)
    }
}
