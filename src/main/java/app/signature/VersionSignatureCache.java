/*
 * Keeps one Glide ObjectKey per package name, built from that package's versionCode. The keys live
 * in a static concurrent map shared by every caller for the life of the process.
 * getVersionSignature builds a key only on a cache miss. When package info can't be read, a random
 * UUID string is used in place of the version.
 */
package app.signature;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.signature.ObjectKey;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * Caches one version based {@link Key} per package name.
 */
public final class VersionSignatureCache {
  private static final ConcurrentMap<String, Key> signatureCache
      = new ConcurrentHashMap<>();

  @Nullable
  private static PackageInfo getPackageInfo(Context context) {
    PackageInfo pavkageInfo = null;
    try {
      pavkageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
    } catch (PackageManager.NameNotFoundException e) {
      // The failure is logged and null is returned, which getVersionString handles.
      Log.e("AppVersionSignature", "Cannot resolve info for" + context.getPackageName(), e);
    }
    return pavkageInfo;
  }

  @NonNull
  private static String getVersionString(@Nullable PackageInfo info) {
    // Without PackageInfo, the random UUID makes the key differ from any earlier run's key, so
    // cached images from that run won't match. The map then keeps that one key for the rest of the
    // process.
    return info != null ? String.valueOf(info.versionCode) : UUID.randomUUID().toString();
  }

  /**
   * Returns a {@link Key} based on the package versionCode.
   *
   * @param context used to resolve the package
   */
  public static Key getVersionSignature(@NonNull Context context) {
    String packageName = context.getPackageName();
    Key signature = signatureCache.get(packageName);
    if (signature == null) {
      signature = createSignature(context);
      // putIfAbsent settles a race between threads: if another thread stored a key first, that key
      // is returned instead, so all callers share one instance.
      Key existing = signatureCache.putIfAbsent(packageName, signature);
      if (existing != null) {
        signature = existing;
      }
    }
    return signature;
  }

  private static Key createSignature(@NonNull Context context) {
    PackageInfo packageInfo = getPackageInfo(context);
    String versionCode = getVersionString(packageInfo);
    return new ObjectKey(versionCode);
  }
}
