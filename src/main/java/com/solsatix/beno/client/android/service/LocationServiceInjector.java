package com.solsatix.beno.client.android.service;

/**
 * The generated component is cast to this interface to inject LocationService fields.
 */
public interface LocationServiceInjector {

    /**
     * Inject.
     *
     * @param injectee the injectee
     */
    void inject(LocationService injectee);

}
