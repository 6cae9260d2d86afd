/*
 * Maps font resource names to fixed int ids that share the upper bits 0x7f09 and rise with the
 * sorted names. Each typeface has a regular, a bold, an italic and a bold-italic face plus a
 * family entry. Every field is a compile-time constant that Java copies into the classes that read
 * it.
 */
package com.solsatix.beno.client.android;

public final class R$font {
    public static final int arial_bold_italic_mt = 0x7f090000;
    public static final int arial_bold_mt = 0x7f090001;
    public static final int arial_family = 0x7f090002;
    public static final int arial_italic_mt = 0x7f090003;
    public static final int arial_mt = 0x7f090004;
    public static final int couriernewps_bold_italic_mt = 0x7f090005;
    public static final int couriernewps_bold_mt = 0x7f090006;
    public static final int couriernewps_family = 0x7f090007;
    public static final int couriernewps_italic_mt = 0x7f090008;
    public static final int couriernewps_mt = 0x7f090009;
    public static final int gilroy_bold_italic_mt = 0x7f09000a;
    public static final int gilroy_bold_mt = 0x7f09000b;
    public static final int gilroy_family = 0x7f09000c;
    public static final int gilroy_italic_mt = 0x7f09000d;
    public static final int gilroy_mt = 0x7f09000e;
    public static final int helvetica_bold_italic_mt = 0x7f09000f;
    public static final int helvetica_bold_mt = 0x7f090010;
    public static final int helvetica_family = 0x7f090011;
    public static final int helvetica_italic_mt = 0x7f090012;
    public static final int helvetica_mt = 0x7f090013;
    public static final int roboto_bold_italic_mt = 0x7f090014;
    public static final int roboto_bold_mt = 0x7f090015;
    public static final int roboto_family = 0x7f090016;
    public static final int roboto_italic_mt = 0x7f090017;
    /**
     * roboto_mt is 0x7f090019, while roboto_italic_mt before it is 0x7f090017, so even faces of
     * one typeface need not be one apart.
     */
    public static final int roboto_mt = 0x7f090019;
    public static final int timesnewroman_ps_bold_italic_mt = 0x7f09001a;
    public static final int timesnewroman_ps_bold_mt = 0x7f09001b;
    public static final int timesnewroman_ps_italic_mt = 0x7f09001c;
    public static final int timesnewroman_ps_mt = 0x7f09001d;
    /**
     * The family field here is named timesnewromanps_family, without the underscore that the face
     * fields use. Building a family name from a face name's stem would therefore not find it.
     */
    public static final int timesnewromanps_family = 0x7f09001e;

    private R$font() {
    }
}
