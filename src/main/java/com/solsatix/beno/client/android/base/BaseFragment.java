/*
 * Provides the parent fragment, which reaches its host BaseActivity through a weak reference and
 * routes loading, errors, titles and messages to it. On creation it logs an analytics event and
 * observes the saved state of the current navigation back stack entry, turning a posted Intent
 * plus result code into a returnFragmentResult call. Between onStart and onStop it records itself
 * as the session's active fragment. The refresh-previous-screen fields are plain flags and a weak
 * delegate that other code sets and reads.
 */
package com.solsatix.beno.client.android.base;

import app.database.dao.BenoValuesEntity;
import session.AppSession;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;

import com.blankj.utilcode.util.KeyboardUtils;
import com.solsatix.beno.client.android.activity.FragmentControlActivity;
import com.solsatix.beno.client.android.activity.TabHostActivity;
import com.solsatix.beno.client.android.interfaces.IBaseInterface;
import com.solsatix.beno.client.android.interfaces.IRefreshPreviousScreen;
import com.solsatix.beno.client.android.network.RequestCallBack;
import com.solsatix.beno.client.android.network.ResponseModel;
import com.solsatix.beno.client.android.network.ServiceErrorResponse;
import com.solsatix.beno.client.android.network.ServiceInfo;
import com.solsatix.beno.client.android.utils.UIUtils;
import com.solsatix.beno.client.android.utils.network.Analytics;
import com.solsatix.beno.client.android.utils.network.NetworkUtils;
import com.solsatix.beno.client.android.utils.network.ServiceRequestUtils;

import java.lang.ref.WeakReference;

public class BaseFragment extends Fragment implements IBaseInterface, RequestCallBack {
    protected boolean loaded = false;

    /**
     * Set when a result arrives with BaseActivity.RESULT_REFRESH.
     */
    protected boolean refreshScreen = false;

    /**
     * Held weakly so the fragment does not keep the activity alive; getBaseActivity returns null
     * once the activity has been collected.
     */
    private WeakReference<BaseActivity> weakActivity;
    private WeakReference<IRefreshPreviousScreen> callRefreshPreviousScreenDelegate;
    private boolean refreshPreviousScreen = false;
    private boolean shouldChangeRefreshPreviousScreen = false;


    @Override
    public boolean onBackPressed() {
        return false;
    }

    /**
     * A null intent is replaced with an empty one, so the activity always receives a non-null
     * Intent.
     */
    public void close(int resultCode, Intent intent) {
        if (intent == null) {
            intent = new Intent();
        }

        getBaseActivity().returnFragmentResult(resultCode, intent);
    }


    public BaseActivity getBaseActivity() {
        return weakActivity.get();
    }

    public BenoValuesEntity getBenoValues() {
        return AppSession.getInstance().getBenoValues();
    }

    public IRefreshPreviousScreen getCallRefreshPreviousScreenDelegate() {
        return (callRefreshPreviousScreenDelegate != null) ? callRefreshPreviousScreenDelegate.get() : null;
    }

    /**
     * Uses the one-argument error handler, so the request tags are not passed on, unlike
     * BaseActivity.serviceRequestOnFailure.
     */
    public void handleRequestError(ServiceErrorResponse errorResponse) {
        getBaseActivity().dismissLoadingProgressDialog();
        ServiceRequestUtils.ServiceRequestErrorHandler(errorResponse);
    }

    public boolean isRefreshPreviousScreen() {
        return refreshPreviousScreen;
    }

