/*
 * Builds a toolbar view from a layout (layout_action_bar unless the layoutId attribute names
 * another) and configures it once in the constructor from XML attributes: background, optional
 * status-bar top padding, a divider line, left, center and right texts, a search field and three
 * icons. After construction, the public setters change titles, alpha, background and click
 * listeners on the same child views held in final fields. The back icon finishes the hosting
 * Activity on click until another back listener is set. A shared StatusBarHelper reads platform
 * status and navigation bar heights and sets status bar color and icon style.
 */
package com.xm.shared.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;

import com.xm.shared.R;

public class ActionBar extends FrameLayout implements View.OnClickListener {
    /**
     * One helper instance is shared by all action bars; it holds no state.
     */
    public static final StatusBarHelper statusBarHelper = new StatusBarHelper();
    public final ImageView ivBack;
    public final ImageView btn;
    public final EditText searchView;
    public final TextView titleRight;
    /**
     * Kept for setStatusTop and for onClick, which casts it to Activity to finish it.
     */
    public final Context context;
    public final View bar;
    public final ImageView btnTwo;
    public final TextView tvTitleLeft;
    public final View appBar;
    public final TextView tvTitle;

    public ActionBar(Context mContext) {
        this(mContext, null);
    }

    public ActionBar(Context mContext, AttributeSet attrs) {
        this(mContext, attrs, 0);
    }

