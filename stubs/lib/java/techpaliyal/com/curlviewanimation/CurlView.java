// Stand-in for CurlViewAnimation (techpaliyal): shows the current page of its PageProvider; a swipe or a tap on the right or left half turns to the next or previous page (no page-curl animation).
package techpaliyal.com.curlviewanimation;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class CurlView extends View {
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final GestureDetector gestureDetector;
    private PageProvider pageProvider;
    private boolean allowLastPageCurl = true;
    private int currentIndex;
    /** The page shown, built for the current index and view size; null until both are known. */
    private CurlPage page;

    public CurlView(Context context) {
        this(context, null);
    }

    public CurlView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CurlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (Math.abs(velocityX) < Math.abs(velocityY)) return false;
                turn(velocityX < 0 ? 1 : -1);
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                turn(e.getX() > getWidth() / 2f ? 1 : -1);
                return true;
            }
        });
    }

    /** When false the last page cannot be turned away, so the view stops on it. */
    public void setAllowLastPageCurl(boolean allowLastPageCurl) {
        this.allowLastPageCurl = allowLastPageCurl;
    }

    public void setPageProvider(PageProvider pageProvider) {
        this.pageProvider = pageProvider;
        currentIndex = 0;
        loadPage();
    }

    private void turn(int step) {
        if (pageProvider == null) return;
        int last = allowLastPageCurl ? pageProvider.getPageCount() : pageProvider.getPageCount() - 1;
        int index = Math.max(0, Math.min(last, currentIndex + step));
        if (index == currentIndex) return;
        currentIndex = index;
        loadPage();
    }

    private void loadPage() {
        page = null;
        if (pageProvider != null && getWidth() > 0 && getHeight() > 0 && currentIndex < pageProvider.getPageCount()) {
            page = new CurlPage();
            pageProvider.updatePage(page, getWidth(), getHeight(), currentIndex);
        }
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        loadPage();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (page == null) return;
        Bitmap texture = page.getFrontTexture();
        if (texture != null) {
            canvas.drawBitmap(texture, null, new Rect(0, 0, getWidth(), getHeight()), paint);
        } else {
            canvas.drawColor(page.getFrontColor());
        }
    }

    /** Supplies the pages: how many there are, and the content of the page at an index for a view of this size. */
    public interface PageProvider {
        int getPageCount();

        void updatePage(CurlPage page, int width, int height, int index);
    }
}
