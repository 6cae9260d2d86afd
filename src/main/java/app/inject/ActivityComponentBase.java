/*
 * Abstract base for the activity-level component, combining the injector interfaces of three
 * activities with Hilt entry points for view model factories and fragment component builders;
 * ActivityComponentImpl supplies the bodies.
 */
package app.inject;

import com.solsatix.beno.client.android.activity.FragmentControlComponent;
import com.solsatix.beno.client.android.activity.SplashScreenComponent;
import com.solsatix.beno.client.android.activity.TabHostComponent;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ActivityComponentBase implements FragmentControlComponent,SplashScreenComponent,TabHostComponent,ActivityComponent,DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint,GeneratedComponent {
}
