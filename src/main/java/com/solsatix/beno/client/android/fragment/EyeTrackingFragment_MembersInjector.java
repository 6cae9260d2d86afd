/*
 * Injects a PermissionUtil into an EyeTrackingFragment for Dagger. injectMembers asks the provider
 * for an instance on each call and assigns it straight to the fragment's permissionUtil field.
 */
package com.solsatix.beno.client.android.fragment;

import com.solsatix.beno.client.android.utils.PermissionUtil;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class EyeTrackingFragment_MembersInjector implements MembersInjector<EyeTrackingFragment> {
	private final Provider<PermissionUtil> permissionUtilProvider ;

	public EyeTrackingFragment_MembersInjector( Provider<PermissionUtil> permissionUtilProvider ) {
		this.permissionUtilProvider = permissionUtilProvider ;
	}

	public static MembersInjector<EyeTrackingFragment> create( Provider<PermissionUtil> permissionUtilProvider ) {
		return new EyeTrackingFragment_MembersInjector( permissionUtilProvider ) ;
	}

	/**
	 * Static so that a caller already holding a PermissionUtil can set the field without going
	 * through a provider.
	 */
	public static void injectPermissionUtil( EyeTrackingFragment instance, PermissionUtil permissionUtil ) {
		instance.permissionUtil = permissionUtil ;
	}

	@Override
	public void injectMembers( EyeTrackingFragment instance ) {
		injectPermissionUtil( instance, permissionUtilProvider.get() ) ;
	}
}
