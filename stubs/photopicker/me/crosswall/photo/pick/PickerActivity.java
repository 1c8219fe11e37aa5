// Stand-in for the crosswall photo picker's picking screen (library not served here; the real
// class name is not known, so it is named for what it is). Lists the device's images from
// MediaStore in a grid, lets the user tick up to the max pick size (one tap in single mode) and
// returns the paths as the String ArrayList extra "extra_string_array_list" with RESULT_OK.
// The camera entry and cropping are not offered: EXTRA_SHOW_CAMERA and EXTRA_CLIP_PHOTO are
// accepted and ignored.
package me.crosswall.photo.pick;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

public class PickerActivity extends Activity {
    public static final String EXTRA_PICK_MODE = "extra_pick_mode";
    public static final String EXTRA_MAX_SIZE = "extra_max_size";
    public static final String EXTRA_SPAN_COUNT = "extra_span_count";
    public static final String EXTRA_TOOLBAR_COLOR = "extra_toolbar_color";
    public static final String EXTRA_SHOW_GIF = "extra_show_gif";
    public static final String EXTRA_SHOW_CAMERA = "extra_show_camera";
    public static final String EXTRA_CLIP_PHOTO = "extra_clip_photo";
    public static final String EXTRA_STRING_ARRAYLIST = "extra_string_array_list";

    private final ArrayList<String> paths = new ArrayList<>();
    private final ArrayList<String> picked = new ArrayList<>();
    private int maxSize;
    private TextView title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        boolean single = intent.getIntExtra(EXTRA_PICK_MODE, PickConfig.MODE_MULTIP_PICK) != PickConfig.MODE_MULTIP_PICK;
        maxSize = single ? 1 : Math.max(1, intent.getIntExtra(EXTRA_MAX_SIZE, 9));
        loadImages(intent.getBooleanExtra(EXTRA_SHOW_GIF, false));

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        bar.setBackgroundColor(intent.getIntExtra(EXTRA_TOOLBAR_COLOR, Color.BLACK));
        bar.setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        bar.setPadding(pad, pad, pad, pad);
        title = new TextView(this);
        title.setTextColor(Color.WHITE);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        TextView done = new TextView(this);
        done.setTextColor(Color.WHITE);
        done.setText("完成");
        done.setOnClickListener(v -> finishWithPicked());
        if (!single) bar.addView(done);
        root.addView(bar);

        GridView grid = new GridView(this);
        grid.setNumColumns(Math.max(1, intent.getIntExtra(EXTRA_SPAN_COUNT, 3)));
        grid.setAdapter(new ImageAdapter());
        grid.setOnItemClickListener((parent, view, position, id) -> {
            String path = paths.get(position);
            if (picked.contains(path)) {
                picked.remove(path);
            } else if (picked.size() >= maxSize) {
                Toast.makeText(this, "最多选择" + maxSize + "张图片", Toast.LENGTH_SHORT).show();
                return;
            } else {
                picked.add(path);
            }
            if (single) {
                finishWithPicked();
                return;
            }
            ((BaseAdapter) grid.getAdapter()).notifyDataSetChanged();
            updateTitle();
        });
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        updateTitle();
    }

    private void loadImages(boolean showGif) {
        String[] columns = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.MIME_TYPE};
        try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns,
                null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                String path = cursor.getString(0);
                if (path == null || (!showGif && "image/gif".equals(cursor.getString(1)))) continue;
                paths.add(path);
            }
        }
    }

    private void updateTitle() {
        title.setText("选择图片 (" + picked.size() + "/" + maxSize + ")");
    }

    private void finishWithPicked() {
        setResult(RESULT_OK, new Intent().putStringArrayListExtra(EXTRA_STRING_ARRAYLIST, new ArrayList<>(picked)));
        finish();
    }

    private class ImageAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return paths.size();
        }

        @Override
        public Object getItem(int position) {
            return paths.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ImageView view = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(PickerActivity.this);
            int size = parent.getWidth() / Math.max(1, ((GridView) parent).getNumColumns());
            view.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Math.max(size, 1)));
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            view.setImageBitmap(thumbnail(paths.get(position), Math.max(size, 120)));
            view.setAlpha(picked.contains(paths.get(position)) ? 0.5f : 1f);
            return view;
        }
    }

    private static Bitmap thumbnail(String path, int size) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = 1;
        while (options.outWidth / (options.inSampleSize * 2) >= size && options.outHeight / (options.inSampleSize * 2) >= size) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }
}
