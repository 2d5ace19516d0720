/*
 * Holds typed references to the chat screen's views from the fragment_chat layout, rooted in a
 * LinearLayoutCompat. These include a SmartRefreshLayout, a custom recycler view, an edit text
 * with send, emotion and add buttons, an order-list label, and the panel-switching containers with
 * their emotion and addition panels. inflate creates the tree and passes it to bind. bind resolves
 * twelve ids in alphabetical field order and constructs the holder only when every one is found.
 * Otherwise it throws, naming the first missing id. Since the fields are final and public, callers
 * wire listeners and adapters directly on them after binding.
 */
package com.xm.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.effective.android.panel.view.PanelSwitchLayout;
import com.effective.android.panel.view.content.LinearContentContainer;
import com.effective.android.panel.view.panel.PanelContainer;
import com.effective.android.panel.view.panel.PanelView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xm.shared.R;
import com.xm.shared.ui.view.chat.view.AutoHidePanelRecyclerView;

public final class FragmentChatBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat root;

  @NonNull
  public final ImageView addBtn;

  @NonNull
  public final LinearContentContainer contentView;

  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final ImageView emotionBtn;

  @NonNull
  public final TextView orderList;

  @NonNull
  public final PanelView panelAddition;

  @NonNull
  public final PanelContainer panelContainer;

  @NonNull
  public final PanelView panelEmotion;

  @NonNull
  public final PanelSwitchLayout panelSwitchLayout;

  @NonNull
  public final AutoHidePanelRecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView send;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  public FragmentChatBinding(@NonNull LinearLayoutCompat root, @NonNull ImageView addBtn,
      @NonNull LinearContentContainer contentView, @NonNull AppCompatEditText editText,
      @NonNull ImageView emotionBtn, @NonNull TextView orderList, @NonNull PanelView panelAddition,
      @NonNull PanelContainer panelContainer, @NonNull PanelView panelEmotion,
      @NonNull PanelSwitchLayout panelSwitchLayout, @NonNull AutoHidePanelRecyclerView recyclerView,
      @NonNull AppCompatTextView send, @NonNull SmartRefreshLayout smartRefresh) {
    this.root = root;
    this.addBtn = addBtn;
    this.contentView = contentView;
    this.editText = editText;
    this.emotionBtn = emotionBtn;
    this.orderList = orderList;
    this.panelAddition = panelAddition;
    this.panelContainer = panelContainer;
    this.panelEmotion = panelEmotion;
    this.panelSwitchLayout = panelSwitchLayout;
    this.recyclerView = recyclerView;
    this.send = send;
    this.smartRefresh = smartRefresh;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached; a non-null parent only supplies layout params.
    // attachToParent true then adds it through addView, which needs that parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    // Example: if panel_container is absent, id stays at R.id.panel_container. Six views before it
    // are already found, and the five after it are never searched.
    missingId: {
      id = R.id.add_btn;
      ImageView addBtn = rootView.findViewById(id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.content_view;
      // Each lookup's generic result is cast to the declared variable type, so a view of another
      // class under this id throws ClassCastException rather than breaking out.
      LinearContentContainer contentView = rootView.findViewById(id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.edit_text;
      AppCompatEditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.emotion_btn;
      ImageView emotionBtn = rootView.findViewById(id);
      if (emotionBtn == null) {
        break missingId;
      }

      // This id is written orderList in the resources, unlike the underscore style of the other
      // ids, and the lookup must use that exact name.
      id = R.id.orderList;
      TextView orderList = rootView.findViewById(id);
      if (orderList == null) {
        break missingId;
      }

      id = R.id.panel_addition;
      // panel_addition and panel_emotion are both PanelView, so they differ only by id.
      PanelView panelAddition = rootView.findViewById(id);
      if (panelAddition == null) {
        break missingId;
      }

      id = R.id.panel_container;
      PanelContainer panelContainer = rootView.findViewById(id);
      if (panelContainer == null) {
        break missingId;
      }

      id = R.id.panel_emotion;
      PanelView panelEmotion = rootView.findViewById(id);
      if (panelEmotion == null) {
        break missingId;
      }

      id = R.id.panel_switch_layout;
      PanelSwitchLayout panelSwitchLayout = rootView.findViewById(id);
      if (panelSwitchLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // The view under recycler_view must be an AutoHidePanelRecyclerView, not just any
      // RecyclerView, or the assignment fails.
      AutoHidePanelRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.send;
      AppCompatTextView send = rootView.findViewById(id);
      if (send == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = rootView.findViewById(id);
      if (smartRefresh == null) {
        break missingId;
      }

      // The cast requires the root view to be a LinearLayoutCompat.
      return new FragmentChatBinding((LinearLayoutCompat) rootView, addBtn, contentView, editText,
          emotionBtn, orderList, panelAddition, panelContainer, panelEmotion, panelSwitchLayout,
          recyclerView, send, smartRefresh);
    }
    // getResourceName gives the package:type/entry name of the id left by the break, and that name
    // ends up in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
