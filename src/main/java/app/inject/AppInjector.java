/*
 * Injection hook that BenoAppBase calls once on the application object.
 */
package app.inject;

import com.solsatix.beno.client.android.application.BenoApp;

public interface AppInjector {
    void inject(BenoApp app);
}
