/*
 * Declares the entry point that injects an EyeTrackingFragment's dependencies.
 */
package com.solsatix.beno.client.android.fragment;

public interface EyeTrackingFragment_GeneratedInjector {
	void injectEyeTrackingFragment( EyeTrackingFragment eyeTrackingFragment ) ;
}
