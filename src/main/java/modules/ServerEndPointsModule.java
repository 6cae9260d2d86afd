/*
 * Turns the unqualified Retrofit from ServerRetrofitModule into ServerEndPoints. The parameter has
 * no @Named, so it never receives the aws, twilio or devSolsatix instances.
 */
package modules;

import com.solsatix.beno.client.android.network.retrofit.ServerEndPoints;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import retrofit2.Retrofit;

@Module
@InstallIn(SingletonComponent.class)
public final class ServerEndPointsModule {

    @Provides
    public static ServerEndPoints provideServerEndPoints(Retrofit retrofit) {
        return retrofit.create(ServerEndPoints.class);
    }
}
