package com.solsatix.beno.client.android.fragment;

/**
 * Declares the single method a component implements to inject dependencies into a
 * BarcodeReaderFragment.
 */
public interface BarcodeReaderFragment_GeneratedInjector {
  void injectBarcodeReaderFragment(BarcodeReaderFragment barcodeReaderFragment);
}
