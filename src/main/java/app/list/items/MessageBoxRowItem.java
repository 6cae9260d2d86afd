/*
 * Binds a row that shows a message-box block. A Row without a message box shows only its text. A
 * box that already has definitions is built at once by MessageBoxUtil. Otherwise the row is sized,
 * a progress bar is shown, the box is requested with KnoadOperations.GetMessageBox, and the
 * success callback builds it. Along the way extra action parameters from the bundle, the instance
 * field, the box and each control are merged and written back into the models. The static click
 * methods turn taps into ClickEventBus posts, adding service, row, parent id, extra params and
 * HTML data, and may ask for confirmation first.
 */
package app.list.items;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsatix.beno.client.android.adapter.BannerPagerAdapter;
import com.solsatix.beno.client.android.adapter.BundleHelper;
import com.solsatix.beno.client.android.adapter.ListItemEntity;
import com.solsatix.beno.client.android.adapter.RowViewAdapter;
import com.solsatix.beno.client.android.base.BaseFragment;
import com.solsatix.beno.client.android.corbonecrm.R;
import com.solsatix.beno.client.android.fragment.KnoadDetailFragment;
import com.solsatix.beno.client.android.interfaces.AdapterItem;
import com.solsatix.beno.client.android.interfaces.BaseItemOnClickListener;
import com.solsatix.beno.client.android.network.RequestCallBack;
import com.solsatix.beno.client.android.network.ResponseModel;
import com.solsatix.beno.client.android.network.ServiceErrorResponse;
import com.solsatix.beno.client.android.network.ServiceInfo;
import com.solsatix.beno.client.android.network.operations.KnoadOperations;
import com.solsatix.beno.client.android.network.response.GetMessageBoxResponse;
import com.solsatix.beno.client.android.network.utils.constants.XML;
import com.solsatix.beno.client.android.utils.UIUtils;
import com.solsatix.beno.client.android.utils.config.AppConfig;
import com.solsatix.beno.client.android.utils.messageBox.MessageBoxUtil;
import com.solsatix.beno.model.Attribute;
import com.solsatix.beno.model.Control;
import com.solsatix.beno.model.OrganizationService;
import com.solsatix.beno.model.Row;
import com.solsatix.beno.model.eventbus.ClickEventBus;
import com.solsatix.beno.utils.CollectionUtils;

