// Stand-in for the ViewPager indicator (com.zhpan.indicator), written from the project's callers.
package com.zhpan.indicator.base;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.indicator.option.IndicatorOptions;

/** Follows a ViewPager2: records its page count, current page and scroll offset, and redraws. */
public class BaseIndicatorView extends View {
    public IndicatorOptions mIndicatorOptions = new IndicatorOptions();

    /**
     * Page count, position, progress and colours live only in these fields; of mIndicatorOptions
     * only slideMode is ever written. The library's BaseIndicatorView keeps them in its
     * IndicatorOptions, so reading mIndicatorOptions.pageSize or its colours here gives the
     * defaults.
     */
    protected int pageSize;
    protected int currentPosition;
    protected float slideProgress;
    protected int normalSliderColor = Color.LTGRAY;
    protected int checkedSliderColor = Color.DKGRAY;

    private ViewPager2 viewPager;
    private RecyclerView.Adapter<?> observedAdapter;

    private final ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            followAdapter();
            if (mIndicatorOptions.slideMode != 0) {
                currentPosition = position;
                slideProgress = positionOffset;
                invalidate();
            }
        }

        @Override
        public void onPageSelected(int position) {
            followAdapter();
            if (mIndicatorOptions.slideMode == 0) {
                currentPosition = position;
                slideProgress = 0f;
                invalidate();
            }
        }
    };

    private final RecyclerView.AdapterDataObserver pageCountObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            readPageCount();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            readPageCount();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            readPageCount();
        }
    };

    public BaseIndicatorView(Context context) {
        this(context, null);
    }

    public BaseIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setupWithViewPager(ViewPager2 viewPager2) {
        if (viewPager != null) {
            viewPager.unregisterOnPageChangeCallback(pageChangeCallback);
        }
        if (observedAdapter != null) {
            observedAdapter.unregisterAdapterDataObserver(pageCountObserver);
            observedAdapter = null;
        }
        viewPager = viewPager2;
        viewPager2.registerOnPageChangeCallback(pageChangeCallback);
        currentPosition = viewPager2.getCurrentItem();
        slideProgress = 0f;
        followAdapter();
        readPageCount();
    }

    /** Follows a (v1) ViewPager: its page count when set up, its current page and scroll offset as it moves. */
    public void setupWithViewPager(androidx.viewpager.widget.ViewPager pager) {
        pageSize = pager.getAdapter() == null ? 0 : pager.getAdapter().getCount();
        currentPosition = pager.getCurrentItem();
        slideProgress = 0f;
        pager.addOnPageChangeListener(new androidx.viewpager.widget.ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                pageCallbackScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                pageCallbackSelected(position);
            }
        });
        invalidate();
    }

    private void pageCallbackScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mIndicatorOptions.slideMode != 0) {
            currentPosition = position;
            slideProgress = positionOffset;
            invalidate();
        }
    }

    private void pageCallbackSelected(int position) {
        if (mIndicatorOptions.slideMode == 0) {
            currentPosition = position;
            slideProgress = 0f;
            invalidate();
        }
    }

    public void setSliderColor(int normalColor, int checkedColor) {
        normalSliderColor = normalColor;
        checkedSliderColor = checkedColor;
        invalidate();
    }

    public void setSlideMode(int slideMode) {
        mIndicatorOptions.slideMode = slideMode;
        slideProgress = 0f;
        invalidate();
    }

    /** The pager's adapter may be set after this view is set up: watch whichever one it has now. */
    private void followAdapter() {
        RecyclerView.Adapter<?> adapter = viewPager.getAdapter();
        if (adapter == observedAdapter) {
            return;
        }
        if (observedAdapter != null) {
            observedAdapter.unregisterAdapterDataObserver(pageCountObserver);
        }
        observedAdapter = adapter;
        if (adapter != null) {
            adapter.registerAdapterDataObserver(pageCountObserver);
        }
        readPageCount();
    }

    private void readPageCount() {
        RecyclerView.Adapter<?> adapter = viewPager == null ? null : viewPager.getAdapter();
        pageSize = adapter == null ? 0 : adapter.getItemCount();
        if (currentPosition >= pageSize) {
            currentPosition = Math.max(0, pageSize - 1);
        }
        requestLayout();
        invalidate();
    }
}
