/*
 * Caches one inflated row view and the child views found inside it. The holder stores itself as
 * the row's tag, so a recycled row gives back the same holder, and findView memoizes lookups by
 * view id.
 */
package g.s.d.base;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * 描述：通用的 ViewHolder
 */

public class ViewHolder {
    public final SparseArray<View> views;     //存放控件 的 集合
    public int position; //游标
    public View itemView;    //缓存的View
    public Context context;

    // 构造方法，完成相关初始化
    public ViewHolder(Context context, ViewGroup parent, int layoutId, int position) {

        this.context = context;
        this.position = position;
        this.views = new SparseArray<View>();

        // Inflating with attachToRoot false uses the parent's layout params without adding the row
        // to it; the adapter returns this view for the list to attach.
        itemView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        itemView.setTag(this);

    }
    // 获得ViewHolder对象
    public static ViewHolder getHolder(Context context, View convertView, ViewGroup parent, int layoutId, int position) {

        if (convertView == null) {
            return new ViewHolder(context, parent, layoutId, position);
        } else {
            return (ViewHolder) convertView.getTag();
        }
    }

    public View getConvertView() {
        return itemView;
    }


    public <T extends View> T findView(int viewId) {
        View view = views.get(viewId);
        // A missing id is stored as null, and a stored null reads back the same as an absent
        // entry, so later calls repeat the search.
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    public ViewHolder setText(int viewId, CharSequence text) {
        TextView textView = findView(viewId);
        if(textView != null) {
            textView.setText(text);
        }
        return this;
    }

}
