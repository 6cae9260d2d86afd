/*
 * Draws a marker circle at each eye for BlinkDetector on a GraphicOverlay. setPoints stores the
 * latest eye positions and flags and asks the overlay to redraw; draw then maps them to view
 * coordinates, advances one PointSmoother per eye and paints each eye with drawEye.
 */
package blink;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;

import app.util.ScreenSize;
import com.solsatix.beno.client.android.activity.evleRo.ui.GraphicOverlay;

public class BlinkGraphic extends GraphicOverlay.Graphic {

    /**
     * Written by setPoints and read by draw; volatile makes each write visible to a reader on
     * another thread.
     */
    private volatile PointF leftPoint;
    private volatile PointF rightPoint;
    private volatile boolean leftClosed;
    private volatile boolean rightClosed;

    private PointSmoother leftSmoother = new PointSmoother();
    private PointSmoother rightSmoother = new PointSmoother();
    /**
     * Sizes are given as fractions of screen width passed to ScreenSize.widthPx.
     */
    private int pointRadius = ScreenSize.widthPx(0.013f);
    private int strokeWidth = ScreenSize.widthPx(0.005f);

    private Paint whitePaint = new Paint();
    private Paint bluePaint;
    private Paint blackPaint;
    private Paint strokePaint;

    public BlinkGraphic(GraphicOverlay overlay) {
        super(overlay);

        whitePaint.setColor(Color.WHITE);
        whitePaint.setStyle(Paint.Style.FILL);

        bluePaint = new Paint();
        bluePaint.setColor(Color.BLUE);
        bluePaint.setStyle(Paint.Style.FILL);

        blackPaint = new Paint();
        blackPaint.setColor(Color.BLACK);
        blackPaint.setStyle(Paint.Style.FILL);

        strokePaint = new Paint();
        strokePaint.setColor(Color.BLACK);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(strokeWidth);
    }

    private void drawEye(Canvas canvas,
                         PointF point,
                         float eyeWidth,
                         PointF smoothPoint,
                         float smoothDiamater,
                         boolean eyesClosed) {
        // A true flag gives a white fill; false gives a blue fill with a 10-unit horizontal stroke
        // through the center. Both get the black outline below.
        if(eyesClosed) {
            canvas.drawCircle( point.x, point.y, pointRadius , whitePaint);
        } else {
            canvas.drawCircle( point.x,  point.y, pointRadius,  bluePaint);
            canvas.drawLine(point.x - 5, point.y, point.x + 5, point.y, strokePaint);
        }
        canvas.drawCircle(point.x, point.y, pointRadius , strokePaint);
    }

    /**
     * Draws the graphic on the supplied canvas. {@link #mapX(float)} and {@link #mapY(float)}
     * adjust the coordinate from the image's coordinate system to the view coordinate system.
     *
     * @param canvas drawing canvas
     */
    @Override
    public void draw(Canvas canvas) {
        // Each point is read once into a local so the null check and the drawing use the same
        // objects even if setPoints runs in between; nothing is drawn until both exist.
        PointF left = leftPoint;
        PointF right = rightPoint;

        if(left != null && right != null) {
            PointF lp = new PointF(mapX(left.x), mapY(left.y));
            PointF rp = new PointF(mapX(right.x), mapY(right.y));

            // Find distance between eyes
            float eyeDistance = (float)Math.sqrt(Math.pow(rp.x - lp.x, 2) + Math.pow(rp.y - lp.y, 2));
            // Example: eyes at (100,100) and (160,180) are 100 apart, giving eyeWidth 45 and
            // smoothDiameter 22.5.
            float eyeWidth = eyeDistance * 0.45f;
            float smoothDiameter = eyeDistance * 0.225f;

            PointF leftEyeCenter = lp;
            PointF rightEyeCenter = rp;

            // The smoothers advance on every draw, so their elapsed time is measured between
            // redraws rather than between detector frames.
            PointF smoothLeft = leftSmoother.smooth(leftEyeCenter, eyeWidth, smoothDiameter);
            drawEye(canvas,
                    leftEyeCenter,
                    eyeWidth,
                    smoothLeft,
                    smoothDiameter,
                    leftClosed);

            PointF smoothRight = rightSmoother.smooth(rightEyeCenter, eyeWidth, smoothDiameter);
            drawEye(canvas,
                    rightEyeCenter,
                    eyeWidth,
                    smoothRight,
                    smoothDiameter,
                    rightClosed);
        }
    }

    void setPoints(PointF left, boolean leftClosed, PointF right, boolean rightClosed)
    {
        this.leftPoint = left;
        this.leftClosed = leftClosed;
        this.rightPoint = right;
        this.rightClosed = rightClosed;

        invalidateOverlay();
    }
}
