/*
 * All launches run through Template, which opens FragmentControlActivity hosting
 * ListParametersFragment. The public methods differ only in the parameter name they hand to it.
 */
package com.solsatix.beno.client.android.test.testClass;

import android.os.Bundle;

import com.solsatix.beno.client.android.activity.FragmentControlActivity;
import com.solsatix.beno.client.android.base.BaseActivity;
import com.solsatix.beno.client.android.fragment.ListParametersFragment;
import com.solsatix.beno.client.android.utils.IntentHelper;

/**
 * Each Test method opens ListParametersFragment from the activity this test is made with.
 */
public class ParametersTest {


    private BaseActivity activity;

    public ParametersTest(BaseActivity activity) {
        this.activity = activity;
    }

    /**
     * Puts the same string under both the "parameterHeader" and "parameterName" keys, so TestBank,
     * for example, sends "bank" for each. Every call passes the same fixed value 105 to
     * startActivityForResult.
     */
    private void Template( String parameter) {

        Bundle bundle;

        bundle = new Bundle();
        bundle.putString("parameterHeader", parameter);
        bundle.putString("parameterName", parameter);
        IntentHelper helper = new IntentHelper(activity, FragmentControlActivity.class);
        helper.setFragment(ListParametersFragment.class.getName());
        helper.setFragmentParameters(bundle);
        helper.startActivityForResult(105);

    }

    public void TestBank() {
        Template( "bank" );
    }

    public void TestCreditcardtype() {
        Template( "creditcardtype" );
    }

    public void TestDateselection() {
        Template( "dateselection" );
    }

    public void TestGender() {
        Template( "gender" );
    }

    public void TestEmptyList() {
        // Passes a name that no other test method uses.
        Template( "XXX" );
    }

    public void TestPaymenttypespaynet() {
        Template( "paymenttypespaynet" );
    }

    public void TestLanguage() {
        Template( "language" );
    }



}
