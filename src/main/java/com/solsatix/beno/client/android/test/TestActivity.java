/*
 * Debug screen that inflates the test layout, wraps its root in a TestButtonPanel and launches
 * FragmentControlActivity hosting TestFragment. It then adds a button that launches the same host
 * activity with BarcodeReaderFragment. Both launches go through IntentHelper, given the fragment's
 * class name and a parameter bundle.
 */
package com.solsatix.beno.client.android.test;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.solsatix.beno.client.android.activity.FragmentControlActivity;
import com.solsatix.beno.client.android.base.BaseActivity;
import com.solsatix.beno.client.android.corbonecrm.R;
import com.solsatix.beno.client.android.fragment.BarcodeReaderFragment;
import com.solsatix.beno.client.android.fragment.TestFragment;
import com.solsatix.beno.client.android.test.testClass.Operations2Test;
import com.solsatix.beno.client.android.test.testClass.OperationsTest;
import com.solsatix.beno.client.android.test.testClass.ParametersTest;
import com.solsatix.beno.client.android.utils.IntentHelper;

import java.util.HashMap;

public class TestActivity extends BaseActivity {
	private TestButtonPanel buttonPanel;
	/**
	 * Maps each test class to an on/off flag; the static block below fills it once, when the class
	 * loads, keyed by raw Class objects.
	 */
	private static final HashMap<Class, Boolean> testClassEnabled = new HashMap<>();

	static {
		testClassEnabled.put(OperationsTest.class, false);
		testClassEnabled.put(Operations2Test.class, true);
		testClassEnabled.put(ParametersTest.class, false);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_test);
		finish();
		// The panel needs the root LinearLayout from activity_test, so setContentView must run
		// before this lookup or findViewById returns null.
		LinearLayout root = (LinearLayout) findViewById(R.id.test_activity_root);
		buttonPanel = new TestButtonPanel(this, root);
		// normal fragment
		Toast.makeText(this, "onCreate", Toast.LENGTH_SHORT).show();
		openTestFragment();
		// Barcode reader
		addBarcodeButton();
	}

	private void addBarcodeButton() {
		// The click runs openBarcodeReader through TestButtonPanel.runAction, so an exception
		// thrown while launching is printed rather than rethrown.
		buttonPanel.addButton("barcode", () -> openBarcodeReader());
	}

	private void openBarcodeReader() {
		// This launch passes an empty bundle, whereas openTestFragment passes null; both pass the
		// same three flags to startActivity.
		Bundle bundle = new Bundle();
		IntentHelper helper = new IntentHelper(TestActivity.this, FragmentControlActivity.class);
		helper.setFragment(BarcodeReaderFragment.class.getName());
		helper.setFragmentParameters(bundle);
		helper.startActivity(true, true, false);
	}

	private void openTestFragment() {
		IntentHelper helper = new IntentHelper(this, FragmentControlActivity.class);
		// The fragment parameters are null, so this side starts TestFragment with no arguments.
		Bundle bundle = null;
		String fragmentName = TestFragment.class.getName();
		helper.setFragment(fragmentName);
		helper.setFragmentParameters(bundle);
		helper.startActivity(true, true, false);
	}

}
