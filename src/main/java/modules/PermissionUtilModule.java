/*
 * Provides a PermissionUtil built on the application context. With no scope, each injection, such
 * as LocationRepositoryModule's, receives a new instance.
 */
package modules;

import android.content.Context;

import com.solsatix.beno.client.android.utils.PermissionUtil;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.qualifiers.ApplicationContext;
import dagger.hilt.components.SingletonComponent;

@Module
@InstallIn(SingletonComponent.class)
public final class PermissionUtilModule {

    @Provides
    public static PermissionUtil providePermissionUtil(@ApplicationContext Context context) {
        return new PermissionUtil(context);
    }
}
