package com.solsatix.beno.client.android.network;

/**
 * Where a request error arose.
 */
public enum Side {
    CLIENT,
    SERVER,
    UNKNOWN
}
