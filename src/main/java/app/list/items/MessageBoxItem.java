/*
 * Shows a message box as a list row, in a simple or a selection layout, and handles taps on its
 * controls. convert stores the holder, the entity and the adapter bundle in fields. If the box
 * already has definitions, it is drawn straight away; otherwise a sized placeholder is reserved
 * and the box is requested. serviceRequestOnSuccess then merges fields from the bound box into the
 * fetched one, replaces the entity's data and draws it with the stored holder. Taps on views that
 * carry an OrganizationService tag are packed into the intent, confirmed by a dialog when the
 * service asks for one, and posted as ClickEventBus events for KnoadDetailFragment.
 */
package app.list.items;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import app.util.DateUtils;
import app.util.MapUtils;
import app.util.StringUtils;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsatix.beno.client.android.adapter.BundleHelper;
import com.solsatix.beno.client.android.adapter.ListItemEntity;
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
import com.solsatix.beno.client.android.utils.FragmentUtils;
import com.solsatix.beno.client.android.utils.UIUtils;
import com.solsatix.beno.client.android.utils.messageBox.MessageBoxUtil;
import com.solsatix.beno.model.Attribute;
import com.solsatix.beno.model.Control;
import com.solsatix.beno.model.MessageBox;
import com.solsatix.beno.model.OrganizationService;
import com.solsatix.beno.model.Row;
import com.solsatix.beno.model.eventbus.ClickEventBus;
import com.solsatix.beno.utils.CollectionUtils;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;

/**
 * One object is the adapter item, its network callback and its click listener, so the callbacks
 * work on whatever convert stored last.
 */
public class MessageBoxItem implements AdapterItem, RequestCallBack, BaseItemOnClickListener {
    /**
     * This class serves two item types, plain and selection, and the two layout getters below
     * return their layouts.
     */
    public static ListItemEntity.ItemType itemType = ListItemEntity.ItemType.MESSAGEBOX;
    public static ListItemEntity.ItemType itemTypeSelection = ListItemEntity.ItemType.MESSAGEBOX_SELECTION;
    /**
     * These four fields are overwritten on each convert call. The request callback and the click
     * handler read them, so they describe the most recently bound row.
     */
    private WeakReference<BaseFragment> activityRef;
    private ListItemEntity item;
    private Bundle args;
    private BaseViewHolder holder;


    public static int getSimpleLayoutId() {
        return R.layout.item_messagebox_simple;
    }

    public static int getSelectionLayoutId() {
        return R.layout.item_messagebox_selection;
    }

    @Override
    public BaseItemOnClickListener getOnItemClickListener() {
        return this;
    }


    @Override
    public void convert(BaseFragment context, BaseViewHolder helper1, ListItemEntity listItemEntity, Bundle args1) {
        // Making the holder non-recyclable keeps its view tied to this row while a pending request
        // still plans to draw into the stored holder.
        helper1.setIsRecyclable(false);
        holder = helper1;
        this.activityRef = new WeakReference<>(context);
        item = listItemEntity;
        args = args1;
        // When the fragment is not running, the fields are already set but nothing is drawn and no
        // request is sent.
        if (!FragmentUtils.isRunning(activityRef.get())) {
            LogUtils.e("Fragment is dead item not loading");
            return;
        }

        MessageBox messageBox = (MessageBox) listItemEntity.getData();

        boolean isSelection = false;
        String identityNo = "";
        String adapterExtraActionParams = "";
        if (args1 != null) {
            BundleHelper bundleHelper = new BundleHelper(args1);
            // The selection flag is read under the MESSAGEBOX item type and defaults to false.
            isSelection = bundleHelper.getBoolean(ListItemEntity.ItemType.MESSAGEBOX, XML.SELECTION.TAG, false);
            identityNo = bundleHelper.getValue(XML.IDENTITY_NO.TAG, String.class);
            adapterExtraActionParams = bundleHelper.getValue(XML.EXTRA_ACTION_PARAMS.TAG, String.class);
        }
        // Adapter-level extra params are combined with the box's own, and the result goes out with
        // the request.
        adapterExtraActionParams = StringUtils.concatExtraParams(adapterExtraActionParams, messageBox.getExtraActionParams());
        // Title and date views are filled only in the selection layout.
        if (isSelection) {
            holder.setText(R.id.messageBoxTitle, messageBox.getTitle());
            holder.setText(R.id.messageBoxDate, DateUtils.formatDateWith(DateUtils.DateFormat.DD_MM_YYYY, messageBox.getEntryDate()));
        }
        // Without definitions the message box content has to be requested first
        if (MapUtils.isNullOrEmpty(messageBox.getDefinitions())) {
            RelativeLayout placeHolder = (RelativeLayout) holder.getView(R.id.messageBoxRow);
            // The height is the box's row height, or 200 when that is 0, scaled with the width.
            // For example, a row height of 0 reserves a scaled 200. The success callback uses the
            // same rule, so the reserved size matches the drawn block.
            final RelativeLayout.LayoutParams placeHolderLayoutParams = new RelativeLayout.LayoutParams(MessageBoxUtil.getScaledValue(activityRef.get().getContext(),
                    MessageBoxUtil.getWidth(activityRef.get().getContext())),

                    MessageBoxUtil.getScaledValue(activityRef.get().getContext(),
                            messageBox.getRowHeight() != 0 ? messageBox.getRowHeight() : 200));
            placeHolder.setLayoutParams(placeHolderLayoutParams);
            View progressBar = (View) holder.getView(R.id.progressBar);
            progressBar.setLayoutParams(placeHolderLayoutParams);
            UIUtils.Show(progressBar);
            // Request code 0 is used. A null identity number falls back to the box's own, but with
            // no bundle the empty default is sent instead.
            KnoadOperations.GetMessageBox(activityRef.get(), this,
                    ServiceInfo.GET_MESSAGEBOX, 0,
                    messageBox.getMessageBoxId(), messageBox.getOrganizationId(),
                    identityNo == null ? messageBox.getIdentityNo() : identityNo, MessageBoxUtil.getWidth(activityRef.get().getContext()),
                    messageBox.getRowId(),
                    messageBox.getParentRowId(), adapterExtraActionParams, messageBox.isAutoRefresh());
        } else {
            MessageBoxUtil messageBoxUtil = new MessageBoxUtil(activityRef.get());
            messageBoxUtil.setAdapterVariables(args1);
            messageBoxUtil.createKnoadBlock(holder.itemView, null,
                    messageBox, holder,
                    isSelection, true);
        }
        // Runs after both the drawing path and the request path.
        UIUtils.Hide(holder.getView(R.id.progressBar), 2000);
    }

