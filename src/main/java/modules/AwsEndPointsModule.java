/*
 * Hilt provider that turns the Retrofit named aws into AwsEndPoints, which TwilioOperationsModule
 * consumes. It is unscoped, so each injection gets a newly created proxy.
 */
package modules;

import com.solsatix.beno.client.android.network.retrofit.AwsEndPoints;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import javax.inject.Named;
import retrofit2.Retrofit;

@Module
@InstallIn(SingletonComponent.class)
public final class AwsEndPointsModule {

    @Provides
    public static AwsEndPoints provideAwsEndPoints(@Named("aws") Retrofit retrofit) {
        return retrofit.create(AwsEndPoints.class);
    }
}
