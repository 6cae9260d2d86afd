/*
 * Prepares toolbar and menu icons by scaling bitmap icons and tinting them from a color resource,
 * and sets the toolbar's navigation button and drawer lock for each navigation mode.
 * PrepareMenuIcon builds a new scaled, tinted drawable from a resource and feeds ChangeIcon and
 * setNavigationIcon, while SetColor restyles an icon already on a MenuItem. A debug view's long
 * press shows a toast with the current screen, a server label, the account and the app version,
 * read from AppSession.
 */
package com.solsatix.beno.client.android.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ToastUtils;
import com.solsatix.beno.client.android.base.BaseActivity;
import com.solsatix.beno.client.android.base.BaseFragment;
import com.solsatix.beno.client.android.base.NavigationDrawerManager;
import com.solsatix.beno.client.android.corbonecrm.R;
import com.solsatix.beno.client.android.network.utils.security.AESUtils;

import session.AppSession;

public class MenuItemUtils {

    public static void SetColor(Context context, MenuItem menuItem, int tintColorResId) {
        // A null context or a menu item without an icon leaves the item unchanged.
        if (context == null) return;
        float scale = 1;
        Drawable rasterIcon = menuItem.getIcon();
        if (rasterIcon == null)
            return;

        // Icons with a minimum height over 64 px shrink to 70%: 96×96 becomes 67×67 because the
        // products are truncated; smaller icons keep their size.
        if (rasterIcon.getMinimumHeight() > 64)
            scale = 0.7f;

        // A bitmap icon is replaced by a new scaled and tinted drawable, and the source bitmap
        // itself is not altered.
        if (rasterIcon instanceof BitmapDrawable) {
            Bitmap sourceBitmap = ((BitmapDrawable) rasterIcon).getBitmap();
            Bitmap resizedBitmap = Bitmap.createScaledBitmap(
                    sourceBitmap,
                    (int) (sourceBitmap.getWidth() * scale),
                    (int) (sourceBitmap.getHeight() * scale),
                    true);


            Drawable destinationDrawable = new BitmapDrawable(context.getResources(), resizedBitmap);
            destinationDrawable.setColorFilter(ContextCompat.getColor(context, tintColorResId), PorterDuff.Mode.SRC_ATOP);

            menuItem.setIcon(destinationDrawable);

        } else if (rasterIcon instanceof VectorDrawable) {
            VectorDrawable vectorDrawable = (VectorDrawable) rasterIcon;
            vectorDrawable.setTint(ContextCompat.getColor(context, tintColorResId));
        }

    }

    public static MenuItem FindAndShowMenuItem(Context context, Menu menu, int itemId, boolean showIcon) {
        MenuItem menuItem = menu.findItem(itemId);
        if (menuItem == null) {
            return null;
        }
        menuItem.setVisible(showIcon);
        // The tint is applied even when the item is hidden, so it already has the toolbar color
        // once shown.
        SetColor(context, menuItem, R.color.APP_TOOLBAR_FONT_COLOR);
        return menuItem;
    }

    public static MenuItem ChangeIcon(Context context, Menu menu, int itemId, int icon) {
        MenuItem menuItem = menu.findItem(itemId);
        // A missing item returns null and nothing is changed.
        if (menuItem == null) {
            return null;
        }
        return ChangeIcon(context, menuItem, icon);
    }

    public static MenuItem ChangeIcon(Context context, MenuItem menuItem, int icon) {
        // The item is always made visible, whatever its state before.
        menuItem.setIcon(PrepareMenuIcon(context, icon, R.color.APP_TOOLBAR_FONT_COLOR));
        menuItem.setVisible(true);
        return menuItem;
    }

    public static Drawable PrepareMenuIcon(Context context, int res, int tintColorResId) {
        // A null context yields null, which ChangeIcon then passes on to setIcon.
        if (context == null) return null;
        // The scale is a fixed 70% whatever the size, so a 48 px icon becomes 33 px.
        double scale = 0.7;
        // The resource must decode to a BitmapDrawable; any other drawable type makes this cast
        // throw ClassCastException.
        Bitmap sourceBitmap = ((BitmapDrawable) ContextCompat.getDrawable(context, res)).getBitmap();
        Bitmap resizedBitmap = Bitmap.createScaledBitmap(
                sourceBitmap,
                (int) (sourceBitmap.getWidth() * scale),
                (int) (sourceBitmap.getHeight() * scale),
                true);

        Drawable resizedDrawable = new BitmapDrawable(context.getResources(), resizedBitmap);
        resizedDrawable.setColorFilter(ContextCompat.getColor(context, tintColorResId), PorterDuff.Mode.SRC_ATOP);
        return resizedDrawable;
    }

