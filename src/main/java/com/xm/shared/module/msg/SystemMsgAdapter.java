/*
 * Binds each NoticeInfo to a system-message row: the unread marker, creation time, title and
 * content are copied straight into the item binding.
 */
package com.xm.shared.module.msg;

import com.xm.common.ui.view.recyclerview.BaseBindingAdapter;
import com.xm.common.ui.view.recyclerview.VBViewHolder;
import com.xm.shared.databinding.ItemSystemMsgBinding;
import com.xm.shared.model.databean.NoticeInfo;

public final class SystemMsgAdapter extends BaseBindingAdapter<ItemSystemMsgBinding, NoticeInfo> {

      public SystemMsgAdapter(){

          // Passes null as the initial data to the base adapter.
          super(null);
      }

    @Override
    public void convert(VBViewHolder<ItemSystemMsgBinding> holder, NoticeInfo item) {
         ItemSystemMsgBinding binding=holder.getViewBinding();

         // An unread notice shows the top marker view; a read one hides it.
         if (!item.getRead()){
             // False here means the marker is shown.
             holder.setGone(binding.topView.getId(),false);

         }else{

             holder.setGone(binding.topView.getId(),true);
         }

         // The created_at value is shown as the raw string, with no date formatting.
         binding.msgTime.setText(item.getCreated_at());
         binding.title.setText(item.getTitle());
         binding.contentText.setText(item.getContent());
    }
}
