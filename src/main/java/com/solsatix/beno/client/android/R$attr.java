/*
 * Maps three attribute names to int constants in a final, non-instantiable class. The values rise
 * in the alphabetical order of the names.
 */
package com.solsatix.beno.client.android;

public final class R$attr {
    public static final int desc = 0x7f04016a;
    public static final int showArrow = 0x7f0403eb;
    public static final int text = 0x7f040465;

    private R$attr() {}
}
