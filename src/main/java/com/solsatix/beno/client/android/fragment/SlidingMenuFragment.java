/*
 * Carries the state of a sliding menu as fragment arguments: two flags, two lists of
 * KnoadUnitType, a list of items of any type and four counters. The second factory packs the
 * values into a Bundle under keys that match its parameter names, onCreate unpacks the same keys
 * into fields, and the getters return them. Until onCreate has run, or when no arguments were set,
 * the getters return false, 0 or null. No view or behaviour is defined here.
 */
package com.solsatix.beno.client.android.fragment;

import android.os.Bundle;

import com.solsatix.beno.client.android.base.BaseFragment;
import com.solsatix.beno.model.KnoadUnitType;

import java.io.Serializable;
import java.util.List;

public class SlidingMenuFragment extends BaseFragment {
    /**
     * The caller must use the same keys that fillArguments reads, or the fields keep their
     * defaults.
     */
    public static SlidingMenuFragment newInstance(Bundle args) {
        SlidingMenuFragment fragment = new SlidingMenuFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Each list is cast to Serializable, so the caller must pass a List implementation that is
     * serializable, or the cast throws ClassCastException.
     */
    public static SlidingMenuFragment newInstance(boolean close, List<KnoadUnitType> inboxKnoadUnitTypes,
            boolean isLogout, List<?> items, List<KnoadUnitType> outboxKnoadUnitTypes, int totalAdvantages,
            int totalInbox, int totalOutbox, int totalPoints) {
        SlidingMenuFragment fragment = new SlidingMenuFragment();
        Bundle args = new Bundle();
        args.putBoolean("close", close);
        args.putSerializable("inboxKnoadUnitTypes", (Serializable) inboxKnoadUnitTypes);
        args.putBoolean("isLogout", isLogout);
        args.putSerializable("items", (Serializable) items);
        args.putSerializable("outboxKnoadUnitTypes", (Serializable) outboxKnoadUnitTypes);
        args.putInt("totalAdvantages", totalAdvantages);
        args.putInt("totalInbox", totalInbox);
        args.putInt("totalOutbox", totalOutbox);
        args.putInt("totalPoints", totalPoints);
        fragment.setArguments(args);
        return fragment;
    }

    private boolean close;
    private List<KnoadUnitType> inboxKnoadUnitTypes;
    private boolean isLogout;
    private List<?> items;
    private List<KnoadUnitType> outboxKnoadUnitTypes;
    private int totalAdvantages;
    private int totalInbox;
    private int totalOutbox;
    private int totalPoints;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // retrieve the arguments
        fillArguments();
    }

    // Get arguments
    private void fillArguments() {
        // A missing key gives false from getBoolean, 0 from getInt and null from getSerializable.
        if (getArguments() != null) {
            close = getArguments().getBoolean("close");
            // The element type is not checked at runtime, so a list holding other objects fails
            // only when its elements are read as KnoadUnitType.
            inboxKnoadUnitTypes = (List<KnoadUnitType>) getArguments().getSerializable("inboxKnoadUnitTypes");
            isLogout = getArguments().getBoolean("isLogout");
            items = (List<?>) getArguments().getSerializable("items");
            outboxKnoadUnitTypes = (List<KnoadUnitType>) getArguments().getSerializable("outboxKnoadUnitTypes");
            totalAdvantages = getArguments().getInt("totalAdvantages");
            totalInbox = getArguments().getInt("totalInbox");
            totalOutbox = getArguments().getInt("totalOutbox");
            totalPoints = getArguments().getInt("totalPoints");
        }
    }

    /**
     * Each getter returns the value unpacked in onCreate, with no further logic.
     */
    public boolean isClose() {
        return close;
    }

    public List<KnoadUnitType> getInboxKnoadUnitTypes() {
        return inboxKnoadUnitTypes;
    }

    public boolean isLogout() {
        return isLogout;
    }

    public List<?> getItems() {
        return items;
    }

    public List<KnoadUnitType> getOutboxKnoadUnitTypes() {
        return outboxKnoadUnitTypes;
    }

    public int getTotalAdvantages() {
        return totalAdvantages;
    }

    public int getTotalInbox() {
        return totalInbox;
    }

    public int getTotalOutbox() {
        return totalOutbox;
    }

    public int getTotalPoints() {
        return totalPoints;
    }

}
