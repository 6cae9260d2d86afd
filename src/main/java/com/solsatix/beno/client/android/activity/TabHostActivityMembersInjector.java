/*
 * Static helper that stores the given PermissionUtil in a TabHostActivity's permissionUtil field
 * and keeps no state.
 */
package com.solsatix.beno.client.android.activity;

import com.solsatix.beno.client.android.utils.PermissionUtil;

public final class TabHostActivityMembersInjector {
  public static void injectPermissionUtil(TabHostActivity instance,
      PermissionUtil permissionUtil) {
    instance.permissionUtil = permissionUtil;
  }
}
