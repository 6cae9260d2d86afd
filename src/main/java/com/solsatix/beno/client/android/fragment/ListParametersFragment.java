/*
 * Lists the choices for one named parameter and returns the one the user picks. onViewCreated
 * builds the adapter and, on first run, onRefresh loads the data either locally or by a service
 * call chosen from parameterName. serviceRequestOnSuccess turns each response into list items with
 * the current selection marked. Clicks arrive through EventBus and end in parameterItemOnClick,
 * which hands the chosen Parameter either to the listener or back through an Intent result.
 */
package com.solsatix.beno.client.android.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solsatix.beno.client.android.adapter.BundleHelper;
import com.solsatix.beno.client.android.adapter.ItemListBuilder;
import com.solsatix.beno.client.android.adapter.ListItemEntity;
import com.solsatix.beno.client.android.adapter.MultipleInfoAdapter;
import com.solsatix.beno.client.android.base.BaseFragment;
import com.solsatix.beno.client.android.corbonecrm.R;
import com.solsatix.beno.client.android.fragment.base.ListParametersFragmentBase;
import com.solsatix.beno.client.android.interfaces.BaseItemOnClickListener;
import com.solsatix.beno.client.android.network.ResponseModel;
import com.solsatix.beno.client.android.network.ServiceErrorResponse;
import com.solsatix.beno.client.android.network.ServiceInfo;
import com.solsatix.beno.client.android.network.operations.ParameterOperations;
import com.solsatix.beno.client.android.network.operations.StatementOperations;
import com.solsatix.beno.client.android.network.response.GetBanksResponse;
import com.solsatix.beno.client.android.network.response.GetCreditCardTypesResponse;
import com.solsatix.beno.client.android.network.response.GetParametersResponse;
import com.solsatix.beno.client.android.utils.IntentHelper;
import com.solsatix.beno.model.Bank;
import com.solsatix.beno.model.CreditCardType;
import com.solsatix.beno.model.OrganizationInfoBasic;
import com.solsatix.beno.model.Parameter;
import com.solsatix.beno.model.eventbus.ClickEventBus;
import com.solsatix.beno.utils.FileTypes;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import session.AppSession;
import app.util.CommonUtils2;

public class ListParametersFragment extends ListParametersFragmentBase implements BaseItemOnClickListener{

	/**
	 * Has four paths, chosen by whether a listener is set and whether parameterName is exactly
	 * "paymentTypesPaynet" (a case-sensitive check here). With no listener, the paynet path
	 * returns the value as an int under "paymentTypeVal", so a value of "3" sends 3, and a
	 * non-numeric value throws NumberFormatException. The other no-listener path marks the item
	 * selected and returns the whole Parameter. With a listener, the paynet path notifies it and
	 * pops the fragment. The last path also sets "paymentServiceControlment" to false in the
	 * result.
	 */
	private void parameterItemOnClick(Parameter parameterItem){
		if(listener == null){
			if(parameterName.equals("paymentTypesPaynet")){//paynet
				IntentHelper intentHelper = new IntentHelper(getBaseActivity());
				intentHelper.getIntent().putExtra("paymentTypeVal", Integer.parseInt(parameterItem.getValue()));
				intentHelper.returnFragmentResult(Activity.RESULT_OK, false);
			}else{
				parameterItem.setSelected(true);
				IntentHelper intentHelper = new IntentHelper(getBaseActivity());
				intentHelper.getIntent().putExtra("SelectedParameter", parameterItem);
				intentHelper.setResult(Activity.RESULT_OK, true);
			}
		}else{
			if(parameterName.equals("paymentTypesPaynet")){//paynet
				listener.parameterSelected(parameterName, parameterItem);
				getBaseActivity().popFragment();
			}else{
				IntentHelper intentHelper = new IntentHelper(getBaseActivity());
				intentHelper.getIntent().putExtra("paymentServiceControlment", false);
				listener.parameterSelected(parameterName, parameterItem);
				intentHelper.returnFragmentResult(Activity.RESULT_OK, false);
			}
		}
	}

