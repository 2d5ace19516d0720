/*
 * Binds each string in the list to the tv_tag text view of its row, through BaseListAdapter's
 * convert hook.
 */
package app.home;

import android.content.Context;

import com.xm.user.R;

import g.s.d.base.BaseListAdapter;
import g.s.d.base.ViewHolder;

import java.util.List;

// 标签数据
public final class TagListAdapter extends BaseListAdapter<String> {
    public TagListAdapter(
        Context context,
        int layoutId,
        List<String> mDatas
    ) {
        super(context, layoutId, mDatas);
    }

    @Override
    public void convert(ViewHolder holder, String item, int position) {
        // A null holder is skipped, so nothing is bound for that position.
        if (holder != null) {
            holder.setText(R.id.tv_tag, item);
        }
    }
}
