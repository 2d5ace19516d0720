/*
 * Replacement for com.effective.android.panel.PanelSwitchHelper, not served by the registry: switches
 * the input area of a PanelSwitchLayout between nothing, the soft keyboard and one of its PanelViews.
 * A click on a panel's trigger view opens that panel (again: back to the keyboard), a click on the input
 * field opens the keyboard; the listeners hear of each switch and of a panel's size once laid out.
 */
package com.effective.android.panel;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.effective.android.panel.interfaces.listener.OnEditFocusChangeListener;
import com.effective.android.panel.interfaces.listener.OnKeyboardStateListener;
import com.effective.android.panel.interfaces.listener.OnPanelChangeListener;
import com.effective.android.panel.interfaces.listener.OnViewClickListener;
import com.effective.android.panel.view.PanelSwitchLayout;
import com.effective.android.panel.view.content.LinearContentContainer;
import com.effective.android.panel.view.panel.PanelContainer;
import com.effective.android.panel.view.panel.PanelView;

import java.util.ArrayList;
import java.util.List;

public final class PanelSwitchHelper {
    private static final int STATE_NONE = 0;
    private static final int STATE_KEYBOARD = 1;
    private static final int STATE_PANEL = 2;
    private static final int DEFAULT_PANEL_HEIGHT_DP = 280;

    private final Builder builder;
    private final Context context;
    private final EditText editText;
    private final PanelContainer panelContainer;
    private final List<PanelView> panels = new ArrayList<>();
    /**
     * Changes only through this helper's own switches, so if the system closes the keyboard (for
     * example with the back key), state stays STATE_KEYBOARD; the library instead tracks the real
     * keyboard through window layout changes.
     */
    private int state = STATE_NONE;
    private PanelView current;

    private PanelSwitchHelper(Builder builder, View root) {
        this.builder = builder;
        this.context = root.getContext();
        PanelSwitchLayout switchLayout = find(root, PanelSwitchLayout.class);
        if (switchLayout == null) {
            throw new IllegalStateException("no PanelSwitchLayout in the view");
        }
        LinearContentContainer content = find(switchLayout, LinearContentContainer.class);
        editText = content == null ? null : content.getEditText();
        panelContainer = find(switchLayout, PanelContainer.class);
        if (panelContainer != null) {
            for (int i = 0; i < panelContainer.getChildCount(); i++) {
                if (panelContainer.getChildAt(i) instanceof PanelView) {
                    panels.add((PanelView) panelContainer.getChildAt(i));
                }
            }
            panelContainer.setVisibility(View.GONE);
        }
        if (editText != null) {
            editText.setOnFocusChangeListener((v, hasFocus) -> {
                for (OnEditFocusChangeListener l : builder.focusListeners) {
                    l.onFocusChange(v, hasFocus);
                }
            });
            editText.setOnClickListener(v -> {
                clickBefore(v);
                toKeyboard();
            });
        }
        for (PanelView panel : panels) {
            panel.setVisibility(View.GONE);
            panel.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> {
                int oldWidth = or - ol;
                int oldHeight = ob - ot;
                if (r - l > 0 && (r - l != oldWidth || b - t != oldHeight)) {
                    boolean portrait = context.getResources().getConfiguration().orientation
                            != Configuration.ORIENTATION_LANDSCAPE;
                    for (OnPanelChangeListener listener : builder.panelListeners) {
                        listener.onPanelSizeChange(panel, portrait, oldWidth, oldHeight, r - l, b - t);
                    }
                }
            });
            View trigger = panel.getBindingTriggerViewId() == View.NO_ID
                    ? null : switchLayout.findViewById(panel.getBindingTriggerViewId());
            if (trigger != null) {
                trigger.setOnClickListener(v -> {
                    clickBefore(v);
                    if (state == STATE_PANEL && current == panel && panel.isTriggerViewCanToggle()) {
                        toKeyboard();
                    } else {
                        toPanel(panel);
                    }
                });
            }
        }
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void clickBefore(View view) {
        for (OnViewClickListener l : builder.clickListeners) {
            l.onClickBefore(view);
        }
    }