    public ActionBar(Context mContext, AttributeSet attrs, int defStyleAttr) {
        super(mContext, attrs, defStyleAttr);
        this.context=mContext;
        // All attributes are read from this array, which is recycled partway through; every value
        // used after the recycle call was already copied into a local, so new reads must be placed
        // before it.
        TypedArray typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.ActionBar, defStyleAttr, 0);
        int actionBarLayoutId = typedArray.getResourceId(R.styleable.ActionBar_layoutId, R.layout.layout_action_bar);
        // Inflating with this as root attaches the layout as children, so the findViewById calls
        // below search it; a custom layoutId must contain every id looked up here.
        LayoutInflater.from(mContext).inflate(actionBarLayoutId, this);
        boolean statusTop = typedArray.getBoolean(R.styleable.ActionBar_status_top, false);
        // When status_top is set, the bar's top padding becomes the status bar height so its
        // content starts below the status bar; below Android M the attribute does nothing.
        if (statusTop) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                findViewById(R.id.bar).setPadding(0, statusBarHelper.getStatusBarHeight(mContext), 0, 0);
            }
        }
        boolean view_line = typedArray.getBoolean(R.styleable.ActionBar_view_line, false);
        if (view_line) {
            findViewById(R.id.line).setVisibility(VISIBLE);
        } else {
            findViewById(R.id.line).setVisibility(GONE);
        }
        bar = findViewById(R.id.bar);
        // The default background is the night_bg color when view_background is absent;
        // setBgColorAlpha later overwrites it.
        bar.setBackgroundColor(typedArray.getColor(R.styleable.ActionBar_view_background, getResources().getColor(R.color.night_bg)));
        this.appBar = findViewById(R.id.appBar);
        this.ivBack = findViewById(R.id.ivBarBack);
        this.btn = findViewById(R.id.ivBtn);
        this.btnTwo = findViewById(R.id.ivBtnTwo);
        this.tvTitleLeft = findViewById(R.id.tvTitleLeft);
        this.tvTitle = findViewById(R.id.tvTitleContent);
        this.searchView = findViewById(R.id.etSearch);
        this.titleRight = findViewById(R.id.tvBtn);
        String tv_left_src = typedArray.getString(R.styleable.ActionBar_tv_left_src);
        // The size is read as a float and applied in sp; 0 or less keeps the layout's size.
        float leftSize = typedArray.getFloat(R.styleable.ActionBar_tv_left_size, 0.0f);
        int leftColor = typedArray.getColor(R.styleable.ActionBar_tv_left_color, getResources().getColor(R.color.night_text));
        boolean tv_left_isBold = typedArray.getBoolean(R.styleable.ActionBar_tv_left_isBold, false);
        // Fake bold draws heavier strokes on the paint without needing a bold typeface.
        this.tvTitleLeft.getPaint().setFakeBoldText(tv_left_isBold);
        this.tvTitleLeft.setTextColor(leftColor);
        if (0.0f < leftSize) {
            this.tvTitleLeft.setTextSize(TypedValue.COMPLEX_UNIT_SP, leftSize);
        }
        // A missing attribute gives null, and setting it clears any text the layout already had;
        // the same holds for the center and right texts.
        this.tvTitleLeft.setText(tv_left_src);
        String tv_title_src = typedArray.getString(R.styleable.ActionBar_tv_title_src);
        float titleSize = typedArray.getFloat(R.styleable.ActionBar_tv_title_size, 0.0f);
        int titleColor = typedArray.getColor(R.styleable.ActionBar_tv_title_color, getResources().getColor(R.color.night_text));
        boolean tv_title_isBold = typedArray.getBoolean(R.styleable.ActionBar_tv_title_isBold, false);
        this.tvTitle.getPaint().setFakeBoldText(tv_title_isBold);
        this.tvTitle.setTextColor(titleColor);
        if (0.0f < titleSize) {
            this.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleSize);
        }
        this.tvTitle.setText(tv_title_src);
        String tv_right_src = typedArray.getString(R.styleable.ActionBar_tv_right_src);
        // Unlike the left and center titles, the right size is a real dimension in pixels and is
        // applied in pixels.
        float rightSize = typedArray.getDimensionPixelSize(R.styleable.ActionBar_tv_right_size, 0);
        int rightColor = typedArray.getColor(R.styleable.ActionBar_tv_right_color, getResources().getColor(R.color.night_text));
        boolean tv_right_isBold = typedArray.getBoolean(R.styleable.ActionBar_tv_right_isBold, false);
        this.titleRight.getPaint().setFakeBoldText(tv_right_isBold);
        this.titleRight.setTextColor(rightColor);
        if (0.0f < rightSize) {
            this.titleRight.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightSize);
        }
        this.titleRight.setText(tv_right_src);
        String et_search_hint_src = typedArray.getString(R.styleable.ActionBar_et_search_hint_src);
        this.searchView.setHint(et_search_hint_src);

        // Back, button and second button default to visible and the search field to hidden; icon
        // ids default to -1, meaning the layout's image is kept.
        boolean iv_back_isVisibility = typedArray.getBoolean(R.styleable.ActionBar_iv_back_isVisibility, true);
        int iv_back_icon = typedArray.getResourceId(R.styleable.ActionBar_iv_back_icon, -1);
        boolean iv_btn_isVisibility = typedArray.getBoolean(R.styleable.ActionBar_iv_btn_isVisibility, true);
        int iv_btn_icon = typedArray.getResourceId(R.styleable.ActionBar_iv_btn_icon, -1);
        boolean et_search_isVisibility = typedArray.getBoolean(R.styleable.ActionBar_et_search_isVisibility, false);
        boolean iv_btn_two_isVisibility = typedArray.getBoolean(R.styleable.ActionBar_iv_btn_two_isVisibility, true);
        int iv_btn_two_icon = typedArray.getResourceId(R.styleable.ActionBar_iv_btn_two_icon, -1);
        if (et_search_isVisibility) {
            this.searchView.setVisibility(VISIBLE);
        } else {
            this.searchView.setVisibility(GONE);
        }
        if (iv_back_isVisibility) {
            this.ivBack.setVisibility(VISIBLE);
            if (iv_back_icon != -1) {
                this.ivBack.setImageResource(iv_back_icon);
            }
            // A tint of 0 means no color filter is applied, so fully transparent black cannot be
            // requested as a tint through XML.
            int backIconColor = typedArray.getColor(R.styleable.ActionBar_iv_back_icon_color, 0);
            if (backIconColor != 0) {
                this.ivBack.setColorFilter(backIconColor);
            }
        } else {
            this.ivBack.setVisibility(GONE);
        }
        typedArray.recycle();
        // The default back action finishes the Activity via onClick; setOnBackClickListener
        // replaces it.
        this.ivBack.setOnClickListener(this);
        if (iv_btn_isVisibility) {
            this.btn.setVisibility(VISIBLE);
            if (iv_btn_icon != -1) {
                this.btn.setImageResource(iv_btn_icon);
            }
        } else {
            this.btn.setVisibility(GONE);
        }
        if (iv_btn_two_isVisibility) {
            this.btnTwo.setVisibility(VISIBLE);
            if (iv_btn_two_icon != -1) {
                this.btnTwo.setImageResource(iv_btn_two_icon);
            }
        } else {
            this.btnTwo.setVisibility(GONE);
        }
    }

    /**
     * Wraps platform status-bar queries; the heights come from internal android dimen resources
     * looked up by name.
     */
    public static final class StatusBarHelper {
        public final int getStatusBarHeight(Context context) {
            @SuppressLint("InternalInsetResource") int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
            // getIdentifier returns 0 when no such resource exists, which gives a height of 0.
            return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
        }

        /**
         * The height of the navigation bar at the bottom, from the platform navigation_bar_height
         * dimen; 0 when the resource is not found.
         */
        public final int getBottomNavigationBarHeight(Context context) {
            @SuppressLint("InternalInsetResource") int resourceId = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
            return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
        }

        public final void setStatusBarColor(Activity activity, @ColorInt int color) {
            activity.getWindow().setStatusBarColor(color);
        }

        /**
         * lightStatusBar: light background with dark icons.
         */
        public final void setLightStatusBar(Activity activity, boolean lightStatusBar) {
            View decor = activity.getWindow().getDecorView();
            int flags = decor.getSystemUiVisibility();
            // Only the light-status-bar bit is toggled; other system UI flags already present in
            // flags are preserved.
            decor.setSystemUiVisibility(lightStatusBar ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    public final View getBar() {
        return this.bar;
    }

    /**
     * leftOrRight true targets the center title and false the left title; ids of 0 or below are
     * ignored and leave the text unchanged.
     */
    public final void setTitle(int titleId, boolean leftOrRight) {
        if (titleId > 0) {
            if (leftOrRight) {
                this.tvTitle.setText(titleId);
            } else {
                this.tvTitleLeft.setText(titleId);
            }
        }
    }

    public final void setBtnTitle(String str) {
        this.titleRight.setText(str);
    }

    public final void setBtnTitle(int resource) {
        this.titleRight.setText(resource);
    }

    /**
     * Uses the same mapping as setTitle: true for the center title, false for the left.
     */
    public final void setTitleAlpha(float alpha, boolean leftOrRight) {
        if (leftOrRight) {
            this.tvTitle.setAlpha(alpha);
        } else {
            this.tvTitleLeft.setAlpha(alpha);
        }
    }

    /**
     * Null or empty strings are ignored, so a title cannot be cleared through this method.
     */
    public final void setTitle(String str, boolean leftOrRight) {
        if (!TextUtils.isEmpty(str)) {
            if (leftOrRight) {
                this.tvTitle.setText(str);
            } else {
                this.tvTitleLeft.setText(str);
            }
        }
    }

    /**
     * progress becomes the alpha of a white background: 0 is fully transparent, 255 opaque white
     * and 128 about half; this replaces the XML background color.
     */
    public final void setBgColorAlpha(int progress) {
        this.bar.setBackgroundColor(Color.argb(progress, 255, 255, 255));
    }

    /**
     * A null listener is ignored rather than removing the current one; the same holds for the
     * other listener setters below.
     */
    public final void setOnBtnClickListener(View.OnClickListener onClickListener) {
        if (onClickListener != null) {
            this.btn.setOnClickListener(onClickListener);
        }
    }

    public final void setOnBtnTwoClickListener(View.OnClickListener onClickListener) {
        if (onClickListener != null) {
            this.btnTwo.setOnClickListener(onClickListener);
        }
    }

    public final void setOnBackClickListener(View.OnClickListener onClickListener) {
        if (onClickListener != null) {
            this.ivBack.setOnClickListener(onClickListener);
        }
    }

    public final void setOnTvBtnClickListener(View.OnClickListener onClickListener) {
        if (onClickListener != null) {
            this.titleRight.setOnClickListener(onClickListener);
        }
    }

    /**
     * Applies the same padding as the status_top attribute, but only from Android O upward.
     */
    public final void setStatusTop() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            this.bar.setPadding(0, statusBarHelper.getStatusBarHeight(this.context), 0, 0);
        }
    }

    public final ImageView getIvBack() {
        return this.ivBack;
    }

    /**
     * Tints the back icon through a color filter, like the iv_back_icon_color attribute.
     */
    public final void setBackIconColor(@ColorInt int color) {
        this.ivBack.setColorFilter(color);
    }

    public final TextView getTitleRightView() {
        return this.titleRight;
    }

    public final View getAppBar() {
        return this.appBar;
    }

    public final TextView getTvTitle() {
        return this.tvTitle;
    }


    public final ImageView getBtnTwoView() {
        return this.btnTwo;
    }

    public final EditText getSearchView() {
        return this.searchView;
    }

    public final TextView getTvTitleLeft() {
        return this.tvTitleLeft;
    }

    public final ImageView getBtnView() {
        return this.btn;
    }

    @Override
    public void onClick(View v) {
        // Only the back icon is registered with this listener; the cast requires the view to have
        // been created with an Activity context.
        if (v.getId() == R.id.ivBarBack) {
            ((Activity) this.context).finish();
        }
    }
}
