/*
 * Replacement for me.nereo.multi_image_selector.MultiImageSelectorActivity (the image selector module),
 * not in the tree or the registry: a grid of the device's images (MediaStore), newest first. In single
 * mode a tap returns that image; in multi mode taps mark up to the maximum and the confirm button
 * returns them. The result Intent holds the file paths in EXTRA_RESULT; back returns RESULT_CANCELED.
 */
package me.nereo.multi_image_selector;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector.view.SquareFrameLayout;
import me.nereo.multi_image_selector.view.SquaredImageView;

public class MultiImageSelectorActivity extends Activity {
    public static final String EXTRA_SELECT_COUNT = "max_select_count";
    public static final String EXTRA_SELECT_MODE = "select_count_mode";
    public static final String EXTRA_DEFAULT_SELECTED_LIST = "default_list";
    public static final String EXTRA_RESULT = "select_result";
    public static final int MODE_SINGLE = 0;
    public static final int MODE_MULTI = 1;

    private final List<String> images = new ArrayList<>();
    private final ArrayList<String> selected = new ArrayList<>();
    private int maxCount;
    private int mode;
    private Button commit;
    private ImageAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        maxCount = intent.getIntExtra(EXTRA_SELECT_COUNT, 9);
        mode = intent.getIntExtra(EXTRA_SELECT_MODE, MODE_MULTI);
        ArrayList<String> origin = intent.getStringArrayListExtra(EXTRA_DEFAULT_SELECTED_LIST);
        if (mode == MODE_MULTI && origin != null) {
            selected.addAll(origin);
        }

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        Button back = new Button(this);
        back.setText(android.R.string.cancel);
        back.setOnClickListener(v -> finishCancelled());
        bar.addView(back);
        View space = new View(this);
        bar.addView(space, new LinearLayout.LayoutParams(0, 1, 1));
        commit = new Button(this);
        commit.setOnClickListener(v -> finishWith(selected));
        commit.setVisibility(mode == MODE_MULTI ? View.VISIBLE : View.GONE);
        bar.addView(commit);
        root.addView(bar);
        GridView grid = new GridView(this);
        grid.setNumColumns(3);
        adapter = new ImageAdapter();
        grid.setAdapter(adapter);
        // The grid holds only images: this stub has no camera tile and no folder list, unlike the
        // library, which by default puts a camera tile first and lets the user switch folders.
        grid.setOnItemClickListener((parent, view, position, id) -> onImageClick(images.get(position)));
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        updateCommit();
        new Thread(this::loadImages).start();
    }

    private void loadImages() {
        List<String> found = new ArrayList<>();
        String[] projection = {MediaStore.Images.Media.DATA};
        try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection,
                null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                String path = cursor.getString(0);
                if (path != null && new File(path).exists()) {
                    found.add(path);
                }
            }
        } catch (SecurityException e) {
            // no storage permission: the grid stays empty
        }
        runOnUiThread(() -> {
            images.clear();
            images.addAll(found);
            adapter.notifyDataSetChanged();
        });
    }

    private void onImageClick(String path) {
        if (mode == MODE_SINGLE) {
            ArrayList<String> one = new ArrayList<>();
            one.add(path);
            finishWith(one);
            return;
        }
        if (selected.contains(path)) {
            selected.remove(path);
        } else if (selected.size() < maxCount) {
            selected.add(path);
        }
        updateCommit();
        adapter.notifyDataSetChanged();
    }

    private void updateCommit() {
        commit.setText(getString(android.R.string.ok) + " (" + selected.size() + "/" + maxCount + ")");
        commit.setEnabled(!selected.isEmpty());
    }

    private void finishWith(ArrayList<String> paths) {
        Intent data = new Intent();
        data.putStringArrayListExtra(EXTRA_RESULT, paths);
        setResult(RESULT_OK, data);
        finish();
    }

    private void finishCancelled() {
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    public void onBackPressed() {
        finishCancelled();
    }

    private final class ImageAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public Object getItem(int position) {
            return images.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            SquareFrameLayout cell = (SquareFrameLayout) convertView;
            if (cell == null) {
                cell = new SquareFrameLayout(MultiImageSelectorActivity.this);
                SquaredImageView image = new SquaredImageView(MultiImageSelectorActivity.this);
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                cell.addView(image, new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                ImageView check = new ImageView(MultiImageSelectorActivity.this);
                check.setImageResource(android.R.drawable.checkbox_on_background);
                cell.addView(check, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
            }
            String path = images.get(position);
            SquaredImageView image = (SquaredImageView) cell.getChildAt(0);
            boolean isSelected = selected.contains(path);
            image.setAlpha(isSelected ? 0.6f : 1f);
            cell.getChildAt(1).setVisibility(isSelected ? View.VISIBLE : View.GONE);
            Glide.with(MultiImageSelectorActivity.this).load(new File(path)).into(image);
            return cell;
        }
    }
}
