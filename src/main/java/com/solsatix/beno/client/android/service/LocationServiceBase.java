package com.solsatix.beno.client.android.service;

import androidx.lifecycle.LifecycleService;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for LocationService. It builds the dependency component lazily and injects fields once,
 * before the superclass onCreate runs.
 */
public abstract class LocationServiceBase extends LifecycleService implements GeneratedComponentManager<Object> {

    /** The lock. */
    private final Object lock = new Object();
    /** The component manager. */
    private volatile ServiceComponentManager componentManager;
    /** The injected. */
    private boolean injected = false;

    LocationServiceBase() {}

    /**
     * Returns the component manager, creating it once on first use.
     *
     * @return the component manager
     */
    public final ServiceComponentManager getComponentManager() {
        // Double-checked locking. Because the field is volatile, the unlocked check sees a fully
        // built manager, and the second check inside the lock stops two threads from each creating
        // one.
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
            // The flag is set before injecting, so any later call returns without injecting again.
            injected = true;
            ((LocationServiceInjector) generatedComponent()).inject((LocationService) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public void onCreate() {
        // Injecting before super.onCreate() means the fields are already set when
        // LifecycleService's onCreate runs.
        inject();
        super.onCreate();
    }
}
