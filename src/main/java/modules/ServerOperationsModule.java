/*
 * Wraps the ServerEndPoints from ServerEndPointsModule in ServerOperations. Hilt resolves the
 * chain OkHttpClient, Retrofit, endpoints, operations whenever ServerOperations is injected.
 */
package modules;

import com.solsatix.beno.client.android.network.operations.ServerOperations;
import com.solsatix.beno.client.android.network.retrofit.ServerEndPoints;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

@Module
@InstallIn(SingletonComponent.class)
public final class ServerOperationsModule {

    @Provides
    public static ServerOperations provideServerOperations(ServerEndPoints serverEndPoints) {
        return new ServerOperations(serverEndPoints);
    }
}
