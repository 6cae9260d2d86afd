/*
 * Builds and runs the app's sliding navigation drawer for a BaseActivity using the MaterialDrawer
 * library. The constructor creates the drawer with only its header. It then either calls
 * rebuildDrawerItems right away or asks KnoadOperations for the inbox and outbox unit types. Both
 * service callbacks call rebuildDrawerItems, which refills the items from the stored lists and
 * counts, recolours the drawer and refreshes the sticky footer. Taps go to onItemClick, which maps
 * each item identifier to a screen opened in FragmentControlActivity (or to a snackbar or the
 * logout dialog) and then clears the selection.
 */
package com.solsatix.beno.client.android.base;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.solsatix.beno.client.android.activity.FragmentControlActivity;
import com.solsatix.beno.client.android.corbonecrm.R;
import com.solsatix.beno.client.android.fragment.LegalFragment;
import com.solsatix.beno.client.android.fragment.ListUserFirmsFragment;
import com.solsatix.beno.client.android.fragment.PreferencesFragment;
import com.solsatix.beno.client.android.fragment.ProfileSettingsFragment;
import com.solsatix.beno.client.android.fragment.QrReaderFragment;
import com.solsatix.beno.client.android.fragment.SupportFragment;
import com.solsatix.beno.client.android.network.RequestCallBack;
import com.solsatix.beno.client.android.network.ResponseModel;
import com.solsatix.beno.client.android.network.ServiceErrorResponse;
import com.solsatix.beno.client.android.network.ServiceInfo;
import com.solsatix.beno.client.android.network.operations.KnoadOperations;
import com.solsatix.beno.client.android.network.response.GetMenuKnoadUnitTypesResponse;
import com.solsatix.beno.client.android.utils.IntentHelper;
import com.solsatix.beno.client.android.utils.Logout;
import com.solsatix.beno.client.android.utils.UIUtils;
import com.solsatix.beno.client.android.utils.font.FontCacheUtility;
import com.solsatix.beno.model.KnoadUnitType;
import com.solsatix.beno.utils.CollectionUtils;
import com.mikepenz.materialdrawer.Drawer;
import com.mikepenz.materialdrawer.DrawerBuilder;
import com.mikepenz.materialdrawer.model.DividerDrawerItem;
import com.mikepenz.materialdrawer.model.PrimaryDrawerItem;
import com.mikepenz.materialdrawer.model.SecondaryDrawerItem;
import com.mikepenz.materialdrawer.model.SectionDrawerItem;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;
import com.mikepenz.materialize.view.ScrimInsetsRelativeLayout;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Locale;

import app.util.CommonUtils2;
import app.util.StringUtils;

import session.AppSession;

/**
 * Sliding Menu built with the MaterialDrawer library
 */
