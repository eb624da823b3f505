/*
 * An Observer for LiveData of Event: the handler runs only for content that no one has consumed
 * yet, so a re-delivered event (e.g. after a configuration change) is not handled twice.
 */
package co.wellelix.android.util

import androidx.lifecycle.Observer

class EventObserver<T>(private val onEventUnhandledContent: (T) -> Unit) : Observer<Event<T>> {
    override fun onChanged(value: Event<T>) {
        value.getContentIfNotHandled()?.let { onEventUnhandledContent(it) }
    }
}
