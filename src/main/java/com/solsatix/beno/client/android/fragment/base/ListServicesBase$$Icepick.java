package com.solsatix.beno.client.android.fragment.base;

import android.os.Bundle;

import com.solsatix.beno.client.android.utils.bundler.ListBundler;

import dl.b_2;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Saves and restores isList and items of a ListServicesBase by assigning its fields directly. Both
 * fields must stay non-private, and this class must stay in the same package.
 */
public class ListServicesBase$$Icepick<T extends ListServicesBase> extends b_2.b_3<T> {
  private static final Map<String, dl.a_2<?>> BUNDLERS = new HashMap<>();
  private static final b_2.a_2 bundleHelper;

  static {

    // The "items" key here must match the key used in restore and save.
    BUNDLERS.put("items", new ListBundler<>());

    bundleHelper =
        new b_2.a_2("com.solsatix.beno.client.android.fragment.base.ListServicesBase$$Icepick.", BUNDLERS);
  }

  @Override public void restore(T target, Bundle state) {
    // A null state leaves the target's fields unchanged.
    if (state == null) {
      return;
    }

    b_2.a_2 helper = bundleHelper;

    target.isList = helper.a(state, "isList");
    target.items = (List) helper.b(state, "items");

    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);

    b_2.a_2 helper = bundleHelper;

    helper.c(state, "isList", target.isList);
    helper.d(state, "items", target.items);
  }
}
