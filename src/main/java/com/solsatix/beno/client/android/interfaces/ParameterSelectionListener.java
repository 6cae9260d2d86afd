package com.solsatix.beno.client.android.interfaces;

import com.solsatix.beno.model.Parameter;

import java.io.Serializable;

/**
 * Receives the parameter picked in ListParametersFragment. It travels in the fragment's arguments,
 * so it is Serializable.
 */
public interface ParameterSelectionListener extends Serializable {

    void parameterSelected(String parameterName, Parameter parameter);
}
