/*
 * Builds a dialog in the CustomDialog style, with content inflated from dialog_loading_contract
 * during construction. The constructor calls initDialog, which inflates the view, binds the
 * progress bar and sets the view as content, so setProgress works straight after construction.
 * setProgress does nothing when no progress_bar view was found.
 */
package app.order.popup;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import com.xm.shared.R;

/**
 * Description:展示加载中弹窗
 */
public final class LoadingDialog extends Dialog {
    public ProgressBar progressBar;//进度条

    public LoadingDialog(Context context) {
        super(context, R.style.CustomDialog);
        initDialog();
    }

    // 绑定视图
    public final void bindViews(View view) {
        progressBar = view.findViewById(R.id.progress_bar);
    }

    public final void setProgress(int progress) {
        if (progressBar != null) progressBar.setProgress(progress);
    }

    // 初始化弹窗内容
    @SuppressLint("InflateParams")
    public final void initDialog() {
        // The view is inflated with a null parent, so the root layout parameters from the XML are
        // not resolved against a parent.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_loading_contract, null);
        bindViews(view);
        super.setContentView(view);
    }
}
