/*
 * Integer ids for launcher icon images; the private constructor blocks instantiation.
 */
package com.solsatix.beno.client.android;

public final class R$mipmap {
    public static final int ic_launcher_foreground = 2131689472;
    public static final int ic_launcher_new = 2131689473;
    public static final int ic_launcher_new_round = 2131689474;

    private R$mipmap() {
    }
}