    @Override
    public void onListItemChildClick(BaseQuickAdapter adapter, final Intent data, View childView, int position, boolean longClick) {


        UIUtils.ShowClick(activityRef.get().getContext(), "MessageBox Child Click");

        // Only child views tagged with an OrganizationService lead anywhere. Other child taps just
        // show the click toast.
        if (childView.getTag(R.id.SERVICE_TAG) != null) {
            OrganizationService organizationService = (OrganizationService) childView.getTag(R.id.SERVICE_TAG);

            String adapterExtraActionParams = "";
            if (args != null) {
                adapterExtraActionParams = new BundleHelper(args).getValue(XML.EXTRA_ACTION_PARAMS.TAG, String.class);
            }

            // When the clicked entity is a message box, its own extra params are added after the
            // adapter's.
            if (data.hasExtra("ITEM_DATA")) {

                ListItemEntity sideItem = (ListItemEntity) data.getSerializableExtra("ITEM_DATA");
                if (sideItem.getType() == ListItemEntity.ItemType.MESSAGEBOX) {
                    MessageBox clickedMsgElement = (MessageBox) sideItem.getData();
                    adapterExtraActionParams = StringUtils.concatExtraParams(adapterExtraActionParams, clickedMsgElement.getExtraActionParams());
                }
            }
            // Row, parent row, extra params and HTML data are optional tags on the child view, and
            // each one reaches the intent only when it is present.
            Attribute extraActionParams = (Attribute) childView.getTag(R.id.EXTRA_ACTION_PARAM);
            Object onlyParentRowIdentifier = childView.getTag(R.id.ONLY_PARENT_ROW_TAG);
            Object rObject = childView.getTag(R.id.ROW_TAG);
            if (rObject instanceof Row)
                data.putExtra("Row", (Row) rObject);
            String html_data = ((String) childView.getTag(R.id.HTML_DATA));
            data.putExtra("Service", organizationService);
            if (onlyParentRowIdentifier != null)
                data.putExtra("OnlyParentRowId", onlyParentRowIdentifier.toString());
            // Without a tagged attribute, a new one named extraActionParams is made, so the intent
            // always carries ExtraActionParams, with the adapter params first and the view's after
            // them.
            if (extraActionParams == null)
                extraActionParams = new Attribute("extraActionParams");
            extraActionParams.setValue(StringUtils.concatExtraParams(adapterExtraActionParams, extraActionParams.getValue()));

            data.putExtra("ExtraActionParams", extraActionParams);
            if (StringUtils.isNotEmptyOrNullText(html_data))
                data.putExtra("Html_Data", html_data);
            // Boolean.valueOf gives true only for the text "true" in any case, so any other value
            // makes isDynamicReport false.
            if (organizationService.getAttributeMap() != null && organizationService.getAttributeMap().containsKey("isDynamicReport"))
                data.putExtra("isDynamicReport", Boolean.valueOf(((Attribute) organizationService.getAttributeMap().get("isDynamicReport")).getValue()).booleanValue());
            // The misspelled key is accepted as well and normalised
            Attribute confirmMessage = Attribute.getByTypeId(organizationService.getAttributeMap(), "comfirmMessage");
            if (confirmMessage != null)
                confirmMessage.setTypeId("confirmMessage");
            else
                confirmMessage = Attribute.getByTypeId(organizationService.getAttributeMap(), "confirmMessage");
            // With a confirm message, the event is posted only after the dialog calls back.
            // Without one, the same event is posted at once.
            if (confirmMessage != null) {
                UIUtils.ShowAreYouSureDialog(activityRef.get().getBaseActivity(), confirmMessage.getValue(), (dialog, which) -> postConfirmedClick(adapter, data, childView, position, longClick, dialog, which));

            } else {
                EventBus.getDefault().post(new ClickEventBus(true, adapter, data,
                        childView, position, longClick, MessageBoxItem.class.getSimpleName(),
                        KnoadDetailFragment.class.getSimpleName()));
            }
        }
    }

