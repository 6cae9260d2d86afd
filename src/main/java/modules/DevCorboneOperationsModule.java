/*
 * Hilt provider that wraps the DevSolsatixEndPoints from DevCorboneEndPointsModule in
 * DevSolsatixOperations. With no scope annotation, each injection gets its own operations object.
 */
package modules;

import com.solsatix.beno.client.android.network.operations.DevSolsatixOperations;
import com.solsatix.beno.client.android.network.retrofit.DevSolsatixEndPoints;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

@Module
@InstallIn(SingletonComponent.class)
public final class DevCorboneOperationsModule {

    @Provides
    public static DevSolsatixOperations provideDevSolsatixOperations(DevSolsatixEndPoints devSolsatixEndPoints) {
        return new DevSolsatixOperations(devSolsatixEndPoints);
    }
}
