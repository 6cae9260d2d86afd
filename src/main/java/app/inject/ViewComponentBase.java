/*
 * Abstract base for the component that supplies Hilt view model factories;
 * ViewWithFragmentComponentImpl extends it.
 */
package app.inject;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ViewComponentBase implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint,GeneratedComponent {


}
