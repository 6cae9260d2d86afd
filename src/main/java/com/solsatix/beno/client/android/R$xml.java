/*
 * Integer ids for the data extraction rules, file provider and shortcuts XML resources.
 */
package com.solsatix.beno.client.android;

public final class R$xml {
    public static final int data_extraction_rules = 2132082688;
    public static final int file_provider = 2132082689;
    public static final int shortcuts = 2132082692;

    private R$xml() {
    }
}
