package com.solsatix.beno.client.android.interfaces;

/**
 * A screen that reloads itself after a form opened from it has been sent.
 */
public interface IRefreshPreviousScreen {

    void shouldRefreshPreviousScreenAfterForm();
}
