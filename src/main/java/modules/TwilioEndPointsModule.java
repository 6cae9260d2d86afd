/*
 * Creates TwilioEndPoints from the Retrofit named twilio, whose TikXml converter reads the XML
 * answers. TwilioOperationsModule pairs the result with AwsEndPoints.
 */
package modules;

import com.solsatix.beno.client.android.network.retrofit.TwilioEndPoints;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import javax.inject.Named;
import retrofit2.Retrofit;

@Module
@InstallIn(SingletonComponent.class)
public final class TwilioEndPointsModule {

    @Provides
    public static TwilioEndPoints provideTwilioEndPoints(@Named("twilio") Retrofit retrofit) {
        return retrofit.create(TwilioEndPoints.class);
    }
}
