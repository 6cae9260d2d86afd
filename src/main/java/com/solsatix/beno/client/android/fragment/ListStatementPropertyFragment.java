/*
 * Passes a Statement into the fragment through its argument Bundle: a factory packs the values,
 * and onCreate reads the statement back into a field that getStatement returns.
 */
package com.solsatix.beno.client.android.fragment;

import android.os.Bundle;

import com.solsatix.beno.client.android.base.BaseFragment;
import com.solsatix.beno.model.Statement;

import java.io.Serializable;
import java.util.List;

public class ListStatementPropertyFragment extends BaseFragment {


    private Statement statement;

    /**
     * The key must match the one written by the two-argument factory; with no arguments the field
     * stays null.
     */
    private void fillArguments() {
        if (getArguments() != null) {
            statement = (Statement) getArguments().getSerializable("statement");
        }
    }

    public Statement getStatement() {
        return statement;
    }

    public static ListStatementPropertyFragment newInstance(Bundle bundle) {
        ListStatementPropertyFragment fragment = new ListStatementPropertyFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The field is filled only here, so getStatement returns null if called before onCreate.
        fillArguments();

    }


    /**
     * The list must be a Serializable implementation such as ArrayList, otherwise the cast throws
     * ClassCastException.
     */
    public static ListStatementPropertyFragment newInstance(List listProperties, Statement statement) {
        ListStatementPropertyFragment fragment = new ListStatementPropertyFragment();
        Bundle args = new Bundle();
        args.putSerializable("properties", (Serializable) listProperties);
        args.putSerializable("statement", statement);
        fragment.setArguments(args);
        return fragment;
    }

}