public class NavigationDrawerManager implements Drawer.OnDrawerItemClickListener,
        RequestCallBack {
    /**
     * Created once in the constructor and kept; rebuildDrawerItems empties and refills this same
     * drawer instead of building a new one.
     */
    private Drawer drawer;
    /**
     * Held weakly, so the manager does not by itself keep the activity reachable; every use goes
     * through get().
     */
    private WeakReference<BaseActivity> activityRef;

    /**
     * Null until a successful menu response arrives; while null, rebuildDrawerItems leaves out the
     * matching inbox or outbox section.
     */
    private List<KnoadUnitType> inboxUnits;
    private List<KnoadUnitType> outboxUnits;
    private double totalPoints;
    private int totalAdvantages;
    /**
     * Running totals that addInboxCount and addOutboxCount add to; they appear in brackets after
     * the inbox and outbox item labels.
     */
    private int inboxCount = 0;
    private int outboxCount = 0;

    /**
     * Until one of the branches below calls rebuildDrawerItems, the drawer shows only the header
     * layout, because the builder is given no items.
     */
    public NavigationDrawerManager(BaseActivity activity, Toolbar toolbar) {
        activityRef = new WeakReference<>(activity);
        DrawerBuilder builder = new DrawerBuilder(activity);
        builder.withActivity(activity)
                .withTranslucentStatusBar(false)
                .withActionBarDrawerToggle(true)
                .withOnDrawerItemClickListener(this)
                .withHeader(R.layout.menu_header);

        // A null toolbar is accepted; the drawer is then built without being bound to one.
        if (toolbar != null) builder.withToolbar(toolbar);

        drawer = builder.build();

        // A user with a person id gets the items only after the service answers, and both
        // callbacks rebuild; with no person id the items are built at once, with no inbox or
        // outbox section.
        if (StringUtils.isNotEmptyOrNullText(AppSession.getInstance().getUser().getPersonId()))
            KnoadOperations.GetMenuKnoadUnitTypes(this, ServiceInfo.GET_MENU_KNOAD_UNIT_TYPES);
        else
            rebuildDrawerItems();
    }


    /**
     * Used as a method reference from serviceRequestOnSuccess, once per inbox entry passed to it.
     */
    private void addInboxCount(KnoadUnitType knoadUnitOrderType) {
        this.inboxCount += knoadUnitOrderType.getCount();
    }

    private void addOutboxCount(KnoadUnitType knoadUnitOrderType) {
        this.outboxCount += knoadUnitOrderType.getCount();
    }

    private static void setSliderColor(int color, ScrimInsetsRelativeLayout layout) {
        layout.setBackgroundColor(color);
    }

    private static void setStickyFooterColor(int color, View view) {
        view.setBackgroundColor(color);
    }

    /**
     * Gives the slider and the sticky footer the same background colour so the footer matches the
     * rest of the menu; it must run after items are added because rebuildDrawerItems calls it
     * last.
     */
    private void applyDrawerColors() {
        if (drawer == null) return;

        int bgColor = ContextCompat.getColor(activityRef.get(), R.color.APP_SLIDING_MENU_BG_COLOR);
        CommonUtils2.ifNotEmpty(drawer.getSlider(), layout -> setSliderColor(bgColor, layout));
        CommonUtils2.ifNotEmpty(drawer.getStickyFooter(), view -> setStickyFooterColor(bgColor, view));
    }

    /**
     * Called after every non-null click so the tapped entry does not stay marked as selected.
     */
    private void clearSelection() {
        drawer.setSelectionAtPosition(-1);
    }

    /**
     * Safe to call more than once: for users with multiple firms it adds the item with identifier
     * 1010 only when the footer has no view with that id; for other users it removes that
     * identifier.
     */
    public void updateStickyFooter() {
        if (drawer != null && drawer.getStickyFooter() != null) {
            if (AppSession.getInstance().getUser().isMultipleFirms()) { // multiple organization
                View changeOrganization = drawer.getStickyFooter().findViewById(1010);
                if (changeOrganization != null) return;

                drawer.addStickyFooterItem(new SecondaryDrawerItem().withIdentifier(1010)
                        .withName(R.string.X1649)
                        .withIcon(R.drawable.icon_menu_change_organization));
            } else
                drawer.removeItems(1010);


        }
    }

    /**
     * Removes all items and footer items first, so repeated calls never stack duplicates. It then
     * adds, in order: the item with identifier 1020, the optional inbox and outbox sections, QR
     * reader, legal, settings, and in the footer help, a divider and logout.
     */
    public void rebuildDrawerItems() {
        drawer.removeAllItems();
        drawer.removeAllStickyFooterItems();
        // Needs the activity to still be reachable, since both font strings are read from its
        // resources.
        Typeface typeFace = FontCacheUtility.getTypeface(activityRef.get().getString(R.string.APP_SLIDING_MENU_FONT), activityRef.get().getString(R.string.APP_SLIDING_MENU_FONT_STYLE));

        drawer.addItem(new PrimaryDrawerItem().withIdentifier(1020).withName(R.string.X1148).withIcon(R.drawable.icon_tabbar_preferences).withTypeface(typeFace));

        if (inboxUnits != null) {
            drawer.addItem(new SectionDrawerItem().withName(R.string.X1645).withDivider(true));
            // Inbox and outbox items share string X1234 as their label and differ only by section
            // heading and count; with inboxCount 3 the format gives that text followed by " (3)".
            drawer.addItem(new PrimaryDrawerItem().withIdentifier(1004).withName(String.format(Locale.getDefault(), "%1$s (%2$d)", CommonUtils2.getString2(R.string.X1234), inboxCount)).withIcon(R.drawable.icon_menu_inbox).withTypeface(typeFace));
        }

        if (outboxUnits != null) {
            drawer.addItem(new SectionDrawerItem().withName(R.string.X1646).withDivider(true));
            drawer.addItem(new PrimaryDrawerItem().withIdentifier(1005).withName(String.format(Locale.getDefault(), "%1$s (%2$d)", CommonUtils2.getString2(R.string.X1234), outboxCount)).withIcon(R.drawable.icon_menu_outbox).withTypeface(typeFace));
        }

        drawer.addItem(new PrimaryDrawerItem().withIdentifier(1007).withName(R.string.X1160).withIcon(R.drawable.icon_menu_qrcode).withTypeface(typeFace));
        drawer.addItem(new PrimaryDrawerItem().withIdentifier(1008).withName(R.string.X1025).withIcon(R.drawable.icon_menu_legal).withTypeface(typeFace));
        drawer.addItem(new PrimaryDrawerItem().withIdentifier(1006).withName(R.string.X1058).withIcon(R.drawable.icon_menu_settings).withTypeface(typeFace));
        
        //sticky
        drawer.addStickyFooterItem(new SecondaryDrawerItem().withIdentifier(1030).withName(R.string.X1050).withIcon(R.drawable.icon_menu_help).withTypeface(typeFace));
        drawer.addStickyFooterItem(new DividerDrawerItem());
        drawer.addStickyFooterItem(new SecondaryDrawerItem().withIdentifier(1009).withName(R.string.X1016).withIcon(R.drawable.icon_menu_logout).withTypeface(typeFace));
        // Colours and the footer check run last. As a result, any change-organization item is
        // appended after logout, and the colour is applied to the freshly rebuilt views.
        applyDrawerColors();
        updateStickyFooter();
    }

    /**
     * Only two lock modes are ever passed to the drawer layout: 1 when locked and 0 when not.
     */
    public void setDrawerLocked(boolean locked) {
        if (locked) drawer.getDrawerLayout().setDrawerLockMode(1);
        else drawer.getDrawerLayout().setDrawerLockMode(0);
    }

    /**
     * On failure the menu is still built; the inbox and outbox sections appear only if an earlier
     * success stored their lists.
     */
    @Override
    public void serviceRequestOnFailure(int serviceRequestCode, ServiceInfo serviceInfo, ServiceErrorResponse errorResponse, Object... parameters) {
        rebuildDrawerItems();
    }

    /**
     * Returns false in every case, so this listener never marks the click as consumed and the
     * library's own handling after a click is left to run.
     */
    @Override
    public boolean onItemClick(View view, int i, IDrawerItem iDrawerItem) {
        if (iDrawerItem != null) {
            BaseActivity activity = activityRef.get();
            // Identifiers are the small constants set in rebuildDrawerItems and
            // updateStickyFooter, so the narrowing cast does not lose any value used here.
            int id = (int) iDrawerItem.getIdentifier();
            switch (id) {
                case 1004:
                case 1005:
                    // Inbox and outbox entries open nothing yet; they only show a snackbar.
                    UIUtils.SnackBar(activity, activity.getString(R.string.list_under_construction)).show();
                    break;
                case 1006: {
                    IntentHelper flowController = new IntentHelper(activity, FragmentControlActivity.class);
                    flowController.setFragment(ProfileSettingsFragment.class.getName());
                    flowController.startActivityForResult(100);
                    // When the drawer is already inside a FragmentControlActivity, that screen is
                    // finished, so the settings screen replaces it instead of stacking on top.
                    if (activity instanceof FragmentControlActivity)
                        activity.finish();
                    break;
                }
                case 1008: {//Legal
                    IntentHelper flowController = new IntentHelper(activity, FragmentControlActivity.class);
                    flowController.setFragment(LegalFragment.class.getName());
                    flowController.startActivityForResult(100);
                    break;
                }
                case 1030: {//HELP
                    IntentHelper flowController = new IntentHelper(activity, FragmentControlActivity.class);
                    flowController.setFragment(SupportFragment.class.getName());
                    flowController.startActivityForResult(100);
                    break;
                }
                case 1010: {//multiple organization
                    IntentHelper flowController = new IntentHelper(activity, FragmentControlActivity.class);
                    flowController.setFragment(ListUserFirmsFragment.class.getName());
                    flowController.startActivityForResult(100);
                    // Unlike settings, switching firms finishes the current activity whatever its
                    // type.
                    activity.finish();
                    break;
                }
                case 1007: {//QR READER
                    IntentHelper flowController = new IntentHelper(activity, FragmentControlActivity.class);
                    // Only the QR reader is given a fragment parameters bundle, and it is empty.
                    flowController.setFragmentParameters(new Bundle());
                    flowController.setFragment(QrReaderFragment.class.getName());
                    flowController.startActivityForResult(100);
                    break;
                }
                case 1009:
                    Logout.showExitDialog(activity);
                    break;

                case 1020:
                    // This case has no braces, but it does not clash with the other cases'
                    // flowController variables because each of those is scoped inside its own
                    // block.
                    IntentHelper flowController = new IntentHelper(activity, FragmentControlActivity.class);
                    flowController.setFragment(PreferencesFragment.class.getName());
                    flowController.startActivityForResult(100);
                    break;
                // Headers, dividers and sections fall through to here; selection is still cleared
                // below.
                default:
                    break;
            }
            clearSelection();
        }
        return false;
    }

    public void openMenu() {
        drawer.openDrawer();
    }

    /**
     * Assumes this callback serves only the menu request, so the response is cast directly. Counts
     * from non-null entries are added to the running totals; for example, inbox counts 2 and 5
     * raise inboxCount by 7.
     */
    @Override
    public void serviceRequestOnSuccess(int serviceRequestCode, ServiceInfo serviceInfo, ResponseModel responseModel, Object... parameters) {
        GetMenuKnoadUnitTypesResponse response = (GetMenuKnoadUnitTypesResponse) responseModel;

        this.totalPoints = response.getTotalPoints();
        this.totalAdvantages = response.getTotalAdvantages();
        this.inboxUnits = response.getInboxKnoadUnitTypes();
        this.outboxUnits = response.getOutboxKnoadUnitTypes();

        CollectionUtils.forEachNonNull(response.getInboxKnoadUnitTypes(), this::addInboxCount);
        CollectionUtils.forEachNonNull(response.getOutboxKnoadUnitTypes(), this::addOutboxCount);

        rebuildDrawerItems();
    }
}
