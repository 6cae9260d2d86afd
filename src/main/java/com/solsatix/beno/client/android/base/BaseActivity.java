/*
 * Serves as the shared parent activity. It localizes the context, keeps a connectivity receiver
 * registered while the activity is resumed, records itself in the session as the active activity,
 * and applies the toolbar title and bar colors. A counted loading dialog lets overlapping
 * operations share one touch-blocking overlay: showLoadingProgressDialog and
 * dismissLoadingProgressDialog are called in matching pairs, and removeLoadingProgressDialog
 * resets the count on pause and destroy. The fragment hooks such as pushFragment are empty here,
 * while pushDialogFragment, getSnackBarParent and switchTab forward by runtime type to
 * TabHostActivity or FragmentControlActivity.
 */
package com.solsatix.beno.client.android.base;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solsatix.beno.client.android.activity.FragmentControlActivity;
import com.solsatix.beno.client.android.activity.TabHostActivity;
import com.solsatix.beno.client.android.corbonecrm.R;
import com.solsatix.beno.client.android.network.RequestCallBack;
import com.solsatix.beno.client.android.network.ResponseModel;
import com.solsatix.beno.client.android.network.ServiceErrorResponse;
import com.solsatix.beno.client.android.network.ServiceInfo;
import com.solsatix.beno.client.android.utils.network.ConnectionChangeReceiver;
import com.solsatix.beno.client.android.utils.network.ServiceRequestUtils;
import com.solsatix.beno.model.Tab;
import app.util.AppConfigUtils;
import app.util.DebugLog;
import app.util.StringUtils;
import app.util.ThreadManager;
import session.AppSession;

import java.lang.reflect.Field;

public class BaseActivity extends AppCompatActivity implements View.OnClickListener, RequestCallBack {

    /**
     * Result code that BaseFragment.returnFragmentResult treats as a request to set its
     * refreshScreen flag.
     */
    public static final int RESULT_REFRESH = 201;
    public static final int REFRESH_PREVIOUS_SCREEN = 202;

    private ComposeHostFragment mAlertDialog;
    private String mDialogTitle;
    private String titleStr = "";
    private AlertDialog mNoConnectionDialog;
    private NavigationDrawerManager mSlidingMenu;
    private Toolbar toolbar;
    /**
     * Number of loading operations currently open; the dialog closes only when this count returns
     * to zero.
     */
    private int runningDataOperation = 0;
    private ConnectionChangeReceiver mConnectionChangeReceiver;
    private NavController navController;

