/*
 * ViewPager for the chat emoji panel. setupEmotions cuts the emoji list into pages sized from the
 * panel's pixel width and height, then sets an adapter that builds a GridLayout of TextViews for
 * each page on demand, and links the page indicator. Tapping a cell replaces the edit text's
 * selection with that emoji. Each call replaces the previous adapter, so the width and height must
 * already be known when it is made.
 */
package com.xm.shared.ui.view.chat.emotion;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.rd.PageIndicatorView;

import java.util.ArrayList;
import java.util.List;

import app.tools.base.display.DensityUtil;

/**
 * The emoji panel of the chat: pages of emoji in a grid sized to the panel; tapping one inserts it
 * into the edit text at the cursor. The indicator shows the page.
 */
public class EmotionPagerView extends ViewPager {
    private static final int CELL_DP = 44;

    public EmotionPagerView(@NonNull Context context) {
        super(context);
    }

    public EmotionPagerView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setupEmotions(PageIndicatorView indicator, EditText editText, List<String> emotions,
                              int width, int height) {
        int cell = DensityUtil.dp2px(CELL_DP);
        // For example, at 3x density a cell is 132px: a width of 1080 gives 8 columns and a height
        // of 400 gives 3 rows, so 24 emoji fit per page, and 50 emoji make pages of 24, 24 and 2.
        // Math.max keeps at least one row and one column when the panel is smaller than a cell.
        int columns = Math.max(1, width / cell);
        int rows = Math.max(1, height / cell);
        int perPage = columns * rows;
        List<List<String>> pages = new ArrayList<>();
        for (int i = 0; i < emotions.size(); i += perPage) {
            // subList returns views of the given list, so that list must not be structurally
            // changed while the pager uses the pages. An empty list gives zero pages.
            pages.add(emotions.subList(i, Math.min(emotions.size(), i + perPage)));
        }
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // The page key is the grid returned by instantiateItem, so identity comparison is
                // enough.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                GridLayout grid = new GridLayout(container.getContext());
                grid.setColumnCount(columns);
                for (String emotion : pages.get(position)) {
                    TextView item = new TextView(container.getContext());
                    item.setText(emotion);
                    item.setTextSize(24);
                    item.setGravity(Gravity.CENTER);
                    item.setOnClickListener(v -> insert(editText, emotion));
                    GridLayout.LayoutParams params = new GridLayout.LayoutParams();
                    // Cells share the whole width rather than using the cell size, e.g. 1080 / 8 =
                    // 135px each.
                    params.width = width / columns;
                    params.height = cell;
                    grid.addView(item, params);
                }
                container.addView(grid);
                return grid;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        if (indicator != null) {
            indicator.setViewPager(this);
            indicator.setCount(pages.size());
            indicator.setSelection(getCurrentItem());
        }
    }

    private static void insert(EditText editText, String emotion) {
        // A selection of -1 (no cursor) becomes 0, so the emoji goes at the start. Taking min and
        // max handles a selection dragged backwards, and any selected text is replaced.
        int start = Math.max(editText.getSelectionStart(), 0);
        int end = Math.max(editText.getSelectionEnd(), 0);
        editText.getText().replace(Math.min(start, end), Math.max(start, end), emotion);
    }
}
