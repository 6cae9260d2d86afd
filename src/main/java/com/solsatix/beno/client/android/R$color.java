/*
 * Maps color names to int constants, one field per name, in a final class whose private
 * constructor prevents instances. The values rise strictly in the order the names are listed, so
 * no two fields share a value. The list has gaps, so a neighbouring value cannot be found by
 * adding one. Because these are compile-time constants, any class that uses them holds a copy of
 * the value and must be recompiled when a value here changes.
 */
package com.solsatix.beno.client.android;

public final class R$color {
    /**
     * The APP_ names come first because uppercase letters sort before lowercase ones. Their
     * fourteen values are contiguous, from 0x7f060000 to 0x7f06000d.
     */
    public static final int APP_COLOR1 = 0x7f060000;
    public static final int APP_COLOR2 = 0x7f060001;
    public static final int APP_FONT_COLOR = 0x7f060002;
    public static final int APP_LOGIN_BUTTON_BG_COLOR = 0x7f060003;
    public static final int APP_LOGIN_BUTTON_FONT_COLOR = 0x7f060004;
    public static final int APP_LOGIN_FONT_COLOR = 0x7f060005;
    public static final int APP_NAVBAR_ACTIVE_COLOR = 0x7f060006;
    public static final int APP_NAVBAR_BG_COLOR = 0x7f060007;
    public static final int APP_NAVBAR_INACTIVE_COLOR = 0x7f060008;
    public static final int APP_SIGNUP_BUTTON_BG_COLOR = 0x7f060009;
    public static final int APP_SIGNUP_BUTTON_FONT_COLOR = 0x7f06000a;
    public static final int APP_SLIDING_MENU_BG_COLOR = 0x7f06000b;
    public static final int APP_TOOLBAR_BG_COLOR = 0x7f06000c;
    public static final int APP_TOOLBAR_FONT_COLOR = 0x7f06000d;
    /**
     * The values jump from APP_TOOLBAR_FONT_COLOR at 0x7f06000d to beno_blue at 0x7f060030, so the
     * numbers in between have no field here.
     */
    public static final int beno_blue = 0x7f060030;
    public static final int beno_light_blue = 0x7f060031;
    public static final int beno_shine_blue = 0x7f060032;
    /**
     * colorAccent, colorPrimary and colorPrimaryDark are consecutive at 0x7f060041 to 0x7f060043,
     * and their order matches plain string comparison of the names.
     */
    public static final int colorAccent = 0x7f060041;
    public static final int colorPrimary = 0x7f060042;
    public static final int colorPrimaryDark = 0x7f060043;
    public static final int creditcard_light_gray = 0x7f060050;
    public static final int creditcard_translucent_white = 0x7f060051;
    public static final int ic_launcher_background = 0x7f06008a;
    public static final int icon_color = 0x7f06008b;
    public static final int list_desc = 0x7f06008c;
    public static final int list_meta = 0x7f06008d;
    public static final int list_subtitle = 0x7f06008e;
    public static final int list_title = 0x7f06008f;
    /**
     * The material_drawer_ values are not contiguous. For example, material_drawer_background is
     * 0x7f0601d3 and material_drawer_divider is 0x7f0601de, so code must never compute one of
     * these from another.
     */
    public static final int material_drawer_background = 0x7f0601d3;
    public static final int material_drawer_divider = 0x7f0601de;
    public static final int material_drawer_header_selection_text = 0x7f0601df;
    public static final int material_drawer_hint_text = 0x7f0601e1;
    public static final int material_drawer_primary_icon = 0x7f0601e4;
    public static final int material_drawer_primary_text = 0x7f0601e6;
    public static final int material_drawer_secondary_text = 0x7f0601e7;
    public static final int material_drawer_selected = 0x7f0601e8;
    public static final int material_drawer_selected_text = 0x7f0601e9;
    /**
     * Within each md_ palette the suffixes sort as strings, not as numbers. For example,
     * md_amber_50 (0x7f06024f) falls between md_amber_400 (0x7f06024e) and md_amber_500
     * (0x7f060250) because "5" sorts after "4". The A-suffixed names come after the numeric ones
     * because digits sort before uppercase letters.
     */
    public static final int md_amber_100 = 0x7f06024b;
    public static final int md_amber_200 = 0x7f06024c;
    public static final int md_amber_300 = 0x7f06024d;
    public static final int md_amber_400 = 0x7f06024e;
    public static final int md_amber_50 = 0x7f06024f;
    public static final int md_amber_500 = 0x7f060250;
    public static final int md_amber_600 = 0x7f060251;
    public static final int md_amber_700 = 0x7f060252;
    public static final int md_amber_800 = 0x7f060253;
    public static final int md_amber_900 = 0x7f060254;
    public static final int md_amber_A100 = 0x7f060255;
    public static final int md_amber_A200 = 0x7f060256;
    public static final int md_amber_A400 = 0x7f060257;
    public static final int md_amber_A700 = 0x7f060258;
    /**
     * md_black_1000 is a single entry between the amber and blue palettes, and it sorts there
     * because "bla" comes before "blu".
     */
    public static final int md_black_1000 = 0x7f060259;
    public static final int md_blue_100 = 0x7f06025a;
    public static final int md_blue_200 = 0x7f06025b;
    public static final int md_blue_300 = 0x7f06025c;
    public static final int md_blue_400 = 0x7f06025d;
    public static final int md_blue_50 = 0x7f06025e;
    public static final int md_blue_500 = 0x7f06025f;
    public static final int md_blue_600 = 0x7f060260;
    public static final int md_blue_700 = 0x7f060261;
    public static final int md_blue_800 = 0x7f060262;
    public static final int md_blue_900 = 0x7f060263;
    public static final int md_blue_A100 = 0x7f060264;
    public static final int md_blue_A200 = 0x7f060265;
    public static final int md_blue_A400 = 0x7f060266;
    public static final int md_blue_A700 = 0x7f060267;
    /**
     * The md_blue_grey_ palette has only the ten numeric shades and no A-suffixed names. The same
     * holds for md_brown_ and md_grey_ below.
     */
    public static final int md_blue_grey_100 = 0x7f060268;
    public static final int md_blue_grey_200 = 0x7f060269;
    public static final int md_blue_grey_300 = 0x7f06026a;
    public static final int md_blue_grey_400 = 0x7f06026b;
    public static final int md_blue_grey_50 = 0x7f06026c;
    public static final int md_blue_grey_500 = 0x7f06026d;
    public static final int md_blue_grey_600 = 0x7f06026e;
    public static final int md_blue_grey_700 = 0x7f06026f;
    public static final int md_blue_grey_800 = 0x7f060270;
    public static final int md_blue_grey_900 = 0x7f060271;
    public static final int md_brown_100 = 0x7f060272;
    public static final int md_brown_200 = 0x7f060273;
    public static final int md_brown_300 = 0x7f060274;
    public static final int md_brown_400 = 0x7f060275;
    public static final int md_brown_50 = 0x7f060276;
    public static final int md_brown_500 = 0x7f060277;
    public static final int md_brown_600 = 0x7f060278;
    public static final int md_brown_700 = 0x7f060279;
    public static final int md_brown_800 = 0x7f06027a;
    public static final int md_brown_900 = 0x7f06027b;
    /**
     * Between md_brown_900 (0x7f06027b) and md_cyan_100 (0x7f06027e) two values are skipped.
     */
    public static final int md_cyan_100 = 0x7f06027e;
    public static final int md_cyan_200 = 0x7f06027f;
    public static final int md_cyan_300 = 0x7f060280;
    public static final int md_cyan_400 = 0x7f060281;
    public static final int md_cyan_50 = 0x7f060282;
    public static final int md_cyan_500 = 0x7f060283;
    public static final int md_cyan_600 = 0x7f060284;
    public static final int md_cyan_700 = 0x7f060285;
    public static final int md_cyan_800 = 0x7f060286;
    public static final int md_cyan_900 = 0x7f060287;
    public static final int md_cyan_A100 = 0x7f060288;
    public static final int md_cyan_A200 = 0x7f060289;
    public static final int md_cyan_A400 = 0x7f06028a;
    public static final int md_cyan_A700 = 0x7f06028b;
    /**
     * A larger gap precedes md_deep_orange_100: the values jump from md_cyan_A700 at 0x7f06028b to
     * 0x7f060296.
     */
    public static final int md_deep_orange_100 = 0x7f060296;
    public static final int md_deep_orange_200 = 0x7f060297;
    public static final int md_deep_orange_300 = 0x7f060298;
    public static final int md_deep_orange_400 = 0x7f060299;
    public static final int md_deep_orange_50 = 0x7f06029a;
    public static final int md_deep_orange_500 = 0x7f06029b;
    public static final int md_deep_orange_600 = 0x7f06029c;
    public static final int md_deep_orange_700 = 0x7f06029d;
    public static final int md_deep_orange_800 = 0x7f06029e;
    public static final int md_deep_orange_900 = 0x7f06029f;
    public static final int md_deep_orange_A100 = 0x7f0602a0;
    public static final int md_deep_orange_A200 = 0x7f0602a1;
    public static final int md_deep_orange_A400 = 0x7f0602a2;
    public static final int md_deep_orange_A700 = 0x7f0602a3;
    public static final int md_deep_purple_100 = 0x7f0602a4;
    public static final int md_deep_purple_200 = 0x7f0602a5;
    public static final int md_deep_purple_300 = 0x7f0602a6;
    public static final int md_deep_purple_400 = 0x7f0602a7;
    public static final int md_deep_purple_50 = 0x7f0602a8;
    public static final int md_deep_purple_500 = 0x7f0602a9;
    public static final int md_deep_purple_600 = 0x7f0602aa;
    public static final int md_deep_purple_700 = 0x7f0602ab;
    public static final int md_deep_purple_800 = 0x7f0602ac;
    public static final int md_deep_purple_900 = 0x7f0602ad;
    public static final int md_deep_purple_A100 = 0x7f0602ae;
    public static final int md_deep_purple_A200 = 0x7f0602af;
    public static final int md_deep_purple_A400 = 0x7f0602b0;
    public static final int md_deep_purple_A700 = 0x7f0602b1;
    /**
     * md_green_100 starts at 0x7f0602b6, four past md_deep_purple_A700 at 0x7f0602b1.
     */
    public static final int md_green_100 = 0x7f0602b6;
    public static final int md_green_200 = 0x7f0602b7;
    public static final int md_green_300 = 0x7f0602b8;
    public static final int md_green_400 = 0x7f0602b9;
    public static final int md_green_50 = 0x7f0602ba;
    public static final int md_green_500 = 0x7f0602bb;
    public static final int md_green_600 = 0x7f0602bc;
    public static final int md_green_700 = 0x7f0602bd;
    public static final int md_green_800 = 0x7f0602be;
    public static final int md_green_900 = 0x7f0602bf;
    public static final int md_green_A100 = 0x7f0602c0;
    public static final int md_green_A200 = 0x7f0602c1;
    public static final int md_green_A400 = 0x7f0602c2;
    public static final int md_green_A700 = 0x7f0602c3;
    /**
     * In md_grey_ the value after md_grey_800 (0x7f0602cc) is skipped, so md_grey_900 is
     * 0x7f0602ce rather than 0x7f0602cd.
     */
    public static final int md_grey_100 = 0x7f0602c4;
    public static final int md_grey_200 = 0x7f0602c5;
    public static final int md_grey_300 = 0x7f0602c6;
    public static final int md_grey_400 = 0x7f0602c7;
    public static final int md_grey_50 = 0x7f0602c8;
    public static final int md_grey_500 = 0x7f0602c9;
    public static final int md_grey_600 = 0x7f0602ca;
    public static final int md_grey_700 = 0x7f0602cb;
    public static final int md_grey_800 = 0x7f0602cc;
    public static final int md_grey_900 = 0x7f0602ce;
    public static final int md_indigo_100 = 0x7f0602cf;
    public static final int md_indigo_200 = 0x7f0602d0;
    public static final int md_indigo_300 = 0x7f0602d1;
    public static final int md_indigo_400 = 0x7f0602d2;
    public static final int md_indigo_50 = 0x7f0602d3;
    public static final int md_indigo_500 = 0x7f0602d4;
    public static final int md_indigo_600 = 0x7f0602d5;
    public static final int md_indigo_700 = 0x7f0602d6;
    public static final int md_indigo_800 = 0x7f0602d7;
    public static final int md_indigo_900 = 0x7f0602d8;
    public static final int md_indigo_A100 = 0x7f0602d9;
    public static final int md_indigo_A200 = 0x7f0602da;
    public static final int md_indigo_A400 = 0x7f0602db;
    public static final int md_indigo_A700 = 0x7f0602dc;
    /**
     * The md_light_blue_ names sort after md_indigo_ and before md_light_green_ ("b" before "g"),
     * and the values follow that order with gaps at each palette boundary.
     */
    public static final int md_light_blue_100 = 0x7f0602df;
    public static final int md_light_blue_200 = 0x7f0602e0;
    public static final int md_light_blue_300 = 0x7f0602e1;
    public static final int md_light_blue_400 = 0x7f0602e2;
    public static final int md_light_blue_50 = 0x7f0602e3;
    public static final int md_light_blue_500 = 0x7f0602e4;
    public static final int md_light_blue_600 = 0x7f0602e5;
    public static final int md_light_blue_700 = 0x7f0602e6;
    public static final int md_light_blue_800 = 0x7f0602e7;
    public static final int md_light_blue_900 = 0x7f0602e8;
    public static final int md_light_blue_A100 = 0x7f0602e9;
    public static final int md_light_blue_A200 = 0x7f0602ea;
    public static final int md_light_blue_A400 = 0x7f0602eb;
    public static final int md_light_blue_A700 = 0x7f0602ec;
    public static final int md_light_green_100 = 0x7f0602f1;
    public static final int md_light_green_200 = 0x7f0602f2;
    public static final int md_light_green_300 = 0x7f0602f3;
    public static final int md_light_green_400 = 0x7f0602f4;
    public static final int md_light_green_50 = 0x7f0602f5;
    public static final int md_light_green_500 = 0x7f0602f6;
    public static final int md_light_green_600 = 0x7f0602f7;
    public static final int md_light_green_700 = 0x7f0602f8;
    public static final int md_light_green_800 = 0x7f0602f9;
    public static final int md_light_green_900 = 0x7f0602fa;
    public static final int md_light_green_A100 = 0x7f0602fb;
    public static final int md_light_green_A200 = 0x7f0602fc;
    public static final int md_light_green_A400 = 0x7f0602fd;
    public static final int md_light_green_A700 = 0x7f0602fe;
    public static final int md_lime_100 = 0x7f060303;
    public static final int md_lime_200 = 0x7f060304;
    public static final int md_lime_300 = 0x7f060305;
    public static final int md_lime_400 = 0x7f060306;
    public static final int md_lime_50 = 0x7f060307;
    public static final int md_lime_500 = 0x7f060308;
    public static final int md_lime_600 = 0x7f060309;
    public static final int md_lime_700 = 0x7f06030a;
    public static final int md_lime_800 = 0x7f06030b;
    public static final int md_lime_900 = 0x7f06030c;
    public static final int md_lime_A100 = 0x7f06030d;
    public static final int md_lime_A200 = 0x7f06030e;
    public static final int md_lime_A400 = 0x7f06030f;
    public static final int md_lime_A700 = 0x7f060310;
    /**
     * md_orange_100 is 0x7f060312, which skips 0x7f060311 after md_lime_A700 at 0x7f060310.
     */
    public static final int md_orange_100 = 0x7f060312;
    public static final int md_orange_200 = 0x7f060313;
    public static final int md_orange_300 = 0x7f060314;
    public static final int md_orange_400 = 0x7f060315;
    public static final int md_orange_50 = 0x7f060316;
    public static final int md_orange_500 = 0x7f060317;
    public static final int md_orange_600 = 0x7f060318;
    public static final int md_orange_700 = 0x7f060319;
    public static final int md_orange_800 = 0x7f06031a;
    public static final int md_orange_900 = 0x7f06031b;
    public static final int md_orange_A100 = 0x7f06031c;
    public static final int md_orange_A200 = 0x7f06031d;
    public static final int md_orange_A400 = 0x7f06031e;
    public static final int md_orange_A700 = 0x7f06031f;
    public static final int md_pink_100 = 0x7f060320;
    public static final int md_pink_200 = 0x7f060321;
    public static final int md_pink_300 = 0x7f060322;
    public static final int md_pink_400 = 0x7f060323;
    public static final int md_pink_50 = 0x7f060324;
    public static final int md_pink_500 = 0x7f060325;
    public static final int md_pink_600 = 0x7f060326;
    public static final int md_pink_700 = 0x7f060327;
    public static final int md_pink_800 = 0x7f060328;
    public static final int md_pink_900 = 0x7f060329;
    public static final int md_pink_A100 = 0x7f06032a;
    public static final int md_pink_A200 = 0x7f06032b;
    public static final int md_pink_A400 = 0x7f06032c;
    public static final int md_pink_A700 = 0x7f06032d;
    public static final int md_purple_100 = 0x7f06032e;
    public static final int md_purple_200 = 0x7f06032f;
    public static final int md_purple_300 = 0x7f060330;
    public static final int md_purple_400 = 0x7f060331;
    public static final int md_purple_50 = 0x7f060332;
    public static final int md_purple_500 = 0x7f060333;
    public static final int md_purple_600 = 0x7f060334;
    public static final int md_purple_700 = 0x7f060335;
    public static final int md_purple_800 = 0x7f060336;
    public static final int md_purple_900 = 0x7f060337;
    public static final int md_purple_A100 = 0x7f060338;
    public static final int md_purple_A200 = 0x7f060339;
    public static final int md_purple_A400 = 0x7f06033a;
    public static final int md_purple_A700 = 0x7f06033b;
    /**
     * The purple, red and teal palettes run one after another with no gap between them, from
     * md_purple_100 at 0x7f06032e to md_teal_A700 at 0x7f060357.
     */
    public static final int md_red_100 = 0x7f06033c;
    public static final int md_red_200 = 0x7f06033d;
    public static final int md_red_300 = 0x7f06033e;
    public static final int md_red_400 = 0x7f06033f;
    public static final int md_red_50 = 0x7f060340;
    public static final int md_red_500 = 0x7f060341;
    public static final int md_red_600 = 0x7f060342;
    public static final int md_red_700 = 0x7f060343;
    public static final int md_red_800 = 0x7f060344;
    public static final int md_red_900 = 0x7f060345;
    public static final int md_red_A100 = 0x7f060346;
    public static final int md_red_A200 = 0x7f060347;
    public static final int md_red_A400 = 0x7f060348;
    public static final int md_red_A700 = 0x7f060349;
    public static final int md_teal_100 = 0x7f06034a;
    public static final int md_teal_200 = 0x7f06034b;
    public static final int md_teal_300 = 0x7f06034c;
    public static final int md_teal_400 = 0x7f06034d;
    public static final int md_teal_50 = 0x7f06034e;
    public static final int md_teal_500 = 0x7f06034f;
    public static final int md_teal_600 = 0x7f060350;
    public static final int md_teal_700 = 0x7f060351;
    public static final int md_teal_800 = 0x7f060352;
    public static final int md_teal_900 = 0x7f060353;
    public static final int md_teal_A100 = 0x7f060354;
    public static final int md_teal_A200 = 0x7f060355;
    public static final int md_teal_A400 = 0x7f060356;
    public static final int md_teal_A700 = 0x7f060357;
    /**
     * md_white_1000 sits alone between the teal and yellow palettes, at 0x7f060358.
     */
    public static final int md_white_1000 = 0x7f060358;
    public static final int md_yellow_100 = 0x7f060359;
    public static final int md_yellow_200 = 0x7f06035a;
    public static final int md_yellow_300 = 0x7f06035b;
    public static final int md_yellow_400 = 0x7f06035c;
    public static final int md_yellow_50 = 0x7f06035d;
    public static final int md_yellow_500 = 0x7f06035e;
    public static final int md_yellow_600 = 0x7f06035f;
    public static final int md_yellow_700 = 0x7f060360;
    public static final int md_yellow_800 = 0x7f060361;
    public static final int md_yellow_900 = 0x7f060362;
    public static final int md_yellow_A100 = 0x7f060363;
    public static final int md_yellow_A200 = 0x7f060364;
    public static final int md_yellow_A400 = 0x7f060365;
    public static final int md_yellow_A700 = 0x7f060366;
    /**
     * tab_selector jumps to 0x7f0603b6 after md_yellow_A700 at 0x7f060366.
     */
    public static final int tab_selector = 0x7f0603b6;
    public static final int transparent = 0x7f0603bc;
    /**
     * The transparent_black_ suffixes also sort as strings. So _100 (0x7f0603bf) comes between _01
     * and _20, and in this list _100 does not sit after _80.
     */
    public static final int transparent_black_00 = 0x7f0603bd;
    public static final int transparent_black_01 = 0x7f0603be;
    public static final int transparent_black_100 = 0x7f0603bf;
    public static final int transparent_black_20 = 0x7f0603c0;
    public static final int transparent_black_40 = 0x7f0603c1;
    public static final int transparent_black_60 = 0x7f0603c2;
    public static final int transparent_black_80 = 0x7f0603c3;
    /**
     * twotab_tabview_text_selector is 0x7f0603c5, which skips 0x7f0603c4 after
     * transparent_black_80.
     */
    public static final int twotab_tabview_text_selector = 0x7f0603c5;

    /**
     * The private constructor together with all-static members means no instance of this class can
     * exist.
     */
    private R$color() {}
}
