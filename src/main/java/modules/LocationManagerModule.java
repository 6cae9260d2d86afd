/*
 * Gives the graph one LocationManager, taken from the application context, for
 * LocationRepositoryModule to consume.
 */
package modules;

import android.content.Context;
import android.location.LocationManager;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.qualifiers.ApplicationContext;
import dagger.hilt.components.SingletonComponent;

@Module
@InstallIn(SingletonComponent.class)
public final class LocationManagerModule {

    @Provides
    @Singleton
    public static LocationManager provideLocationManager(@ApplicationContext Context context) {
        // @Singleton makes this system-service lookup run once per application component.
        return (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }
}
