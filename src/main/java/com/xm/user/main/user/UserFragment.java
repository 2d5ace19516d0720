/*
 * Shows the user's profile page. On view init, and again whenever the view model's user-info state
 * becomes 1, it fills the name, balance, consulting count, avatar and order badge from the shared
 * SelfInfoLiveData. Taps on the avatar, name, edit and settings views go through onClick, which
 * opens the profile or settings screen for a result and finishes the host activity when that
 * screen returns OK. Each remaining entry opens its own screen directly. Every tap is dropped when
 * ClickUtils.isFastClick(view, 3000L) reports it.
 */
package com.xm.user.main.user;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.xm.common.mvvm.BaseVMFragment;
import com.xm.shared.model.databean.UserInfo;
import com.xm.shared.module.help.HelpCenterActivity;
import com.xm.user.R;
import com.xm.user.databinding.UserFragmentMyBinding;
import com.xm.user.main.consulting.MyConsultingActivity;
import com.xm.user.main.contract.MyContractActivity;
import com.xm.user.main.home.HomeViewModel;
import com.xm.user.main.lawyer.MyCollectLawyerActivity;
import com.xm.user.main.order.MyOrderActivity;
import com.xm.user.main.set.MySetActivity;
import com.xm.user.main.wallet.MyWalletActivity;
import com.xuexiang.xutil.common.SpanUtils;

import app.selfinfo.SelfInfoLiveData;
import app.rx.dispose.ActivityResultHelper;
import app.rx.dispose.result.ActivityResult;

import app.util.view.click.ClickUtils;

public final class UserFragment extends BaseVMFragment<HomeViewModel, UserFragmentMyBinding> implements View.OnClickListener {
    @Override
    public void onInitView() {
        final UserFragment userFragment = this;

        // The fragment itself is the lifecycle owner, so updates arrive only while it is active.
        userFragment.getViewModel().getUserInfoState().observe(userFragment, new Observer() {
            @Override
            public final void onChanged(Object newVal) {
                onUserInfoState(userFragment, (Integer) newVal);
            }
        });
        // Fills the views right away, because the observer refreshes only when the state value
        // equals 1.
        userFragment.showUserInfo();
        userFragment.initListener();
    }

    public static final void onUserInfoState(UserFragment userFragment, Integer it) {
        // Null and any other value are ignored, so only state 1 triggers a redraw.
        if (it != null && it.intValue() == 1) {
            userFragment.showUserInfo();
        }
    }

