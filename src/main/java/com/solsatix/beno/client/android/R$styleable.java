/*
 * Holds a three-attribute array for a custom button and the index of each attribute in it; for
 * example, showArrow is index 1, the second id.
 */
package com.solsatix.beno.client.android;

public final class R$styleable {
    public static final int[] custom_button_attributes = {2130968938, 2130969579, 2130969701};
    public static final int custom_button_attributes_desc = 0;
    public static final int custom_button_attributes_showArrow = 1;
    public static final int custom_button_attributes_text = 2;

    private R$styleable() {
    }
}
