package com.quaratia.eventlivedata;

import com.quaratia.safelivedata.SafeLiveData;

/**
 * An app-wide event channel: a SafeLiveData (set from any thread, observers on the main thread)
 * that, unless allowNull, drops null values instead of passing them to observers.
 */
public class EventLiveData<T> extends SafeLiveData<T> {
    /**
     * The first constructor argument of the callers (-2, -1 or 0); what it selects is not told by
     * the code, so it is only kept.
     */
    public final int mode;
    public final boolean allowNull;

    public EventLiveData() {
        this(-1, false);
    }

    public EventLiveData(int mode, boolean allowNull) {
        this.mode = mode;
        this.allowNull = allowNull;
    }

    @Override
    public void setValue(T value) {
        if (value == null && !allowNull) {
            return;
        }
        super.setValue(value);
    }

    @Override
    public void postValue(T value) {
        if (value == null && !allowNull) {
            return;
        }
        super.postValue(value);
    }
}
