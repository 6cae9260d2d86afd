/*
 * Shows each Row as a page of a ViewPager and, when the control's sliding time is positive and
 * there are at least two rows, moves through the pages on a timer. The constructor sets up one
 * RowViewAdapter that builds and binds every page's holder. instantiateItem binds only the first
 * page and stores each holder by position, and the page listener added by attachPager binds the
 * other pages when they are selected. currentPage is shared by the timer, which moves it forward,
 * and by the listener, which sets it to wherever the pager lands. attachPager is what starts the
 * timer and stops it when the pager is detached.
 */
package com.solsatix.beno.client.android.adapter;

import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsatix.beno.client.android.base.BaseFragment;
import com.solsatix.beno.model.Control;
import com.solsatix.beno.model.Row;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import app.util.MapUtils;

public class BannerPagerAdapter extends PagerAdapter {


    private final List<Row> rows;
    private final int columns;
    /**
     * Holders are stored at their page position by instantiateItem, so onPageSelected finds the
     * holder of the page currently built for that position.
     */
    private final ArrayList<BaseViewHolder> holders = new ArrayList<>();
    private RowViewAdapter rowAdapter;
    private WeakReference<BaseFragment> fragmentRef;
    private Control control;
    private int currentPage = 0;
    private boolean autoScroll = true;
    private Timer timer;


    /**
     * marquee is handed to the row adapter as its editable flag, and columns becomes the row
     * adapter's width.
     */
    public BannerPagerAdapter(BaseFragment fragment, Control control, List<Row> rows, int columns, boolean marquee) {

        this.rows = rows;
        this.columns = columns;
        this.control = control;

        fragmentRef = new WeakReference<>(fragment);
        rowAdapter = new RowViewAdapter(fragment, rows);
        rowAdapter.setWidth(columns);
        rowAdapter.setControl(control);
        rowAdapter.setAdapterRef(this);
        rowAdapter.setEditable(marquee);


    }

    /**
     * Cancels any running timer first, so a single schedule drives the pager. The first move comes
     * 10 seconds after scheduling, then one every sliding time in seconds; for example, a sliding
     * time of 5 gives a 5000 ms period. Timer tasks run on the timer's own thread, so the page
     * change is posted through a Handler instead of touching the pager from there.
     */
    private void scheduleAutoScroll(ViewPager viewPager) {
        if (timer != null) {
            timer.cancel();
        }

        final Handler handler = new Handler();
        final Runnable runnable = () -> {
            nextPage();
            viewPager.setCurrentItem(currentPage, true);
        };


        timer = new Timer();
        try {
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    handler.post(runnable);
                }
            }, 10000, (1000L * control.getPosition().getSlidingTime()));
        } catch (Throwable e) {
            // Timer.schedule throws on a non-positive period, among other cases; here the failure
            // only logs the sliding time and leaves the pager without auto scroll.
            LogUtils.a("SlidingTime", control.getPosition().getSlidingTime());
            e.printStackTrace();
        }
    }

    /**
     * Wraps around at the end: with three rows, page 2 goes back to 0.
     */
    private void nextPage() {
        if (currentPage >= getCount() - 1) {
            currentPage = 0;
        } else {
            currentPage++;
        }
    }

    public void attachPager(final ViewPager viewPager) {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            private boolean isDragging;
            private boolean willStopDrag;
            private int lastPosition = 0;
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                // Keeps currentPage in step with manual scrolling, so the next timed step starts
                // from the visible page.
                currentPage = position;

                // Runs once the pager comes to rest after a drag. Landing on a new page restarts
                // the timer, which gives the full 10 second delay before the next automatic move.
                if (willStopDrag
                        && positionOffset == 0
                        && positionOffsetPixels == 0) {

                    if (lastPosition != position) {
                        if (control.getPosition().getSlidingTime() > 0  && rows.size() > 1) {
                            scheduleAutoScroll(viewPager);
                        }
                        lastPosition = position;
                    }
                    willStopDrag = false;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // The first DRAGGING state marks a drag in progress, and onPageScrolled later uses
                // willStopDrag to find where that drag ends.
                if (!isDragging && state == ViewPager.SCROLL_STATE_DRAGGING) {
                    isDragging = true;
                    willStopDrag = true;
                } else {
                    isDragging = false;
                }
            }

            @Override
            public void onPageSelected(int position) {
                currentPage = position;
                //Ensure row data is loaded
                Row row = rows.get(position);
                // Pages other than the first are created unbound, so a row whose message box has
                // no definitions yet is bound here through the holder stored for this position.
                if (MapUtils.isNullOrEmpty(row.getMessageBox().getDefinitions())) {
                    BaseViewHolder holder = holders.get(position);
                    rowAdapter.convert(holder, row);
                }
            }

        });
        if (control.getPosition().getSlidingTime() > 0  && rows.size() > 1) {
            scheduleAutoScroll(viewPager);
        }
        // Detaching cancels and clears the timer. Reattaching restarts it only when it was
        // cleared, so a timer that is still running is not replaced.
        viewPager.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (timer == null && control.getPosition().getSlidingTime() > 0  && rows.size() > 1) {
                    scheduleAutoScroll(viewPager);
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                if (timer != null) {
                    timer.cancel();
                    timer = null;
                }
            }
        });
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }


    @Override
    public int getCount() {
        return rows.size();
    }

    @Override
    public Object instantiateItem(ViewGroup collection, int position) {

        Row item = rows.get(position);
        // Each page is a new FrameLayout wrapping a new row holder. The layout is both the page
        // view and the key object: isViewFromObject matches it by equality and destroyItem removes
        // it.
        FrameLayout layout = new FrameLayout(fragmentRef.get().getContext());
        BaseViewHolder holder = rowAdapter.createViewHolder(collection, ListItemEntity.ItemType.ROW.id);
        //Ensure we render first item first
        if (position == 0) {
            rowAdapter.convert(holder, item);
        }
        // Pads the list with nulls so set works at any position; for example, position 2 on an
        // empty list adds three nulls and then fills index 2.
        while (holders.size() <= position) {
            holders.add(null);
        }
        holders.set(position, holder);
        layout.addView(holder.itemView);
        collection.addView(layout, 0);
        return layout;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view.equals(o);
    }

}
