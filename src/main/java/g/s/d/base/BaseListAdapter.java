/*
 * Generic adapter that turns a list of items into recycled row views. getView gets or creates a
 * ViewHolder for the row, tells the position listener which row is being built, and lets the
 * subclass fill the row through convert. It then tells the item listener whether that row was the
 * last one. Subclasses only supply convert, and the layout id is fixed for the adapter's lifetime
 * and inflated by ViewHolder when no recycled view exists.
 */
package g.s.d.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.google.gson.Gson;

import java.util.List;

public abstract class BaseListAdapter<T> extends BaseAdapter {
    public List<T> items;
    public LayoutInflater inflater;
    public final int layoutId;

    public Context context;
    public Gson gson = new Gson();
    public OnItemActionListener itemListener;
    public OnPositionListener positionListener;

    public BaseListAdapter(Context context, int layoutId, List<T> data) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.items = data;
        this.layoutId = layoutId;
    }

    //获取ViewHolder的对象
    public final ViewHolder getViewHolder(int position, View convertView, ViewGroup parent) {
        return ViewHolder.getHolder(context, convertView, parent, layoutId, position);
    }

    @Override
    public int getCount() {
        // A null or empty list reports zero rows, so the list view requests no rows and getItem is
        // never reached on a null list.
        return items != null && items.size() > 0 ? items.size() : 0;
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        //获取ViewHolder

        ViewHolder viewHolder = getViewHolder(position, convertView, parent);

        if (positionListener != null) positionListener.onPositionSelected(position);

        //设置对应数据
        convert(viewHolder, getItem(position), position);

        if (itemListener != null) {
            // The last row is position size - 1; with five items, only position 4 goes to
            // onLastItem and positions 0 to 3 go to onItem.
            if (position == items.size() - 1) itemListener.onLastItem(viewHolder);
            else itemListener.onItem(viewHolder);
        }

        return viewHolder.getConvertView();
    }

    //设置item数据的抽象方法
    public abstract void convert(final ViewHolder viewHolder, T item, int position);

    public interface OnItemActionListener {
        void onLastItem(ViewHolder viewHolder);

        void onItem(ViewHolder viewHolder);
    }

    public interface OnPositionListener {
        void onPositionSelected(int position);
    }
}
