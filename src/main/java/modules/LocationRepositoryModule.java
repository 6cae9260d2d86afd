/*
 * Builds one LocationRepository for the application component from LocationManagerModule's
 * LocationManager and a PermissionUtil. Because PermissionUtil is unscoped, the repository
 * receives an instance created just for it.
 */
package modules;

import android.location.LocationManager;

import com.solsatix.beno.client.android.utils.PermissionUtil;
import com.solsatix.beno.client.android.utils.location.LocationRepository;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

@Module
@InstallIn(SingletonComponent.class)
public final class LocationRepositoryModule {

    @Provides
    @Singleton
    public static LocationRepository provideLocationRepository(LocationManager locationManager, PermissionUtil permissionUtil) {
        return new LocationRepository(locationManager, permissionUtil);
    }
}
