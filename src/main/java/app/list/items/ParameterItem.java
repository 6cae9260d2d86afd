/*
 * Binds a parameter row with a description, checkbox and thumbnail, and forwards its taps as
 * ClickEventBus posts aimed at ListParametersFragment. The child flag separates checkbox taps from
 * whole-row taps.
 */
package app.list.items;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsatix.beno.client.android.adapter.BundleHelper;
import com.solsatix.beno.client.android.adapter.ListItemEntity;
import com.solsatix.beno.client.android.adapter.ListItemEntity.ItemType;
import com.solsatix.beno.client.android.base.BaseFragment;
import com.solsatix.beno.client.android.corbonecrm.R;
import com.solsatix.beno.client.android.fragment.ListParametersFragment;
import com.solsatix.beno.client.android.interfaces.AdapterItem;
import com.solsatix.beno.client.android.interfaces.BaseItemOnClickListener;
import com.solsatix.beno.client.android.utils.UIUtils;
import com.solsatix.beno.client.android.utils.glide.GlideApp;
import com.solsatix.beno.model.Parameter;
import com.solsatix.beno.model.eventbus.ClickEventBus;

import app.util.StringUtils;

import org.greenrobot.eventbus.EventBus;

public class ParameterItem implements AdapterItem, BaseItemOnClickListener {

    public static ItemType parameterViewType = ItemType.PARAMETER;

    public static int getParameterLayout() {
        return R.layout.item_listparameters_fragment;
    }

    /**
     * Casts the entity data to Parameter and returns its description, the same text convert shows.
     */
    public static String getParameterName(ListItemEntity entity) {
        Parameter parameter = (Parameter) entity.getData();
        return parameter.getDescription();
    }

    @Override
    public void convert(BaseFragment fragment, BaseViewHolder holder, ListItemEntity entity, Bundle bundle) {
        Parameter parameter = (Parameter) entity.getData();

        BundleHelper helper = new BundleHelper(bundle);
        // The parameter name is read under the PARAMETER scope and defaults to "" when absent.
        String param = helper.getString(ItemType.PARAMETER, "parameterName", "");
        // Only the name "paymentTypesPaynet", in any letter case, hides the checkbox; every other
        // name, including the "" default, shows it.
        boolean shouldShowCheckbox = !StringUtils.isSameIgnoreCase(param, "paymentTypesPaynet");

        // The checked state is re-applied from isSelected on every bind. Registering the checkbox
        // as a child view sends its taps to onListItemChildClick. setVisible with false keeps the
        // box's space in the row.
        holder.setText(R.id.item_listParameters_TextView, parameter.getDescription())
                .setChecked(R.id.item_listParameters_CheckBox, parameter.isSelected())
                .setVisible(R.id.item_listParameters_CheckBox, shouldShowCheckbox)
                .addOnClickListener(R.id.item_listParameters_CheckBox);

        GlideApp.with(fragment.getContext()).load(parameter.getThumbnailPhoto()).into((ImageView) holder.getView(R.id.item_listParameters_Imageview));

        UIUtils.Hide(holder.getView(R.id.item_progressBar));
    }

    @Override
    public BaseItemOnClickListener getOnItemClickListener() {
        return this;
    }

    @Override
    public void onListItemChildClick(BaseQuickAdapter adapter, Intent intent, View view, int pos, boolean isTablet) {

        // Checkbox taps post with the child flag true.
        EventBus.getDefault()
                .post(new ClickEventBus(true, adapter, intent, view, pos, isTablet, ParameterItem.class.getSimpleName(), ListParametersFragment.class.getSimpleName()));
    }

    @Override
    public void onListItemClick(BaseQuickAdapter adapter, Intent intent, View view, int pos, boolean isTablet) {

        // Row taps post the same event with the flag false, passing the intent through unchanged.
        EventBus.getDefault()
                .post(new ClickEventBus(false, adapter, intent, view, pos, isTablet, ParameterItem.class.getSimpleName(), ListParametersFragment.class.getSimpleName()));
    }
}
