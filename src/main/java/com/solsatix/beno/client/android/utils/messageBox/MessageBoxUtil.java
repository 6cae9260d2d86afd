/*
 * Renders a message box model as absolutely placed views inside a list item's messageBoxRow
 * layout. createKnoadBlock stores the holder, row, box and flags in fields that every builder
 * reads, so one instance renders one block at a time, and nested boxes get fresh instances. It
 * normalises each control's extraActionParams and confirm-message attributes, draws the
 * background, sorts the controls by z-order and hands each to a builder for its type. Images
 * arrive later through an asynchronous download that ends in onImageLoaded. Nested boxes without
 * definitions are fetched from the service, and serviceRequestOnSuccess renders them once the
 * response arrives.
 */
package com.solsatix.beno.client.android.utils.messageBox;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.viewpager.widget.ViewPager;

import app.util.CommonUtils2;
import app.util.RandomUtils;
import app.util.StringUtils;
import app.util.ThreadManager;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsatix.beno.client.android.adapter.BannerPagerAdapter;
import com.solsatix.beno.client.android.adapter.BundleHelper;
import com.solsatix.beno.client.android.adapter.ListItemEntity;
import com.solsatix.beno.client.android.adapter.RowViewAdapter;
import com.solsatix.beno.client.android.base.BaseFragment;
import com.solsatix.beno.client.android.base.BaseListFragment;
import com.solsatix.beno.client.android.controller.PreCachingLayoutManager;
import com.solsatix.beno.client.android.corbonecrm.R;
import com.solsatix.beno.client.android.fragment.MediaDialog;
import com.solsatix.beno.client.android.interfaces.SwipeListener;
import com.solsatix.beno.client.android.interfaces.SwipeListenerKt;
import com.solsatix.beno.client.android.network.RequestCallBack;
import com.solsatix.beno.client.android.network.ResponseModel;
import com.solsatix.beno.client.android.network.ServiceErrorResponse;
import com.solsatix.beno.client.android.network.ServiceInfo;
import com.solsatix.beno.client.android.network.operations.KnoadOperations;
import com.solsatix.beno.client.android.network.response.GetMessageBoxResponse;
import com.solsatix.beno.client.android.network.utils.constants.XML;
import com.solsatix.beno.client.android.utils.ColorUtils;
import com.solsatix.beno.client.android.utils.UIUtils;
import com.solsatix.beno.client.android.utils.font.FontCacheUtility;
import com.solsatix.beno.client.android.utils.glide.GlideApp;
import com.solsatix.beno.client.android.utils.glide.GlideDownload;
import com.solsatix.beno.client.android.utils.network.ServiceRequestUtils;
import com.solsatix.beno.model.Attribute;
import com.solsatix.beno.model.Background;
import com.solsatix.beno.model.Control;
import com.solsatix.beno.model.ControlDefinition;
import com.solsatix.beno.model.MessageBox;
import com.solsatix.beno.model.Row;
import com.solsatix.beno.model.Type;
import com.solsatix.beno.utils.CollectionUtils;
import com.solsatix.beno.utils.Enums;
import com.solsatix.beno.utils.FileTypes;
import com.google.android.material.tabs.TabLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.apache.commons.lang3.SerializationUtils;
import org.apache.commons.text.StringEscapeUtils;

/**
 * Implements RequestCallBack so that GET_MESSAGEBOX responses requested by createMessageBox come
 * back to the instance that holds the view holder and clickable flag needed to draw them.
 */
public class MessageBoxUtil implements RequestCallBack {

    private final int MINIMUM_TEXT_SIZE = 12;
    /**
     * Holder of the list item being filled; builders read its messageBoxRow and progressBar views
     * and register click listeners on it by generated view id.
     */
    private BaseViewHolder baseViewHolder;
    /**
     * Held weakly so that a pending download or service call does not keep the fragment alive;
     * builders call get() without checking, and only createKnoadBlock checks for null, at its
     * start.
     */
    private WeakReference<BaseFragment> fragmentWeakReference;
    /**
     * Box currently being rendered; its parent row id is tagged on actionable views when no row is
     * set, and its controls and first background feed the swipe setup.
     */
    private MessageBox messageBox;
    /**
     * Bundle read through BundleHelper for the EXTRA_ACTION_PARAMS and IDENTITY_NO values, so
     * setAdapterVariables has to run before createKnoadBlock for those values to be seen.
     */
    private Bundle adapterVariables;
    /**
     * Row that owns the block; tagged on actionable views and used as the source of grid extra
     * params; null for nested and fetched boxes.
     */
    private Row row;
    /**
     * Stored by the six-argument createKnoadBlock; the five-argument form always passes false.
     */
    private boolean selection;
    /**
     * Drives ripple effects, the image long-press preview and the editable flag given to row
     * adapters.
     */
    private boolean clickable;

    /**
     * Only the fragment is captured here; all render state is filled in later by
     * setAdapterVariables and createKnoadBlock.
     */
    public MessageBoxUtil(BaseFragment baseFragment) {
        fragmentWeakReference = new WeakReference<>(baseFragment);
    }

    /**
     * Creates a label and a colored border that mark the control's type, for debugging layouts.
     */
    private List<View> createDebugViews(Context context, RelativeLayout containerView, Enums.ControlType controlType, String controlName) {
        // Defaults that the switch below overrides per control type; each type pairs a colour with
        // a stroke width and a left or right corner for its label.
        int rule = RelativeLayout.ALIGN_PARENT_LEFT;
        int borderSize = 4;
        int color = 0;

        switch (controlType) {
            case IMAGE:
                color = ContextCompat.getColor(context, com.mikepenz.materialdrawer.R.color.md_blue_400);
                borderSize = 1;
                rule = RelativeLayout.ALIGN_PARENT_LEFT;
                break;
            case TEXT:
                color = ContextCompat.getColor(context, com.mikepenz.materialdrawer.R.color.md_blue_400);
                borderSize = 2;
                rule = RelativeLayout.ALIGN_PARENT_LEFT;
                break;
            case MESSAGEBOX:
                color = ContextCompat.getColor(context, com.mikepenz.materialdrawer.R.color.md_red_400);
                borderSize = 4;
                rule = RelativeLayout.ALIGN_PARENT_RIGHT;
                break;
            case GRID:
                color = ContextCompat.getColor(context, com.mikepenz.materialdrawer.R.color.md_green_400);
                borderSize = 5;
                rule = RelativeLayout.ALIGN_PARENT_RIGHT;
                break;
            case SLIDER:
                color = ContextCompat.getColor(context, com.mikepenz.materialdrawer.R.color.md_orange_400);
                borderSize = 3;
                rule = RelativeLayout.ALIGN_PARENT_RIGHT;
                break;
            // Types without a case get colour 0, which draws nothing, and a border of 0, so the
            // margins below also become 0.
            default:
                color = 0;
                rule = 0;
                borderSize = 0;
                break;
        }

        // Margins grow with the stroke width; for GRID the border of 5 gives a margin of 15 on
        // three sides and 75 above the label.
        int margin = borderSize * 3;

        TextView textView = new TextView(context);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(rule);
        layoutParams.setMargins(margin, margin * 5, margin, margin);
        textView.setLayoutParams(layoutParams);
        textView.setText(String.format("%s:%s", controlType.name(), controlName));
        textView.setTextSize(10);
        textView.setTypeface(null, Typeface.BOLD);
        textView.setTextColor(Color.WHITE);
        textView.setBackgroundColor(color);

        // A z of 1 keeps the label above sibling controls whose z-order is below 1.
        ViewCompat.setZ(textView, 1f);
        containerView.addView(textView);

        FrameLayout frameLayout = new FrameLayout(context);
        frameLayout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

        ((FrameLayout.LayoutParams) frameLayout.getLayoutParams()).setMargins(margin, margin, margin, margin);

        GradientDrawable border = new GradientDrawable();
        border.setColor(ContextCompat.getColor(context, R.color.transparent));
        border.setStroke(borderSize, color);
        frameLayout.setBackground(border);

        ViewCompat.setZ(frameLayout, 1f);
        containerView.addView(frameLayout);

        // The label comes first and the frame second; debugViewsBringtoFront depends on exactly
        // this order.
        return Arrays.asList(textView, frameLayout);
    }