	@Override
	public boolean onBackPressed(){
		if(parameterName.equalsIgnoreCase("paymentTypesPaynet")){
			new IntentHelper(getBaseActivity()).returnFragmentResult(Activity.RESULT_OK, false);
			return false;
		}else{
			return super.onBackPressed();
		}
	}

	@SuppressWarnings("rawtypes")
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onClickMessageEvent(ClickEventBus clickEventBus){
		if(clickEventBus.isChild()){
			this.onListItemChildClick((BaseQuickAdapter) clickEventBus.getAdapter(), clickEventBus.getIntent(), clickEventBus.getView(), clickEventBus.getPosition(), clickEventBus.isLongPressed());
		}else{
			this.onListItemClick((BaseQuickAdapter) clickEventBus.getAdapter(), clickEventBus.getIntent(), clickEventBus.getView(), clickEventBus.getPosition(), clickEventBus.isLongPressed());
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
		return super.onCreateView(R.layout.base_fragment_list, inflater, container, savedInstanceState);
	}

	@SuppressWarnings("rawtypes")
	@Override
	public void onListItemChildClick(BaseQuickAdapter adapter, Intent intent, View view, int position, boolean isLongPressed){
		final ListItemEntity listItem = (ListItemEntity) intent.getSerializableExtra("ITEM_DATA");
		final Parameter parameterItem = (Parameter) listItem.getData();

		if(view.getId() == R.id.item_listParameters_CheckBox){
			parameterItemOnClick(parameterItem);
		}
	}

	@SuppressWarnings("rawtypes")
	@Override
	public void onListItemClick(BaseQuickAdapter adapter, Intent intent, View view, int position, boolean isLongPressed){
		// Long presses do nothing, so only a plain tap selects a row.
		if(isLongPressed){ return; }

		final ListItemEntity listItem = (ListItemEntity) intent.getSerializableExtra("ITEM_DATA");
		final Parameter parameterItem = (Parameter) listItem.getData();

		parameterItemOnClick(parameterItem);
	}

	@Override
	public void onRefresh(){
		super.onRefresh();
		getBaseActivity().showLoadingProgressDialog();
		switch(parameterName.toLowerCase()){
		case "bank":
			StatementOperations.GetBanks(this, ServiceInfo.GET_BANKS);
			break;
		case "creditcardtype":
			StatementOperations.GetCreditCardTypes(this, ServiceInfo.GET_CREDIT_CARD_TYPES, filter);
			break;
		// Built locally from the keys of FileTypes.labelResources, each label taken from the
		// mapped string resource. There is no service callback here, so this branch stops the
		// refresh indicator and dismisses the dialog itself.
		case "dateselection":{
			List<ListItemEntity> items = new ArrayList<ListItemEntity>();
			for(String value: FileTypes.labelResources.keySet()){
				String label = CommonUtils2.getString2(FileTypes.labelResources.get(value).intValue());
				Parameter parameter = new Parameter(value, label, "");
				items.add(new ListItemEntity(ListItemEntity.ItemType.PARAMETER, parameter));
			}
			adapter.setEnableLoadMore(true);
			pullToRefreshLayout.setRefreshing(false);
			setData(true, items);
			getBaseActivity().dismissLoadingProgressDialog();
			break;
		}
		case "gender":
			ParameterOperations.GetGenders(this, this, ServiceInfo.GET_GENDERS);
			break;
		case "language":
			ParameterOperations.GetLanguages(this, this, ServiceInfo.GET_LANGUAGES);
			break;

		// paynet
		case "paymenttypespaynet":
			// The paynet list requests the "paymentTypes" parameter rather than its own name.
			ParameterOperations.GetParameters(this, this, ServiceInfo.GET_PARAMETERS, "paymentTypes", parameter, filter, sortBy);
			break;
		default:
			ParameterOperations.GetParameters(this, this, ServiceInfo.GET_PARAMETERS, parameterName, parameter, filter, sortBy);
			break;
		}
	}

	@Override
	public void onStop(){
		super.onStop();
		OrganizationInfoBasic organizationInfoBasic = (OrganizationInfoBasic) AppSession.getInstance().getSessionData().get("myOrganization");
		if(organizationInfoBasic != null){
			setToolbarHeader(organizationInfoBasic.getShortName());
		}
		setNavigationIcon(BaseFragment.NavigationIcon.HAMBURGER);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState){
		super.onViewCreated(view, savedInstanceState);

		setNavigationIcon(BaseFragment.NavigationIcon.BACK);
		setToolbarHeader(parameterHeader);

		listParameter = new ArrayList<ListItemEntity>();
		BundleHelper bundleHelper = new BundleHelper(new Bundle());
		bundleHelper.putString(ListItemEntity.ItemType.PARAMETER, "parameterName", parameterName);
		setAdapter(new MultipleInfoAdapter(this, listParameter, bundleHelper.getBundle()));

		if(fragmentFirstRun){
			onRefresh();
		}
	}

	@SuppressWarnings("rawtypes")
	@Override
	public void serviceRequestOnFailure(int requestCode, ServiceInfo serviceInfo, ServiceErrorResponse errorResponse, Object... extraObj){
		super.serviceRequestOnFailure(requestCode, serviceInfo, errorResponse, extraObj);
	}

	@SuppressWarnings("rawtypes")
	@Override
	public void serviceRequestOnSuccess(int requestCode, ServiceInfo serviceInfo, ResponseModel responseModel, Object... obj){

		// The builder is given dataList, and dataList is what setData receives, so an unmatched
		// ServiceInfo leaves the list empty.
		List<ListItemEntity> dataList = new ArrayList<ListItemEntity>();
		ItemListBuilder itemListBuilder = new ItemListBuilder(ListItemEntity.ItemType.PARAMETER, dataList);

		super.serviceRequestOnSuccess(requestCode, serviceInfo, responseModel, obj);
		// An "All" entry with value "0" heads the bank and credit-card lists. It is selected when
		// it matches the current parameter.
		Parameter defaultParameter = new Parameter("0", "All", "");

		switch(serviceInfo){
		case GET_BANKS:{
			GetBanksResponse bankResponse = (GetBanksResponse) responseModel;

			defaultParameter.setSelected(defaultParameter.matches(this.parameter));
			itemListBuilder.addDefaultItem(defaultParameter);

			for(Bank item: bankResponse.getBanks()){
				itemListBuilder.addDefaultItem(item.toParameter(this.parameter));
			}
			break;
		}
		case GET_CREDIT_CARD_TYPES:{
			GetCreditCardTypesResponse creditCardTypeResponse = (GetCreditCardTypesResponse) responseModel;

			dataList.clear();

			defaultParameter.setSelected(defaultParameter.matches(this.parameter));
			itemListBuilder.addDefaultItem(defaultParameter);

			for(CreditCardType item: creditCardTypeResponse.getCreditCardTypes()){
				Parameter parameterItem = CreditCardType.toParameter(item);

				// A card type is marked selected only when a current parameter exists.
				if(this.parameter != null){
					parameterItem.setSelected(this.parameter.matches(parameterItem));
				}
				itemListBuilder.addDefaultItem(parameterItem);
			}
			break;
		}
		case GET_PARAMETERS:
		case GET_GENDERS:
		case GET_LANGUAGES:{
			GetParametersResponse getParametersResponse = (GetParametersResponse) responseModel;
			// These responses get no "All" entry; the selection is marked on the returned list
			// before it is copied in.
			ParameterOperations.SetSelectedParametersNewList(getParametersResponse.getParameters(), this.parameter);

			dataList.clear();

			for(Parameter item: getParametersResponse.getParameters()){
				itemListBuilder.addDefaultItem(item);
			}
			break;
		}
		default:
			break;
		}
		setData(true, dataList);
	}
}
