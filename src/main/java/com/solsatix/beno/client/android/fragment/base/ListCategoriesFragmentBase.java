/*
 * Carries the category list screen's inputs through the fragment argument Bundle. newInstance
 * writes five values under fixed string keys, and onCreate reads them back into protected fields
 * that the ListCategoriesFragment subclass and the getters use. The key strings in newInstance and
 * fillArguments must stay identical, because a mismatched key reads as null or false without any
 * error.
 */
package com.solsatix.beno.client.android.fragment.base;

import android.os.Bundle;

import com.solsatix.beno.client.android.base.BaseListFragment;
import com.solsatix.beno.client.android.fragment.ListCategoriesFragment;
import com.solsatix.beno.model.Category;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.List;

public class ListCategoriesFragmentBase extends BaseListFragment {

	protected List<Category> categories;
	protected boolean categoryList;
	protected String header;
	protected List<String> selectedCategories;
	protected LinkedHashMap<String, String> filters;

	/**
	 * Runs only from onCreate, so before then the fields are null or false, and with no arguments
	 * set they keep those defaults. The list casts check only the raw type, so wrong element types
	 * surface later, when elements are read.
	 */
	private void fillArguments(){
		if(getArguments() != null){
			categories = (List<Category>) getArguments().getSerializable("categories");
			categoryList = getArguments().getBoolean("categoryList");
			header = getArguments().getString("header");
			selectedCategories = (List<String>) getArguments().getSerializable("selectedCategories");
			filters = (LinkedHashMap<String, String>) getArguments().getSerializable("filters");
		}
	}

	/**
	 * Wraps a Bundle the caller has already built, for callers that assemble the keys themselves.
	 */
	public static ListCategoriesFragment newInstance(Bundle args) {
		ListCategoriesFragment fragment = new ListCategoriesFragment();
		fragment.setArguments(args);
		return fragment;
	}

	public static ListCategoriesFragment newInstance(List<Category> categories, boolean categoryList, String header, List<String> selectedCategories, LinkedHashMap<String, String> filters) {
		ListCategoriesFragment fragment = new ListCategoriesFragment();
		Bundle args = new Bundle();

		// The lists are cast to Serializable, so the List implementation passed in must be
		// serializable or the cast throws ClassCastException; filters needs no cast because
		// LinkedHashMap already is Serializable.
		args.putSerializable("categories", (Serializable) categories);
		args.putBoolean("categoryList", categoryList);
		args.putString("header", header);
		args.putSerializable("selectedCategories", (Serializable) selectedCategories);
		args.putSerializable("filters", filters);

		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		fillArguments();
	}

	/******* GETTERS *******/
	public List<Category> getCategories() {
		return categories;
	}

	public boolean isCategoryList() {
		return categoryList;
	}

	public String getHeader() {
		return header;
	}
}
