/*
 * An activity bound to FileViewModel and ActivityFileOtherBinding whose initView and initData
 * overrides are empty.
 */
package com.xm.shared.module.file;

import android.os.Bundle;

import com.xm.shared.databinding.ActivityFileOtherBinding;

public final class FileOtherActivity extends Hilt_FileOtherActivity<FileViewModel, ActivityFileOtherBinding> {

    @Override
    public void initView() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }
}
