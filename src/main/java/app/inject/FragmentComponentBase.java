/*
 * Abstract base for the fragment-level component, joining the generated injector interfaces of six
 * fragments with Hilt's fragment component marker and the fragment entry point for view model
 * factories. FragmentComponentImpl in DaggerComponentFactory fills in the inject methods and takes
 * the factory from its activity component.
 */
package app.inject;

import com.solsatix.beno.client.android.fragment.BarcodeReaderFragment_GeneratedInjector;
import com.solsatix.beno.client.android.fragment.EyeTrackingFragment_GeneratedInjector;
import com.solsatix.beno.client.android.fragment.ListWallPostsFragment_GeneratedInjector;
import com.solsatix.beno.client.android.fragment.MapFragment_GeneratedInjector;
import com.solsatix.beno.client.android.fragment.QrReaderFragment_GeneratedInjector;
import com.solsatix.beno.client.android.fragment.SelectMediaFragment_GeneratedInjector;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

public abstract class FragmentComponentBase implements BarcodeReaderFragment_GeneratedInjector,EyeTrackingFragment_GeneratedInjector,ListWallPostsFragment_GeneratedInjector,MapFragment_GeneratedInjector,QrReaderFragment_GeneratedInjector,SelectMediaFragment_GeneratedInjector,FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint,GeneratedComponent {
}
