/*
 * Turns color resource IDs and color strings into ARGB ints, and applies or clears image tints.
 * resolveColor looks colors up through the app-wide context held by AppSession, while setTint uses
 * the icon's own context.
 */
package com.solsatix.beno.client.android.utils;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;

import com.blankj.utilcode.util.LogUtils;

import app.util.CommonUtils2;
import app.util.StringUtils;

import session.AppSession;

public class ColorUtils {

    /**
     * This field is never assigned here, so it keeps the int default 0, and passing 0 to setTint
     * clears the tint instead of looking up a resource.
     */
    public static int REMOVE_TINT;

    public static int resolveColor(int resourceId) {
        // Color.BLACK is handed over together with a lambda that does the lookup, so the resource
        // is read only inside that call.
        return CommonUtils2.getOrElseLogged(
                Color.BLACK,
                () -> resolveColorOrThrowException(resourceId),
                false
        );
    }

    private static Integer resolveColorOrThrowException(int resourceId) throws Throwable {
        return ContextCompat.getColor(AppSession.getInstance().getContext(), resourceId);
    }

    public static int ParseColor(String colorStr) {
        // Null or blank text gives transparent, the literal "true" gives black, and any text that
        // fails to parse is logged and gives black.
        if (StringUtils.isEmptyOrNullText(colorStr)) {
            return Color.TRANSPARENT;
        }
        if (colorStr.equalsIgnoreCase("true")) {
            return Color.BLACK;
        }
        int color = Color.BLACK;
        try {
            // Text without '#' is always read as hex, so "ff0000" becomes "#ff0000".
            if (!colorStr.startsWith("#")) {
                colorStr = "#".concat(colorStr);
            }
            // #RRGGBBAA -> #AARRGGBB
            if (colorStr.length() == 9) {
                // Alpha moves from the end to the front, the order Color.parseColor expects:
                // "#11223344" becomes "#44112233", and seven-character strings pass through
                // unchanged.
                colorStr = colorStr.substring(0, 1).concat(colorStr.substring(7, 9)).concat(colorStr.substring(1, 7));
            }
            color = Color.parseColor(colorStr);
        } catch (Throwable ex) {
            LogUtils.e("Color Parse Error : " + colorStr);
        }
        return color;
    }

    public static void setTint(ImageView icon, int res) {
        if (res == REMOVE_TINT) {
            ImageViewCompat.setImageTintList(icon, null);
        } else {
            int color = ContextCompat.getColor(icon.getContext(), res);
            ImageViewCompat.setImageTintList(icon, ColorStateList.valueOf(color));
        }
    }


}
