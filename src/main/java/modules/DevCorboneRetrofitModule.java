/*
 * Supplies the Retrofit named devSolsatix, which DevCorboneEndPointsModule turns into endpoints.
 * The qualifier keeps it apart from the graph's other Retrofit bindings.
 */
package modules;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import javax.inject.Named;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import session.AppSession;

/**
 * Retrofit for the employee data publisher (JSON), on the server the app is configured for.
 */
@Module
@InstallIn(SingletonComponent.class)
public final class DevCorboneRetrofitModule {

    @Provides
    @Named("devSolsatix")
    public static Retrofit provideDevSolsatixRetrofit(OkHttpClient okHttpClient) {
        // The base URL is read whenever Hilt calls this unscoped provider, so each new injection
        // reads the current setting.
        return new Retrofit.Builder()
                .baseUrl(AppSession.getInstance().getSettings().getBaseUrl())
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
