package com.solsatix.beno.client.android.interfaces;

import android.content.Intent;

/**
 * What every screen fragment answers to: the back press, its loaded state and the result of a
 * screen it opened.
 */
public interface IBaseInterface {

    boolean onBackPressed();

    void setLoaded(boolean isLoaded);

    void returnFragmentResult(int resultCode, Intent data);
}
