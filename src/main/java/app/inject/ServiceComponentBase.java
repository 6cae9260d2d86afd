/*
 * Abstract base for the service-level component, joining the location and Twilio service
 * injectors; ServiceComponentImpl implements both.
 */
package app.inject;

import com.solsatix.beno.client.android.service.LocationServiceInjector;
import com.solsatix.beno.client.android.service.TwilioServiceInjector;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ServiceComponentBase implements LocationServiceInjector,TwilioServiceInjector,ServiceComponent,GeneratedComponent {
}