import app.util.MapUtils;
import app.util.StringUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class MessageBoxRowItem implements AdapterItem, BaseItemOnClickListener {

    /**
     * Set by the constructor or replaced on every convert; read by the click handlers and the
     * async callback.
     */
    private WeakReference<BaseFragment> activityRef;
    private Control control;
    /**
     * Accumulated parameter string; convert merges into it and the child-click handler merges it
     * into the clicked view's params.
     */
    private String extraActionParams;
    /**
     * Unscaled width; 0 means not yet known and is filled once from MessageBoxUtil.getWidth on the
     * first convert.
     */
    private int width;
    /**
     * Pager adapter that is told to refresh after an async load, if it is still alive.
     */
    private WeakReference<BannerPagerAdapter> adapterRef;
    /**
     * Identity number from the bundle; when empty, the message box's own identity number is sent
     * instead.
     */
    private String identityNo;
    /**
     * Passed to createKnoadBlock when the block is built.
     */
    private boolean editable = true;

    /**
     * Posts a child click event, asking for confirmation first when the service defines a confirm message.
     */
    public static void onChildClick(BaseQuickAdapter adapter, Intent intent, View view, int position, boolean recreate, String extraActionParams, WeakReference<BaseFragment> activityRef) {

        UIUtils.ShowClick(activityRef.get().getContext(), "Row Item Child Click");

        // The adapter may hold raw Rows, which are wrapped as ROW entities, or ListItemEntity
        // objects; any other type fails the cast.
        Object o = adapter.getItem(position);
        ListItemEntity itemEntity = null;

        if (o instanceof Row) {
            itemEntity = new ListItemEntity(ListItemEntity.ItemType.ROW, o);
        } else {
            itemEntity = (ListItemEntity) o;
        }

        intent.putExtra("ITEM_DATA", itemEntity);

        // Service and row come from tags on the tapped view; when the ROW_TAG is absent, the row
        // falls back to the entity's data if the entity is of type ROW.
        OrganizationService service = (OrganizationService) view.getTag(R.id.SERVICE_TAG);
        Row row = (Row) view.getTag(R.id.ROW_TAG);

        if (row == null && itemEntity != null) {
            if (itemEntity.getType() == ListItemEntity.ItemType.ROW) {
                row = (Row) itemEntity.getData();
            }
        }

        Object ownerRowIdentity = view.getTag(R.id.PARENT_ROW_TAG);
        Attribute extraActionParamAttr = (Attribute) view.getTag(R.id.EXTRA_ACTION_PARAM);
        String htmlData = (String) view.getTag(R.id.HTML_DATA);

        if (service != null) {
            intent.putExtra("Service", service);
            // The row is attached only when the service lacks an IsGridMenuElement attribute.
            if (!service.getAttributeMap().containsKey("IsGridMenuElement") && row != null) {
                intent.putExtra("Row", row);
            }
        }

        if (ownerRowIdentity != null) intent.putExtra("ParentRowId", ownerRowIdentity.toString());

        if (extraActionParamAttr != null) {
            // Native-process services receive the view's attribute unchanged, with no merging.
            if (Attribute.containsTypeId(service.getAttributeMap(), "nativeProcess")) {
                intent.putExtra("ExtraActionParams", extraActionParamAttr);
            } else {
                // The calls nest as concat(service params, concat(item params, tag value)). The
                // result is written into a new attribute, so the one held by the view tag keeps
                // its own value for later clicks.
                Attribute mergedExtraActionParamAttr = new Attribute("extraActionParams");
                mergedExtraActionParamAttr.setValue(StringUtils.concatExtraParams(extraActionParams, extraActionParamAttr.getValue()));

                if (service.getAttributeMap().containsKey("extraActionParams")) {
                    Attribute parentExtraActionParams = (Attribute) service.getAttributeMap().get("extraActionParams");
                    mergedExtraActionParamAttr.setValue(StringUtils.concatExtraParams(parentExtraActionParams.getValue(), mergedExtraActionParamAttr.getValue()));
                }
                intent.putExtra("ExtraActionParams", mergedExtraActionParamAttr);
            }
        } else {
            // Here the tag attribute is null, so the extra is written with a null value.
            intent.putExtra("ExtraActionParams", extraActionParamAttr);
        }

        // HTML data is added only when isNotEmptyOrNullText accepts it.
        if (StringUtils.isNotEmptyOrNullText(htmlData)) {
            intent.putExtra("Html_Data", htmlData);
        }


        if (service != null) {
            // The misspelled "comfirmMessage" attribute is renamed to "confirmMessage"
            Attribute comfirmMessageAttr = Attribute.getByTypeId(service.getAttributeMap(), "comfirmMessage");
            // The rename changes the service's own attribute, so later clicks find it through the
            // confirmMessage lookup.
            if (comfirmMessageAttr != null) {
                comfirmMessageAttr.setTypeId("confirmMessage");
            } else {
                comfirmMessageAttr = Attribute.getByTypeId(service.getAttributeMap(), "confirmMessage");
            }

            if (comfirmMessageAttr != null) {
                // The event is posted from the dialog listener through onConfirmed instead of
                // immediately.
                UIUtils.ShowAreYouSureDialog(activityRef.get().getBaseActivity(), comfirmMessageAttr.getValue(), (dialog, which) -> onConfirmed(adapter, intent, view, position, recreate, dialog, which));
            } else {
                final ClickEventBus clickEventBus = new ClickEventBus(true, adapter, intent, view, position, recreate, RowViewAdapter.class.getSimpleName(), KnoadDetailFragment.class.getSimpleName());
                EventBus.getDefault().post(clickEventBus);
            }
        } else {
            // Without a service, only rows that have a click action post an event; otherwise the
            // tap ends after ShowClick.
            if (row == null || row.getClickAction() == null) return;
            final ClickEventBus clickEventBus = new ClickEventBus(true, adapter, intent, view, position, recreate, RowViewAdapter.class.getSimpleName(), KnoadDetailFragment.class.getSimpleName());
            EventBus.getDefault().post(clickEventBus);
        }
    }

    /**
     * Unlike the child click, no extras are added to the intent before posting.
     */
    public static void onItemClick(BaseQuickAdapter adapter, Intent intent, View view, int position, boolean recreate, WeakReference<BaseFragment> activityRef) {

        UIUtils.ShowClick(activityRef.get().getContext(), "Row Item Click");
        final ClickEventBus clickEventBus = new ClickEventBus(false, adapter, intent, view, position, recreate, RowViewAdapter.class.getSimpleName(), KnoadDetailFragment.class.getSimpleName());
        EventBus.getDefault().post(clickEventBus);
    }

    /**
     * Posts the same child-click event as the unconfirmed path; dialog and which are ignored.
     */
    private static void onConfirmed(BaseQuickAdapter adapter, Intent intent, View view, int position, boolean recreate, DialogInterface dialog, int which) {

        final ClickEventBus clickEventBus = new ClickEventBus(true, adapter, intent, view, position, recreate, RowViewAdapter.class.getSimpleName(), KnoadDetailFragment.class.getSimpleName());
        EventBus.getDefault().post(clickEventBus);
    }

    @Override
    public void convert(BaseFragment baseFragment, BaseViewHolder baseViewHolder, ListItemEntity itemEntity, Bundle bundle) {

        activityRef = new WeakReference<>(baseFragment);

        // Keeps the holder from being reused, so the holder passed to the async request below
        // still belongs to this row when the response arrives.
        baseViewHolder.setIsRecyclable(false);

        // Assumes every item bound here carries a Row.
        Row data = (Row) itemEntity.getData();

        if (bundle != null) {
            BundleHelper bundleHelper = new BundleHelper(bundle);
            // Overwritten on each bind that has a bundle, even when the bundle holds no identity
            // number.
            identityNo = bundleHelper.getValue(XML.IDENTITY_NO.TAG, String.class);

            // Bundle parameters go in front of the field's current value, and the result is stored
            // back in the field. concatExtraParams leaves out params a value already starts with,
            // so binding again merges nothing twice.
            extraActionParams = StringUtils.concatExtraParams(bundleHelper.getValue(XML.EXTRA_ACTION_PARAMS.TAG, String.class), this.extraActionParams);
        }

        // Computed once; a width given to the constructor is kept.
        if (this.width == 0) {
            this.width = MessageBoxUtil.getWidth(activityRef.get().getContext());
        }

        //Default hal ile gelmis parametreleri, mesaj kutusu içinde yer alan kontrollerde varsa o parametrenin
        //üzerine ekliyoruz.
        if (data.getMessageBox() != null) {

            // The merged string is written back to both the field and the box, and the loop below
            // folds it into every control's extraActionParams attribute.
            extraActionParams = StringUtils.concatExtraParams(extraActionParams, data.getMessageBox().getExtraActionParams());
            data.getMessageBox().setExtraActionParams(extraActionParams);

            if (CollectionUtils.isNotEmpty(data.getMessageBox().getControls())) {
                for (Control control : data.getMessageBox().getControls()) {

                    // Gives controls without an attribute list one, so a new attribute can be
                    // added.
                    if (control.getAttributes() == null) {
                        control.setAttributes(new ArrayList<>());
                    }

                    Attribute extraActionParamsAttr = Control.getAttribute("extraActionParams", control);
                    if (extraActionParamsAttr != null) {
                        extraActionParamsAttr.setValue(StringUtils.concatExtraParams(extraActionParams, extraActionParamsAttr.getValue()));
                    } else {
                        extraActionParamsAttr = new Attribute("extraActionParams");
                        extraActionParamsAttr.setValue(extraActionParams);
                        control.getAttributes().add(extraActionParamsAttr);
                    }
                }
            }
        } else {

            // No message box: the block view is hidden, the text-only view shows the row text, and
            // the method returns before any loading.
            baseViewHolder.setGone(R.id.messageBoxRow, false)
                    .setVisible(R.id.notMessageBoxTextOnly, true)
                    .setText(R.id.notMessageBoxTextOnly, data.getRowText());
            return;
        }

        // Nothing loaded yet: request the message box from the service
        if (MapUtils.isNullOrEmpty(data.getMessageBox().getDefinitions())) {

            // Example: with rowHeight 0 the height becomes getScaledValue(context, 500); width is
            // always the scaled field value.
            RelativeLayout messageBoxRow = baseViewHolder.getView(R.id.messageBoxRow);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(MessageBoxUtil.getScaledValue(activityRef.get().getContext(), this.width), MessageBoxUtil.getScaledValue(activityRef.get().getContext(), data.getMessageBox().getRowHeight() > 0 ? data.getMessageBox().getRowHeight() : 500));
            messageBoxRow.setLayoutParams(layoutParams);

            View progressBar = baseViewHolder.getView(R.id.progressBar);
            // The same params object sizes the progress bar to cover the row's area.
            progressBar.setLayoutParams(layoutParams);

            // When the configured app id equals this value, the bar stays invisible; otherwise it
            // is shown.
            if ("corbonecrm".equals(AppConfig.APP.PROPLINE.getID())) {
                progressBar.setVisibility(View.INVISIBLE);
            } else {
                UIUtils.Show(progressBar);
            }

            final RequestCallBack getMessageBoxCallBack = new RequestCallBack() {
                @Override
                public void serviceRequestOnFailure(int i, ServiceInfo serviceInfo, ServiceErrorResponse serviceErrorResponse, Object... objects) {
                    // On failure the bar is hidden only while the fragment is still reachable.
                    if (activityRef.get() != null) {
                        progressBar.setVisibility(View.GONE);
                    }
                }

                @Override
                public void serviceRequestOnSuccess(int i, ServiceInfo serviceInfo, ResponseModel responseModel, Object... objects) {
                    GetMessageBoxResponse response = (GetMessageBoxResponse) responseModel;
                    // The casts expect the row, holder and parameter string that are passed last
                    // to GetMessageBox below, at indexes 1 to 3.
                    Row rowItem = (Row) objects[1];
                    BaseViewHolder viewHolder = (BaseViewHolder) objects[2];
                    viewHolder.setIsRecyclable(false);

                    // The parameter string as it was when the request was sent, not the field's
                    // current value.
                    String extraActionParams = (String) objects[3];

                    // Fills the existing box object in place, so the Row kept in the list now has
                    // definitions and later binds take the direct-build branch.
                    rowItem.getMessageBox().copyFrom(response.getMessageBox());

                    extraActionParams = StringUtils.concatExtraParams(extraActionParams, rowItem.getMessageBox().getExtraActionParams());
                    rowItem.getMessageBox().setExtraActionParams(extraActionParams);

                    RelativeLayout messageBoxRow = viewHolder.getView(R.id.messageBoxRow);

                    int messageBoxWidth = MessageBoxUtil.getScaledValue(activityRef.get().getContext(), width);
                    // Unlike the placeholder size, there is no fallback to 500 here; the
                    // response's rowHeight is used as given.
                    int messageBoxHeight = MessageBoxUtil.getScaledValue(activityRef.get().getContext(), rowItem.getMessageBox().getRowHeight());

                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(messageBoxWidth, messageBoxHeight);
                    messageBoxRow.setLayoutParams(layoutParams);

                    new MessageBoxUtil(activityRef.get()).createKnoadBlock(viewHolder.itemView, rowItem, rowItem.getMessageBox(), viewHolder, editable);

                    // Refreshes the pager only when the constructor supplied one and it is still
                    // alive.
                    if (adapterRef != null && adapterRef.get() != null) {
                        adapterRef.get().notifyDataSetChanged();
                    }
                }
            };

            // Sends the unscaled width; the identity number is the bundle's when it is non-empty,
            // else the box's own.
            KnoadOperations.GetMessageBox(activityRef.get(), getMessageBoxCallBack, ServiceInfo.GET_MESSAGEBOX, 0, data.getMessageBox().getMessageBoxId(), data.getMessageBox().getIdentityNo(), StringUtils.isEmptyOrNullText(identityNo) ? data.getMessageBox().getIdentityNo() : identityNo, this.width, data.getRowId(), data.getParentRowId(), data.getMessageBox().getExtraActionParams(), data.getMessageBox().isAutoRefresh(), data, baseViewHolder, this.extraActionParams);
        } else {
            // Definitions are already loaded, so the block is built synchronously.
            new MessageBoxUtil(activityRef.get()).createKnoadBlock(baseViewHolder.itemView, data, data.getMessageBox(), baseViewHolder, editable);
        }

    }

    @Override
    public BaseItemOnClickListener getOnItemClickListener() {
        // Returns null rather than this instance, unlike the grid item.
        return null;
    }

    @Override
    public void onListItemChildClick(BaseQuickAdapter adapter, Intent intent, View view, int position, boolean recreate) {
        // Passes the field's current parameter string, so taps use whatever convert last merged.
        onChildClick(adapter, intent, view, position, recreate, extraActionParams, activityRef);
    }

    @Override
    public void onListItemClick(BaseQuickAdapter adapter, Intent intent, View view, int position, boolean recreate) {
        onItemClick(adapter, intent, view, position, recreate, activityRef);
    }

    /**
     * Leaves width at 0, editable true and adapterRef null, so the width is computed on the first
     * convert and no pager refresh happens.
     */
    public MessageBoxRowItem() {
    }

    public MessageBoxRowItem(WeakReference<BaseFragment> activityRef, int width, Control control, String extraActionParams, String identityNo, boolean editable, BannerPagerAdapter adapterRef) {
        this.activityRef = activityRef;
        this.width = width;
        this.control = control;
        this.extraActionParams = extraActionParams;
        this.identityNo = identityNo;
        this.editable = editable;
        // A null adapter still gets a reference; its get() then returns null and the refresh is
        // skipped.
        this.adapterRef = new WeakReference<>(adapterRef);
    }

    public static int getLayoutId() {
        return R.layout.item_messagebox_simple;
    }
}
