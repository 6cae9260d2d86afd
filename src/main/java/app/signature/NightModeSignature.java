/*
 * Builds a Glide cache Key from two parts: the per-package version signature and the night-mode
 * bits of the current configuration. Images cached in day and night mode, or under another app
 * version, therefore get distinct keys. create gathers both parts, and the digest, equality and
 * hash all use the same two.
 */
package app.signature;

import com.bumptech.glide.load.Key;

import android.content.Context;
import android.content.res.Configuration;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import com.bumptech.glide.util.Util;

/**
 * A {@link Key} for the app version and night mode.
 */
@SuppressWarnings({"unused", "WeakerAccess"})
public final class NightModeSignature implements Key {
  private final int uiMode;
  private final Key delegate;

  private NightModeSignature(int uiMode, Key delegate) {
    this.uiMode = uiMode;
    this.delegate = delegate;
  }

  /**
   * @see VersionSignatureCache
   * @param context signature will be created for
   * @return a Key
   */
  @NonNull
  public static Key create(@NonNull Context context) {
    Key delegate = VersionSignatureCache.getVersionSignature(context);
    // The mask keeps only the night bits, e.g. a uiMode of 0x21 (normal type, night yes) becomes
    // 0x20, so a change of UI type alone leaves the key unchanged.
    int uiMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
    return new NightModeSignature(uiMode, delegate);
  }

  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest digest) {
    delegate.updateDiskCacheKey(digest);
    // The delegate is written first, then uiMode as 4 big-endian bytes; changing this order
    // changes every disk cache key.
    digest.update(ByteBuffer.allocate(4).putInt(uiMode).array());
  }

  @Override
  public boolean equals(Object o) {
    boolean isSameType = o instanceof NightModeSignature;
    if (isSameType) {
      NightModeSignature that = (NightModeSignature) o;
      // equals and hashCode both use uiMode and the delegate, which keeps them consistent for
      // lookups in hash-based maps.
      return that.uiMode == uiMode && delegate.equals(that.delegate);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return Util.hashCode(delegate, uiMode);
  }
}
