/*
 * Gives SelectMediaFragment its dependencies. onAttach calls inject, which fetches the component
 * from the FragmentComponentManager, casts it to SelectMediaFragment_GeneratedInjector and passes
 * this fragment in. The manager is built on first use and then reused.
 */
package com.solsatix.beno.client.android.fragment;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.solsatix.beno.client.android.base.BaseFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SelectMediaFragment extends BaseFragment implements GeneratedComponentManager<Object> {
  /**
   * volatile, so the unlocked null check in componentManager sees a manager another thread has
   * finished building.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  Hilt_SelectMediaFragment() {
    super();
  }

  /**
   * Injects once the fragment is attached, so the injected fields are set before onCreate.
   */
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass's factory in Hilt's, which falls back to it for ViewModels Hilt does
    // not provide.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * The second null check inside the lock stops two racing callers from each building a manager.
   * Calls after the first one skip the lock.
   */
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * The flag makes a second onAttach on the same instance a no-op, so fields are injected once.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SelectMediaFragment_GeneratedInjector) generatedComponent()).injectSelectMediaFragment(UnsafeCasts.<SelectMediaFragment>unsafeCast(this));
    }
  }
}
