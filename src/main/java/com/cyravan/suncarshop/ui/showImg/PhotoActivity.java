/*
 * Full-screen image viewer that pages through an array of image paths or URLs passed in the
 * launching Intent, starting at a given index. onCreate reads the extras, builds a
 * PhotoPagerAdapter, passes it the two loading flags and keeps a centred "n/total" title in step
 * with the selected page. Tapping any image finishes the activity. finish() is overridden so the
 * exit transition runs on every close, pairing with the enter transition started at the top of
 * onCreate.
 */
package com.cyravan.suncarshop.ui.showImg;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.LogUtils;
import com.cyravan.suncarshop.ui.customview.MultiTouchViewPager;
import com.cyravan.suncarshop.utils.ImageLoaderUtils;
import com.github.chrisbanes.photoview.PhotoView;
import com.suncars.suncar.R;

import java.io.File;

import me.crosswall.photo.pick.widget.WindowHelper;

/**
 * 查看大图
 */
public class PhotoActivity extends Activity {
    /**
     * Intent extra keys: PHOTO holds the String array, CURRENT_POSITION the start index, IS_NET
     * picks URL or file loading, and IS_CACHE picks the loader variant.
     */
    public static final String PHOTO = "photo";
    public static final String CURRENT_POSITION = "CURRENT_POSITION";
    public static final String IS_NET = "IS_NET";
    public static final String IS_CACHE = "IS_CACHE";
    private String[] photos = null;
    public static final String TAG = "PhotoActivity";
    private boolean isNet = false;
    /**
     * Only a default: when extras exist, bundle.getBoolean overwrites it, and it returns false if
     * IS_CACHE is absent.
     */
    private boolean isCache = true;
    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate and paired with WindowHelper.exitTransition in finish().
        WindowHelper.enterTransition(this);
        super.onCreate(savedInstanceState);
        // Set before setContentView so the layout is drawn under a transparent status bar from the
        // start.
        setTransparentStatusBar();
        setContentView(getLayoutId());
        // Empty default keeps photos non-null when the Intent carries no extras.
        String[] photos_ = new String[0];
        titleView = findViewById(R.id.title_center_tv);
        final MultiTouchViewPager viewPager = findViewById(R.id.mutil_touch_view_pager);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            try {
                // getStringArray returns null when PHOTO is missing, which the check below
                // catches.
                photos_ = bundle.getStringArray(PHOTO);
                isCache = bundle.getBoolean(IS_CACHE);
            } catch (NullPointerException e) {
                e.printStackTrace();
                finish();//Activity被finish掉了，后面就不执行了
                return;
            }
        }
        photos = photos_;
        int position = getIntent().getIntExtra(CURRENT_POSITION, 0);
        isNet = getIntent().getBooleanExtra(IS_NET, false);
        // 位置不对，图片为空 返回
        if (position == -1 || photos == null) {
            Toast.makeText(this, "图片数据有误，请重新打开查看", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        PhotoPagerAdapter adapter = new PhotoPagerAdapter(photos);
        adapter.setNet(isNet);
        adapter.setCache(isCache);
        // Every page shares this listener, so tapping any image closes the viewer.
        adapter.setOnPhotoClickListener(this::closeOnClick);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(position);
        // The index is zero-based, so position 0 of 5 images shows "1/5".
        titleView.setText((position + 1) + "/" + photos.length);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                titleView.setText((position + 1) + "/" + photos.length);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
        });
    }

    private TextView titleView;

    /**
     * The layout flags let content extend behind the status bar, and the transparent colour leaves
     * only the image visible there.
     */
    private void setTransparentStatusBar() {
        Window window = getWindow();
        window.getDecorView()
                .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    private int getLayoutId() {
        return R.layout.activity_photo;
    }

    private void closeOnClick(View v) {
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish on every close path, including the two early exits in onCreate.
        WindowHelper.exitTransition(this);
    }

    /**
     * Builds one PhotoView per page on demand. The flags and click listener are read inside
     * instantiateItem, so they must be set before setAdapter. Pages created earlier keep the old
     * settings.
     */
    public static class PhotoPagerAdapter extends PagerAdapter {

        private String[] uris;
        private View.OnClickListener clickListener;
        private boolean isNet = false;
        private boolean isCache = true;
        public PhotoPagerAdapter(String[] uris) {
            this.uris = uris;
        }

        @Override
        public int getCount() {
            return uris.length;
        }

        @NonNull
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            PhotoView photoView = new PhotoView(container.getContext());
            String uri = uris[position];
            LogUtils.dTag(TAG, "uri = "+uri+", isNet = "+isNet+", isCache = "+isCache);
            // isNet picks URL loading over treating the string as a file path. isCache false
            // switches to the Circle variant of the same loader.
            if (isNet) {
                if (isCache){
                    ImageLoaderUtils.loadUrl(container.getContext(), photoView, uri);
                }else {
                    ImageLoaderUtils.loadUrlCircle(container.getContext(), photoView, uri);
                }
            } else {
                if (isCache){
                    ImageLoaderUtils.loadFile(container.getContext(), photoView, new File(uri));
                }else {
                    ImageLoaderUtils.loadFileCircle(container.getContext(), photoView, new File(uri));
                }
            }
            // A failed addView is only logged, and the page view is still returned.
            try {
                container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A null listener leaves the image without a click handler.
            photoView.setOnClickListener(clickListener);
            return photoView;
        }

        public void setCache(boolean cache) {
            isCache = cache;
        }

        public void setOnPhotoClickListener(View.OnClickListener clickListener) {
            this.clickListener = clickListener;
        }

        public void setNet(boolean net) {
            this.isNet = net;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, @NonNull Object object) {
            // The key object returned by instantiateItem is the view itself, so it can be removed
            // directly.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            // Identity check matches the view-as-key scheme used in instantiateItem.
            return view == o;
        }
    }
}
