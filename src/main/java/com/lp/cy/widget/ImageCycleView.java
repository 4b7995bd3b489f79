/*
 * A FrameLayout holding a ViewPager whose pages are ImageViews built from a url list. A Runnable
 * posted on this view moves to the next page every INTERVAL ms and reposts itself. That Runnable
 * is removed on touch-down and on detach, and startCycle posts it again after a touch ends, on
 * attach and after new urls.
 */
package com.lp.cy.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.lp.cy.tools.ImageLoaderHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页轮播图：一页一张图，每隔几秒自动翻到下一张（末张之后回到第一张），点击交给监听。
 */
public class ImageCycleView extends FrameLayout {

    public interface ImageCycleViewListener {
        /**
         * @param index     the tapped image's place in the url list
         * @param imageView the tapped ImageView
         */
        void onImageClick(int index, View imageView);
    }

    /**
     * Milliseconds between automatic turns, used for the first delay and for each repost.
     */
    private static final long INTERVAL = 4000;

    private final ViewPager pager;
    /**
     * Rebuilt on each setImageResources call and shared with the adapter, which shows these same
     * views.
     */
    private final List<ImageView> images = new ArrayList<>();

    private final Runnable advance = new Runnable() {
        @Override
        public void run() {
            if (images.size() > 1) {
                // Wraps after the last page: with 3 images, from index 2 it goes to (2+1)%3 = 0.
                pager.setCurrentItem((pager.getCurrentItem() + 1) % images.size(), true);
            }
            // Reposting itself keeps the loop alive until removeCallbacks(advance) is called.
            postDelayed(this, INTERVAL);
        }
    };

    public ImageCycleView(Context context) {
        this(context, null);
    }

    public ImageCycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Shows one page per url, in list order, and starts the cycling again from the first.
     */
    public void setImageResources(List<String> urls, ImageCycleViewListener listener) {
        // urls must be non-null; the old pages are dropped, so click indices start at 0 again.
        images.clear();
        for (int i = 0; i < urls.size(); i++) {
            ImageView iv = new ImageView(getContext());
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Copied to a final local so each click reports its own position, not the loop's last
            // value.
            final int index = i;
            iv.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onImageClick(index, v);
                }
            });
            ImageLoaderHelper.displayImage(getContext(), urls.get(i), iv);
            images.add(iv);
        }
        // A new adapter makes the pager rebuild its pages from the fresh images list.
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // The same ImageView is returned for a position each time; destroyItem removes it
                // from the container again before it can be re-added.
                ImageView iv = images.get(position);
                container.addView(iv);
                return iv;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        startCycle();
    }

    private void startCycle() {
        // Removing first keeps at most one pending advance, so repeated starts do not speed up the
        // cycle.
        removeCallbacks(advance);
        if (images.size() > 1) {
            postDelayed(advance, INTERVAL);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A ViewPager has no height of its own; without an exact height the banner is 5:2.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            // E.g. a 1000 px wide banner gets an exact height of 1000*2/5 = 400 px.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(width * 2 / 5, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // No automatic turn while a finger is on the banner.
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            removeCallbacks(advance);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // CANCEL restarts too, so a touch the pager takes over still resumes the cycling.
            startCycle();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startCycle();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the reposting, so the Runnable does not keep running for a view that is no longer
        // in a window.
        removeCallbacks(advance);
        super.onDetachedFromWindow();
    }
}
