/*
 * Maps four array names to consecutive int constants, 0x7f030000 to 0x7f030003, held in a final
 * class that cannot be instantiated.
 */
package com.solsatix.beno.client.android;

public final class R$array {
    /**
     * ChatUploadSelection takes the lowest value because an uppercase C sorts before every
     * lowercase letter, and the values follow that order.
     */
    public static final int ChatUploadSelection = 0x7f030000;
    public static final int countries_en = 0x7f030001;
    public static final int countries_phone_code = 0x7f030002;
    public static final int countries_tr = 0x7f030003;

    private R$array() {}
}
