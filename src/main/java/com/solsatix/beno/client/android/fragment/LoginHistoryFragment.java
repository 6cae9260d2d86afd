/*
 * Shows login history as a sectioned list with one section for successful logins and one for
 * unsuccessful logins. onRefresh shows a progress dialog and calls LoginOperations.GetLoginHistory
 * with this fragment as the callback target. The result comes back through serviceRequestOnSuccess
 * or serviceRequestOnFailure. On success the response is flattened into header and item entries
 * for the section adapter that onViewCreated installs. On failure the progress dialog is dismissed
 * and the error code and message are shown in an alert. The first fetch happens only on the
 * fragment's first run.
 */
package com.solsatix.beno.client.android.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsatix.beno.client.android.base.BaseFragment;
import com.solsatix.beno.client.android.base.BaseListFragment;
import com.solsatix.beno.client.android.corbonecrm.R;
import com.solsatix.beno.client.android.interfaces.BaseSectionEntity;
import com.solsatix.beno.client.android.network.ResponseModel;
import com.solsatix.beno.client.android.network.ServiceErrorResponse;
import com.solsatix.beno.client.android.network.ServiceInfo;
import com.solsatix.beno.client.android.network.operations.LoginOperations;
import com.solsatix.beno.client.android.network.response.GetLoginHistoryResponse;
import com.solsatix.beno.client.android.utils.messageBox.MessageBoxUtil;
import com.solsatix.beno.model.LoginAttempt;
import com.solsatix.beno.model.eventbus.Event;
import com.solsatix.beno.utils.CollectionUtils;

import app.util.DateUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * List screen built on BaseListFragment; the adapter is set in onViewCreated and filled through
 * setData.
 */
public class LoginHistoryFragment extends BaseListFragment {

    /**
     * Instantiates a new login history fragment.
     */
    public static LoginHistoryFragment newInstance() {
        LoginHistoryFragment fragment = new LoginHistoryFragment();
        // An empty Bundle is attached so that getArguments() is non-null even though this screen
        // reads no arguments.
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Lets the fragment take part in the options menu of its host activity.
        setHasOptionsMenu(true);
        return super.onCreateView(R.layout.base_fragment_list, inflater, container, savedInstanceState);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // The progress dialog opened here is closed in serviceRequestOnFailure when the request
        // fails.
        getBaseActivity().showLoadingProgressDialog();
        LoginOperations.GetLoginHistory(this, ServiceInfo.GET_LOGIN_HISTORY);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setToolbarHeader(getString(R.string.X1149));
        setNavigationIcon(BaseFragment.NavigationIcon.BACK);
        hideSearchView();
        // Rows use item_generic, section titles use base_section, and the adapter starts with no
        // data until setData supplies it.
        setAdapter(new BaseSectionQuickAdapter<BaseSectionEntity, BaseViewHolder>(R.layout.item_generic, R.layout.base_section, null) {
            @Override
            protected void convert(BaseViewHolder viewHolder, BaseSectionEntity item) {
                // Only non-header entries reach convert, and serviceRequestOnSuccess creates those
                // only from LoginAttempt objects, so this cast matches what the list holds.
                LoginAttempt loginAttempt = (LoginAttempt) item.t;

                // Builds the row text as "<date and time> - IP :<ip>", with the date in
                // DD_MM_YYYY_HH_MM_SS form.
                String title = String.format("%s - IP :%s", DateUtils.formatDateWith(DateUtils.DateFormat.DD_MM_YYYY_HH_MM_SS, loginAttempt.getDate()), loginAttempt.getIp());
                CardView cardView = viewHolder.getView(R.id.generic_parent_cardview);
                // The card gets full width and a fixed height of 50 scaled through MessageBoxUtil;
                // it is reset on every bind because view holders are recycled.
                FrameLayout.LayoutParams genericTextViewParams = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT, MessageBoxUtil.getScaledValue(getBaseActivity(), 50));
                cardView.setLayoutParams(genericTextViewParams);

                viewHolder.setText(R.id.generic_title, title);
                viewHolder.setVisible(R.id.generic_title, true);
            }

            @Override
            protected void convertHead(BaseViewHolder helper, BaseSectionEntity item) {
                helper.setText(R.id.header, item.header);
            }
        });

        // Skips the fetch when the view is created again for an instance that has already run, so
        // data is not reloaded on every view recreation.
        if (fragmentFirstRun) {
            onRefresh();
        }
    }

    @Override
    public void serviceRequestOnFailure(int requestCode, ServiceInfo requestInfo, ServiceErrorResponse errorResponse, Object... extras) {
        getBaseActivity().dismissLoadingProgressDialog();
        // The message reads "[code] message" from the error response; the single negative button
        // only closes the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(getBaseActivity(), R.style.AlertDialogTheme)
                .setMessage(String.format("[%s] %s", errorResponse.getCode(), errorResponse.getMessage()))
                .setTitle(getString(R.string.X1012))
                .setNegativeButton(R.string.X1005, (dialog, which) -> dialog.dismiss())
                .setCancelable(true);
        builder.show();
    }

    @Override
    public void serviceRequestOnSuccess(int requestCode, ServiceInfo serviceInfo, ResponseModel response, Object... extras) {
        super.serviceRequestOnSuccess(requestCode, serviceInfo, response, extras);
        GetLoginHistoryResponse getLoginHistory = (GetLoginHistoryResponse) response;
        List<BaseSectionEntity> dataList = new ArrayList<>();
        // A section header is added only when its list has entries, and forEachNonNull drops null
        // attempts; for example, 2 successful and 0 unsuccessful attempts give 3 entries: one
        // header and two rows.
        if (CollectionUtils.isNotEmpty(getLoginHistory.getSuccessfulLogins())) {
            dataList.add(new BaseSectionEntity(true, getString(R.string.X1061)));
            CollectionUtils.forEachNonNull(getLoginHistory.getSuccessfulLogins(), loginAttempt -> dataList.add(new BaseSectionEntity(loginAttempt)));
        }
        if (CollectionUtils.isNotEmpty(getLoginHistory.getUnsuccessfulLogins())) {
            dataList.add(new BaseSectionEntity(true, getString(R.string.X1062)));
            CollectionUtils.forEachNonNull(getLoginHistory.getUnsuccessfulLogins(), loginAttempt -> dataList.add(new BaseSectionEntity(loginAttempt)));
        }
        // Passes the base class's isRefreshRequest flag along with the new entries.
        setData(isRefreshRequest, dataList);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventListener(Event event) {

    }
}
