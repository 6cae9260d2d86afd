package com.solsatix.beno.client.android.activity;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import bl.b_2;
import com.solsatix.beno.client.android.base.BaseActivity;
import dagger.hilt.android.internal.managers.a_2;

public abstract class HiltSplashScreenActivity extends BaseActivity implements b_2 {
  private volatile a_2 componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  /**
   * Registers injection to run once a context is available, so the injected fields are set before
   * subclass code uses them.
   */
  HiltSplashScreenActivity() {
    registerOnContextAvailableListener();
  }

  private void registerOnContextAvailableListener() {
    addOnContextAvailableListener(new c.b_2() {
      @Override
      public void a(Context context) {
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
    return zk.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Double-checked locking creates one manager per activity. The field is volatile so other
   * threads see it fully built.
   */
  public final a_2 componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected a_2 createComponentManager() {
    return new a_2(this);
  }

  /**
   * The injected flag makes inject run only once, even if the listener fires again.
   */
  protected void injectActivity() {
    if (!injected) {
      injected = true;
      ((SplashScreenComponent) generatedComponent()).inject((SplashScreenActivity) bl.d_2.a(this));
    }
  }
}
