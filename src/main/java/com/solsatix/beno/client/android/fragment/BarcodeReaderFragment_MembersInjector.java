/*
 * Fills a BarcodeReaderFragment's permissionUtil field from a Provider. injectMembers calls the
 * provider once per injection and hands the result to the static injectPermissionUtil, which
 * assigns the field directly. Because it writes the field from this class, the field cannot be
 * private.
 */
package com.solsatix.beno.client.android.fragment;

import com.solsatix.beno.client.android.utils.PermissionUtil;

import javax.inject.Provider;

import dagger.MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BarcodeReaderFragment_MembersInjector implements MembersInjector<BarcodeReaderFragment> {
  private final Provider<PermissionUtil> permissionUtilProvider;

  public BarcodeReaderFragment_MembersInjector(Provider<PermissionUtil> permissionUtilProvider) {
    this.permissionUtilProvider = permissionUtilProvider;
  }

  public static MembersInjector<BarcodeReaderFragment> create(
      Provider<PermissionUtil> permissionUtilProvider) {
    return new BarcodeReaderFragment_MembersInjector(permissionUtilProvider);
  }

  @Override
  public void injectMembers(BarcodeReaderFragment instance) {
    injectPermissionUtil(instance, permissionUtilProvider.get());
  }

  // Static, so a caller that already holds a PermissionUtil can set it without going through a
  // Provider.
  public static void injectPermissionUtil(BarcodeReaderFragment instance,
      PermissionUtil permissionUtil) {
    instance.permissionUtil = permissionUtil;
  }
}
