package modules;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.Build;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.qualifiers.ApplicationContext;
import dagger.hilt.components.SingletonComponent;

@Module
@InstallIn(SingletonComponent.class)
public final class MediaRecorderModule {

    @Provides
    public static MediaRecorder provideMediaRecorder(@ApplicationContext Context context) {
        // The context constructor exists from API 31; older versions only have the no-arg one.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? new MediaRecorder(context) : new MediaRecorder();
    }
}
