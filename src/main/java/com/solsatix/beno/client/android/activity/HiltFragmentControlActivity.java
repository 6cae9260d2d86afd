/*
 * Base activity that lazily builds one Hilt ActivityComponentManager per instance and injects the
 * concrete FragmentControlActivity as soon as its context becomes available. The constructor
 * registers a context listener, the listener calls injectActivity, and injectActivity casts the
 * manager's component to FragmentControlComponent. The component must implement that interface and
 * the instance must really be a FragmentControlActivity, or a cast throws. The default ViewModel
 * factory is routed through Hilt.
 */
package com.solsatix.beno.client.android.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.solsatix.beno.client.android.base.BaseActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltFragmentControlActivity extends BaseActivity implements GeneratedComponentManager<Object> {
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  /**
   * Package-private, so only classes in this package can extend it. Registering here wires
   * injection before any lifecycle callback runs.
   */
  HiltFragmentControlActivity() {
    registerOnContextAvailableListener();
  }

  private void registerOnContextAvailableListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectActivity();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      // Double-checked locking on the volatile field: the manager is created at most once, and
      // other threads see it fully built.
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void injectActivity() {
    if (!injected) {
      injected = true;
      ((FragmentControlComponent) generatedComponent()).inject((FragmentControlActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
