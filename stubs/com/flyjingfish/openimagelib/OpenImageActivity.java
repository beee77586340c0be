// Stand-in for OpenImage (com.flyjingfish.openimagelib), not served here: own code, only what the app calls.
package com.flyjingfish.openimagelib;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.flyjingfish.openimagelib.beans.OpenImageUrl;
import com.flyjingfish.openimagelib.enums.MediaType;
import com.flyjingfish.openimagelib.listener.OnSelectMediaListener;
import com.flyjingfish.openimagelib.widget.TouchCloseLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The viewer: pages through the opener's items in getViewPager2(), one BaseImageFragment each
 * (videos from the opener's video page factory), starting at the opener's position. Dragging
 * down through getTouchCloseLayout() fades getBgView() and closes it.
 */
public abstract class OpenImageActivity extends AppCompatActivity implements TouchCloseLayout.OnTouchCloseListener {
    public static final String EXTRA_KEY = "open_image_key";

    protected final OpenImageUpdater openImageAdapter = new OpenImageUpdater();
    private final List<OnSelectMediaListener> selectListeners = new ArrayList<>();
    private final List<OpenImageUrl> items = new ArrayList<>();
    private OpenImage opener;
    private String key;

    public abstract View getBgView();

    public abstract View getContentView();

    public abstract TouchCloseLayout getTouchCloseLayout();

    public abstract ViewPager2 getViewPager2();

    public abstract FrameLayout getViewPager2Container();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        key = getIntent().getStringExtra(EXTRA_KEY);
        opener = ImageLoadUtils.getInstance().opener(key);
        if (opener != null && opener.openImageStyle != 0) setTheme(opener.openImageStyle);
        super.onCreate(savedInstanceState);
        setContentView(getContentView());
        if (opener == null) {
            finish();
            return;
        }
        items.addAll(opener.items);
        openImageAdapter.listener = opener.updateListener;
        TouchCloseLayout touchClose = getTouchCloseLayout();
        if (touchClose != null) touchClose.g = this;
        ViewPager2 pager = getViewPager2();
        pager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                OpenImageUrl item = items.get(position);
                BaseImageFragment<?> page = item.getType() == MediaType.VIDEO && opener.videoFragmentFactory != null
                        ? opener.videoFragmentFactory.createVideoFragment()
                        : new ImageFragment();
                Bundle args = new Bundle();
                args.putInt(BaseImageFragment.ARG_POSITION, position);
                page.setArguments(args);
                return page;
            }

            @Override
            public int getItemCount() {
                return items.size();
            }
        });
        if (!opener.transformers.isEmpty()) {
            CompositePageTransformer all = new CompositePageTransformer();
            for (ViewPager2.PageTransformer t : opener.transformers) all.addTransformer(t);
            pager.setPageTransformer(all);
        }
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                for (OnSelectMediaListener l : new ArrayList<>(selectListeners)) l.onSelect(items.get(position), position);
                BaseImageFragment<?> page = currentPage();
                if (page != null) page.o();
            }
        });
        pager.setCurrentItem(Math.max(0, Math.min(opener.clickDataPosition, items.size() - 1)), false);
    }

    /** The item shown on page position. */
    public OpenImageUrl itemAt(int position) {
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    public void addOnSelectMediaListener(OnSelectMediaListener listener) {
        selectListeners.add(listener);
    }

    /** The page now shown, if it was created. */
    protected BaseImageFragment<?> currentPage() {
        ViewPager2 pager = getViewPager2();
        if (pager == null) return null;
        Fragment f = getSupportFragmentManager().findFragmentByTag("f" + pager.getCurrentItem());
        return f instanceof BaseImageFragment ? (BaseImageFragment<?>) f : null;
    }

    @Override
    public void onTouchScale(float scale) {
        View bg = getBgView();
        if (bg != null) bg.setAlpha(scale);
        BaseImageFragment<?> page = currentPage();
        if (page != null) page.f(scale);
    }

    @Override
    public void onTouchClose(float scale) {
        BaseImageFragment<?> page = currentPage();
        if (page != null) page.e(scale);
        close();
    }

    @Override
    public void onEndTouch() {
        View bg = getBgView();
        if (bg != null) bg.setAlpha(1f);
        BaseImageFragment<?> page = currentPage();
        if (page != null) page.f(1f);
    }

    /** Closes the viewer. */
    public void close() {
        finish();
    }

    @Override
    public void onBackPressed() {
        BaseImageFragment<?> page = currentPage();
        if (page == null || page.d()) close();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isFinishing() && key != null) ImageLoadUtils.getInstance().remove(key);
    }
}
