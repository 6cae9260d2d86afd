package com.solsatix.beno.client.android.service;

/**
 * The generated component is cast to this interface to inject TwilioService fields.
 */
public interface TwilioServiceInjector {

    /**
     * Inject.
     *
     * @param injectee the injectee
     */
    void inject(TwilioService injectee);

}
