/*
 * Shows one product's detail screen as a sectioned list and lets the user pick values for
 * selectable features, then add the product to the shopping cart or update an existing cart line.
 * On first run or a flagged refresh, onCreateView shows a progress dialog, creates the adapter
 * over items and calls onRefresh, which clears items and requests the product. The
 * GET_ORGANIZATION_PRODUCT success callback hands the product to loadProductData, which builds the
 * rows, dismisses the progress dialog and keeps the product for cart requests. Row clicks arrive
 * as EventBus events and open dialogs that write the chosen value into the feature's first
 * definition and then redraw the adapter. The toolbar cart item sends productInfo as an add or an
 * edit depending on cartItemKey, and the responses either store the new key or close the screen.
 */
package com.solsatix.beno.client.android.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solsatix.beno.client.android.adapter.ItemListBuilder;
import com.solsatix.beno.client.android.adapter.ListItemEntity;
import com.solsatix.beno.client.android.adapter.MultipleInfoAdapter;
import com.solsatix.beno.client.android.corbonecrm.R;
import com.solsatix.beno.client.android.fragment.base.ProductDetailFragmentBase;
import com.solsatix.beno.client.android.interfaces.BaseItemOnClickListener;
import com.solsatix.beno.client.android.network.ResponseModel;
import com.solsatix.beno.client.android.network.ServiceErrorResponse;
import com.solsatix.beno.client.android.network.ServiceInfo;
import com.solsatix.beno.client.android.network.operations.OrderOperations;
import com.solsatix.beno.client.android.network.operations.ProductOperations;
import com.solsatix.beno.client.android.network.response.AddProductToShoppingCartResponse;
import com.solsatix.beno.client.android.network.response.GetOrganizationProductResponse;
import com.solsatix.beno.client.android.utils.MenuItemUtils;
import com.solsatix.beno.client.android.utils.UIUtils;
import com.solsatix.beno.client.android.utils.web.LinkHandler;
import com.solsatix.beno.model.Feature;
import com.solsatix.beno.model.FeatureDefinition;
import com.solsatix.beno.model.FeatureParameter;
import com.solsatix.beno.model.ProductDefinition;
import com.solsatix.beno.model.ProductInfo;
import com.solsatix.beno.model.ProductInfoBasic;
import com.solsatix.beno.model.ProductLink;
import com.solsatix.beno.model.RelatedProductInfoBasic;
import com.solsatix.beno.model.Tab;
import com.solsatix.beno.model.eventbus.ClickEventBus;
import com.solsatix.beno.model.eventbus.Event;
import com.solsatix.beno.utils.CollectionUtils;
import com.solsatix.beno.utils.Enums;

