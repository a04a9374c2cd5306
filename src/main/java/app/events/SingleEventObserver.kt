/*
 * Wraps an observer so a SingleLiveEvent value reaches it only while the event's pending flag is
 * set, clearing that flag atomically.
 */
package app.events

import androidx.lifecycle.Observer
import gr.atcom.news.utils.livedata.SingleLiveEvent

class SingleEventObserver<T>(
    val liveEvent: SingleLiveEvent<T>,
    val observer: Observer<in T>,
) : Observer<T> {
    override fun onChanged(value: T) {
        // Deliver only once per pending value
        if (liveEvent.pending.compareAndSet(true, false)) {
            // When several wrappers share one event, only the first to win compareAndSet receives
            // the value.
            observer.onChanged(value)
        }
    }
}
