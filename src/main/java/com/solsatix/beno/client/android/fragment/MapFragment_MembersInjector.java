package com.solsatix.beno.client.android.fragment;

import javax.inject.Provider;

import app.map.MapScreenViewModel;

import sk.a_2;

/**
 * Fills MapFragment.viewModelFactory from the given Provider. get() is called anew on every
 * injectMembers call.
 */
public final class MapFragment_MembersInjector implements a_2<MapFragment> {
  private final Provider<MapScreenViewModel.Factory> viewModelFactoryProvider;

  public MapFragment_MembersInjector(
      Provider<MapScreenViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static a_2<MapFragment> create(
      Provider<MapScreenViewModel.Factory> viewModelFactoryProvider) {
    return new MapFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MapFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(MapFragment instance,
      MapScreenViewModel.Factory viewModelFactory) {
    // Writes the field directly, so viewModelFactory must not be private.
    instance.viewModelFactory = viewModelFactory;
  }
}
