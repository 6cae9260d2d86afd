package com.solsatix.beno.client.android.network.response;

import com.tickaroo.tikxml.annotation.Xml;

/**
 * Answer to GetEnvironmentParameters: the server's environment parameters, read like any
 * parameter list.
 */
@Xml(name = "GetEnvironmentParametersResponse", inheritance = true)
public class GetEnvironmentParametersResponse extends GetParametersResponse {
}
