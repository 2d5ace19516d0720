/*
 * Forwards setValueSafely unchanged to SafeLiveData.setValueOnMainThread with the same data and
 * value.
 */
package app.livedata;

import androidx.lifecycle.MutableLiveData;

import com.quaratia.safelivedata.SafeLiveData;

public final class LiveDataKt {
    public static final <T> void setValueSafely(MutableLiveData<T> data, T value) {
        SafeLiveData.setValueOnMainThread(data, value);
    }
}