import app.util.DateUtils;
import app.util.StringUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProductDetailFragment extends ProductDetailFragmentBase implements BaseItemOnClickListener {
    /**
     * Stays null until onCreateOptionsMenu runs, so any visibility change made before then is kept
     * in the flag below.
     */
    private MenuItem addBasketButton;
    /**
     * Remembered visibility that onCreateOptionsMenu applies when it creates the item, whether the
     * product loads before or after the menu exists.
     */
    private boolean addBasketButtonVisibilty = false;

    /**
     * Null until loadProductData finishes; onOptionsItemSelected sends this object with its
     * quantity to the cart service.
     */
    private ProductInfo productInfo;

    /**
     * The locale goes as its toString form, such as "en_US", and the answer comes back
     * asynchronously in serviceRequestOnSuccess under GET_ORGANIZATION_PRODUCT.
     */
    private void getData() {
        ProductOperations.GetOrganizationProduct(this, ServiceInfo.GET_ORGANIZATION_PRODUCT, organizationId, productId, Locale.getDefault().toString());
    }

    private void loadProductData(ProductInfo product) {
        // The button is hidden only when the screen was opened from an order product and there is
        // no cart item key yet; for example, fromOrderProduct true with an empty key gives false.
        setAddBasketButtonVisibility(!fromOrderProduct || !StringUtils.isEmptyOrNullText(cartItemKey));
        ItemListBuilder itemListBuilder = new ItemListBuilder(items);

        // Every section is built from the first product definition, so with no definitions, or a
        // null first one, an empty list is still set and the progress dialog is still dismissed.
        if (CollectionUtils.isNotEmpty(product.getProductDefinitions()) && product.getProductDefinitions().get(0) != null) {
            // Carrying the basket quantity onto the product means a later add or edit request
            // sends that quantity.
            product.setQuantity(basketQuantity);

            List<Feature> allFeatures = product.getProductDefinitions().get(0).getProductFeatures();
            // Preselect the parameters already chosen for this item in the basket
            CollectionUtils.forEachNonNull(allFeatures, feature -> CollectionUtils.forEachNonNull(basketSelectedFeatures, x -> {
                // Matches by feature id; if several basket entries share an id, the last one
                // processed overwrites the earlier ones.
                if (x.getFeatureId().equals(feature.getFeatureId())) {

                    FeatureParameter featureParameter = new FeatureParameter();
                    featureParameter.setFeatureId(x.getFeatureId());
                    featureParameter.setValue(x.getFeatureValue());
                    featureParameter.setValueDesc(x.getFeatureValueDesc());

                    // Only the first definition of a feature is read and written, here and in
                    // every dialog below.
                    FeatureDefinition definitionFinal = feature.getDefinitions().get(0);
                    definitionFinal.setDefaultParameter(featureParameter);
                    definitionFinal.setValue(featureParameter.getValue());
                    definitionFinal.setValueDesc(featureParameter.getDisplayDesc());
                }
            }));

            // Toolbar title comes from the first definition's short name, replacing the empty
            // title set in onCreateView.
            setToolbarHeader(product.getProductDefinitions().get(0).getProductShortName());

            itemListBuilder.addItem(ListItemEntity.ItemType.PRODUCT_INFO, product);

            CollectionUtils.forEachNonNull(product.getProductGroups(), x -> itemListBuilder.addItem(ListItemEntity.ItemType.PRODUCT_GROUP, x));

            // Selectable features must be added before fixed ones, because selectNewParameter
            // stops scanning at the first fixed feature row.
            List<Feature> programmableFeatureList = new ArrayList<>();
            List<Feature> structuralFeatureList = new ArrayList<>();

            CollectionUtils.forEachNonNull(allFeatures, x -> {
                if (x.isSelectable()) {
                    programmableFeatureList.add(x);
                } else {
                    structuralFeatureList.add(x);
                }
            });

            if (CollectionUtils.isNotEmpty(programmableFeatureList)) {
                itemListBuilder.addHeader(getString(R.string.X1224));
                CollectionUtils.forEachNonNull(programmableFeatureList, x -> itemListBuilder.addItem(ListItemEntity.ItemType.PRODUCT_FEATURE, x));
            }

            if (CollectionUtils.isNotEmpty(structuralFeatureList)) {
                itemListBuilder.addHeader(getString(R.string.X1225));
                CollectionUtils.forEachNonNull(structuralFeatureList, x -> itemListBuilder.addItem(ListItemEntity.ItemType.PRODUCT_FEATURE, x));
            }

            List<ProductLink> productLinks = product.getProductDefinitions().get(0).getProductLinks();
            if (CollectionUtils.isNotEmpty(productLinks)) {
                itemListBuilder.addHeader(getString(R.string.X1220));
                CollectionUtils.forEachNonNull(productLinks, x -> itemListBuilder.addItem(ListItemEntity.ItemType.PRODUCT_LINK, x));
            }

            List<RelatedProductInfoBasic> relatedProductInfos = product.getRelatedProducts();
            if (CollectionUtils.isNotEmpty(relatedProductInfos)) {
                itemListBuilder.addHeader(getString(R.string.X1367));
                // All related products go into a single row that holds the whole list, unlike the
                // other sections with one row per element.
                itemListBuilder.addItem(ListItemEntity.ItemType.RELATED_PRODUCT, relatedProductInfos);
            }

            List<ProductDefinition> productDefinitions = product.getProductDefinitions();
            if (CollectionUtils.isNotEmpty(productDefinitions)) {
                itemListBuilder.addHeader(getString(R.string.X1257));
                // Every non-null definition gets its own row, including the first one used above.
                CollectionUtils.forEachNonNull(productDefinitions, x -> itemListBuilder.addItem(ListItemEntity.ItemType.PRODUCT_DEFINITION, x));
            }

            itemListBuilder.addHeaderedItem(ListItemEntity.ItemType.RATING, product.getRatings(), getString(R.string.X1221));
        }

        // The builder's list replaces items, so the field and the adapter data refer to the
        // rebuilt list.
        setData(true, items = itemListBuilder.getItems());
        getBaseActivity().dismissLoadingProgressDialog();
        // Assigned last, after the rows are set and the dialog is dismissed.
        this.productInfo = product;
    }

    /**
     * Selectable LIST, ON_OFF and DATE features open an editor; their fixed counterparts and any
     * other type show a read-only dialog with the display text, while TEXT and TEXT_AREA always
     * show the raw value read-only.
     */
    private void onClickProductFeature(ListItemEntity item) {
        Feature feature = (Feature) item.getData();
        FeatureDefinition definition = feature.getDefinitions().get(0);
        Enums.FeatureType type = Enums.FeatureType.fromValue(feature.getFeatureType());

        switch (type) {
            case LIST:
                if (feature.isSelectable()) showFeatureParameterListDialog(definition);
                else showFeatureParameterTextDialog(definition, definition.getValueDesc());
                break;
            case ON_OFF:
                if (feature.isSelectable()) showFeatureParameterYesNoDialog(definition);
                else showFeatureParameterTextDialog(definition, definition.getValueDesc());
                break;
            case DATE:
                if (feature.isSelectable()) showFeatureParameterDateDialog(definition);
                else showFeatureParameterTextDialog(definition, definition.getValueDesc());
                break;
            case TEXT:
            case TEXT_AREA:
                showFeatureParameterTextDialog(definition, definition.getValue());
                break;
            default:
                showFeatureParameterTextDialog(definition, definition.getValueDesc());
                break;
        }
    }

    /**
     * Applies a parameter picked in the list dialog to the matching selectable feature row.
     * Non-feature rows are skipped, and every matching row triggers a redraw.
     */
    private void selectNewParameter(FeatureParameter parameter) {
        // With no adapter data there is nothing to update.
        if (getAdapter().getData() == null) return;

        int i = 0;
        while (i < getAdapter().getData().size()) {
            ListItemEntity item = (ListItemEntity) getAdapter().getData().get(i);
            if (item.getType() == ListItemEntity.ItemType.PRODUCT_FEATURE) {
                Feature feature = (Feature) item.getData();
                // Selectable features are listed before the fixed ones
                if (feature.isSelectable()) {
                    if (feature.getFeatureId().equals(parameter.getFeatureId())) {
                        FeatureDefinition definition = feature.getDefinitions().get(0);
                        definition.setDefaultParameter(parameter);
                        definition.setValue(parameter.getValue());
                        definition.setValueDesc(parameter.getDisplayDesc());
                        getAdapter().notifyDataSetChanged();
                    }
                } else {
                    // Reaching a fixed feature ends the search, since all selectable rows come
                    // earlier in the list.
                    return;
                }
            }
            i++;
        }
    }

    /**
     * The flag is stored even when the menu item does not exist yet, so that onCreateOptionsMenu
     * can apply it later.
     */
    private void setAddBasketButtonVisibility(boolean visible) {
        this.addBasketButtonVisibilty = visible;
        if (addBasketButton != null) addBasketButton.setVisible(visible);
    }

    private void showFeatureParameterDateDialog(FeatureDefinition definition) {

        // Starts at the current date and time when the definition has no stored value.
        Calendar value = new GregorianCalendar();
        if (StringUtils.isNotEmptyOrNullText(definition.getValue())) {
            value.setTime(DateUtils.parseDateWith(DateUtils.DateFormat.DD_MM_YYYY_HH_MM, definition.getValue()));
        }

        UIUtils.ShowDatePicker(getBaseActivity(), value, null, (calendar, date, s) -> {
            // The stored value keeps date and time, while the display text keeps only the date.
            definition.setValue(DateUtils.formatDateWith(DateUtils.DateFormat.DD_MM_YYYY_HH_MM, date));
            definition.setValueDesc(DateUtils.formatDateWith(DateUtils.DateFormat.DD_MM_YYYY, date));
            getAdapter().notifyDataSetChanged();
        });

    }

    private void showFeatureParameterListDialog(FeatureDefinition definition) {
        DialogList<FeatureParameter> dialogList = new DialogList<>(getBaseActivity());
        // Rows are titled by display text and checked when their value equals the default
        // parameter's value; a click goes to selectNewParameter, which updates the list.
        dialogList.setDialogTitle(definition.getTitle())
                .setItems(definition.getParameters())
                .setItemTitle(FeatureParameter::getDisplayDesc)
                .setItemChecked(x -> x.getValue().equals(definition.getDefaultParameter().getValue()))
                .setItemClickListener(x -> selectNewParameter(x))
                .setItemDesc(x -> {
                    // A zero additional price shows no description; otherwise the price and the
                    // exchange type text follow a plus sign.
                    if (x.getAdditionalPrice() == 0) return "";
                    else return String.format("+ %1s %2s", x.getAdditionalPrice(), x.getExchangeTypeDesc());
                });
        dialogList.show();
    }

    /**
     * Read-only dialog with a title and message and no buttons; nothing is changed.
     */
    private void showFeatureParameterTextDialog(FeatureDefinition definition, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getBaseActivity(), R.style.AlertDialogTheme)
                .setTitle(definition.getTitle())
                .setMessage(message);

        AlertDialog dialog = builder.create();
        dialog.show();
    }

    private void showFeatureParameterYesNoDialog(FeatureDefinition definition) {
        // Index 0 is yes and index 1 is no, which the click handler relies on.
        final CharSequence[] items = {getString(R.string.yes), getString(R.string.no)};
        AlertDialog.Builder builder = new AlertDialog.Builder(getBaseActivity(), R.style.AlertDialogTheme)
                .setTitle(definition.getTitle())
                .setItems(items, (di, i) -> {

                    // Yes stores "true" and no stores "false", while the display text is the
                    // localized label that was picked.
                    definition.setValue(String.valueOf(i == 0));
                    definition.setValueDesc(items[i].toString());
                    getAdapter().notifyDataSetChanged();

                    di.dismiss();
                });

        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Runs on the main thread; only refresh and destroyable object events are handled, and other
     * event types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventListener(Event e) {

        switch (e.getEventType()) {
            case ADAPTER_ONREFRESH:
                clearDestroyableObjects();
                break;
            case ADD_DESTROYABLE_OBJECT:
                // A null object array adds nothing.
                if (e.getObjects() != null) Collections.addAll(destroyableObjects, e.getObjects());
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClickMessageEvent(ClickEventBus obj) {
        // Child view clicks go to the action handling, and whole-row clicks go to the row type
        // handling; the long-press flag is passed in the isSwipe position.
        if (obj.isChild())
            onListItemChildClick((BaseQuickAdapter) obj.getAdapter(), obj.getIntent(), obj.getView(), obj.getPosition(), obj.isLongPressed());
        else onListItemClick((BaseQuickAdapter) obj.getAdapter(), obj.getIntent(), obj.getView(), obj.getPosition(), obj.isLongPressed());
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.toolbar_menu_items, menu);

        // Visibility comes from the remembered flag, because loadProductData may already have run.
        addBasketButton = MenuItemUtils.FindAndShowMenuItem(getContext(), menu, R.id.toolbar_menu_item_add_shopping_cart, addBasketButtonVisibilty);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The options menu must be enabled for the cart item to appear.
        setHasOptionsMenu(true);

        final View rootView = onCreateView(R.layout.base_fragment_list, inflater, container, savedInstanceState);

        disablePullToRefresh();
        hideSearchView();
        setToolbarHeader("");

        // Only the first run or a requested refresh rebuilds the adapter and fetches again;
        // otherwise the existing items and adapter stay as they are.
        if (fragmentFirstRun || refreshScreen) {
            refreshScreen = false;
            getBaseActivity().showLoadingProgressDialog();

            items = new ArrayList<>();
            // The adapter starts on an empty list; loadProductData later sets the rows built from
            // the response.
            setAdapter(new MultipleInfoAdapter(this, items, new Bundle()));

            onRefresh();
        }

        return rootView;
    }

    @Override
    public void onListItemChildClick(BaseQuickAdapter adapter, Intent intent, View view, int position, boolean isSwipe) {
        // Both known actions open a screen for the same product, passing the organization id under
        // the key "identityNo"; other actions and intents without the extra do nothing.
        if (intent.hasExtra("action")) {
            switch (intent.getStringExtra("action")) {
                case "addReview":
                    Bundle bundle = new Bundle();
                    bundle.putString("identityNo", organizationId);
                    bundle.putString("productId", productId);

                    getBaseActivity().pushFragment(ReviewDetailFragment.newInstance(bundle));
                    break;
                case "showReviews":
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("identityNo", organizationId);
                    bundle2.putString("productId", productId);

                    getBaseActivity().pushFragment(ListReviewsFragment.newInstance(bundle2));
                    break;
            }
        }
    }

    @Override
    public void onListItemClick(BaseQuickAdapter adapter, Intent intent, View view, int position, boolean isSwipe) {
        // The clicked row's entity is carried in the intent as a serializable "ITEM_DATA" extra.
        ListItemEntity object = (ListItemEntity) intent.getSerializableExtra("ITEM_DATA");

        switch (object.getType()) {
            case PRODUCT_FEATURE:
                onClickProductFeature(object);
                break;
            case PRODUCT_LINK:
                ProductLink link = (ProductLink) object.getData();
                LinkHandler linkHandler = new LinkHandler(this, link.getUrl(), link.getTitle());
                linkHandler.getLinkDetail();
                break;
            case RELATED_PRODUCT:
                // Opens a new detail screen for the related product, passing its organization id
                // under the key "organizationId".
                ProductInfoBasic product = (RelatedProductInfoBasic) object.getData();

                Bundle productBundle = new Bundle();
                productBundle.putString("productId", product.getId());
                productBundle.putString("organizationId", product.getOrganizationInfo().getIdentityNo());

                getBaseActivity().pushFragment(ProductDetailFragmentBase.newInstance(productBundle));
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The progress dialog is shown before the menu item id is checked.
        getBaseActivity().showLoadingProgressDialog();

        if (item.getItemId() == R.id.toolbar_menu_item_add_shopping_cart) {
            // An empty key adds a new cart line; otherwise the existing line named by the key is
            // edited. Both send productInfo's current quantity.
            if (StringUtils.isEmptyOrNullText(cartItemKey)) {
                OrderOperations.AddProductToShoppingCart(this, ServiceInfo.ADD_PRODUCT_TO_SHOPPING_CART, productInfo, productInfo.getQuantity());
            } else {
                OrderOperations.EditProductInShoppingCart(this, ServiceInfo.EDIT_PRODUCT_IN_SHOPPING_CART, cartItemKey, productInfo, productInfo.getQuantity());
            }

        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRefresh() {
        // Clearing first keeps stale rows from surviving into the rebuilt list before the new
        // request goes out.
        items.clear();
        super.onRefresh();
        getData();
    }

    @Override
    public void serviceRequestOnFailure(int method, ServiceInfo serviceInfo, ServiceErrorResponse error, Object... paramObjects) {
        // Failure handling is left entirely to the base class.
        super.serviceRequestOnFailure(method, serviceInfo, error, paramObjects);
    }

    @Override
    public void serviceRequestOnSuccess(int method, ServiceInfo serviceInfo, ResponseModel response, Object... paramObjects) {
        // The base class handles the response before this screen's per-service handling.
        super.serviceRequestOnSuccess(method, serviceInfo, response, paramObjects);
        switch (serviceInfo) {
            case GET_ORGANIZATION_PRODUCT:
                ProductInfo product = ((GetOrganizationProductResponse) response).getProductInfo();
                // A null product leaves the list unchanged.
                if (product != null) loadProductData(product);
                break;
            case ADD_PRODUCT_TO_SHOPPING_CART:
                // Storing the returned key makes the next cart press send an edit instead of a
                // second add.
                cartItemKey = ((AddProductToShoppingCartResponse) response).getCartItemKey();
                // When addToBasket is false, a dialog offers to switch to the basket tab; the
                // negative button just closes it.
                if (!addToBasket) {
                    Tab tab = new Tab(5, "tab_basket", R.string.X1233, R.drawable.a_icon_tabbar_shopping_cart);
                    tab.setPosition(6);

                    AlertDialog.Builder builder = new AlertDialog.Builder(getBaseActivity(), R.style.AlertDialogTheme).setTitle(R.string.X1239)
                            .setMessage(R.string.X1240)
                            .setNegativeButton(R.string.X1237, null)
                            .setPositiveButton(R.string.X1238, (dialog, which) -> getBaseActivity().switchTab(tab));

                    AlertDialog dialog = builder.create();
                    dialog.show();
                }
                break;
            case EDIT_PRODUCT_IN_SHOPPING_CART:
                // Hides the cart button only when the screen came from an order product and still
                // has no key, then closes the screen.
                if (fromOrderProduct && StringUtils.isEmptyOrNullText(cartItemKey)) setAddBasketButtonVisibility(false);
                getBaseActivity().popFragment();
                break;
        }
    }
}
