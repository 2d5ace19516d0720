/*
 * Kotlin-style helpers for MutableLiveData: one reads a value that must be set, the other makes
 * observers fire by setting a fresh string.
 */
package com.xm.common.ktx;

import androidx.lifecycle.MutableLiveData;

import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

public final class MutableLiveDataKt {
    /**
     * LiveData数据不能为空
     */
    public static final <T> T require(MutableLiveData<T> mutableLiveData) {
        Intrinsics.checkNotNullParameter(mutableLiveData, "<this>");
        T data = mutableLiveData.getValue();
        // Throws if the value was never set or is null, so callers always get a non-null result.
        Intrinsics.checkNotNull(data);
        return data;
    }

    /**
     * 触发刷新
     */
    public static final void trigger(MutableLiveData<String> mutableLiveData) {
        Intrinsics.checkNotNullParameter(mutableLiveData, "<this>");
        // 使用UUID.randomUUID()保证每次触发的值都不同
        mutableLiveData.setValue(UUID.randomUUID().toString());
    }
}
