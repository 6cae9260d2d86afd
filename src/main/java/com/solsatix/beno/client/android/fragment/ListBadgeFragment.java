/*
 * Shows badges from the base class's items in one of two modes, picked by operationType. In
 * SELECT_ORGANIZATION the badges form a three-column grid, and tapping one starts an organization
 * chooser for it. In SELECT_INVITE_TYPE they form a one-column list, and tapping one hands the
 * badge back to the caller as a fragment result. Taps come in as EventBus events on the main
 * thread.
 */
package com.solsatix.beno.client.android.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.LogUtils;
import com.solsatix.beno.client.android.adapter.ListItemEntity;
import com.solsatix.beno.client.android.adapter.MultipleInfoAdapter;
import com.solsatix.beno.client.android.base.BaseFragment;
import com.solsatix.beno.client.android.corbonecrm.R;
import com.solsatix.beno.client.android.fragment.base.ListBadgeFragmentBase;
import com.solsatix.beno.client.android.network.ServiceInfo;
import com.solsatix.beno.client.android.utils.OrganizationChooser;
import com.solsatix.beno.model.Badge;
import com.solsatix.beno.model.eventbus.ClickEventBus;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.util.CommonUtils2;

public class ListBadgeFragment extends ListBadgeFragmentBase {
    /**
     * Long presses and events without ITEM_DATA are ignored. Anything else is cast to Badge, so
     * every entry the adapter sends must hold a Badge.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClickMessageEvent(ClickEventBus clickMessageEvent) {
        if (clickMessageEvent.isLongPressed()) {
            return;
        }

        ListItemEntity listItemEntity =
                (ListItemEntity) clickMessageEvent.getIntent().getSerializableExtra("ITEM_DATA");

        if (listItemEntity == null) {
            return;
        }

        Badge badge = (Badge) (listItemEntity.getData());

        switch (operationType) {
            case SELECT_ORGANIZATION: {
                OrganizationChooser organizationChooser = new OrganizationChooser(getBaseActivity(), "");
                organizationChooser.setBadge(badge);
                // The chooser is given the badge first, then asked to load the organizations for
                // that badge.
                organizationChooser.selectOrganization(ServiceInfo.GET_ORGANIZATIONS_FOR_BADGE);
                break;
            }
            case SELECT_INVITE_TYPE: {
                Intent intent = new Intent();
                // The badge goes back under the "badge" key with the resultCode held by the base
                // class.
                intent.putExtra("badge", badge);
                getBaseActivity().returnFragmentResult(resultCode, intent);
                break;
            }
            default:
                // Any other operationType only logs; no screen changes.
                LogUtils.e("ListMySphere not Implemented yet");
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        return super.onCreateView(R.layout.base_fragment_list, inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The dialog is shown and dismissed within this one method, since the list is built at
        // once from items already held.
        getBaseActivity().showLoadingProgressDialog();

        setToolbarHeader(getString(R.string.rs61228));
        hideSearchView();

        List<ListItemEntity> infos = new ArrayList<>();

        switch (operationType) {
            case SELECT_ORGANIZATION: {
                setNavigationIcon(BaseFragment.NavigationIcon.EXIT);

                CommonUtils2.forEachItem(items, item -> {
                    // Every item becomes a BADGE entry; SELECT_INVITE_TYPE wraps the same items as
                    // BADGE_LIST entries, which the adapter draws differently.
                    infos.add(new ListItemEntity(ListItemEntity.ItemType.BADGE, item));
                });

                setAdapter(new MultipleInfoAdapter(this, infos, new Bundle()));
                // Three columns per row, so seven badges take three rows.
                recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
                break;
            }
            case SELECT_INVITE_TYPE: {
                setNavigationIcon(BaseFragment.NavigationIcon.BACK);

                CommonUtils2.forEachItem(items, item -> {
                    infos.add(new ListItemEntity(ListItemEntity.ItemType.BADGE_LIST, item));
                });

                setAdapter(new MultipleInfoAdapter(this, infos, new Bundle()));
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                break;
            }
        }

        // For any operationType other than the two handled, no adapter is set and the list stays
        // empty.
        getBaseActivity().dismissLoadingProgressDialog();
        // A refresh starts only on the fragment's first run, so coming back to it does not reload.
        if (fragmentFirstRun) {
            onRefresh();
        }
    }
}
