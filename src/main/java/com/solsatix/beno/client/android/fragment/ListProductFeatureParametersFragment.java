/*
 * Carries a product's feature parameters into a fragment as Bundle arguments: a default value, a
 * header, the items, the parameter list and a selectable flag. The typed factory writes them, and
 * onCreate restores them into fields through fillArguments for the getters.
 */
package com.solsatix.beno.client.android.fragment;

import android.os.Bundle;

import com.solsatix.beno.client.android.base.BaseFragment;
import com.solsatix.beno.model.FeatureParameter;

import java.io.Serializable;
import java.util.List;

public class ListProductFeatureParametersFragment extends BaseFragment{
	private String defaultValue;
	private boolean selectable;
	private String headerString;
	private List<FeatureParameter> parameters;
	private List<Object> items;

	/**
	 * The header is read from the key "title", which is the key the factory uses, so renaming
	 * either side breaks the header. With no arguments the fields stay null or false.
	 */
	private void fillArguments(){
		if(getArguments() != null){
			defaultValue = getArguments().getString("defaultValue");
			headerString = getArguments().getString("title");
			items = (List<Object>) getArguments().getSerializable("items");
			parameters = (List<FeatureParameter>) getArguments().getSerializable("parameters");
			selectable = getArguments().getBoolean("selectable");
		}
	}

	public static ListProductFeatureParametersFragment newInstance(Bundle args){
		ListProductFeatureParametersFragment fragment = new ListProductFeatureParametersFragment();
		fragment.setArguments(args);
		return fragment;
	}

	public String getDefaultValue() {
		return defaultValue;
	}

	public String getHeaderString() {
		return headerString;
	}

	public List<Object> getItems() {
		return items;
	}

	public List<FeatureParameter> getParameters() {
		return parameters;
	}

	public boolean isSelectable() {
		return selectable;
	}

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		fillArguments();
	}

	/**
	 * Both List arguments must implement Serializable, or the cast throws ClassCastException
	 * before the fragment exists.
	 */
	public static ListProductFeatureParametersFragment newInstance(String defaultValue, String title, List items, List parameters, boolean selectable){
		ListProductFeatureParametersFragment fragment = new ListProductFeatureParametersFragment();
		Bundle args = new Bundle();
		args.putString("defaultValue", defaultValue);
		args.putString("title", title);
		args.putSerializable("items", (Serializable) items);
		args.putSerializable("parameters", (Serializable) parameters);
		args.putBoolean("selectable", selectable);
		fragment.setArguments(args);
		return fragment;
	}
}
