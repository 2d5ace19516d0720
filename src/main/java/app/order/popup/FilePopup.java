/*
 * Shows the pop_file dimmed popup and exposes its other and phone layouts, which initViews finds,
 * so callers can attach their own handling. Both getters return null until initViews has run.
 */
package app.order.popup;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.xm.shared.R;

/**
 * Description:用于文件窗口展示
 */
public final class FilePopup extends DimBasePopup {

    public LinearLayoutCompat otherLayout, phoneLayout;

    public FilePopup(Context context) {
        super(context, R.layout.pop_file);
    }

    @Override
    public void initViews(View view) {
        otherLayout = view.findViewById(R.id.other);
        phoneLayout = view.findViewById(R.id.phone);
    }

    public final LinearLayoutCompat getOtherLayout() {
        return otherLayout;
    }

    public final LinearLayoutCompat getPhoneLayout() {
        return phoneLayout;
    }
}
