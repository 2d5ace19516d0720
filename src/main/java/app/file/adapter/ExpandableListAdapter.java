/*
 * Base adapter for a two-level expandable list. The groups list holds items of type K, and the
 * children list holds one list of T items per group; callers fill both through the getters. The
 * list view asks the adapter for counts and rows. getGroupView and getChildView inflate the
 * configured layout only when no recycled view is offered, keep a ViewHolder in the view's tag,
 * and hand the item to the subclass's bindGroup or bindChild. Ids are simply the positions.
 */
package app.file.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class ExpandableListAdapter<T, K> extends BaseExpandableListAdapter {
   public Context context;
   public int childLayoutId;
   public int groupLayoutId;
   /**
    * Indexed as children.get(groupPosition).get(childPosition), so entry i must be the child list
    * of group i.
    */
   public List<List<T>> children = new ArrayList<>();
   public List<K> groups = new ArrayList<>();

   public ExpandableListAdapter(Context context, int childLayoutId, int groupLayoutId) {
      this.context = context;
      this.childLayoutId = childLayoutId;
      this.groupLayoutId = groupLayoutId;
   }

   public abstract void bindChild(ExpandableListAdapter.ViewHolder holder, int groupPosition, int childPosition, boolean isLastChild, T child);

   public abstract void bindGroup(ExpandableListAdapter.ViewHolder holder, int groupPosition, boolean isExpanded, K group);

   public List<List<T>> getChildren() {
      return this.children;
   }

   public List<K> getGroups() {
      return this.groups;
   }

   public Object getChild(int groupPosition, int childPosition) {
      return this.children.get(groupPosition).get(childPosition);
   }

   public long getChildId(int groupPosition, int childPosition) {
      return childPosition;
   }

   public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
      ExpandableListAdapter.ViewHolder holder;
      // Inflating with attachToRoot false lets the list view attach the row itself, and the tag
      // keeps the holder so recycled rows skip both inflation and view lookups.
      if (convertView == null) {
         convertView = LayoutInflater.from(this.context).inflate(this.childLayoutId, parent, false);
         holder = new ExpandableListAdapter.ViewHolder(convertView);
         convertView.setTag(holder);
      } else {
         holder = (ExpandableListAdapter.ViewHolder) convertView.getTag();
      }

      this.bindChild(holder, groupPosition, childPosition, isLastChild, this.children.get(groupPosition).get(childPosition));
      return convertView;
   }

   public int getChildrenCount(int groupPosition) {
      int count;
      // An empty children list gives 0 for any group. Once it is filled, it needs an entry for
      // every group position asked about; for example, 3 groups need 3 child lists.
      if (this.children.size() > 0) {
         count = this.children.get(groupPosition).size();
      } else {
         count = 0;
      }

      return count;
   }

   public Object getGroup(int groupPosition) {
      return this.groups.get(groupPosition);
   }

   public int getGroupCount() {
      return this.groups.size();
   }

   public long getGroupId(int groupPosition) {
      return groupPosition;
   }

   public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
      ExpandableListAdapter.ViewHolder holder;
      if (convertView == null) {
         convertView = LayoutInflater.from(this.context).inflate(this.groupLayoutId, parent, false);
         holder = new ExpandableListAdapter.ViewHolder(convertView);
         convertView.setTag(holder);
      } else {
         holder = (ExpandableListAdapter.ViewHolder) convertView.getTag();
      }

      this.bindGroup(holder, groupPosition, isExpanded, this.groups.get(groupPosition));
      return convertView;
   }

   public boolean hasStableIds() {
      return true;
   }

   public boolean isChildSelectable(int i, int i1) {
      return true;
   }

   public static final class ViewHolder {
      public SparseArray<View> views;
      public View itemView;

      public ViewHolder(View itemView) {
         super();
         this.views = new SparseArray<>();
         this.itemView = itemView;
      }

      // Looks the view up once and caches it by id.
      public final <T extends View> T findViewById(int id) {
         // A null entry, including one stored when findViewById found nothing, leads to a fresh
         // lookup on the next call.
         View view = this.views.get(id);
         if (view == null) {
            view = this.itemView.findViewById(id);
            this.views.put(id, view);
         }

         // Unchecked cast: the caller's expected type decides T, so a mismatched view type shows
         // up as a ClassCastException where the result is used.
         return (T) view;
      }
   }
}
