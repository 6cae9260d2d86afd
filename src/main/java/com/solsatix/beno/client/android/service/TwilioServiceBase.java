package com.solsatix.beno.client.android.service;

import androidx.lifecycle.LifecycleService;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for TwilioService. The component is created lazily, and fields are injected once, before
 * the superclass onCreate.
 */
public abstract class TwilioServiceBase extends LifecycleService implements GeneratedComponentManager<Object> {

    /** The lock. */
    private final Object lock = new Object();
    /** The component manager. */
    private volatile ServiceComponentManager componentManager;
    /** The injected. */
    private boolean injected = false;

    TwilioServiceBase() {}

    /**
     * Returns the component manager, creating it once on first use.
     *
     * @return the component manager
     */
    public final ServiceComponentManager getComponentManager() {
        // The volatile field makes the unlocked check see a complete manager. The recheck under
        // the lock keeps creation to exactly one instance.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates the component manager.
     *
     * @return the component manager
     */
    protected ServiceComponentManager createComponentManager() {
        return new ServiceComponentManager(this);
    }

    /**
     * Injects the members of this service once.
     */
    protected void inject() {
        if (!injected) {
            // The flag is marked first, so a second call does nothing.
            injected = true;
            ((TwilioServiceInjector) generatedComponent()).inject((TwilioService) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public void onCreate() {
        // Fields are injected before super.onCreate(), so they are set before the superclass
        // creation work runs.
        inject();
        super.onCreate();
    }
}