    /**
     * Runs only when the launch extras contain the REFLECTION_DATA key. Each remaining extra is
     * then written into the declared field of the same name on the runtime class. getDeclaredField
     * does not search superclasses, so a key that names an inherited or absent field throws; that
     * exception is only printed, and the other keys are still processed.
     */
    private void checkReflectionDataForQrReader() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey("REFLECTION_DATA")) {
                // Removed first so the marker key itself is not treated as a field name.
                extras.remove("REFLECTION_DATA");
                Field field;

                for (String key : extras.keySet()) {
                    Object obj = extras.get(key);
                    try {
                        field = getClass().getDeclaredField(key);
                        if (field != null) {
                            field.setAccessible(true);
                            field.set(this, obj);
                        }
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Called from both onCreate and onResume, so without unregistering first the same receiver
     * would be registered twice right after creation. Unregistering a receiver that is not
     * registered throws IllegalArgumentException, which is swallowed below.
     */
    private void createConnectionChangeReceiver() {
        // Create connection change receiver if needed
        if (mConnectionChangeReceiver == null) {
            mConnectionChangeReceiver = new ConnectionChangeReceiver(this);
        }

        try {
            // Unregister if already registered to avoid duplicate receiver registration
            unregisterReceiver(mConnectionChangeReceiver);
        } catch (Throwable ignored) {
        }

        // Register receiver
        registerReceiver(mConnectionChangeReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    /**
     * Example: an empty or null title fades the text out over 500 ms and fades the toolbar image
     * in from fully transparent; a non-empty title sets the text and does the reverse. The
     * built-in action bar title is hidden so only these custom views show. Nothing happens when
     * either view is missing from the layout.
     */
    private void setTitle(String titleStr) {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);

            ImageView toolbarImg = (ImageView) findViewById(R.id.toolbar_img);
            TextView toolbarTitle = (TextView) findViewById(R.id.toolbar_title);

            if (toolbarImg != null && toolbarTitle != null) {

                if (StringUtils.isEmptyOrNullText(titleStr)) {
                    toolbarTitle.animate()
                            .alpha(0f)
                            .setDuration(500);
                    toolbarImg.setVisibility(View.VISIBLE);
                    toolbarImg.setAlpha(0f);
                    toolbarImg
                            .animate()
                            .alpha(1f)
                            .setDuration(500);
                } else {
                    toolbarTitle.setAllCaps(false);
                    toolbarTitle.setText(titleStr);
                    toolbarTitle.animate()
                            .alpha(1f)
                            .setDuration(500);
                    toolbarImg.animate()
                            .alpha(0f)
                            .setDuration(500);
                }

            }

        }
    }

    private void setToolbarAndNavigationBarColor() {
        BarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.APP_TOOLBAR_BG_COLOR));
        BarUtils.setNavBarColor(this, ContextCompat.getColor(this, R.color.APP_NAVBAR_BG_COLOR));
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the incoming context with the session's language code so resources resolve in that
        // language, and stores the wrapped context in AppSession.
        Context context = AppConfigUtils.wrapContext(newBase, AppSession.getInstance().getBenoValues().getLanguageCode());
        AppSession.setContext(context);
        // Applies the wrapped configuration to this activity before super.attachBaseContext,
        // because an override configuration must be applied before the activity's resources are
        // first used.
        applyOverrideConfiguration(context.getResources().getConfiguration());
        super.attachBaseContext(context);
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * Runs on the UI thread and closes one level of the counted dialog. Example: two
     * showLoadingProgressDialog calls raise the count to 2. The first dismiss leaves 1 and keeps
     * the overlay; the second reaches 0, restores touch input and dismisses the dialog. Nothing is
     * decremented while no dialog is held.
     */
    public void dismissLoadingProgressDialog() {
        runOnUiThread(() -> {
            if (isFinishing()) {
                return;
            }
            if (mAlertDialog != null) {
                --runningDataOperation;
                if (runningDataOperation == 0) {
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                    mAlertDialog.dismiss();
                    mAlertDialog = null;
                }
            }
        });
    }

    public void dismissNoConnectionProgressDialog() {
        runOnUiThread(() -> {
            if (isFinishing()) {
                return;
            }
            AlertDialog noConnDialog = this.mNoConnectionDialog;
            if (null != noConnDialog && noConnDialog.isShowing()) {
                noConnDialog.dismiss();
            }
        });
    }

    /**
     * Enabling lets the sensor choose the orientation. It also shows a long custom toast, but only
     * when showMessage is set and the screen is currently portrait. Disabling locks the activity
     * to portrait.
     */
    public void enableScreenOrientation(boolean isEnable, boolean showMessage) {
        if (isEnable) {
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT && showMessage) {
                View layout = getLayoutInflater().inflate(R.layout.toast_orientation_enabled,
                        null);
                Toast toast = new Toast(this);
                toast.setView(layout);
                toast.setDuration(Toast.LENGTH_LONG);
                toast.show();
            }

            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    public NavController getNavController() {
        return navController;
    }

    public void pushFragment(Fragment fragment) {

    }

    /**
     * Forwards by runtime type; in any other activity the fragment is ignored.
     */
    public void pushDialogFragment(DialogFragment fragment) {
        if (this instanceof TabHostActivity) {
            ((TabHostActivity) this).pushDialogFragment(fragment);
        } else if (this instanceof FragmentControlActivity) {
            ((FragmentControlActivity) this).pushDialogFragment(fragment);
        }
    }


    public void popFragment() {

    }

    public void popAllFragments() {
    }

    public void replaceFragment(Fragment fragment) {

    }

    public void returnFragmentResult(int resultCode, Intent data) {

    }


    public NavigationDrawerManager getSlidingMenu() {
        return mSlidingMenu;
    }


    /**
     * Returns null for activities that are neither TabHostActivity nor FragmentControlActivity, so
     * callers must handle a missing parent.
     */
    public View getSnackBarParent() {
        if (this instanceof TabHostActivity) {
            return ((TabHostActivity) this).getSnackBarParent();
        } else if (this instanceof FragmentControlActivity) {
            return ((FragmentControlActivity) this).getSnackBarParent();
        } else {
            return null;
        }

    }

    public void hideKeyboard() {
        KeyboardUtils.hideSoftInput(this);
    }

    /**
     * Replaces any previous drawer manager and keeps the new one for getSlidingMenu.
     */
    public NavigationDrawerManager initSlidingMenu(BaseActivity activity, Toolbar toolbarSlidingMenu) {
        mSlidingMenu = new NavigationDrawerManager(activity, toolbarSlidingMenu);

        return mSlidingMenu;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        createConnectionChangeReceiver();

        checkReflectionDataForQrReader();

        DebugLog.logWarning("ACTIVE ACTIVITY : " + this.getClass().getName());
    }

    @Override
    protected void onDestroy() {
        // Exceptions thrown by the framework's onDestroy are swallowed so that the loading dialog
        // is still cleared afterwards.
        try {
            super.onDestroy();
        } catch (Throwable ignored) {
        }

        removeLoadingProgressDialog();
    }

    @Override
    protected void onPause() {
        super.onPause();

        removeLoadingProgressDialog();

        // Cleared here and put back in onResume, so the session entry tracks the resumed activity.
        AppSession.getInstance().getSessionData().remove("ActiveActivity");

        try {
            // Registration is repeated in onResume through createConnectionChangeReceiver; the
            // exception raised when the receiver is not registered is ignored.
            unregisterReceiver(mConnectionChangeReceiver);
        } catch (Throwable ignored) {
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reapplies the last title given to setToolbarTitle; the empty default shows the toolbar
        // image instead.
        setTitle(titleStr);

        createConnectionChangeReceiver();

        AppSession.getInstance().getSessionData().put("ActiveActivity", this);

        setToolbarAndNavigationBarColor();
    }

    public void onListItemClick(BaseQuickAdapter adapter, Intent intent, View view, int position, boolean longClick) {

    }

    public void onListItemChildClick(BaseQuickAdapter adapter, Intent intent, View view, int position, boolean longClick) {

    }


    /**
     * Unlike dismissLoadingProgressDialog, this sets the counter to zero outright, however many
     * operations are open. The dialog is left alone while the activity is finishing.
     */
    public void removeLoadingProgressDialog() {
        runOnUiThread(() -> {
            runningDataOperation = 0;
            if (!isFinishing()) {
                if (mAlertDialog != null) {
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                    mAlertDialog.dismiss();
                    mAlertDialog = null;
                }
            }
        });

    }

    @Override
    public void serviceRequestOnSuccess(int code, ServiceInfo serviceInfo, ResponseModel responseModel, Object... tag) {

    }

    @Override
    public void serviceRequestOnFailure(int code, ServiceInfo serviceInfo, ServiceErrorResponse errorResponse, Object... tag) {
        // Closes one level of the loading dialog, then passes the error and the request tags to
        // the shared error handler.
        dismissLoadingProgressDialog();
        ServiceRequestUtils.ServiceRequestErrorHandler(errorResponse, tag);
    }

    public void setDialogTitle(String title) {
        setLoadingDialogTitle(title);
    }

    public void setLoadingDialogTitle(String mDialogTitle) {
        this.mDialogTitle = mDialogTitle;
    }

    public void setNavController(NavController navController) {
        this.navController = navController;
    }

    public void setTitleOnClickListener(View.OnClickListener clickListener) {
        TextView toolbarTitle = (TextView) findViewById(R.id.toolbar_title);

        if (toolbarTitle != null)
            toolbarTitle.setOnClickListener(clickListener);
    }

    /**
     * Stored so that onResume can apply the title again.
     */
    public void setToolbarTitle(String title) {
        this.titleStr = title;
        setTitle(titleStr);
    }

    public void setToolbarVisibility(boolean isVisible) {
        if (getSupportActionBar() != null) {
            if (isVisible) {
                getSupportActionBar().show();
            } else {
                getSupportActionBar().hide();
            }
        }
    }

    public void showKeyboard() {
        KeyboardUtils.showSoftInput();
    }

    /**
     * Every call raises the counter at once, but the dialog itself is created later on the UI
     * thread. FLAG_NOT_TOUCHABLE blocks touches on the window until the counter drops back to
     * zero.
     */
    public void showLoadingProgressDialog() {
        if (isFinishing()) {
            return;
        }
        if (mAlertDialog != null) {
            ++runningDataOperation;
        } else {
            ++runningDataOperation;
            runOnUiThread(() -> {
                // A second call made before this runnable ran posted one too; only the first shows
                // the dialog, so no dialog is left without a reference to dismiss it.
                if (mAlertDialog != null) {
                    return;
                }
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                mAlertDialog = new ComposeHostFragment();
                mAlertDialog.show(getSupportFragmentManager(), "");
            });
        }

    }

    /**
     * Shows the loading overlay for 500 ms, then builds a non-cancelable message dialog. The
     * dialog is shown only if the session still reports no connection. Its neutral button closes
     * it and, while the session is still disconnected, calls this method again, so the dialog
     * keeps returning until connectivity is back.
     */
    public void showNoConnectionProgressDialog() {
        if (isFinishing()) {
            return;
        }
        showLoadingProgressDialog();
        ThreadManager.getInstance().runDelayed(500, () -> {
            dismissLoadingProgressDialog();

            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this, R.style.AlertDialogTheme);
            dialogBuilder
                    .setCancelable(false)
                    .setMessage(getString(R.string.X1004))
                    .setNeutralButton(getString(R.string.X1005), (dialog1, which) -> {
                        dismissNoConnectionProgressDialog();
                        if (!AppSession.getInstance().getBenoValues().isConnected()) {
                            showNoConnectionProgressDialog();
                        }
                    });

            mNoConnectionDialog = dialogBuilder.create();

            if (!AppSession.getInstance().getBenoValues().isConnected()) {
                mNoConnectionDialog.show();
                // Button -3 is DialogInterface.BUTTON_NEUTRAL and -1 is MATCH_PARENT, so the
                // single button spans the dialog width. This runs after show because the dialog's
                // buttons are only available once it has been shown.
                mNoConnectionDialog.getButton(-3).getLayoutParams().width = -1;
            }
        });

    }

    /**
     * Only TabHostActivity acts on the tab; the FragmentControlActivity branch and all other
     * activities do nothing.
     */
    public void switchTab(Tab selectedTab) {

        if (this instanceof TabHostActivity) {
            ((TabHostActivity) this).switchTab(selectedTab);
        } else if (this instanceof FragmentControlActivity) {

        }
    }
}
