/*
 * Application base that gets its dependency component from the ApplicationComponentManager and
 * injects the application before super.onCreate. The manager's supplier builds the component
 * through DaggerComponentFactory with an ApplicationContextModule wrapping this application, and
 * generatedComponent hands out what the manager holds.
 */
package app.inject;

import android.app.Application;

import com.solsatix.beno.client.android.application.BenoApp;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BenoAppBase extends Application implements GeneratedComponentManager<Object> {
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(
      new ComponentSupplier() {
        @Override
        public Object get() {
          return DaggerComponentFactory.builder()
              .appModule(new ApplicationContextModule(BenoAppBase.this))
              .build();
        }
      });
  private boolean injected = false;

  public final ApplicationComponentManager getComponentManager() {
    return componentManager;
  }

  protected void injectIfNecessary() {
    if (!injected) {
      // The flag is set before injecting, so a repeat call, even one reached from inside inject,
      // does nothing.
      injected = true;
      ((AppInjector) generatedComponent()).inject((BenoApp) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public void onCreate() {
    injectIfNecessary();
    super.onCreate();
  }
}
