/*
 * Hands a page of points to a fragment: a finished flag, the key of the next point and the points
 * themselves. They travel as Bundle arguments written by the typed factory and restored by
 * fillArguments in onCreate.
 */
package com.solsatix.beno.client.android.fragment;

import android.os.Bundle;

import com.solsatix.beno.client.android.base.BaseFragment;
import com.solsatix.beno.model.Point;

import java.io.Serializable;
import java.util.List;

public class ListPointsFragment extends BaseFragment{
	private boolean isListFinised;
	private String nextPointKey;
	private List<Point> points;

	/**
	 * Absent arguments leave the flag false and the key and list null. The flag's key is spelled
	 * "isListFinised" on both sides and must stay matched.
	 */
	private void fillArguments(){
		if(getArguments() != null){
			isListFinised = getArguments().getBoolean("isListFinised");
			nextPointKey = getArguments().getString("nextPointKey");
			points = (List<Point>) getArguments().getSerializable("points");
		}
	}

	public static ListPointsFragment newInstance(Bundle args){
		ListPointsFragment fragment = new ListPointsFragment();
		fragment.setArguments(args);
		return fragment;
	}

	public String getNextPointKey() {
		return nextPointKey;
	}

	public List<Point> getPoints() {
		return points;
	}

	public boolean isListFinised() {
		return isListFinised;
	}

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		fillArguments();
	}

	/**
	 * The points list must implement Serializable, or the cast throws ClassCastException.
	 */
	public static ListPointsFragment newInstance(boolean isListFinised, String nextPointKey, List points){
		ListPointsFragment fragment = new ListPointsFragment();
		Bundle args = new Bundle();
		args.putBoolean("isListFinised", isListFinised);
		args.putString("nextPointKey", nextPointKey);
		args.putSerializable("points", (Serializable) points);
		fragment.setArguments(args);
		return fragment;
	}
}
