/*
 * Shows one fixed image loaded with Glide and sizes its view to span the screen width, with the
 * height scaled to keep the picture's proportions. The view model is a plain BaseViewModel that
 * the activity creates itself.
 */
package com.xm.shared.module.service_no;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.xm.common.mvvm.BaseViewModel;
import com.xm.shared.R;
import com.xm.shared.databinding.ActivityServiceNoBinding;

import com.xm.common.ktx.ActivityKt;

public final class ServiceNoActivity extends Hilt_ServiceNoActivity<BaseViewModel, ActivityServiceNoBinding> {
      /**
       * Built in a field initializer rather than through ViewModelProvider, so each new activity
       * instance gets a fresh one.
       */
      public  final BaseViewModel viewModel=new BaseViewModel();
    @Override
    public BaseViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        final int bg_shengshu_syzn_user = R.mipmap.bg_shengshu_syzn_user;
        // Glide loads asynchronously. The sizing below does not wait for it, because it uses its
        // own synchronous decode of the same resource.
        Glide.with(this).load(bg_shengshu_syzn_user).into(((ActivityServiceNoBinding) getBinding()).ivServiceNo);
        // Scale the image height so it keeps its aspect ratio at full screen width
        final Bitmap bitmap = BitmapFactory.decodeResource(getResources(), bg_shengshu_syzn_user);
        final int width = bitmap.getWidth();
        float scaled = ActivityKt.getScreenWidthPixel(this);
        // For example, a decoded width of 750 on a 1080-pixel-wide screen gives a scale of 1.44.
        float scale = scaled / width;
        ViewGroup.LayoutParams layoutParams = ((ActivityServiceNoBinding) getBinding()).ivServiceNo.getLayoutParams();
        // Continuing the example, a height of 1334 becomes 1920.96, which the int cast truncates
        // to 1920.
        layoutParams.height = (int) ((float) bitmap.getHeight() * scale);
        ((ActivityServiceNoBinding) getBinding()).ivServiceNo.setLayoutParams(layoutParams);

    }
}
