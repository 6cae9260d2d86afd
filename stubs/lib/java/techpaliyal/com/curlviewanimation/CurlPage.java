// Stand-in for CurlViewAnimation (techpaliyal): one page of a CurlView, with a bitmap or a plain colour for each side.
package techpaliyal.com.curlviewanimation;

import android.graphics.Bitmap;
import android.graphics.Color;

public class CurlPage {
    public static final int SIDE_FRONT = 1;
    public static final int SIDE_BACK = 2;
    public static final int SIDE_BOTH = 3;

    private Bitmap frontTexture;
    private Bitmap backTexture;
    private int frontColor = Color.WHITE;
    private int backColor = Color.WHITE;

    /** side: SIDE_FRONT, SIDE_BACK or SIDE_BOTH. */
    public void setTexture(Bitmap texture, int side) {
        if ((side & SIDE_FRONT) != 0) frontTexture = texture;
        if ((side & SIDE_BACK) != 0) backTexture = texture;
    }

    /** Colour shown on a side that has no texture. */
    public void setColor(int color, int side) {
        if ((side & SIDE_FRONT) != 0) frontColor = color;
        if ((side & SIDE_BACK) != 0) backColor = color;
    }

    Bitmap getFrontTexture() {
        return frontTexture;
    }

    int getFrontColor() {
        return frontColor;
    }
}
