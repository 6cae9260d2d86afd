package modules;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import javax.inject.Named;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import session.AppSession;

/**
 * Retrofit for the call transfer endpoint, on the server the app is configured for. Its call
 * returns Unit, so no converter is needed.
 */
@Module
@InstallIn(SingletonComponent.class)
public final class AwsRetrofitModule {

    @Provides
    @Named("aws")
    public static Retrofit provideAwsRetrofit(OkHttpClient okHttpClient) {
        return new Retrofit.Builder()
                .baseUrl(AppSession.getInstance().getSettings().getBaseUrl())
                .client(okHttpClient)
                .build();
    }
}