    private void createGrid(Context context, Control control, RelativeLayout view) {

        FrameLayout gridLayout;
        // Any sliding direction other than HORIZONTAL, including unknown values, gets the vertical
        // NestedScrollView container.
        Enums.Orientation orientation = Enums.Orientation.fromValue(control.getPosition().getSlidingDirection());

        if (orientation == Enums.Orientation.HORIZONTAL) {
            gridLayout = new HorizontalScrollView(context);
        } else {
            gridLayout = new NestedScrollView(context);
        }

        // The item type tag and a generated id let the holder's click handling find this container
        // and tell what kind of control was tapped.
        gridLayout.setTag(R.id.CONTROL_ITEM_TYPE_TAG, control.getControlItemType().getValue());
        gridLayout.setId(View.generateViewId());
        baseViewHolder.addOnClickListener(gridLayout.getId());
        // Width, height and x/y come in design units and are scaled; left and top margins act as
        // absolute coordinates inside the parent RelativeLayout.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(getScaledValue(control.getPosition().getWidth()), getScaledValue(control.getPosition().getHeight()));
        layoutParams.setMargins(getScaledValue(control.getPosition().getXaxis()), getScaledValue(control.getPosition().getYaxis()), 0, 0);
        gridLayout.setLayoutParams(layoutParams);

        LinearLayout linearLayout = new LinearLayout(context);
        baseViewHolder.addOnClickListener(linearLayout.getId());
        // The inner LinearLayout takes one child LinearLayout per group, stacked along the sliding
        // direction.
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(getScaledValue(control.getPosition().getWidth()), getScaledValue(control.getPosition().getHeight())));
        if (orientation == Enums.Orientation.VERTICAL) {
            linearLayout.setOrientation(LinearLayout.VERTICAL);
        } else {
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        }

        FrameLayout selectlayer = null;

        // Cells are built only when both counts are positive, which also keeps the divisions below
        // away from zero; otherwise the container stays empty.
        if (control.getPosition().getColumnCount() > 0 && control.getPosition().getRowCount() > 0) {

            // Integer division in design units, for example a height of 300 over 2 rows gives 150;
            // the value is scaled later for the cell view but passed unscaled to the adapter as
            // width.
            int cellHeight = control.getPosition().getHeight() / control.getPosition().getRowCount();
            int cellWidth = control.getPosition().getWidth() / control.getPosition().getColumnCount();

            int groupCount = 0;
            int columns = 0;

            // Horizontal grids keep rowCount groups and spread the rows over enough columns, for
            // example 7 rows over 2 groups gives ceil(3.5) = 4 columns, never fewer than
            // columnCount.
            if (orientation == Enums.Orientation.HORIZONTAL) {

                groupCount = control.getPosition().getRowCount();

                if (control.getRows() != null) {
                    if (groupCount == 0)
                        groupCount = 0;
                    else {
                        columns = (int) Math.ceil((double) (control.getRows().size()) / (double) groupCount);

                        if (columns < control.getPosition().getColumnCount()) {
                            columns = control.getPosition().getColumnCount();
                        }
                    }
                }

            } else {

                // Vertical grids keep columnCount cells per group and add one group to the
                // quotient, for example 7 rows in 3 columns give 2 + 1 = 3 groups; with 6 rows the
                // third group gets no cells.
                columns = control.getPosition().getColumnCount();

                if (control.getRows() != null) {
                    if (columns == 0) {
                        groupCount = 0;
                    } else {
                        groupCount = control.getRows().size() / columns;
                        groupCount = groupCount + 1;
                    }
                }
            }

            // Base params come from the current row's own box; the control's attribute value is
            // appended and written back into that attribute, so the attribute object carries the
            // merged string afterwards.
            String extraActionParams = row != null && row.getMessageBox() != null && StringUtils.isNotEmptyOrNullText(row.getMessageBox().getExtraActionParams()) ? row.getMessageBox().getExtraActionParams() : "";
            Attribute extraActionParamsAttribute = Control.getAttribute("extraActionParams", control);

            if (extraActionParamsAttribute != null) {
                extraActionParams = StringUtils.concatExtraParams(extraActionParams, extraActionParamsAttribute.getValue());
                extraActionParamsAttribute.setValue(extraActionParams);
            }

            gridLayout.setTag(R.id.EXTRA_ACTION_PARAM, extraActionParamsAttribute);
            List<Row> rowList = new ArrayList<>();

            // Rows without a box get a deep copy of the control's template, so setting per-row ids
            // never touches the shared template or other rows; the row id serves as both rowId and
            // parentRowId, and the rows themselves are changed in place.
            if (control.getRows() != null) {
                for (Row rowItem : control.getRows()) {
                    if (rowItem.getMessageBox() == null && control.getMessageBox() != null) {
                        MessageBox messageBoxTemp = SerializationUtils.clone(control.getMessageBox());
                        messageBoxTemp.setRowId(rowItem.getRowId());
                        messageBoxTemp.setParentRowId(rowItem.getRowId());
                        messageBoxTemp.setExtraActionParams(StringUtils.concatExtraParams(extraActionParams, messageBoxTemp.getExtraActionParams()));
                        rowItem.setMessageBox(messageBoxTemp);
                    }
                    rowList.add(rowItem);
                }
            }

            // The identity number from the adapter bundle is handed to the row adapter together
            // with the merged params.
            BundleHelper bundleHelper = new BundleHelper(adapterVariables);
            String identityNo = bundleHelper.getValue(XML.IDENTITY_NO.TAG, String.class);

            // The adapter is not attached to any RecyclerView; it only creates and binds holders
            // by hand in the loop below.
            RowViewAdapter rowViewAdapter = new RowViewAdapter(fragmentWeakReference.get(), rowList);
            rowViewAdapter.setExtraActionParams(extraActionParams);
            rowViewAdapter.setIdentityNo(identityNo);
            rowViewAdapter.setWidth(cellWidth);
            rowViewAdapter.setControl(control);
            rowViewAdapter.setEditable(clickable);
            int totalGridColumns = groupCount;
            List<LinearLayout> linearLayoutList = new ArrayList<>();

            // One group layout per group count, each built with the activity, so every index
            // computed below has a layout to receive it.
            for (int i = 0; i < totalGridColumns; i++) {
                LinearLayout newLinearLayout = new LinearLayout(fragmentWeakReference.get().getBaseActivity());
                linearLayoutList.add(newLinearLayout);
            }

            // Each group receives columns cells in a row.
            int groupSize = (int) Math.ceil((double) columns);

            for (int i = 0; i < rowList.size(); i++) {
                Row rowItem = rowList.get(i);

                // Integer division assigns consecutive cells to groups, for example with 4 columns
                // indices 0 to 3 go to group 0 and 4 to 7 to group 1; the group counts above keep
                // this index below the list size.
                int position = (int) Math.floor(i / groupSize);
                // Each cell is wrapped in a RelativeLayout sized to the scaled cell so bound row
                // views are clipped to one cell.
                RelativeLayout linearLayout1 = new RelativeLayout(fragmentWeakReference.get().getBaseActivity());

                linearLayout1.setLayoutParams(new RelativeLayout.LayoutParams(getScaledValue(cellWidth), getScaledValue(cellHeight)));

                // A holder is created against the inner layout as parent, bound with the row, and
                // its item view id is registered with the outer holder through setNestView.
                BaseViewHolder tempBaseViewHolder = rowViewAdapter.createViewHolder(linearLayout, ListItemEntity.ItemType.ROW.id);
                rowViewAdapter.convert(tempBaseViewHolder, rowItem);

                linearLayout1.addView(tempBaseViewHolder.itemView);
                baseViewHolder.setNestView(tempBaseViewHolder.itemView.getId());

                linearLayoutList.get(position).addView(linearLayout1);
            }

            // Group layouts are appended in index order, which fixes the visual order of the
            // groups.
            CollectionUtils.forEachNonNull(linearLayoutList, linearLayout::addView);

            // Only vertical grids get the overlay, which shares the grid's LayoutParams object so
            // it covers exactly the same area.
            if (gridLayout instanceof NestedScrollView) {
                selectlayer = new FrameLayout(fragmentWeakReference.get().getBaseActivity());
                selectlayer.setLayoutParams(gridLayout.getLayoutParams());
            }
        }

