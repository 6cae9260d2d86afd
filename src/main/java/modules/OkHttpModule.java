package modules;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import okhttp3.OkHttpClient;

/**
 * The one OkHttpClient shared by every Retrofit built in the graph and by TwilioService.
 */
@Module
@InstallIn(SingletonComponent.class)
public final class OkHttpModule {

    @Provides
    @Singleton
    public static OkHttpClient provideOkHttpClient() {
        return new OkHttpClient();
    }
}
