/*
 * Builds and links the dependency graph by hand as a tree of nested components. builder requires
 * an ApplicationContextModule and yields the top component, which holds the single OkHttpClient,
 * LocationManager and LocationRepository; from it come service components and a view-model-level
 * component, which builds activity components, and those build fragment components. Each child
 * keeps references to its ancestors and reads their providers, so long-lived objects are shared
 * across the tree while Retrofit clients, endpoints and operations are built afresh on each use.
 */
package app.inject;

import android.app.Activity;
import android.app.Service;
import android.location.LocationManager;
import android.media.MediaRecorder;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.map.MapScreenViewModel;

import com.solsatix.beno.client.android.activity.FragmentControlActivity;
import com.solsatix.beno.client.android.activity.SplashScreenActivity;
import com.solsatix.beno.client.android.activity.SplashScreenActivityMembersInjector;
import com.solsatix.beno.client.android.activity.TabHostActivity;
import com.solsatix.beno.client.android.activity.TabHostActivityMembersInjector;
import com.solsatix.beno.client.android.application.BenoApp;
import com.solsatix.beno.client.android.fragment.BarcodeReaderFragment;
import com.solsatix.beno.client.android.fragment.BarcodeReaderFragment_MembersInjector;
import com.solsatix.beno.client.android.fragment.EyeTrackingFragment;
import com.solsatix.beno.client.android.fragment.EyeTrackingFragment_MembersInjector;
import com.solsatix.beno.client.android.fragment.ListWallPostsFragment;
import com.solsatix.beno.client.android.fragment.ListWallPostsFragment_MembersInjector;
import com.solsatix.beno.client.android.fragment.MapFragment;
import com.solsatix.beno.client.android.fragment.MapFragment_MembersInjector;
import com.solsatix.beno.client.android.fragment.QrReaderFragment;
import com.solsatix.beno.client.android.fragment.QrReaderFragment_MembersInjector;
import com.solsatix.beno.client.android.fragment.SelectMediaFragment;
import com.solsatix.beno.client.android.fragment.SelectMediaFragment_MembersInjector;
import com.solsatix.beno.client.android.network.operations.DevSolsatixOperations;
import com.solsatix.beno.client.android.network.operations.ServerOperations;
import com.solsatix.beno.client.android.network.operations.TwilioOperations;
import com.solsatix.beno.client.android.network.retrofit.AwsEndPoints;
import com.solsatix.beno.client.android.network.retrofit.DevSolsatixEndPoints;
import com.solsatix.beno.client.android.network.retrofit.ServerEndPoints;
import com.solsatix.beno.client.android.network.retrofit.TwilioEndPoints;
import com.solsatix.beno.client.android.service.LocationService;
import com.solsatix.beno.client.android.service.LocationServiceMembersInjector;
import com.solsatix.beno.client.android.service.TwilioService;
import com.solsatix.beno.client.android.service.TwilioServiceMembersInjector;
import com.solsatix.beno.client.android.utils.PermissionUtil;
import com.solsatix.beno.client.android.utils.location.LocationRepository;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import modules.AwsEndPointsModule;
import modules.AwsRetrofitModule;
import modules.DevCorboneEndPointsModule;
import modules.DevCorboneOperationsModule;
import modules.DevCorboneRetrofitModule;
import modules.LocationManagerModule;
import modules.LocationRepositoryModule;
import modules.MediaRecorderModule;
import modules.OkHttpModule;
import modules.PermissionUtilModule;
import modules.ServerEndPointsModule;
import modules.ServerOperationsModule;
import modules.ServerRetrofitModule;
import modules.TwilioEndPointsModule;
import modules.TwilioOperationsModule;
import modules.TwilioRetrofitModule;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerComponentFactory {

  /**
   * Each call gives a separate builder, and each build a separate graph with its own shared
   * objects.
   */
  public static AppComponentBuilder builder() {
    return new AppComponentBuilder();
  }

  /**
   * Collects the one required module; appModule rejects null at once and build fails if it was
   * never set.
   */
  public static final class AppComponentBuilder {
    private ApplicationContextModule appModule;

    private AppComponentBuilder() {
    }

    public AppComponentBuilder appModule(ApplicationContextModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Returns the top component typed as its abstract base, which is what BenoAppBase casts to
     * AppInjector.
     */
    public ActivityRetainedComponentBase build() {
      Preconditions.checkBuilderRequirement(appModule, ApplicationContextModule.class);
      return new ActivityRetainedComponentImpl(appModule);
    }
  }

  /**
   * Top of the graph. Its three provider fields are filled in initialize and wrapped in
   * DoubleCheck, so each object is created on first use and then reused for the life of this
   * component; every other component reaches them through its componentImpl reference.
   */
  private static final class ActivityRetainedComponentImpl extends ActivityRetainedComponentBase {
    private final ApplicationContextModule appModule;

    /**
     * Handed to providers and child builders so they call back into this instance.
     */
    private final ActivityRetainedComponentImpl self = this;

    /**
     * Shared by every Retrofit built anywhere in the graph.
     */
    private Provider<OkHttpClient> okHttpClient;

    private Provider<LocationRepository> locationRepository;

    private Provider<LocationManager> locationManager;

    private ActivityRetainedComponentImpl(ApplicationContextModule appModule) {

      this.appModule = appModule;
      // Fills the provider fields before the component is returned, so no caller can reach a null
      // provider.
      initialize(appModule);

    }


    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule appModule) {
      // The ids index the switch in SwitchingProvider.get; case 1 reads the locationManager field
      // only when get runs, so the order of these three assignments does not matter.
      this.okHttpClient = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(self, 0));
      this.locationManager = DoubleCheck.provider(new SwitchingProvider<LocationManager>(self, 2));
      this.locationRepository = DoubleCheck.provider(new SwitchingProvider<LocationRepository>(self, 1));
    }

    /**
     * Has no members to set, so the call from BenoAppBase leaves the application unchanged.
     */
    @Override
    public void inject(BenoApp benoApp) {
    }

    /**
     * Each call starts a new builder; service components made from it share this component's
     * providers.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceComponentBuilderImpl(self);
    }

    /**
     * An empty set contributes no value for the fragment context flag.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.of();
    }

    /**
     * Not cached: every injection that asks for a MediaRecorder calls the module again with the
     * application context.
     */
    private MediaRecorder provideMediaRecorder() {
      return MediaRecorderModule.provideMediaRecorder(ApplicationContextModule_ProvideContextFactory.provideContext(appModule));
    }

    /**
     * Also uncached, so each consumer's PermissionUtil comes from a separate module call.
     */
    private PermissionUtil providePermissionUtil() {
      return PermissionUtilModule.providePermissionUtil(ApplicationContextModule_ProvideContextFactory.provideContext(appModule));
    }

    /**
     * Each call yields a builder for a new ViewModelComponentImpl tied to this component.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ViewModelComponentBuilderImpl(self);
    }

    /**
     * Maps an integer id to one binding so a single class serves all three scoped objects; the id
     * is fixed at construction and checked on each get.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final ActivityRetainedComponentImpl componentImpl;

      private final int id;

      SwitchingProvider(ActivityRetainedComponentImpl componentImpl, int id) {
        this.componentImpl = componentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // okhttp3.OkHttpClient 
          return (T) OkHttpModule.provideOkHttpClient();

          case 1: // com.solsatix.beno.client.android.utils.location.LocationRepository 
          // Builds the repository from the shared LocationManager, creating that one first if
          // needed, and a freshly provided PermissionUtil.
          return (T) LocationRepositoryModule.provideLocationRepository(componentImpl.locationManager.get(), componentImpl.providePermissionUtil());

          case 2: // android.location.LocationManager 
          // Needs only the application context taken from appModule.
          return (T) LocationManagerModule.provideLocationManager(ApplicationContextModule_ProvideContextFactory.provideContext(componentImpl.appModule));

          // Only the ids 0 to 2 passed by initialize are valid; any other id throws.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Builder with no inputs; build always succeeds and gives a new ViewModelComponentImpl sharing
   * the top component.
   */
  private static final class ViewModelComponentBuilderImpl implements ActivityRetainedComponentBuilder {
    private final ActivityRetainedComponentImpl componentImpl;

    private ViewModelComponentBuilderImpl(ActivityRetainedComponentImpl componentImpl) {
      this.componentImpl = componentImpl;
    }

    @Override
    public ViewModelComponentBase build() {
      return new ViewModelComponentImpl(componentImpl);
    }
  }

  /**
   * Middle layer between the top component and activity components. It owns one
   * ActivityRetainedLifecycle, created lazily through DoubleCheck, and passes both itself and the
   * top component down to every activity component it builds.
   */
  private static final class ViewModelComponentImpl extends ViewModelComponentBase {
    private final ActivityRetainedComponentImpl componentImpl;

    /**
     * Given to the nested provider and to activity builders as their view-model-level parent.
     */
    private final ViewModelComponentImpl self = this;

    /**
     * Raw Provider, so getActivityRetainedLifecycle casts the value the switch returns.
     */
    private Provider activityRetainedLifecycle;

    private ViewModelComponentImpl(ActivityRetainedComponentImpl componentImpl) {
      this.componentImpl = componentImpl;

      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Id 0 is the only case in this SwitchingProvider; the DoubleCheck wrap means repeated calls
      // to getActivityRetainedLifecycle return one lifecycle per instance.
      this.activityRetainedLifecycle = DoubleCheck.provider(new SwitchingProvider<Object>(componentImpl, self, 0));
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return (ActivityRetainedLifecycle) activityRetainedLifecycle.get();
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Passes the top component and this one, so the activity component and its fragments reach
      // both ancestors.
      return new ActivityComponentBuilderImpl(componentImpl, self);
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final ActivityRetainedComponentImpl componentImpl;

      private final ViewModelComponentImpl self;

      private final int id;

      SwitchingProvider(ActivityRetainedComponentImpl componentImpl,
          ViewModelComponentImpl self, int id) {
        this.componentImpl = componentImpl;
        this.self = self;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Collects the Service a service component is built for; service rejects null and build fails if
   * it was never called.
   */
  private static final class ServiceComponentBuilderImpl implements ServiceComponentBuilder {
    private final ActivityRetainedComponentImpl componentImpl;

    private Service service;

    private ServiceComponentBuilderImpl(ActivityRetainedComponentImpl componentImpl) {
      this.componentImpl = componentImpl;
    }

    @Override
    public ServiceComponentBuilderImpl service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public ServiceComponentBase build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceComponentImpl(componentImpl, service);
    }
  }

  /**
   * Injects the two services. It has no provider fields of its own: the OkHttpClient and
   * LocationRepository come from the top component, while each Retrofit, endpoint and operations
   * object is built anew on every injection.
   */
  private static final class ServiceComponentImpl extends ServiceComponentBase {
    private final ActivityRetainedComponentImpl componentImpl;

    private final ServiceComponentImpl self = this;

    private ServiceComponentImpl(ActivityRetainedComponentImpl componentImpl, Service service) {
      this.componentImpl = componentImpl;


    }

    /**
     * Public entry from the service injector interface; the private method does the work and
     * returns the service.
     */
    @Override
    public void inject(TwilioService twilioService) {
      injectTwilioService(twilioService);
    }

    @Override
    public void inject(LocationService locationService) {
      injectLocationService(locationService);
    }

    /**
     * The AWS and Twilio endpoints each get their own Retrofit, but both wrap the same shared
     * OkHttpClient.
     */
    private AwsEndPoints provideAwsEndPoints() {
      return AwsEndPointsModule.provideAwsEndPoints(provideAwsRetrofit());
    }

    private Retrofit provideAwsRetrofit() {
      return AwsRetrofitModule.provideAwsRetrofit(componentImpl.okHttpClient.get());
    }

    /**
     * Chain for the dev operations: a Retrofit over the shared client, then endpoints from it,
     * then operations from those.
     */
    private DevSolsatixEndPoints provideDevSolsatixEndPoints() {
      return DevCorboneEndPointsModule.provideDevSolsatixEndPoints(provideDevSolsatixRetrofit());
    }

    private DevSolsatixOperations provideDevSolsatixOperations() {
      return DevCorboneOperationsModule.provideDevSolsatixOperations(provideDevSolsatixEndPoints());
    }

    private Retrofit provideDevSolsatixRetrofit() {
      return DevCorboneRetrofitModule.provideDevSolsatixRetrofit(componentImpl.okHttpClient.get());
    }

    /**
     * Sets the single LocationRepository held by the top component, creating it on first use.
     */
    private LocationService injectLocationService(LocationService locationService) {
      LocationServiceMembersInjector.injectLocationRepository(locationService, componentImpl.locationRepository.get());
      return locationService;
    }

    /**
     * Sets four members in order: the shared client, Twilio operations built from Twilio and AWS
     * endpoints, dev operations, and an uncached PermissionUtil. Each call builds three new
     * Retrofit instances.
     */
    private TwilioService injectTwilioService(TwilioService twilioService) {
      TwilioServiceMembersInjector.injectOkHttpClient(twilioService, componentImpl.okHttpClient.get());
      TwilioServiceMembersInjector.injectTwilioOperations(twilioService, provideTwilioOperations());
      TwilioServiceMembersInjector.injectDevSolsatixOperations(twilioService, provideDevSolsatixOperations());
      TwilioServiceMembersInjector.injectPermissionUtil(twilioService, componentImpl.providePermissionUtil());
      return twilioService;
    }

    private TwilioEndPoints provideTwilioEndPoints() {
      return TwilioEndPointsModule.provideTwilioEndPoints(provideTwilioRetrofit());
    }

    private TwilioOperations provideTwilioOperations() {
      return TwilioOperationsModule.provideTwilioOperations(provideTwilioEndPoints(), provideAwsEndPoints());
    }

    private Retrofit provideTwilioRetrofit() {
      return TwilioRetrofitModule.provideTwilioRetrofit(componentImpl.okHttpClient.get());
    }
  }

  /**
   * Builds view-model-level components for the Hilt view model factory; build fails unless
   * savedStateHandle was given a non-null handle.
   */
  private static final class ViewWithFragmentComponentBuilder implements ViewModelComponentBuilder {
    private final ActivityRetainedComponentImpl componentImpl;

    private final ViewModelComponentImpl viewModelComponentImpl;

    private SavedStateHandle lifecycleOwner;

    private ViewWithFragmentComponentBuilder(ActivityRetainedComponentImpl componentImpl,
        ViewModelComponentImpl viewModelComponentImpl) {
      this.componentImpl = componentImpl;
      this.viewModelComponentImpl = viewModelComponentImpl;
    }

    @Override
    public ViewWithFragmentComponentBuilder savedStateHandle(SavedStateHandle lifecycleOwner) {
      this.lifecycleOwner = Preconditions.checkNotNull(lifecycleOwner);
      return this;
    }

    /**
     * No view model binding uses the lifecycle, so it is not kept.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      return this;
    }

    @Override
    public ViewComponentBase build() {
      Preconditions.checkBuilderRequirement(lifecycleOwner, SavedStateHandle.class);
      return new ViewWithFragmentComponentImpl(componentImpl, viewModelComponentImpl, lifecycleOwner);
    }
  }

  private static final class ViewWithFragmentComponentImpl extends ViewComponentBase {
    private final ActivityRetainedComponentImpl componentImpl;

    private final ViewModelComponentImpl viewModelComponentImpl;

    private final ViewWithFragmentComponentImpl self = this;

    private ViewWithFragmentComponentImpl(ActivityRetainedComponentImpl componentImpl,
        ViewModelComponentImpl viewModelComponentImpl, SavedStateHandle lifecycleOwnerParam) {
      this.componentImpl = componentImpl;
      this.viewModelComponentImpl = viewModelComponentImpl;


    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap(
        ) {
      // Returns an empty provider map on each call, so no view model key has a binding here.
      return ImmutableMap.of();
    }
  }

  /**
   * Collects the Activity an activity component is built for; activity rejects null and build
   * fails if it was never set.
   */
  private static final class ActivityComponentBuilderImpl implements ActivityComponentBuilder {
    private final ActivityRetainedComponentImpl componentImpl;

    private final ViewModelComponentImpl viewModelComponentImpl;

    private Activity activity;

    private ActivityComponentBuilderImpl(ActivityRetainedComponentImpl componentImpl,
        ViewModelComponentImpl viewModelComponentImpl) {
      this.componentImpl = componentImpl;
      this.viewModelComponentImpl = viewModelComponentImpl;
    }

    @Override
    public ActivityComponentBuilderImpl activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ActivityComponentBase build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityComponentImpl(componentImpl, viewModelComponentImpl, activity);
    }
  }

  /**
   * Injects the activities and builds fragment components. It holds no cached objects of its own;
   * ServerOperations and the Retrofit under it are made new for each injection, over the shared
   * OkHttpClient.
   */
  private static final class ActivityComponentImpl extends ActivityComponentBase {
    private final ActivityRetainedComponentImpl componentImpl;

    private final ViewModelComponentImpl viewModelComponentImpl;

    /**
     * Given to fragment builders as their activity-level parent.
     */
    private final ActivityComponentImpl self = this;

    private ActivityComponentImpl(ActivityRetainedComponentImpl componentImpl,
        ViewModelComponentImpl viewModelComponentImpl, Activity activity) {
      this.componentImpl = componentImpl;
      this.viewModelComponentImpl = viewModelComponentImpl;

    }

    /**
     * Sets no members on this activity.
     */
    @Override
    public void inject(FragmentControlActivity fragmentControlActivity) {
    }

    /**
     * Fresh ServerOperations, built from new endpoints over a new Retrofit that wraps the shared
     * client.
     */
    private SplashScreenActivity injectSplashScreenActivity(SplashScreenActivity splashScreenActivity) {
      SplashScreenActivityMembersInjector.injectServerOperations(splashScreenActivity, provideServerOperations());
      return splashScreenActivity;
    }

    /**
     * PermissionUtil comes uncached from the top component, so each tab host gets its own.
     */
    private TabHostActivity injectTabHostActivity(TabHostActivity tabHostActivity) {
      TabHostActivityMembersInjector.injectPermissionUtil(tabHostActivity, componentImpl.providePermissionUtil());
      return tabHostActivity;
    }

    private ServerEndPoints provideServerEndPoints() {
      return ServerEndPointsModule.provideServerEndPoints(provideServerRetrofit());
    }

    private ServerOperations provideServerOperations() {
      return ServerOperationsModule.provideServerOperations(provideServerEndPoints());
    }

    private Retrofit provideServerRetrofit() {
      // Same shared client as the service components' Retrofit instances.
      return ServerRetrofitModule.provideServerRetrofit(componentImpl.okHttpClient.get());
    }

    /**
     * Each call returns a new factory holding an empty set and a new builder for view-model-level
     * components tied to this activity's ancestors; fragments reuse it through their own getter.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
          ImmutableSet.of(),
          new ViewWithFragmentComponentBuilder(componentImpl, viewModelComponentImpl));
    }

    @Override
    public void inject(SplashScreenActivity splashScreenActivity) {
      injectSplashScreenActivity(splashScreenActivity);
    }

    @Override
    public void inject(TabHostActivity tabHostActivity) {
      injectTabHostActivity(tabHostActivity);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Passes this activity component down so fragment components can reach its view model
      // factory.
      return new FragmentComponentBuilderImpl(componentImpl, viewModelComponentImpl, self);
    }
  }

  /**
   * Collects the Fragment a fragment component is built for; null is rejected and build fails if
   * fragment was never set.
   */
  private static final class FragmentComponentBuilderImpl implements FragmentComponentBuilder {
    private final ActivityRetainedComponentImpl componentImpl;

    private final ViewModelComponentImpl viewModelComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    private Fragment fragment;

    private FragmentComponentBuilderImpl(ActivityRetainedComponentImpl componentImpl,
        ViewModelComponentImpl viewModelComponentImpl,
        ActivityComponentImpl activityComponentImpl) {
      this.componentImpl = componentImpl;
      this.viewModelComponentImpl = viewModelComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
    }

    @Override
    public FragmentComponentBuilderImpl fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public FragmentComponentBase build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentComponentImpl(componentImpl, viewModelComponentImpl, activityComponentImpl, fragment);
    }
  }

  /**
   * Injects six fragment types. Each public inject method forwards to a private one that sets the
   * members; most receive an uncached PermissionUtil, the list fragment also a MediaRecorder, and
   * the map fragment the view model factory.
   */
  private static final class FragmentComponentImpl extends FragmentComponentBase {
    private final ActivityRetainedComponentImpl componentImpl;

    private final ViewModelComponentImpl viewModelComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    /**
     * Passed to the nested provider alongside the three ancestor components.
     */
    private final FragmentComponentImpl self = this;

    /**
     * SingleCheck keeps the first factory created, without the locking DoubleCheck uses, so one
     * fragment component hands the same factory to each map fragment it injects.
     */
    private Provider<MapScreenViewModel.AssistedFactory> mapViewModelFactory;

    private FragmentComponentImpl(ActivityRetainedComponentImpl componentImpl,
        ViewModelComponentImpl viewModelComponentImpl,
        ActivityComponentImpl activityComponentImpl, Fragment fragmentParam) {
      this.componentImpl = componentImpl;
      this.viewModelComponentImpl = viewModelComponentImpl;
      this.activityComponentImpl = activityComponentImpl;

      // Fills mapViewModelFactory before any inject method can run.
      initialize(fragmentParam);

    }


    @SuppressWarnings("unchecked")
    private void initialize(final Fragment fragmentParam) {
      // Id 0 is the only case the nested SwitchingProvider knows.
      this.mapViewModelFactory = SingleCheck.provider(new SwitchingProvider<MapScreenViewModel.AssistedFactory>(componentImpl, viewModelComponentImpl, activityComponentImpl, self, 0));
    }

    private BarcodeReaderFragment injectBarcodeReaderFragment2(BarcodeReaderFragment barcodeReaderFragment) {
      BarcodeReaderFragment_MembersInjector.injectPermissionUtil(barcodeReaderFragment, componentImpl.providePermissionUtil());
      return barcodeReaderFragment;
    }

    private EyeTrackingFragment injectEyeTrackingFragment2(EyeTrackingFragment eyeTrackingFragment) {
      EyeTrackingFragment_MembersInjector.injectPermissionUtil(eyeTrackingFragment, componentImpl.providePermissionUtil());
      return eyeTrackingFragment;
    }

    private ListWallPostsFragment injectListWallPostsFragment2(ListWallPostsFragment listWallPostsFragment) {
      ListWallPostsFragment_MembersInjector.injectPermissionUtil(listWallPostsFragment, componentImpl.providePermissionUtil());
      // Two separate module calls: one PermissionUtil and one MediaRecorder per injection.
      ListWallPostsFragment_MembersInjector.injectMediaRecorder(listWallPostsFragment, componentImpl.provideMediaRecorder());
      return listWallPostsFragment;
    }

    private MapFragment injectMapFragment2(MapFragment mapFragment) {
      // Reads the SingleCheck provider, creating the factory the first time any map fragment is
      // injected through this component.
      MapFragment_MembersInjector.injectViewModelFactory(mapFragment, mapViewModelFactory.get());
      return mapFragment;
    }

    private QrReaderFragment injectQrReaderFragment2(QrReaderFragment qrReaderFragment) {
      QrReaderFragment_MembersInjector.injectPermissionUtil(qrReaderFragment, componentImpl.providePermissionUtil());
      return qrReaderFragment;
    }

    private SelectMediaFragment injectSelectMediaFragment2(SelectMediaFragment selectMediaFragment) {
      SelectMediaFragment_MembersInjector.injectPermissionUtil(selectMediaFragment, componentImpl.providePermissionUtil());
      return selectMediaFragment;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegates to the activity component, which builds a new factory on each call.
      return activityComponentImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Forwarding keeps the interface method void while the private method returns the fragment it
     * filled.
     */
    @Override
    public void injectBarcodeReaderFragment(BarcodeReaderFragment barcodeReaderFragment) {
      injectBarcodeReaderFragment2(barcodeReaderFragment);
    }

    @Override
    public void injectEyeTrackingFragment(EyeTrackingFragment eyeTrackingFragment) {
      injectEyeTrackingFragment2(eyeTrackingFragment);
    }

    @Override
    public void injectListWallPostsFragment(ListWallPostsFragment listWallPostsFragment) {
      injectListWallPostsFragment2(listWallPostsFragment);
    }

    @Override
    public void injectMapFragment(MapFragment mapFragment) {
      injectMapFragment2(mapFragment);
    }

    @Override
    public void injectQrReaderFragment(QrReaderFragment qrReaderFragment) {
      injectQrReaderFragment2(qrReaderFragment);
    }

    @Override
    public void injectSelectMediaFragment(SelectMediaFragment selectMediaFragment) {
      injectSelectMediaFragment2(selectMediaFragment);
    }

    /**
     * Switches on the id given by initialize; only id 0 is defined and any other throws
     * AssertionError.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final ActivityRetainedComponentImpl componentImpl;

      private final ViewModelComponentImpl viewModelComponentImpl;

      private final ActivityComponentImpl activityComponentImpl;

      private final FragmentComponentImpl self;

      private final int id;

      SwitchingProvider(ActivityRetainedComponentImpl componentImpl,
          ViewModelComponentImpl viewModelComponentImpl,
          ActivityComponentImpl activityComponentImpl, FragmentComponentImpl self, int id) {
        this.componentImpl = componentImpl;
        this.viewModelComponentImpl = viewModelComponentImpl;
        this.activityComponentImpl = activityComponentImpl;
        this.self = self;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // app.map.MapScreenViewModel.AssistedFactory 
          // Returns an anonymous factory whose create makes a new MapScreenViewModel from its four
          // string arguments on every call, drawing nothing from the graph.
          return (T) new MapScreenViewModel.AssistedFactory() {
            @Override
            public MapScreenViewModel create(String url, String iuidViewWV, String iuidCount,
                String iuidInternal) {
              return new MapScreenViewModel(url, iuidViewWV, iuidCount, iuidInternal);
            }
          };

          default: throw new AssertionError(id);
        }
      }
    }
  }
}