    public final void showUserInfo() {
        // Reads the shared user info directly. If it has no value yet, every view keeps its
        // current content.
        UserInfo userInfoData = (UserInfo) SelfInfoLiveData.userInfoData.getValue();
        if (userInfoData != null) {
            ((UserFragmentMyBinding) getBinding()).tvName.setText(userInfoData.getNickname());
            ((UserFragmentMyBinding) getBinding()).tvBalanceMoney.setText(new SpanUtils().append("\u00a5 ").setFontSize(12, true).append(userInfoData.getBalance()).create());
            ((UserFragmentMyBinding) getBinding()).tvConsultingCount.setText(String.valueOf(userInfoData.getConsultingService()));
            // Loads the avatar URL with Glide and falls back to the default user drawable if
            // loading fails.
            Glide.with(requireContext()).load(userInfoData.getProfile_photo()).error(R.drawable.ic_default_user).into(((UserFragmentMyBinding) getBinding()).ivIcon);
            // Badge rule: a count of 150 shows "99+", 42 shows "42", and 0 or less hides the badge
            // with visibility 4 (INVISIBLE), so it still takes up layout space.
            if (userInfoData.getOrder_count() > 0) {
                if (userInfoData.getOrder_count() > 99) {
                    ((UserFragmentMyBinding) getBinding()).tvOrderNumber.setText("99+");
                } else {
                    ((UserFragmentMyBinding) getBinding()).tvOrderNumber.setText(String.valueOf(userInfoData.getOrder_count()));
                }
                ((UserFragmentMyBinding) getBinding()).tvOrderNumber.setVisibility(0);
            } else {
                ((UserFragmentMyBinding) getBinding()).tvOrderNumber.setVisibility(4);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Only these four views share this listener. A fast repeat tap on any of them is dropped
        // before a screen is opened.
        if (!ClickUtils.isFastClick(v, 3000L)) {
            if (v == ((UserFragmentMyBinding) getBinding()).ivIcon
                    || v == ((UserFragmentMyBinding) getBinding()).tvName
                    || v == ((UserFragmentMyBinding) getBinding()).tvEdit) {
                // The helper returns the child screen's result as an observable. The subscription
                // isn't kept, and onUserInfoResult handles the result.
                ActivityResultHelper.startActivityForResult(this, new Intent(requireContext(), UserInfoActivity.class), null, -1)
                        .subscribe(it -> onUserInfoResult(this, it));
            } else if (v == ((UserFragmentMyBinding) getBinding()).tvSet) {
                ActivityResultHelper.startActivityForResult(this, new Intent(requireContext(), MySetActivity.class), null, -1)
                        .subscribe(it -> onSetResult(this, it));
            }
        }
    }

    public static final void onUserInfoResult(UserFragment userFragment, ActivityResult it) {
        // When the profile screen returns OK, the fragment finishes its host activity instead of
        // refreshing itself.
        if (it.getResultOk()) {
            userFragment.requireActivity().finish();
        }
    }

    public static final void onSetResult(UserFragment userFragment, ActivityResult it) {
        // Same rule as onUserInfoResult: an OK result from settings finishes the host activity.
        if (it.getResultOk()) {
            userFragment.requireActivity().finish();
        }
    }

    /**
     * The four profile and settings views share this fragment as their listener, while the other
     * six entries get their own listeners below.
     */
    public final void initListener() {
        ((UserFragmentMyBinding) getBinding()).ivIcon.setOnClickListener(this);
        ((UserFragmentMyBinding) getBinding()).tvName.setOnClickListener(this);
        ((UserFragmentMyBinding) getBinding()).tvEdit.setOnClickListener(this);
        ((UserFragmentMyBinding) getBinding()).tvSet.setOnClickListener(this);

        // Captured so the anonymous listeners can pass the fragment to the static handlers.
        final UserFragment fragment = this;
        ((UserFragmentMyBinding) getBinding()).viewWallet.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                onWalletClick(fragment, view);
            }
        });
        ((UserFragmentMyBinding) getBinding()).viewConsulting.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                onConsultingClick(fragment, view);
            }
        });
        ((UserFragmentMyBinding) getBinding()).tvOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                onOrderClick(fragment, view);
            }
        });
        ((UserFragmentMyBinding) getBinding()).tvCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                onCollectLawyerClick(fragment, view);
            }
        });
        ((UserFragmentMyBinding) getBinding()).tvHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                onHelpClick(fragment, view);
            }
        });
        ((UserFragmentMyBinding) getBinding()).tvContract.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                onContractClick(fragment, view);
            }
        });
    }

    public static final void onWalletClick(UserFragment userFragment, View view) {
        // Each static handler runs the fast-click guard itself, so it works without onClick's
        // check.
        if (!ClickUtils.isFastClick(view, 3000L)) {
            userFragment.startActivity(new Intent(userFragment.requireContext(), MyWalletActivity.class));
        }
    }

    public static final void onConsultingClick(UserFragment userFragment, View view) {
        if (!ClickUtils.isFastClick(view, 3000L)) {
            userFragment.startActivity(new Intent(userFragment.requireContext(), MyConsultingActivity.class));
        }
    }

    public static final void onOrderClick(UserFragment userFragment, View view) {
        if (!ClickUtils.isFastClick(view, 3000L)) {
            userFragment.startActivity(new Intent(userFragment.requireContext(), MyOrderActivity.class));
        }
    }

    public static final void onCollectLawyerClick(UserFragment userFragment, View view) {
        if (!ClickUtils.isFastClick(view, 3000L)) {
            userFragment.startActivity(new Intent(userFragment.requireContext(), MyCollectLawyerActivity.class));
        }
    }

    public static final void onHelpClick(UserFragment userFragment, View view) {
        if (!ClickUtils.isFastClick(view, 3000L)) {
            userFragment.startActivity(new Intent(userFragment.requireContext(), HelpCenterActivity.class));
        }
    }

    public static final void onContractClick(UserFragment userFragment, View view) {
        if (!ClickUtils.isFastClick(view, 3000L)) {
            userFragment.startActivity(new Intent(userFragment.requireContext(), MyContractActivity.class));
        }
    }

    @Override
    public boolean shouldFitSystemWindows() {
        return false;
    }
}
