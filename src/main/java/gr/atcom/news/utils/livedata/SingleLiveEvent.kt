/*
 * Wraps every observer passed to observe in a SingleEventObserver tied to this event, and raises
 * pending on each setValue before the value is delivered.
 */
package gr.atcom.news.utils.livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.events.SingleEventObserver
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A MutableLiveData that delivers each value once, through SingleEventObserver.
 */
class SingleLiveEvent<T> : MutableLiveData<T>() {

    /**
     * Set true before each dispatch; it is public, so code given this event can read or clear it.
     */
    val pending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, SingleEventObserver(this, observer))
    }

    override fun setValue(value: T?) {
        pending.set(true)
        super.setValue(value)
    }
}
