/*
 * Binds one purchased contract row: title, order number, creation time, price and the first
 * preview image. It also checks whether the contract file already exists in the
 * DIRECTORY_DOWNLOADS/Lawyer directory. The result is written back onto the ClericalInfo as a
 * download flag and path, so on every bind the row's button text and the item's state match what
 * is on disk.
 */
package com.xm.user.main.contract;

import android.annotation.SuppressLint;
import android.os.Environment;

import com.bumptech.glide.Glide;
import com.xm.common.ui.view.recyclerview.BaseBindingAdapter;
import com.xm.common.ui.view.recyclerview.VBViewHolder;
import com.xm.shared.model.databean.ClericalInfo;
import com.xm.user.R;
import com.xm.user.databinding.ItemMyContractBinding;
import com.xuexiang.xutil.common.SpanUtils;

import app.tools.base.file.FileSizeFormatter;

/**
 * 我的合同
 */
public final class MyContractAdapter extends BaseBindingAdapter<ItemMyContractBinding, ClericalInfo> {

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(VBViewHolder<ItemMyContractBinding> holder,
                        ClericalInfo data) {
        ItemMyContractBinding binding = holder.getViewBinding();
        binding.tvTitle.setText(data.getTitle());
        binding.tvOrder.setText("订单号：" + data.getTrade_no());
        binding.tvTime.setText(data.getCreated_at());
        // Only the ¥ sign is given a 12 dp font size (setFontSize with true). The amount after it
        // keeps the view's own size.
        binding.tvMoney.setText(new SpanUtils()
                .append("¥")
                .setFontSize(12, true)
                .append(data.getTotal_amount())
                .create());
        // The icon loads only when a preview URL exists. With an empty list the image view is not
        // touched.
        if (!data.getPreview().isEmpty()) {
            Glide.with(binding.getRoot().getContext()).load(data.getPreview().get(0)).into(binding.ivIcon);
        }
        String filePathDir = FileSizeFormatter.getDirectoryPath(Environment.DIRECTORY_DOWNLOADS
                + "/Lawyer");
        // The file name is the title followed directly by the id, with no separator, then a dot
        // and the format. For example, title "Lease", id 7 and format "docx" give
        // ".../Lease7.docx". Any code that saves the file must build exactly the same name, or the
        // file will not be found here.
        String filePath = filePathDir + "/"
                + data.getTitle()
                + data.getId()
                + "."
                + data.getFile_format();

        // When the file exists, the item is marked as downloaded with its path stored and the
        // button reads see_contract. This lets a tap handler read the state straight from the data
        // object.
        if (FileSizeFormatter.isFileExists(filePath)) {
            data.setDownload(true);
            data.setDownload_path(filePath);
            binding.tvDownload.setText(getContext().getString(R.string.see_contract));
        } else {
            // The flag and path are reset explicitly, so a state set on an earlier bind does not
            // survive after the file has been removed.
            data.setDownload(false);
            data.setDownload_path("");
            binding.tvDownload.setText(getContext().getString(R.string.down_contract));
        }
    }
}
