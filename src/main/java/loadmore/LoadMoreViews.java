/*
 * Builds the paging footer for list adapters: a LoadMoreView whose layout, and whose loading,
 * failed and end views, come from resource ids.
 */
package loadmore;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.solsatix.beno.client.android.corbonecrm.R;

/**
 * The load-more footer of the app's lists (layout base_load_more).
 */
public final class LoadMoreViews {

    /**
     * The class holds only a factory method, so it is never instantiated.
     */
    private LoadMoreViews() {
    }

    /**
     * Each call returns a new anonymous instance.
     */
    public static LoadMoreView create() {
        return new LoadMoreView() {
            @Override
            public int getLayoutId() {
                return R.layout.base_load_more;
            }

            @Override
            protected int getLoadingViewId() {
                return R.id.load_more_loading_view;
            }

            @Override
            protected int getLoadFailViewId() {
                return R.id.load_more_load_fail_view;
            }

            @Override
            protected int getLoadEndViewId() {
                return R.id.load_more_load_end_view;
            }
        };
    }
}
