package com.solsatix.beno.client.android.fragment.base;

import com.solsatix.beno.client.android.base.BaseFragment;
import com.solsatix.beno.model.PersonInfoBasic;

/**
 * Base for the account editing screen. It holds the person being edited.
 */
public class UpdateAccountBase extends BaseFragment {

    protected PersonInfoBasic person;
}
