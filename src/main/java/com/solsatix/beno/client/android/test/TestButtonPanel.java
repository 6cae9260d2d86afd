/*
 * Adds full-width debug buttons to a ViewGroup the caller supplies, each wired to a ButtonAction.
 * The context is held weakly and read again on every addButton call, so buttons must be added
 * while that context is alive.
 */
package com.solsatix.beno.client.android.test;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import java.lang.ref.WeakReference;

public class TestButtonPanel {
	public interface ButtonAction {
		void execute();
	}

	private WeakReference<Context> contextRef;
	private ViewGroup container;

	public TestButtonPanel(Context c, ViewGroup container) {
		contextRef = new WeakReference<Context>(c);
		this.container = container;
	}

	/**
	 * Catches every Throwable, Errors included, and only prints its stack trace, so a failing
	 * action does not propagate out of the click listener.
	 */
	private static void runAction(ButtonAction a, View v) {
		try {
			a.execute();
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}

	public void addButton(String title, final ButtonAction action) {
		Context c = contextRef.get();
		Button button = new Button(c);
		button.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		button.setText(title);
		button.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
		button.setOnClickListener(v -> runAction(action, v));
		container.addView(button);
	}
}
