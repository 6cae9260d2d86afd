/*
 * Builds TwilioOperations from two endpoint sets: TwilioEndPoints over the twilio Retrofit with
 * its XML converter, and AwsEndPoints over the aws Retrofit without one. Both sets share the
 * singleton OkHttpClient.
 */
package modules;

import com.solsatix.beno.client.android.network.operations.TwilioOperations;
import com.solsatix.beno.client.android.network.retrofit.AwsEndPoints;
import com.solsatix.beno.client.android.network.retrofit.TwilioEndPoints;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

@Module
@InstallIn(SingletonComponent.class)
public final class TwilioOperationsModule {

    @Provides
    public static TwilioOperations provideTwilioOperations(TwilioEndPoints twilioEndPoints, AwsEndPoints awsEndPoints) {
        return new TwilioOperations(twilioEndPoints, awsEndPoints);
    }
}
