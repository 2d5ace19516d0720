/*
 * Shows a local file inside a TbsReaderView that fills the layout's container, falling back to
 * FileOpener when the reader cannot preview it. The path reaches the screen through start(), which
 * nests it under "filePath" in a bundle stored as the "extra" intent extra. initData needs the
 * layout from initWindow already set, because it looks up R.id.container before calling
 * openFileFromIntent. The tbsView field is shared between opening and onDestroy, which stops the
 * reader.
 */
package com.xm.shared.module.fileviewer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.tencent.smtt.sdk.TbsReaderView;
import com.xm.common.base.BaseActivity;
import com.xm.common.util.ToastUtil;
import com.xm.shared.R;

import app.share.FileOpener;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

/**
 * 文件查看Activity
 */
public final class FileViewerActivity extends BaseActivity implements TbsReaderView.ReaderCallback {

    /**
     * Intent key for the nested bundle; the same bundle is later passed whole to
     * TbsReaderView.openFile, so it must keep the "filePath" entry.
     */
    public static final String KEY_EXTRA = "extra";
    public static final Companion Companion = new Companion(null);


    /**
     * Null until initData runs, which is why onDestroy checks it before stopping the reader.
     */
    public TbsReaderView tbsView;

    /**
     * Opens the viewer on a local file; the path travels in the "extra" bundle as "filePath".
     */
    public static void start(Context context, String filePath) {
        Bundle bundle = new Bundle();
        bundle.putString("filePath", filePath);
        context.startActivity(new Intent(context, FileViewerActivity.class).putExtra(KEY_EXTRA, bundle));
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The activity serves as both context and reader callback, but onCallBackAction ignores
        // every event.
        TbsReaderView tbsView2 = new TbsReaderView(this, this);
        this.tbsView = tbsView2;
        ((FrameLayout) findViewById(R.id.container)).addView(this.tbsView, new FrameLayout.LayoutParams(-1, -1));
        openFileFromIntent();
    }

    @Override
    public void initWindow() {
        setContentView(R.layout.activity_file_viewer);
    }

    @Override
    protected void onDestroy() {
        // Guards the case where the activity is destroyed before initData created the reader.
        if (this.tbsView != null) {
            this.tbsView.onStop();
        }
        super.onDestroy();
    }

    @Override
    public void onCallBackAction(Integer num, Object obj, Object obj2) {
    }


    /**
     * 用TBS预览文件，不支持的格式交给FileOpener处理
     */
    public final void openFileFromIntent() {
        Bundle bundle = getIntent().getBundleExtra(KEY_EXTRA);
        // Throws if the activity was launched without the "extra" bundle, for example from an
        // intent not built by start().
        Intrinsics.checkNotNull(bundle);
        Intrinsics.checkNotNullExpressionValue(bundle, "intent.getBundleExtra(KEY_EXTRA)!!");
        String string = bundle.getString("filePath");
        TbsReaderView tbsReaderView = this.tbsView;
        if (tbsReaderView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tbsView");
            tbsReaderView = null;
        }
        String str = null;
        if (string != null) {
            // The third argument is returned when no dot exists, so "report.pdf" gives "pdf" but
            // "README" gives the whole "README".
            str = StringsKt.substringAfterLast(string, ".", string);
        }
        // preOpen decides from the extension alone; a null path passes null and leads to the
        // fallback branch.
        if (tbsReaderView.preOpen(str, false)) {
            TbsReaderView tbsReaderView2 = this.tbsView;
            if (tbsReaderView2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tbsView");
                tbsReaderView2 = null;
            }
            tbsReaderView2.openFile(bundle);
            return;
        }
        // Unsupported formats go to FileOpener, while a missing path only shows a toast.
        if (string != null) {
            FileOpener.INSTANCE.openFile(string, this);
        } else {
            ToastUtil.INSTANCE.showShortToast(R.string.file_path_is_empty);
        }
        // Both fallback branches close this screen, since the reader has nothing to show.
        finish();
    }

    /**
     * Holds no members; it only exists as the static Companion instance.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