    private InputMethodManager imm() {
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    private void setKeyboard(boolean show) {
        boolean wasShown = state == STATE_KEYBOARD;
        if (editText != null && imm() != null) {
            if (show) {
                editText.requestFocus();
                imm().showSoftInput(editText, 0);
            } else {
                imm().hideSoftInputFromWindow(editText.getWindowToken(), 0);
            }
        }
        if (show != wasShown) {
            for (OnKeyboardStateListener l : builder.keyboardListeners) {
                l.onKeyboardChange(show, 0);
            }
        }
    }

    private void showPanel(PanelView panel) {
        if (panelContainer == null) {
            return;
        }
        for (PanelView p : panels) {
            p.setVisibility(p == panel ? View.VISIBLE : View.GONE);
        }
        ViewGroup.LayoutParams lp = panelContainer.getLayoutParams();
        if (panel != null && lp != null && lp.height <= 0) {
            // A container with no fixed height gets 280 dp, for example 840 px at density 3.0,
            // whereas the library sizes panels to the last measured keyboard height.
            lp.height = (int) (DEFAULT_PANEL_HEIGHT_DP * context.getResources().getDisplayMetrics().density);
            panelContainer.setLayoutParams(lp);
        }
        panelContainer.setVisibility(panel == null ? View.GONE : View.VISIBLE);
    }

    private void toPanel(PanelView panel) {
        setKeyboard(false);
        showPanel(panel);
        state = STATE_PANEL;
        current = panel;
        for (OnPanelChangeListener l : builder.panelListeners) {
            l.onPanel(panel);
        }
    }

    private void toKeyboard() {
        showPanel(null);
        setKeyboard(true);
        state = STATE_KEYBOARD;
        current = null;
        for (OnPanelChangeListener l : builder.panelListeners) {
            l.onKeyboard();
        }
    }

    /** Closes the open panel or the keyboard, if any. */
    public void hidePanel() {
        if (state == STATE_NONE) {
            return;
        }
        showPanel(null);
        setKeyboard(false);
        state = STATE_NONE;
        current = null;
        for (OnPanelChangeListener l : builder.panelListeners) {
            l.onNone();
        }
    }

    public boolean isKeyboardState() {
        return state == STATE_KEYBOARD;
    }

    public boolean isPanelState() {
        return state == STATE_PANEL;
    }

    public static final class Builder {
        private final Fragment fragment;
        private final List<OnKeyboardStateListener> keyboardListeners = new ArrayList<>();
        private final List<OnEditFocusChangeListener> focusListeners = new ArrayList<>();
        private final List<OnViewClickListener> clickListeners = new ArrayList<>();
        private final List<OnPanelChangeListener> panelListeners = new ArrayList<>();

        public Builder(Fragment fragment) {
            this.fragment = fragment;
        }

        public Builder addKeyboardStateListener(OnKeyboardStateListener listener) {
            keyboardListeners.add(listener);
            return this;
        }

        public Builder addEditTextFocusChangeListener(OnEditFocusChangeListener listener) {
            focusListeners.add(listener);
            return this;
        }

        public Builder addViewClickListener(OnViewClickListener listener) {
            clickListeners.add(listener);
            return this;
        }

        public Builder addPanelChangeListener(OnPanelChangeListener listener) {
            panelListeners.add(listener);
            return this;
        }

        /** Accepted for the call; this replacement writes no trace log. */
        public Builder logTrack(boolean enable) {
            return this;
        }

        /** Accepted for the call; the content is never scrolled out of view here. */
        public Builder contentScrollOutsideEnable(boolean enable) {
            return this;
        }

        /** Binds to the PanelSwitchLayout in the fragment's view, so call it once that view exists. */
        public PanelSwitchHelper build() {
            return new PanelSwitchHelper(this, fragment.requireView());
        }
    }
}
