/*
 * Maps animation names to int constants. Each field is a compile-time constant, so Java copies its
 * value into any class that uses it, and such classes must be recompiled if a value here changes.
 * The values rise in the order the names are listed, which is alphabetical.
 */
package com.solsatix.beno.client.android;

public final class R$anim {
    /**
     * The four frag_ values run one after another from 0x7f010023 to 0x7f010026, and rotate_in
     * then jumps to 0x7f010031. Adding one to a value therefore does not reliably give the next
     * name, so use each field by name.
     */
    public static final int frag_in_from_left = 0x7f010023;
    public static final int frag_in_from_right = 0x7f010024;
    public static final int frag_out_to_left = 0x7f010025;
    public static final int frag_out_to_right = 0x7f010026;
    public static final int rotate_in = 0x7f010031;
    public static final int rotate_out = 0x7f010032;
    /**
     * The six slide_ values are consecutive, from 0x7f010033 to 0x7f010038, and follow the
     * alphabetical order of their names (bottom, left, right) rather than any pairing of in with
     * out.
     */
    public static final int slide_in_bottom = 0x7f010033;
    public static final int slide_in_left = 0x7f010034;
    public static final int slide_in_right = 0x7f010035;
    public static final int slide_out_bottom = 0x7f010036;
    public static final int slide_out_left = 0x7f010037;
    public static final int slide_out_right = 0x7f010038;

    /**
     * The only constructor is private and every member is static, so the class is never
     * instantiated.
     */
    private R$anim() {}
}
