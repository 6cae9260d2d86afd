package modules;

import com.tickaroo.tikxml.TikXml;
import com.tickaroo.tikxml.retrofit.TikXmlConverterFactory;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import javax.inject.Named;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import session.AppSession;

/**
 * Retrofit for the Twilio REST calls (2010-04-01 XML answers, read with TikXml), sent to the server
 * the app is configured for.
 */
@Module
@InstallIn(SingletonComponent.class)
public final class TwilioRetrofitModule {

    @Provides
    @Named("twilio")
    public static Retrofit provideTwilioRetrofit(OkHttpClient okHttpClient) {
        return new Retrofit.Builder()
                .baseUrl(AppSession.getInstance().getSettings().getBaseUrl())
                .client(okHttpClient)
                .addConverterFactory(TikXmlConverterFactory.create(new TikXml.Builder().exceptionOnUnreadXml(false).build()))
                .build();
    }
}
