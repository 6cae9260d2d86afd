/*
 * An Icepick injector that saves the isList flag and the items list of a ListServicesBase into a
 * state Bundle and restores them from it. It chains to the parent injector so inherited state is
 * handled as well.
 */
package com.solsatix.beno.client.android.fragment.base;

import android.os.Bundle;

import com.solsatix.beno.client.android.utils.bundler.ListBundler;

import icepick.Injector;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ListServicesBase$$Icepick<T extends ListServicesBase> extends Injector.Object<T> {
  private static final Map<String, icepick.Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper bundleHelper;

  static {

    // items is written and read through ListBundler, under the same key in save and restore.
    BUNDLERS.put("items", new ListBundler<>());

    bundleHelper =
        new Injector.Helper("com.solsatix.beno.client.android.fragment.base.ListServicesBase$$Icepick.", BUNDLERS);
  }

  @Override public void restore(T target, Bundle state) {
    // A null state, as on first creation, leaves the target's fields untouched.
    if (state == null) {
      return;
    }

    Injector.Helper helper = bundleHelper;

    target.isList = helper.getBoolean(state, "isList");
    target.items = (List) helper.getWithBundler(state, "items");

    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    // Parent state is written first; restore reads its own keys and then delegates.
    super.save(target, state);

    Injector.Helper helper = bundleHelper;

    helper.putBoolean(state, "isList", target.isList);
    helper.putWithBundler(state, "items", target.items);
  }
}
