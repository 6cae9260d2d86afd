/*
 * Hilt provider that builds DevSolsatixEndPoints from the Retrofit named devSolsatix, the one that
 * carries a Gson converter. DevCorboneOperationsModule wraps the result.
 */
package modules;

import com.solsatix.beno.client.android.network.retrofit.DevSolsatixEndPoints;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import javax.inject.Named;
import retrofit2.Retrofit;

@Module
@InstallIn(SingletonComponent.class)
public final class DevCorboneEndPointsModule {

    @Provides
    public static DevSolsatixEndPoints provideDevSolsatixEndPoints(@Named("devSolsatix") Retrofit retrofit) {
        return retrofit.create(DevSolsatixEndPoints.class);
    }
}
