/*
 * Dagger members injector for MapFragment. It holds a provider of
 * MapScreenViewModel.AssistedFactory, and injectMembers gets one factory from it and writes that
 * factory into the fragment's viewModelFactory field.
 */
package com.solsatix.beno.client.android.fragment;

import javax.inject.Provider;

import app.map.MapScreenViewModel;

import dagger.MembersInjector;

public final class MapFragment_MembersInjector implements MembersInjector<MapFragment> {
  private final Provider<MapScreenViewModel.AssistedFactory> viewModelFactoryProvider;

  public MapFragment_MembersInjector(
      Provider<MapScreenViewModel.AssistedFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MapFragment> create(
      Provider<MapScreenViewModel.AssistedFactory> viewModelFactoryProvider) {
    return new MapFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MapFragment instance) {
    // The provider is asked for a factory on every injection, not once at construction.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(MapFragment instance,
      MapScreenViewModel.AssistedFactory viewModelFactory) {
    // Writes the field directly, so viewModelFactory must stay visible to this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