    public boolean isShouldChangeRefreshPreviousScreen() {
        return shouldChangeRefreshPreviousScreen;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires the host to be a BaseActivity, or the cast throws. The host's NavController
        // must also already be set through setNavController, because it is read a few lines below.
        weakActivity = new WeakReference<>((BaseActivity) getActivity());

        Bundle bundle = new Bundle();
        bundle.putString("fragment", this.getClass().getSimpleName());
        Analytics.getInstance().logEvent("fragment", bundle);

        // Deliver results posted to this back stack entry's saved state
        final NavBackStackEntry backStackEntry = getBaseActivity().getNavController().getCurrentBackStackEntry();
        if (backStackEntry != null) {
            final SavedStateHandle savedState = backStackEntry.getSavedStateHandle();
            // The observer is tied to the back stack entry's lifecycle. Example: if another screen
            // sets resultCode to 201 and data to an Intent, this calls returnFragmentResult(201,
            // intent) and refreshScreen becomes true. A missing resultCode is read as 0, and
            // non-Intent data is ignored.
            savedState.getLiveData("data").observe(backStackEntry, new Observer() {
                @Override
                public void onChanged(Object data) {
                    int resultCode = savedState.contains("resultCode") ? (int) savedState.get("resultCode") : 0;
                    if (data instanceof Intent) {
                        returnFragmentResult(resultCode, (Intent) data);
                    }
                }
            });
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        AppSession.getInstance().getSessionData().put("ActiveFragment", this);
    }

    @Override
    public void onStop() {
        super.onStop();
        KeyboardUtils.hideSoftInput(getBaseActivity());

        BaseFragment activeFragment = (BaseFragment) AppSession.getInstance().getSessionData().get("ActiveFragment");

        // Removes the entry only if it still points at this fragment, so a fragment that started
        // before this one stopped keeps its registration.
        if (activeFragment != null && activeFragment == this) {
            AppSession.getInstance().getSessionData().remove("ActiveFragment");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // loaded is set to true only when CheckConnected returns false; otherwise it keeps its
        // current value.
        if (NetworkUtils.CheckConnected(getBaseActivity())) {
            return;
        }
        loaded = true;

    }

    /**
     * Uses the activity's counted dialog, so each call with true must be matched by one call with
     * false.
     */
    public void progressBarVisibility(boolean isVisible) {
        if (isVisible) {
            getBaseActivity().showLoadingProgressDialog();
        } else {
            getBaseActivity().dismissLoadingProgressDialog();
        }
    }

    @Override
    public void returnFragmentResult(int resultCode, Intent data) {
        if (resultCode == BaseActivity.RESULT_REFRESH) {
            refreshScreen = true;
        }
    }

    /**
     * Values passed to the host's updateNavigationIcon.
     */
    public enum NavigationIcon {
        HAMBURGER,
        BACK,
        NONE,
        EXIT
    }

    @Override
    public void serviceRequestOnSuccess(int code, ServiceInfo serviceInfo, ResponseModel responseModel, Object... tag) {

    }

    @Override
    public void serviceRequestOnFailure(int code, ServiceInfo serviceInfo, ServiceErrorResponse errorResponse, Object... tag) {
        handleRequestError(errorResponse);
    }

    public void setCallRefreshPreviousScreenDelegate(WeakReference<IRefreshPreviousScreen> callRefreshPreviousScreenDelegate) {
        this.callRefreshPreviousScreenDelegate = callRefreshPreviousScreenDelegate;
    }

    @Override
    public void setLoaded(boolean isLoaded) {
        this.loaded = isLoaded;
    }

    /**
     * Only a TabHostActivity host has a bottom navigation to toggle; other hosts ignore the call.
     */
    public void setNavigationBarVisibility(boolean isVisible) {

        if (getActivity() instanceof TabHostActivity) {
            ((TabHostActivity) getActivity()).setBottomNavigationVisible(isVisible);
        }
    }

    public void setNavigationIcon(NavigationIcon icon) {
        if (getActivity() instanceof TabHostActivity) {
            ((TabHostActivity) getActivity()).updateNavigationIcon(icon);
        } else if (getActivity() instanceof FragmentControlActivity) {
            ((FragmentControlActivity) getActivity()).updateNavigationIcon(icon);
        }

    }

    public void setRefreshPreviousScreen(boolean refreshPreviousScreen) {
        this.refreshPreviousScreen = refreshPreviousScreen;
    }

    public void setShouldChangeRefreshPreviousScreen(boolean shouldChangeRefreshPreviousScreen) {
        this.shouldChangeRefreshPreviousScreen = shouldChangeRefreshPreviousScreen;
    }

    public void setToolbarHeader(String title) {
        getBaseActivity().setToolbarTitle(title);
    }

    public void showMessage(String message) {
        UIUtils.SnackBar(getBaseActivity(), message).show();
    }


}
