package modules;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import session.AppSession;

/**
 * Retrofit for the server check (GET cit2011). It asks the server the app is configured for, the
 * same base URL the SOAP requests use; the answer is read as a raw body, so no converter is added.
 */
@Module
@InstallIn(SingletonComponent.class)
public final class ServerRetrofitModule {

    @Provides
    public static Retrofit provideServerRetrofit(OkHttpClient okHttpClient) {
        return new Retrofit.Builder()
                .baseUrl(AppSession.getInstance().getSettings().getBaseUrl())
                .client(okHttpClient)
                .build();
    }
}