    public static void setNavigationIcon(BaseFragment.NavigationIcon navigationIcon, ActionBar actionBar, Toolbar toolbar, NavigationDrawerManager navigationDrawerManager, BaseActivity baseActivity) {
        // Without an action bar nothing changes, the drawer lock included.
        if (actionBar == null) return;
        // Only HAMBURGER unlocks the drawer; the other modes lock it. Only EXIT checks
        // navigationDrawerManager for null, so NONE, BACK and HAMBURGER need a non-null manager.
        switch (navigationIcon) {
            case NONE:
                navigationDrawerManager.setDrawerLocked(true);
                // NONE hides the button but leaves the toolbar's earlier icon and click listener
                // in place.
                actionBar.setDisplayHomeAsUpEnabled(false);
                break;
            case BACK:
                navigationDrawerManager.setDrawerLocked(true);
                actionBar.setDisplayHomeAsUpEnabled(true);
                toolbar.setNavigationIcon(PrepareMenuIcon(baseActivity, R.drawable.ic_arrow_back_white_48dp, R.color.APP_TOOLBAR_FONT_COLOR));
                // The back arrow hands the click to the activity's onBackPressed.
                toolbar.setNavigationOnClickListener(view -> baseActivity.onBackPressed());
                break;
            case HAMBURGER:
                navigationDrawerManager.setDrawerLocked(false);
                actionBar.setDisplayHomeAsUpEnabled(true);
                toolbar.setNavigationIcon(PrepareMenuIcon(baseActivity, R.drawable.ic_hamburger_white_48dp, R.color.APP_TOOLBAR_FONT_COLOR));
                toolbar.setNavigationOnClickListener(view -> navigationDrawerManager.openMenu());
                break;
            case EXIT:
                if (navigationDrawerManager != null)
                    navigationDrawerManager.setDrawerLocked(true);
                actionBar.setDisplayHomeAsUpEnabled(true);
                toolbar.setNavigationIcon(PrepareMenuIcon(baseActivity, R.drawable.ic_close, R.color.APP_TOOLBAR_FONT_COLOR));
                // The close icon hands the click to Logout.showExitDialog rather than going back.
                toolbar.setNavigationOnClickListener(view -> Logout.showExitDialog(baseActivity));
                break;
        }
    }

    private static void drawDebugViews(BaseActivity baseActivity, Toolbar toolbar) {
        ImageView baseToolbarDebugView = baseActivity.findViewById(R.id.base_toolbar_debug_view);
        // The view is looked up in the activity's layout, and when it is absent nothing happens.
        if (baseToolbarDebugView != null) {
            baseToolbarDebugView.setVisibility(View.VISIBLE);
            baseToolbarDebugView.setLongClickable(true);
            baseToolbarDebugView.setOnLongClickListener(v -> {
                printDebugInfo(baseActivity);
                // Returning false leaves the long click unconsumed.
                return false;
            });
        }
    }

    private static void printDebugInfo(BaseActivity baseActivity) {
        // The host name is encrypted with AESUtils.encrypt and the trimmed result compared with
        // fixed encrypted values, not the plain name; a host matching none leaves the label empty.
        String serverId = AESUtils.encrypt(AppSession.getInstance().getValues().getServiceHostName()).trim();
        String server = "";
        // Known servers, matched by their encrypted address
        switch (serverId) {
            case "7SDtXp0C25fAo1cKjbbKRv4JD2YO/1MHbtVwNMx7V7I=":
                server = "DEBUG-152";
                break;
            case "t21jLoWQkS3app1jF2SZRV+42oPXS23TzigJsHamqRA=":
                server = "DEV-100";
                break;
            case "veP4A3PxvaGt6mKtUBFg3VXGG6lvb+7jANYdcHt3Ns5x+QweLw0Wf6wLUQ/xCiSE":
                server = "DEP-AMZN";
                break;
            case "B0Ae3y6OvmVejJYFCbe7SCWJvST8qapJ+JPVhXH+IfH2L3Dq4eZOFN8Wtx3RMGyj":
                server = "PROP-TEST";
                break;
        }

        // The name and version are fixed strings joined with a space and upper-cased.
        String version = String.format("%s %s", "sampleapp", "1.5.58").toUpperCase();
        String currentUserName = AppSession.getInstance().getValues().getAccountName();

        // The active fragment comes from session data under "ActiveFragment", and the stored value
        // must be a BaseFragment or the cast throws; when it is null, the activity's class name is
        // shown instead.
        BaseFragment activeFragment = (BaseFragment) AppSession.getInstance().getSessionData().get("ActiveFragment");
        Class serviceManagerIntentClass = activeFragment != null ? activeFragment.getClass() : baseActivity.getClass();
        String currentFragmentName = serviceManagerIntentClass.getSimpleName();

        // Four tab-separated name and value lines, one per line.
        String debugInfo = String.format("SCREEN\t=\t%s\nSERVER\t=\t%s\nuser\t=\t%s\nVERSION\t=\t%s"
                , currentFragmentName
                , server
                , currentUserName
                , version);

        ToastUtils toastUtils = new ToastUtils();
        // The toast sits at the top, 200 px down, shown long, in white text on the background
        // color resolved from R.color.transparent_black_80 through ColorUtils.resolveColor.
        toastUtils.setGravity(Gravity.TOP, 0, 200);
        toastUtils.setBgColor(ColorUtils.resolveColor(R.color.transparent_black_80));
        toastUtils.setTextColor(Color.WHITE);
        toastUtils.setDurationIsLong(true);
        toastUtils.show(debugInfo);
    }
}
