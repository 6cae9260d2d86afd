/*
 * Dagger member injector for ListWallPostsFragment. Each injectMembers call takes one
 * PermissionUtil and one MediaRecorder from its providers and writes them into the fragment's
 * package-private fields. The static inject methods do each assignment on its own.
 */
package com.solsatix.beno.client.android.fragment;

import android.media.MediaRecorder;

import com.solsatix.beno.client.android.utils.PermissionUtil;

import javax.inject.Provider;

import dagger.MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ListWallPostsFragment_MembersInjector implements MembersInjector<ListWallPostsFragment> {
  private final Provider<PermissionUtil> permissionUtilProvider;

  private final Provider<MediaRecorder> mediaRecorderProvider;

  public ListWallPostsFragment_MembersInjector(Provider<PermissionUtil> permissionUtilProvider,
      Provider<MediaRecorder> mediaRecorderProvider) {
    this.permissionUtilProvider = permissionUtilProvider;
    this.mediaRecorderProvider = mediaRecorderProvider;
  }

  public static MembersInjector<ListWallPostsFragment> create(
      Provider<PermissionUtil> permissionUtilProvider,
      Provider<MediaRecorder> mediaRecorderProvider) {
    return new ListWallPostsFragment_MembersInjector(permissionUtilProvider, mediaRecorderProvider);
  }

  @Override
  public void injectMembers(ListWallPostsFragment instance) {
    // The fields must be filled before the fragment uses them, such as when gatherViews builds the
    // record helper.
    injectPermissionUtil(instance, permissionUtilProvider.get());
    injectMediaRecorder(instance, mediaRecorderProvider.get());
  }

  public static void injectPermissionUtil(ListWallPostsFragment instance,
      PermissionUtil permissionUtil) {
    instance.permissionUtil = permissionUtil;
  }

  public static void injectMediaRecorder(ListWallPostsFragment instance,
      MediaRecorder mediaRecorder) {
    instance.mediaRecorder = mediaRecorder;
  }
}