    /**
     * The dialog and button arguments are ignored, and the event is the same one the unconfirmed
     * path posts.
     */
    private static void postConfirmedClick(BaseQuickAdapter adapter, Intent data, View childView, int position, boolean longClick, DialogInterface dialog, int which) {
        EventBus.getDefault().post(new ClickEventBus(true, adapter, data,
                childView, position, longClick, MessageBoxItem.class.getSimpleName(),
                KnoadDetailFragment.class.getSimpleName()));
    }

    @Override
    public void onListItemClick(BaseQuickAdapter adapter, Intent data, View childView, int position, boolean longClick) {
        // A tap on the row itself only shows a toast and posts no event.
        UIUtils.ShowClick(activityRef.get().getContext(), "MessageBox Item Click");
    }

    @Override
    public void serviceRequestOnSuccess(int requestCode, ServiceInfo serviceInfo, ResponseModel
            response, Object... params) {

        MessageBoxUtil messageBoxUtil = new MessageBoxUtil(activityRef.get());
        // Only GET_MESSAGEBOX responses are handled. If the fragment has stopped by the time the
        // reply arrives, nothing is drawn.
        switch (serviceInfo) {
            case GET_MESSAGEBOX:
                if (!FragmentUtils.isRunning(activityRef.get())) {
                    break;
                }
                // Parent row id, title and extra params are copied from the box bound in convert
                // onto the fetched box, overwriting the values in the response.
                MessageBox parent = (MessageBox) item.getData();
                MessageBox messageBox = ((GetMessageBoxResponse) response).getMessageBox();
                if (parent != null) {
                    String parentID = parent.getParentRowId();
                    String title = parent.getTitle();
                    messageBox.setExtraActionParams(parent.getExtraActionParams());
                    messageBox.setParentRowId(parentID);
                    messageBox.setTitle(title);
                }

                String adapterExtraActionParams = messageBox.getExtraActionParams();
                // Each control that already has an extraActionParams attribute gets the box's
                // params put in front of its own. For example, box "a" and control "b" become
                // concatExtraParams("a", "b").
                if (StringUtils.isNotEmptyOrNullText(messageBox.getExtraActionParams())) {
                    if (CollectionUtils.isNotEmpty(messageBox.getControls())) {
                        for (Control control : messageBox.getControls()) {
                            Attribute extraActionParams = Control.getAttribute("extraActionParams", control);

                            if (extraActionParams != null) {
                                extraActionParams.setValue(StringUtils.concatExtraParams(adapterExtraActionParams, extraActionParams.getValue()));
                            } else {
                                extraActionParams = new Attribute("extraActionParams");
                                extraActionParams.setValue(adapterExtraActionParams);

                            }
                        }

                    }

                }
                // Replacing the entity's data means a later convert of this entity sees the
                // fetched box.
                item.setData(messageBox);


                final RelativeLayout messageBoxPlaceHolder = (RelativeLayout) holder.getView(R.id.messageBoxRow);

                // The same height rule as in convert is applied, now using the row height of the
                // fetched box.
                final RelativeLayout.LayoutParams placeHolderLayoutParams = new RelativeLayout.LayoutParams(MessageBoxUtil.getScaledValue(activityRef.get().getContext(),
                        MessageBoxUtil.getWidth(activityRef.get().getContext())),
                        MessageBoxUtil.getScaledValue(activityRef.get().getContext(),
                                messageBox.getRowHeight() != 0 ? messageBox.getRowHeight() : 200));

                messageBoxPlaceHolder.setLayoutParams(placeHolderLayoutParams);


                messageBoxUtil.setAdapterVariables(args);
                // The block is drawn into the holder that convert stored last.
                messageBoxUtil.createKnoadBlock(holder.itemView, null,
                        messageBox, holder, true);
                break;
        }
    }

    @Override
    public void serviceRequestOnFailure(int requestCode, ServiceInfo serviceInfo, ServiceErrorResponse reasonCode, Object... params) {

    }
}
