/*
 * RecyclerView adapter that fills one consultation row from a LawyerConsultationInfo. bindItem
 * sets the title, id, formatted reward, question text, update date and reply count. It then
 * chooses between two layouts by status: a result badge made of a picture and a title, or up to
 * three round avatars plus the reply hint. The mode given at construction only widens which
 * statuses get the badge, and the no-argument constructor uses mode 0.
 */
package com.xm.lawyer.module.consultation.list;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.toolkit.util.res.ResourceUtils;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import coil.transform.CircleCropTransformation;

import com.xm.common.ui.view.recyclerview.ViewBindingAdapter;
import com.xm.common.ui.view.recyclerview.ViewBindingViewHolder;
import com.xm.lawyer.R;
import com.xm.lawyer.databinding.ItemLawyerConsultationBinding;
import app.share.DateUtils;
import com.xm.shared.model.databean.LawyerConsultationInfo;
import com.xm.shared.model.databean.PhotoInfo;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LawyerConsultationAdapter
    extends ViewBindingAdapter<ItemLawyerConsultationBinding, LawyerConsultationInfo> {
  public static final LawyerConsultationAdapter.Companion Companion = new LawyerConsultationAdapter.Companion(null);
  /**
   * Mode 1 shows the badge for status 4 as well as status 3; any other mode shows it for status 3
   * only, and status 4 then falls back to the avatar layout.
   */
  public final int mode;

  @Override
  public void bindItem(ViewBindingViewHolder<ItemLawyerConsultationBinding> holder, LawyerConsultationInfo item, int position) {
    ItemLawyerConsultationBinding binding = holder.getBinding();
    binding.title.setText(item.getIssue_title());
    // The row number is the id with a '#' prefix, so id 42 shows "#42".
    binding.number.setText("#" + item.getId());
    TextView textView = binding.rewardValue;
    String format = binding.getRoot().getResources().getString(R.string.reward_consultation_reward_value);
    // The string resource is a format pattern with one argument, which is filled with the total
    // fee; the copied array only wraps that single value as the varargs array.
    textView.setText(String.format(format, Arrays.copyOf(new Object[]{item.getTotal_fee()}, 1)));
    binding.content.setText(item.getIssue());
    binding.time.setText(DateUtils.INSTANCE.formatDate(item.getUpdated_at()));
    textView = binding.answerHint;
    format = binding.getRoot().getResources().getString(R.string.reward_consultation_answer_count);
    textView.setText(String.format(format, Arrays.copyOf(new Object[]{item.getAllReplyCount()}, 1)));
    boolean showLawyerInfo = item.getStatus() == 3;
    boolean showRefuse = item.getStatus() == 4;
    // mode 1 also shows the result badge for refused consultations
    if (mode == 1) {
      showLawyerInfo = showLawyerInfo || showRefuse;
    }

    Iterator iterator;
    // Both branches set the visibility of every view they touch, because a holder can be rebound
    // from a row that used the other layout and would otherwise keep its stale views visible.
    if (showLawyerInfo) {
      iterator = CollectionsKt.listOf(new View[]{binding.acceptPicture, binding.acceptTitle}).iterator();

      while(iterator.hasNext()) {
        View it = (View)iterator.next();
        it.setVisibility(0);
      }

      iterator = CollectionsKt.listOf(new View[]{binding.avatarOne, binding.avatarTwo, binding.avatarThree, binding.answerHint}).iterator();

      while(iterator.hasNext()) {
        ((View)iterator.next()).setVisibility(8);
      }

      // Only statuses 3 and 4 reach this branch: status 4 gets the refusal icon with a red title,
      // and status 3 gets the accept icon with a green title.
      if (showRefuse) {
        binding.acceptPicture.setImageResource(R.drawable.ic_consulation_item_refuse);
        binding.acceptTitle.setTextColor(ResourceUtils.getColor(R.color.text_color_red_light_second));
      } else {
        binding.acceptPicture.setImageResource(R.drawable.ic_consultation_item_accept);
        binding.acceptTitle.setTextColor(ResourceUtils.getColor(R.color.text_color_green_light));
      }
    } else {
      iterator = CollectionsKt.listOf(new View[]{binding.acceptPicture, binding.acceptTitle}).iterator();

      while(iterator.hasNext()) {
        View it = (View)iterator.next();
        it.setVisibility(8);
      }

      binding.answerHint.setVisibility(0);
      List ivList = CollectionsKt.listOf(new ImageView[]{binding.avatarOne, binding.avatarTwo, binding.avatarThree});
      // The photo list must be non-null here, since its size is read directly.
      int size = item.getPhoto().size();
      int i = 0;

      // one avatar per photo, surplus avatar views are hidden
      for (int lastIndex = ivList.size() - 1; i <= lastIndex; ++i) {
        ImageView view = (ImageView)ivList.get(i);
        // With two photos, avatars one and two load the first two profile photos and avatar three
        // is gone; with five photos, only the first three are shown.
        if (i < size) {
          String url = ((PhotoInfo)item.getPhoto().get(i)).getProfile_photo();
          Context context = view.getContext();
          ImageLoader loader = Coil.imageLoader(context);
          // Coil loads the URL asynchronously into this view with a circle crop, using the image
          // loader for the view's context.
          ImageRequest.Builder builder = new ImageRequest.Builder(view.getContext()).data(url).target(view);
          builder.transformations(new CircleCropTransformation());
          loader.enqueue(builder.build());
          view.setVisibility(0);
        } else {
          view.setVisibility(8);
        }
      }
    }

  }

  public LawyerConsultationAdapter(int mode) {
    this.mode = mode;
  }

  public LawyerConsultationAdapter(int mode, int mask, DefaultConstructorMarker marker) {
    // Kotlin default-argument bridge: when bit 0 of the mask is set, the passed mode is ignored
    // and 0 is used instead.
    this((mask & 1) != 0 ? 0 : mode);
  }

  public LawyerConsultationAdapter() {
    this(0, 1, null);
  }

  public static final class Companion {
    public Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
