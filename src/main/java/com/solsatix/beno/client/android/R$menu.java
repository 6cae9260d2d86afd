/*
 * Integer ids for three menu resources; the private constructor blocks instantiation.
 */
package com.solsatix.beno.client.android;

public final class R$menu {
    public static final int bottombar_menu_items = 2131623936;
    public static final int navigation = 2131623939;
    public static final int toolbar_menu_items = 2131623940;

    private R$menu() {
    }
}