        // A transparency of 1 means fully opaque; any other value is used as alpha on both the
        // container and its content.
        if (control.getPosition().getTransparent() != 1) {
            linearLayout.setAlpha((float) control.getPosition().getTransparent());
            gridLayout.setAlpha((float) control.getPosition().getTransparent());
        }

        // Hides the progress bar that createKnoadBlock showed before building controls.
        UIUtils.Hide(baseViewHolder.getView(R.id.progressBar));

        gridLayout.addView(linearLayout);
        ViewCompat.setZ(gridLayout, control.getPosition().getZOrder());
        UIUtils.ClearZShadow(gridLayout);
        view.addView(gridLayout);

        // The overlay is added after the grid, lifted to z 1000 and brought to front so it sits
        // above the grid and the other controls.
        if (selectlayer != null) {
            view.addView(selectlayer);
            ViewCompat.setZ(selectlayer, 1000f);

            UIUtils.ClearZShadow(selectlayer);
            selectlayer.bringToFront();
            view.invalidate();
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private void createImageView(Context context, Control control, RelativeLayout view) {
        // A generated id is needed for the holder's addOnClickListener at the end of this method.
        ImageView imageView = new ImageView(context);
        imageView.setId(View.generateViewId());
        imageView.setTag(R.id.CONTROL_ITEM_TYPE_TAG, control.getControlItemType().getValue());

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(getScaledValue(control.getPosition().getWidth()), getScaledValue(control.getPosition().getHeight()));
        layoutParams.setMargins(getScaledValue(control.getPosition().getXaxis()), getScaledValue(control.getPosition().getYaxis()), 0, 0);
        imageView.setLayoutParams(layoutParams);
        // FIT_XY stretches the bitmap to the exact designed box, ignoring its aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);

        if (control.getPosition().getTransparent() != 1) {
            imageView.setAlpha((float) control.getPosition().getTransparent());
        }

        // The URL comes from the definition for the current locale, otherwise from the first entry
        // in the map's iteration order; with no definitions it stays empty and nothing is
        // downloaded.
        ControlDefinition controlDefinition = ControlDefinition.findForLocale(control.getControlDefinitionMap());
        String content = "";

        if (controlDefinition != null) {
            content = controlDefinition.getUrl();
        } else if (!control.getControlDefinitionMap().values().isEmpty()) {
            content = control.getControlDefinitionMap().values().iterator().next().getUrl();
        }

        // The mere presence of swipeComponent turns on swiping; its value is passed to
        // SwipeListener.
        Attribute swipeAttribute = Control.getAttribute("swipeComponent", control);
        boolean swipe = swipeAttribute != null;

        if (StringUtils.isNotEmptyOrNullText(content)) {

            Attribute enlargeObjectAttribute = Control.getAttribute("enlargeObject", control);
            // A missing enlargeObject attribute means true; a present one is true only for the
            // text "true" in any letter case.
            boolean enlargeObject = enlargeObjectAttribute == null || Boolean.valueOf(enlargeObjectAttribute.getValue());
            Attribute radiusAttribute = Control.getAttribute("borderRadius", control);
            String url = content;
            Attribute colorAttribute = Control.getAttribute("borderColor", control);
            Attribute sizeAttribute = Control.getAttribute("borderThickness", control);
            Attribute extraActionParamsAttribute = Control.getAttribute("extraActionParams", control);

            // URLs starting with "@{" are not downloaded, so the view stays without a bitmap.
            // Others are HTML-unescaped first. For example, "&amp;" becomes "&".
            if (!url.startsWith("@{")) {
                url = StringEscapeUtils.unescapeHtml4(url);
                // The download is asynchronous; ImageLoadCallback carries every value needed
                // later, and its result reaches applyLoadedImage through onImageLoaded, while the
                // empty view is added below right away.
                GlideDownload.Bitmap(context, url, new ImageLoadCallback(this, radiusAttribute, context, imageView, colorAttribute, sizeAttribute, enlargeObject, url, control, extraActionParamsAttribute, swipe));
            }
        }

        ViewCompat.setZ(imageView, control.getPosition().getZOrder());
        UIUtils.ClearZShadow(imageView);
        view.addView(imageView);

        // Swiping and tapping are exclusive: swipe views get a touch listener and ripple, all
        // others are registered with the holder for clicks.
        if (swipe) {
            imageView.setOnTouchListener(new SwipeListener(context, messageBox, swipeAttribute.getValue(), imageView));
            UIUtils.SetRippleAnimation(fragmentWeakReference.get().getBaseActivity(), imageView);
        } else {
            baseViewHolder.addOnClickListener(imageView.getId());
        }

    }

    private void createMessageBox(Context context, Control control, RelativeLayout linearLayoutLine) {

        BundleHelper bundleHelper = new BundleHelper(adapterVariables);
        // Both values start from the adapter bundle and are merged with the control's own params
        // below.
        String extraActionParams = bundleHelper.getValue(XML.EXTRA_ACTION_PARAMS.TAG, String.class);
        String identityNo = bundleHelper.getValue(XML.IDENTITY_NO.TAG, String.class);

        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated without a parent, so its size comes only from the explicit params: scaled
        // design width and full parent height.
        View partialKnoadView = inflater.inflate(R.layout.item_messagebox_simple, null);
        partialKnoadView.setTag(R.id.CONTROL_ITEM_TYPE_TAG, control.getControlItemType().getValue());
        partialKnoadView.setId(View.generateViewId());

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(getScaledValue(control.getPosition().getWidth()), RelativeLayout.LayoutParams.MATCH_PARENT);
        layoutParams.setMargins(getScaledValue(control.getPosition().getXaxis()), getScaledValue(control.getPosition().getYaxis()), 0, 0);

        partialKnoadView.setLayoutParams(layoutParams);

        // Merge order: bundle params, then the attribute's value, and then the nested box's own
        // params are put in front, for example box "a", bundle "b" and attribute "c" give
        // concat(a, concat(b, c)).
        Attribute extraActionParamsAttribute = Control.getAttribute("extraActionParams", control);

        if (extraActionParamsAttribute != null) {
            extraActionParams = StringUtils.concatExtraParams(extraActionParams, extraActionParamsAttribute.getValue());
        }

        if (control.getMessageBox() != null) {
            extraActionParams = StringUtils.concatExtraParams(control.getMessageBox().getExtraActionParams(), extraActionParams);
            // The merged string is stored back on the nested box, so later reads and the fetch
            // below use it.
            control.getMessageBox().setExtraActionParams(extraActionParams);
        }

        // Each row that has a box gets the merged params in front of its own.
        if (CollectionUtils.isNotEmpty(control.getRows())) {
            for (Row row : control.getRows()) {
                if (row.getMessageBox() != null) {

                    row.getMessageBox().setExtraActionParams(StringUtils.concatExtraParams(extraActionParams, row.getMessageBox().getExtraActionParams()));
                }
            }
        }

        // Ensures the tag is always an Attribute holding the merged params, even when the control
        // had none.
        if (extraActionParamsAttribute == null) {
            extraActionParamsAttribute = new Attribute("extraActionParams");
        }

        extraActionParamsAttribute.setValue(extraActionParams);
        partialKnoadView.setTag(R.id.EXTRA_ACTION_PARAM, extraActionParamsAttribute);

        if (control.getPosition().getTransparent() != 1) {
            partialKnoadView.setAlpha((float) control.getPosition().getTransparent());
        }

        List<Row> rowList = control.getRows();

        // Exactly one row is drawn through a RecyclerView; the template is cloned once and set on
        // the row, replacing any box the row already had.
        if (rowList != null && control.getRows().size() == 1) {
            MessageBox messageBoxTemp = SerializationUtils.clone(control.getMessageBox());
            List<Row> tempRows = new ArrayList<>();

            for (Row row : control.getRows()) {
                messageBoxTemp.setRowId(row.getRowId());
                messageBoxTemp.setParentRowId(row.getRowId());
                row.setMessageBox(messageBoxTemp);
                tempRows.add(row);
            }

            RowViewAdapter rowViewAdapter = new RowViewAdapter(fragmentWeakReference.get(), tempRows);
            rowViewAdapter.setExtraActionParams(extraActionParams);
            rowViewAdapter.setIdentityNo(identityNo);
            rowViewAdapter.setWidth(control.getPosition().getWidth());
            rowViewAdapter.setControl(control);
            rowViewAdapter.setEditable(clickable);
            // Preloads one item, matching the single row given to the adapter.
            rowViewAdapter.setPreLoadNumber(1);

            RecyclerView messageBoxRecyclerView = new RecyclerView(context);
            messageBoxRecyclerView.setId(View.generateViewId());
            // The recycler reuses the LayoutParams object built for the inflated view, which is
            // not added in this branch.
            messageBoxRecyclerView.setLayoutParams(layoutParams);
            messageBoxRecyclerView.setLayoutManager(new PreCachingLayoutManager(context, RecyclerView.VERTICAL));
            messageBoxRecyclerView.setHasFixedSize(true);
            messageBoxRecyclerView.setAdapter(rowViewAdapter);
            ((SimpleItemAnimator) messageBoxRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
            linearLayoutLine.addView(messageBoxRecyclerView);

            ViewCompat.setZ(messageBoxRecyclerView, control.getPosition().getZOrder());
            UIUtils.ClearZShadow(messageBoxRecyclerView);

            Attribute swipeAttribute = Control.getAttribute("swipeComponent", control);

            // The swipe distance is the width of the current box's first background minus the
            // width of the control whose item type matches the attribute value; for example 400
            // minus 100 gives 300 before scaling; with no match no listener is set.
            if (swipeAttribute != null) {

                int swipeWidth = messageBox.getBackgrounds().get(0).getWidth();

                Control swipeControlItem = null;

                for (Control cntrol : messageBox.getControls()) {
                    if (cntrol.getControlItemType().getValue().equals(swipeAttribute.getValue())) {
                        swipeControlItem = cntrol;
                        break;
                    }
                }

                if (swipeControlItem != null) {

                    int lastControlRightEdge = swipeWidth - swipeControlItem.getPosition().getWidth();

                    lastControlRightEdge = getScaledValue(context, lastControlRightEdge);
                    messageBoxRecyclerView.setOnTouchListener(new SwipeListenerKt(lastControlRightEdge));
                }
            }

        } else {

            // With definitions present the nested box is drawn right away by a fresh instance,
            // which adds its views to this holder's messageBoxRow, since createKnoadBlock draws
            // there and not into the passed layout.
            if (control.getMessageBox().getDefinitions() != null) {

                MessageBox messageBox = control.getMessageBox();
                MessageBoxUtil messageBoxUtil = new MessageBoxUtil(fragmentWeakReference.get());

                messageBoxUtil.createKnoadBlock(partialKnoadView, null, messageBox, baseViewHolder, clickable);

            } else {

                // Without definitions the box is fetched: params are merged once more with the
                // attribute and then with the box's current params before the request.
                String extraActionParamsTemp = extraActionParams;
                extraActionParamsAttribute = Control.getAttribute("extraActionParams", control);

                if (extraActionParamsAttribute != null) {
                    extraActionParamsTemp = StringUtils.concatExtraParams(extraActionParamsTemp, extraActionParamsAttribute.getValue());
                }

                String externalParams = StringUtils.concatExtraParams(extraActionParamsTemp, control.getMessageBox().getExtraActionParams());
                control.getMessageBox().setExtraActionParams(externalParams);

                // The control and the inflated view ride along as the last arguments;
                // serviceRequestOnSuccess reads them back from positions 1 and 2 of its additional
                // parameters, and row ids and identity come from the outer box.
                KnoadOperations.GetMessageBox(fragmentWeakReference.get(), this, ServiceInfo.GET_MESSAGEBOX, 0, control.getMessageBox().getMessageBoxId(), control.getMessageBox().getOrganizationId(), messageBox.getIdentityNo(), control.getPosition().getWidth(), messageBox.getRowId(), messageBox.getParentRowId(), control.getMessageBox().getExtraActionParams(), control.getMessageBox().isAutoRefresh(), control, partialKnoadView);
            }

            // The inflated view is added before any fetch completes, so it holds the box's place
            // while waiting.
            linearLayoutLine.addView(partialKnoadView);
            ViewCompat.setZ(partialKnoadView, control.getPosition().getZOrder());
            UIUtils.ClearZShadow(partialKnoadView);
        }

        // Both the nested and the outer progress bars are hidden once this control is placed.
        UIUtils.Hide(partialKnoadView.findViewById(R.id.progressBar));
        UIUtils.Hide(baseViewHolder.getView(R.id.progressBar));

        // After a nested box the row wraps its content, which also stops createTextView from
        // adding height deltas to it.
        linearLayoutLine.getLayoutParams().height = RelativeLayout.LayoutParams.WRAP_CONTENT;
    }

    private void createSlider(Context context, Control control, RelativeLayout linearLayoutLine) {

        List<Row> rowList = new ArrayList<>();

        // Rows are kept only when the control has a template box; without one the slider gets an
        // empty list and no pages.
        if (control.getRows() != null) {

            BundleHelper bundleHelper = new BundleHelper(adapterVariables);
            String extraActionParams = bundleHelper.getValue(XML.EXTRA_ACTION_PARAMS.TAG, String.class);

            Attribute extraActionParamsAttribute = Control.getAttribute("extraActionParams", control);

            if (extraActionParamsAttribute != null) {
                extraActionParams = StringUtils.concatExtraParams(extraActionParams, extraActionParamsAttribute.getValue());
            }

            for (Row row : control.getRows()) {
                if (control.getMessageBox() != null) {
                    MessageBox messageBox = SerializationUtils.clone(control.getMessageBox());
                    messageBox.setRowId(row.getRowId());
                    messageBox.setParentRowId(row.getRowId());
                    // The clone's params are replaced, not merged, with the bundle and attribute
                    // value, so the template's own params are dropped.
                    messageBox.setExtraActionParams(extraActionParams);

                    MessageBox rowMessageBox = row.getMessageBox();
                    // a row's own message box is kept instead of the cloned one
                    if (rowMessageBox != null) {
                        messageBox = rowMessageBox;
                    }
                    row.setMessageBox(messageBox);
                    rowList.add(row);
                }
            }

        }

        RelativeLayout relativeLayout = new RelativeLayout(context);
        relativeLayout.setTag(R.id.CONTROL_ITEM_TYPE_TAG, control.getControlItemType().getValue());
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(getScaledValue(control.getPosition().getWidth()), getScaledValue(control.getPosition().getHeight()));
        layoutParams.setMargins(getScaledValue(control.getPosition().getXaxis()), getScaledValue(control.getPosition().getYaxis()), 0, 0);
        relativeLayout.setLayoutParams(layoutParams);
        relativeLayout.setGravity(RelativeLayout.CENTER_HORIZONTAL);

        ViewPager imagePager = new ViewPager(context);
        // The pager adapter is given the unscaled design width.
        BannerPagerAdapter bannerPagerAdapter = new BannerPagerAdapter(fragmentWeakReference.get(), control, rowList, control.getPosition().getWidth(), clickable);

        // Keeps every page alive off screen; for one or zero rows the limit is 0 or -1, which
        // ViewPager raises to its minimum of 1.
        imagePager.setOffscreenPageLimit(rowList.size() - 1);
        imagePager.setAdapter(bannerPagerAdapter);
        bannerPagerAdapter.attachPager(imagePager);
        relativeLayout.addView(imagePager);

        // The page indicator appears only for two or more pages.
        if (rowList.size() > 1) {

            LayoutInflater layoutInflaterAndroid = LayoutInflater.from(fragmentWeakReference.get().getBaseActivity());
            TabLayout tabLayout = (TabLayout) layoutInflaterAndroid.inflate(R.layout.tab_layout, null);

            int tabLayoutHeight = (int) fragmentWeakReference.get().getBaseActivity().getResources().getDimension(R.dimen.viewpager_indicator_height);

            layoutParams = new RelativeLayout.LayoutParams(getScaledValue(control.getPosition().getWidth()), tabLayoutHeight);
            tabLayout.setLayoutParams(layoutParams);
            // The indicator sits 25 design units above the slider's bottom edge, for example a
            // height of 200 places it at the scaled value of 175.
            tabLayout.setY(getScaledValue(control.getPosition().getHeight() - 25));
            tabLayout.setupWithViewPager(imagePager, true);

            // Disabling every touchable makes the tabs a display-only indicator, so paging happens
            // only by swiping.
            CollectionUtils.forEachNonNull(tabLayout.getTouchables(), touchable -> touchable.setEnabled(false));

            relativeLayout.addView(tabLayout);
        }

        if (control.getPosition().getTransparent() != 1) {
            relativeLayout.setAlpha((float) control.getPosition().getTransparent());
            imagePager.setAlpha((float) control.getPosition().getTransparent());
        }

        UIUtils.Hide(baseViewHolder.getView(R.id.progressBar));

        ViewCompat.setZ(relativeLayout, control.getPosition().getZOrder());
        UIUtils.ClearZShadow(relativeLayout);
        linearLayoutLine.addView(relativeLayout);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void createTextView(Context context, final Control control, RelativeLayout parent) {

        // All four values are scaled from design units; width is also used to measure wrapped text
        // below.
        int width = getScaledValue(control.getPosition().getWidth());
        int height = getScaledValue(control.getPosition().getHeight());
        int left = getScaledValue(control.getPosition().getXaxis());
        int top = getScaledValue(control.getPosition().getYaxis());

        // The first property supplies colour, font, size, alignment and background; it must exist,
        // since this line and the size and background reads index it directly.
        String fontColor = control.getProperties().get(0).getFontColor();
        int color = ColorUtils.ParseColor(fontColor);

        String fontId = CommonUtils2.getOrElse("", () -> control.getProperties().get(0).getFontId());
        String textStyleFormat = CommonUtils2.getOrElse("", () -> control.getProperties().get(0).getTextFormatId());

        Typeface typeFace = FontCacheUtility.getTypeface(fontId, textStyleFormat);

        getScaledValue(control.getPosition().getHeight());
        String fontSized = control.getProperties().get(0).getFontSize();
        // The size is parsed (0 when not a number), scaled and turned from pixels into sp, which
        // setTextSize later reads as sp; for example 24 px at a scaled density of 3 gives 8 sp.
        int fontSize = getScaledValue(RandomUtils.parseIntOrZero(fontSized));
        fontSize = ConvertUtils.px2sp(fontSize);

        String text = "";
        // Title lookup mirrors the image URL lookup: locale match first, then the first map entry,
        // else empty.
        ControlDefinition controlDefinition = ControlDefinition.findForLocale(control.getControlDefinitionMap());

        if (controlDefinition != null) {
            text = controlDefinition.getTitle();
        } else if (!control.getControlDefinitionMap().values().isEmpty()) {
            text = control.getControlDefinitionMap().values().iterator().next().getTitle();
        }

        boolean htmlView = Control.hasAttribute("htmlView", control);

        // Text is unescaped for XML and HTML4, and HTML views get a second HTML4 pass, so
        // "&amp;amp;lt;" ends as "<" there but as "&lt;" in plain text.
        if (StringUtils.isNotEmptyOrNullText(text)) {
            text = StringEscapeUtils.unescapeXml(text);
            text = StringEscapeUtils.unescapeHtml4(text);

            if (htmlView) {
                text = StringEscapeUtils.unescapeHtml4(text);
            }
        }

        Attribute enlargeAttribute = Control.getAttribute("enlargeObject", control);
        boolean enlargeObject = enlargeAttribute == null || Boolean.valueOf(enlargeAttribute.getValue());

        Attribute swipeAttribute = Control.getAttribute("swipeComponent", control);
        boolean swipe = swipeAttribute != null;

        // Presence alone of adjustHeightByContent enables measuring; the text then sits at the top
        // instead of the vertical centre.
        boolean adjustHeighByContent = Control.hasAttribute("adjustHeightByContent", control);
        int gravity;

        if (adjustHeighByContent) {
            gravity = Gravity.TOP;
        } else {
            gravity = Gravity.CENTER_VERTICAL;
        }

        String alignmentId = CommonUtils2.getOrElse("", () -> control.getProperties().get(0).getAlignmentId());

        // Alignment adds a horizontal flag, for example "right" without height adjustment gives
        // CENTER_VERTICAL | END; any other value leaves only the vertical flag.
        switch (alignmentId) {
            case "center":
                gravity |= Gravity.CENTER_HORIZONTAL;
                break;
            case "left":
                gravity |= Gravity.START;
                break;
            case "right":
                gravity |= Gravity.END;
                break;
        }

        float opacity = (float) control.getPosition().getTransparent();

        String backColor = control.getProperties().get(0).getBackgroundColor();
        Attribute borderColorAttribute = Control.getAttribute("borderColor", control);
        Attribute thicknessAttribute = Control.getAttribute("borderThickness", control);
        TextView textView = new TextView(context);

        textView.setId(View.generateViewId());
        textView.setTag(R.id.CONTROL_ITEM_TYPE_TAG, control.getControlItemType().getValue());

        // Swipe text views get their own touch listener and ripple and are kept out of the
        // holder's click registration below.
        if (swipe) {
            textView.setOnTouchListener(new SwipeListener(context, messageBox, swipeAttribute.getValue(), textView));
            UIUtils.SetRippleAnimation(fragmentWeakReference.get().getBaseActivity(), textView);
        }

        // The measured height replaces the designed one, and a fixed-height parent grows by the
        // difference, for example 500 plus (160 minus 100) gives 560.
        if (adjustHeighByContent) {
            height = UIUtils.CalculateTextViewHeight(context, typeFace, text, fontSize, width);
            // make same space from previous size
            if (parent.getLayoutParams().height != RelativeLayout.LayoutParams.WRAP_CONTENT) {
                parent.getLayoutParams().height = parent.getLayoutParams().height + (height - getScaledValue(control.getPosition().getHeight()));
            }
        } else {
            // Fixed-height text is ellipsized instead of growing.
            UIUtils.SetEllipsize(textView);
        }

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, height);

        layoutParams.setMargins(left, top, 0, 0);
        textView.setLayoutParams(layoutParams);

        textView.setGravity(gravity);
        textView.setTextColor(color);
        textView.setTypeface(typeFace);

        if (opacity != 1) {
            textView.setAlpha(opacity);
        }

        // The sp value computed above is passed on to the long-press reader dialog as well.
        float sizeControl = fontSize;
        textView.setTextSize(sizeControl);

        // The background colour is set only when one is given; the colour variable is reused for
        // it.
        if (StringUtils.isNotEmptyOrNullText(backColor)) {
            color = ColorUtils.ParseColor(backColor);
            textView.setBackgroundColor(color);
        }

        // Long press opens a ReaderDialog with the text and size; unlike images this does not
        // depend on clickable.
        if (enlargeObject && StringUtils.isNotEmptyOrNullText(text)) {
            String finalHelloText = text;
            float finalSizeOfControl = sizeControl;
            textView.setOnLongClickListener(view -> {
                ReaderDialog readerDialog = new ReaderDialog(finalHelloText, finalSizeOfControl);
                readerDialog.show();
                return true;
            });
        }

        // Actionable text carries its service, its row or else the box's parent row id, and the
        // extra params as tags, which the holder's click handling reads.
        if (control.getActionService() != null) {
            textView.setTag(R.id.SERVICE_TAG, control.getActionService());

            if (row != null) {
                textView.setTag(R.id.ROW_TAG, row);
            } else if (StringUtils.isNotEmptyOrNullText(messageBox.getParentRowId())) {
                textView.setTag(R.id.ONLY_PARENT_ROW_TAG, messageBox.getParentRowId());
            }

            Attribute extraActionParamsAttribute = Control.getAttribute("extraActionParams", control);

            if (extraActionParamsAttribute != null) {
                textView.setTag(R.id.EXTRA_ACTION_PARAM, extraActionParamsAttribute);
            }
        }

        GradientDrawable gradientDrawable = null;
        // Either border attribute draws a stroke; thickness defaults to 2 when missing or not an
        // integer, colour to black, and the colour text is lower-cased before parsing.
        if (borderColorAttribute != null || thicknessAttribute != null) {

            gradientDrawable = new GradientDrawable();
            int bordWidth;

            if (thicknessAttribute != null) {
                bordWidth = getScaledValue(CommonUtils2.getOrElse(2, () -> Integer.valueOf(thicknessAttribute.getValue())));
            } else {
                bordWidth = getScaledValue(2);
            }

            int bordColor;

            if (borderColorAttribute != null) {
                bordColor = ColorUtils.ParseColor(borderColorAttribute.getValue().toLowerCase());
            } else {
                bordColor = Color.BLACK;
            }

            gradientDrawable.setColor(ColorUtils.ParseColor(backColor));
            gradientDrawable.setStroke(bordWidth, bordColor);
            textView.setBackground(gradientDrawable);

        }

        Attribute radiusAttribute = Control.getAttribute("borderRadius", control);

        // The radius reuses the border drawable when there is one; its value is parsed as a float,
        // rounded and scaled, for example "7.6" becomes 8 before scaling.
        if (radiusAttribute != null) {

            if (gradientDrawable == null) {
                gradientDrawable = new GradientDrawable();
            }

            gradientDrawable.setColor(ColorUtils.ParseColor(backColor));
            gradientDrawable.setCornerRadius(getScaledValue(Math.round(Float.valueOf(radiusAttribute.getValue()))));
            textView.setBackground(gradientDrawable);
        }

        if (StringUtils.isNotEmptyOrNullText(text)) {

            // HTML text is shown by an HtmlDataWebView sharing the text view's params, and the
            // text view is hidden but still added so its click registration stays.
            if (htmlView) {
                HtmlDataWebView htmlDataWebView = new HtmlDataWebView(context);
                htmlDataWebView.setLayoutParams(layoutParams);
                htmlDataWebView.setFontFamily(fontId);
                htmlDataWebView.setFontSize(fontSize);
                htmlDataWebView.setFontColor(control.getProperties().get(0).getFontColor());
                htmlDataWebView.setBgColor(control.getProperties().get(0).getBackgroundColor());
                htmlDataWebView.setTextAlign(alignmentId);
                htmlDataWebView.loadData(text);

                ViewCompat.setZ(htmlDataWebView, control.getPosition().getZOrder());
                UIUtils.ClearZShadow(htmlDataWebView);
                parent.addView(htmlDataWebView);
                textView.setVisibility(View.GONE);
            } else if (text.startsWith("@{")) {
                textView.setText("");
            } else {
                textView.setText(text);
            }
        }

        UIUtils.Hide(baseViewHolder.getView(R.id.progressBar));

        ViewCompat.setZ(textView, control.getPosition().getZOrder());
        UIUtils.ClearZShadow(textView);

        parent.addView(textView);

        // Only non-swipe text is registered for clicks; the ripple also requires an action service
        // and clickable.
        if (!swipe) {
            baseViewHolder.addOnClickListener(textView.getId());
        }

        if (control.getActionService() != null) {
            if (clickable && !swipe) {
                UIUtils.SetRippleAnimation(fragmentWeakReference.get().getBaseActivity(), textView);//ripple scale animation
            }
        }
    }

    /**
     * Shows the control's HTML data in a WebView.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void createWebView(Context context, Control control, RelativeLayout containerLayout) {

        // Controls without script data add no view at all.
        if (control.getScriptData() == null) {
            return;
        }

        WebView webView = new WebView(context);
        webView.setId(View.generateViewId());
        webView.setTag(R.id.CONTROL_ITEM_TYPE_TAG, control.getControlItemType().getValue());
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(getScaledValue(control.getPosition().getWidth()), getScaledValue(control.getPosition().getHeight()));
        layoutParams.setMargins(getScaledValue(control.getPosition().getXaxis()), getScaledValue(control.getPosition().getYaxis()), 0, 0);
        webView.setLayoutParams(layoutParams);
        // The plain WebViewClient keeps link loads inside this WebView instead of handing them to
        // another app.
        webView.setWebViewClient(new WebViewClient());

        // The chrome client gets the activity only through a weak reference.
        VideoWebViewClient videoWebViewClient = new VideoWebViewClient(new WeakReference<>(fragmentWeakReference.get().getBaseActivity()));
        webView.setWebChromeClient(videoWebViewClient);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

        WebSettings webSetting = webView.getSettings();

        // JavaScript, multiple windows and script-opened windows are allowed so embedded players
        // and popups can run.
        webSetting.setJavaScriptEnabled(true);
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSetting.setDefaultTextEncodingName("utf-8");
        webSetting.setBuiltInZoomControls(false);
        webSetting.setDisplayZoomControls(false);//hide zoom controls
        webSetting.setSupportMultipleWindows(true);
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        webSetting.setAllowContentAccess(true); // Allows access to content URLs
        webSetting.setAppCacheEnabled(true); // Enable App Cache
        webSetting.setAllowFileAccess(false);//Assets stay reachable via file:///android_asset
        webSetting.setAllowFileAccessFromFileURLs(false);
        webSetting.setAllowUniversalAccessFromFileURLs(false);
        webView.setFitsSystemWindows(true);
        // The raw, still-escaped script data is kept as a tag next to the rendered page.
        webView.setTag(R.id.HTML_DATA, control.getScriptData());

        // The unescaped markup is wrapped in a body with no margin or padding; the asset base URL
        // lets relative references resolve to the app's assets.
        webView.loadDataWithBaseURL("file:///android_asset/",
                String.format("<html><body style=\"margin: 0; padding: 0\">%s</body></html>",
                        StringEscapeUtils.unescapeHtml4(control.getScriptData())),
                "text/html",
                "UTF-8",
                null);

        webView.bringToFront();
        UIUtils.Hide(baseViewHolder.getView(R.id.progressBar));
        ViewCompat.setZ(webView, control.getPosition().getZOrder());
        UIUtils.ClearZShadow(webView);

        containerLayout.addView(webView);
    }

    /**
     * Expects the list from createDebugViews: index 0 is the label, index 1 the border frame.
     */
    private void debugViewsBringtoFront(List<View> arrayList) {
        arrayList.get(0).bringToFront();
        arrayList.get(1).bringToFront();
        ViewCompat.setZ(arrayList.get(0), 1f);
        ViewCompat.setZ(arrayList.get(1), 1f);
    }

    /**
     * Converts dp to pixels with rounding, for example 10 at density 2.75 gives 27.5 + 0.5 = 28.
     */
    public static int getPixelValue(Context context, int value) {
        double multiplierVal = context.getResources().getDisplayMetrics().density;

        return (int) ((value * multiplierVal) + 0.5);
    }

    /**
     * Below 320 dpi, or with a null context, the value is returned unchanged; otherwise it is
     * multiplied by screen width in pixels over dpi, for example 1080 / 480 = 2.25, so 100 becomes
     * 225, truncated.
     */
    public static int getScaledValue(Context context, int value) {

        if (context == null) {
            return value;
        }

        if (context.getResources().getDisplayMetrics().densityDpi >= 320) {
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Objects.requireNonNull(windowManager);

            Display display = windowManager.getDefaultDisplay();
            Point point = new Point();
            display.getSize(point);

            double width = point.x / (double) context.getResources().getDisplayMetrics().densityDpi;
            return ((Double) ((width * value))).intValue();
        }

        return (value);
    }

    /**
     * Returns the density dpi itself at or above 320 dpi, otherwise the screen width in pixels.
     */
    public static int getWidth(Context context) {

        if (context.getResources().getDisplayMetrics().densityDpi >= 320) {
            return context.getResources().getDisplayMetrics().densityDpi;
        }

        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Objects.requireNonNull(windowManager);

        Display display = windowManager.getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);

        return point.x;
    }

    /**
     * Applies a downloaded bitmap to the image view with its corner radius, border,
     * long-click preview and action tags.
     */
    private void applyLoadedImage(Attribute radiusAttribute, Context context, ImageView imageView, Attribute colorAttribute, Attribute sizeAttribute,
            boolean enlargeObject, String url, Control control, Attribute extraActionParamsAttribute, boolean swipe, Bitmap bitmap) {

        // Hides the holder's progress bar as soon as a bitmap arrives.
        UIUtils.Hide(baseViewHolder.getView(R.id.progressBar));
        RoundedBitmapDrawable roundd = null;

        // With a radius the bitmap is wrapped in a rounded drawable; the radius is a float string
        // rounded and then scaled.
        if (radiusAttribute != null) {
            roundd = RoundedBitmapDrawableFactory.create(context.getResources(), bitmap);
            roundd.setCornerRadius(getScaledValue(Math.round(Float.valueOf(radiusAttribute.getValue()))));
            imageView.setImageDrawable(roundd);
        } else {
            imageView.setImageBitmap(bitmap);
        }

        if (colorAttribute != null || sizeAttribute != null) {

            GradientDrawable gradientDrawable = new GradientDrawable();
            // Border width defaults to 3 when only a colour is given; a present size must be an
            // integer string, as there is no fallback here.
            int size = sizeAttribute == null ? 3 : Integer.valueOf(sizeAttribute.getValue());
            int curSize = getScaledValue(size);
            int curColor = colorAttribute == null ? Color.BLACK : ColorUtils.ParseColor(colorAttribute.getValue().toLowerCase());

            gradientDrawable.setStroke(curSize, curColor);

            // The border's corners follow the image's only when a rounded drawable was made.
            if (roundd != null) {
                gradientDrawable.setCornerRadius(getScaledValue(Math.round(Float.valueOf(radiusAttribute.getValue()))));
            }

            // Padding equal to the stroke width keeps the bitmap inside the border.
            imageView.setPadding(curSize, curSize, curSize, curSize);
            imageView.setBackground(gradientDrawable);
        }

        // The full-size preview needs both enlargeObject and clickable.
        if (enlargeObject && clickable) {
            imageView.setOnLongClickListener(view -> {
                MediaDialog mediaDialog = new MediaDialog(fragmentWeakReference, Enums.KnoadUnitMediaType.IMAGE, url);
                mediaDialog.show();
                return true;
            });
        }

        // Same tags as for text views, so one click handler serves both kinds of control.
        if (control.getActionService() != null) {
            imageView.setTag(R.id.SERVICE_TAG, control.getActionService());
            if (row != null) {
                imageView.setTag(R.id.ROW_TAG, row);
            } else if (StringUtils.isNotEmptyOrNullText(messageBox.getParentRowId())) {
                imageView.setTag(R.id.ONLY_PARENT_ROW_TAG, messageBox.getParentRowId());
            }

            if (extraActionParamsAttribute != null) {
                imageView.setTag(R.id.EXTRA_ACTION_PARAM, extraActionParamsAttribute);
            }

            if (clickable && !swipe) {
                UIUtils.SetRippleAnimation(fragmentWeakReference.get().getBaseActivity(), imageView);
            }
        }
    }

    /**
     * Same as the six-argument form with selection set to false.
     */
    public View createKnoadBlock(View messageBoxView, Row row, MessageBox messageBox, BaseViewHolder baseViewHolder, boolean clickable) {
        return this.createKnoadBlock(messageBoxView, row, messageBox, baseViewHolder, false, clickable);
    }

    @Override
    public void serviceRequestOnFailure(int requestId, ServiceInfo serviceInfo, ServiceErrorResponse errorResponse, Object... additionalParams) {

        // Errors go to the shared handler first; the throwable, when present, is only printed.
        ServiceRequestUtils.ServiceRequestErrorHandler(errorResponse);

        if (errorResponse.getThrowable() != null) {
            errorResponse.getThrowable().printStackTrace();
        }
    }

    @Override
    public void serviceRequestOnSuccess(int requestId, ServiceInfo serviceInfo, ResponseModel responseModel, Object... additionalParams) {

        // Only GET_MESSAGEBOX responses are handled; other services are ignored.
        switch (serviceInfo) {
            case GET_MESSAGEBOX:
                Control control = null;
                View partialKnoadView = null;

                // Relies on the request having passed three additional parameters; the slots are
                // cleared after reading so the array no longer holds the control and view.
                if (additionalParams != null && additionalParams.length == 3) {
                    control = (Control) additionalParams[1];
                    additionalParams[1] = null;
                    partialKnoadView = (View) additionalParams[2];
                    additionalParams[2] = null;

                }

                GetMessageBoxResponse response = (GetMessageBoxResponse) responseModel;
                MessageBox responseMessageBox = response.getMessageBox();

                MessageBox messageBox = control.getMessageBox();
                // The response is copied into the control's existing box, so later renders of that
                // control see the fetched content.
                messageBox.copyFrom(responseMessageBox);

                MessageBoxUtil messageBoxUtil = new MessageBoxUtil(fragmentWeakReference.get());
                // A fresh instance draws the fetched box with this instance's holder and clickable
                // flag.
                messageBoxUtil.createKnoadBlock(partialKnoadView, null, control.getMessageBox(), baseViewHolder, clickable);
                break;

            default:
                break;
        }
    }

    public void setAdapterVariables(Bundle adapterVariables) {
        this.adapterVariables = adapterVariables;
    }

    private int getPixelValue(int value) {
        return getPixelValue(fragmentWeakReference.get().getBaseActivity(), value);
    }

    public View createKnoadBlock(View layout, Row row, MessageBox messageBox, BaseViewHolder baseViewHolder, boolean selection, boolean clickable) {

        // Fields are set before the fragment check because every builder reads them.
        this.baseViewHolder = baseViewHolder;
        this.row = row;
        this.messageBox = messageBox;
        this.selection = selection;
        this.clickable = clickable;

        if (fragmentWeakReference.get() == null) {
            return null;
        }

        // Views are built with the activity's base context, while scaling uses the fragment's
        // context.
        Context context = fragmentWeakReference.get().getBaseActivity().getBaseContext();
        String extraActionParams = messageBox.getExtraActionParams();

        // Each control is normalised first so builders find an extraActionParams attribute on all
        // of them.
        CollectionUtils.forEachNonNull(messageBox.getControls(), control -> {

            if (control.getAttributes() == null) {
                control.setAttributes(new ArrayList<>());
            }

            Attribute extraActionParamsAttribute = Control.getAttribute("extraActionParams", control);

            if (extraActionParamsAttribute != null) {
                // Existing params get the box's params in front unless the value passes isValidQr,
                // in which case it stays as is.
                if (!StringUtils.isValidQr(extraActionParamsAttribute.getValue())) {
                    extraActionParamsAttribute.setValue(StringUtils.concatExtraParams(extraActionParams, extraActionParamsAttribute.getValue()));
                }
            } else {
                Attribute extraAttribute = new Attribute("extraActionParams");
                extraAttribute.setValue(extraActionParams);
                control.getAttributes().add(extraAttribute);
            }

            // An attribute typed "comfirmMessage" is retyped to "confirmMessage"; otherwise a
            // "confirmMessage" attribute is looked up.
            Attribute confirmMessageAttribute = Control.getAttribute("comfirmMessage", control);

            if (confirmMessageAttribute != null) {
                confirmMessageAttribute.setTypeId("confirmMessage");
            } else {
                confirmMessageAttribute = Control.getAttribute("confirmMessage", control);
            }

            // The confirm attribute is added to the action service's attributes on every call, so
            // rendering the same box again adds it again.
            if (confirmMessageAttribute != null && control.getActionService() != null) {
                if (control.getActionService().getAttributes() == null) {
                    control.getActionService().setAttributes(new ArrayList<>());
                }

                control.getActionService().getAttributes().add(confirmMessageAttribute);
            }
        });

        layout.setPadding(0, 0, 0, 0);
        // All controls and backgrounds go into the holder's messageBoxRow, not into the passed
        // layout, which only loses its padding and is returned.
        RelativeLayout linearLayoutLine = baseViewHolder.getView(R.id.messageBoxRow);

        // Only the first background type is used; types without a case draw no background.
        Background background = messageBox.getBackground();
        Type styleType = background.getTypes().get(0);
        Enums.BackgroundType backgroundType = Enums.BackgroundType.fromValue(styleType.getBackgroundTypeId());

        switch (backgroundType) {
            case IMAGE:

                ImageView imageView = new ImageView(context);
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(getScaledValue(messageBox.getBackground().getWidth()), getScaledValue(messageBox.getBackground().getHeight()));
                layoutParams.setMargins(0, 0, 0, 0);
                imageView.setLayoutParams(layoutParams);
                GlideApp.with(imageView.getContext()).load(styleType.getBackgroundValue()).into(imageView);
                linearLayoutLine.addView(imageView);
                break;
            case AUDIO:

                // The AUDIO case builds a VideoView on the main thread and requires the fragment
                // to be a BaseListFragment, whose list background is set to the same grey.
                ThreadManager.getInstance().runOnMain(() -> {

                    MediaController mediaController = new MediaController(fragmentWeakReference.get().getContext());
                    VideoView videoView = new VideoView(fragmentWeakReference.get().getContext());
                    RelativeLayout.LayoutParams layoutParamsVideo = new RelativeLayout.LayoutParams(getScaledValue(messageBox.getBackground().getWidth()), getScaledValue(messageBox.getBackground().getHeight()));

                    layoutParamsVideo.setMargins(0, 0, 0, 0);
                    mediaController.setAnchorView(videoView);
                    videoView.setLayoutParams(layoutParamsVideo);
                    videoView.setVideoPath(messageBox.getBackground().getTypes().get(0).getBackgroundValue());
                    videoView.setMediaController(mediaController);

                    int backgroundColor = ContextCompat.getColor(fragmentWeakReference.get().getBaseActivity(), com.mikepenz.materialdrawer.R.color.md_grey_600);
                    videoView.setBackgroundColor(backgroundColor);

                    ((BaseListFragment) fragmentWeakReference.get()).setListBackgroundColor(backgroundColor);
                    linearLayoutLine.addView(videoView);

                    videoView.setOnPreparedListener(mp -> {
                        mediaController.show();
                        mp.start();
                    });

                });
                break;

            case VIDEO:

                MediaController mediaController = new MediaController(context);
                VideoView videoView = new VideoView(context);
                // Video is drawn at 1.5 times the scaled background size, for example 300 becomes
                // 450 pixels.
                RelativeLayout.LayoutParams layoutParamsVideo = new RelativeLayout.LayoutParams((int) (getScaledValue(messageBox.getBackground().getWidth()) * 1.5), (int) (getScaledValue(messageBox.getBackground().getHeight()) * 1.5));

                layoutParamsVideo.setMargins(0, 0, 0, 0);
                videoView.setLayoutParams(layoutParamsVideo);
                videoView.setVideoPath(messageBox.getBackground().getTypes().get(0).getBackgroundValue());
                videoView.setMediaController(mediaController);
                linearLayoutLine.addView(videoView);

                videoView.setOnPreparedListener(mp -> {
                    mediaController.show();
                    mp.start();
                });
                break;

            case COLOR:

                int bgColor = ColorUtils.ParseColor(styleType.getBackgroundValue());
                // A colour background resizes the row itself to the scaled background size instead
                // of adding a view.
                RelativeLayout.LayoutParams colorLayoutParams = (RelativeLayout.LayoutParams) linearLayoutLine.getLayoutParams();
                colorLayoutParams.width = getScaledValue(messageBox.getBackground().getWidth());
                colorLayoutParams.height = getScaledValue(messageBox.getBackground().getHeight());
                linearLayoutLine.setLayoutParams(colorLayoutParams);
                linearLayoutLine.setBackgroundColor(bgColor);
                break;
        }

        // Without controls only the background is drawn.
        if (messageBox.getControls() == null) {
            return layout;
        }

        List<Control> controls = messageBox.getControls();
        // Sorting the box's own list in place by ascending z-order adds lower controls first, so
        // later ones draw above them.
        Collections.sort(controls, (control1, control2) -> control1.getPosition().getZOrder() - control2.getPosition().getZOrder());

        // Shown here and hidden by each builder once its control is placed.
        UIUtils.Show(baseViewHolder.getView(R.id.progressBar));

        for (Control control : controls) {
            Enums.ControlType controlType = Enums.ControlType.fromItemType(control.getControlItemType());

            boolean debug = FileTypes.DEBUG;

            // Control types without a case are skipped.
            switch (controlType) {
                case IMAGE:
                    createImageView(context, control, linearLayoutLine);
                    break;
                case TEXT:
                    createTextView(context, control, linearLayoutLine);
                    break;
                case GRID:
                    createGrid(context, control, linearLayoutLine);
                    break;
                case WEB:
                    createWebView(context, control, linearLayoutLine);
                    break;
                case SLIDER:
                    createSlider(context, control, linearLayoutLine);
                    break;
                case MESSAGEBOX:
                    createMessageBox(context, control, linearLayoutLine);
                    break;
            }

        }
        return layout;
    }

    private int getScaledValue(int value) {
        // Scales with the fragment's context, so the fragment must still be attached.
        return getScaledValue(fragmentWeakReference.get().getContext(), value);
    }

    public static void onImageLoaded(MessageBoxUtil messageBoxUtil, Attribute radiusAttribute, Context context, ImageView imageView, Attribute colorAttribute,
            Attribute sizeAttribute, boolean enlargeObject, String url, Control control, Attribute extraActionParamsAttribute, boolean swipe, Bitmap bitmap) {

        // Static entry used by the image download callback to reach the instance that started the
        // download.
        messageBoxUtil.applyLoadedImage(radiusAttribute, context, imageView, colorAttribute, sizeAttribute, enlargeObject, url, control, extraActionParamsAttribute,
                swipe, bitmap);

    }
}
