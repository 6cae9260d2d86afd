/*
 * Maps dimension names to int constants in a final class with a private constructor. The values
 * rise in the listed alphabetical order and have gaps between them, so refer to each one by its
 * name. As compile-time constants, the values are copied into any class that uses them, and a
 * change here requires that class to be recompiled.
 */
package com.solsatix.beno.client.android;

public final class R$dimen {
    /**
     * The two uppercase-initial names take the lowest values, 0x7f070000 and 0x7f070001, because
     * uppercase letters sort before lowercase ones.
     */
    public static final int APP_TOOLBAR_FONT_SIZE = 0x7f070000;
    public static final int Radius = 0x7f070001;
    public static final int activity_horizontal_margin = 0x7f070054;
    public static final int activity_vertical_margin = 0x7f070055;
    public static final int bottom_navigation_height = 0x7f070057;
    public static final int button_margin = 0x7f070058;
    public static final int button_size = 0x7f070059;
    public static final int chat_group_profile_image_height = 0x7f07005d;
    public static final int chat_group_profile_image_width = 0x7f07005e;
    public static final int design_bottom_navigation_icon_size = 0x7f070070;
    public static final int grid_item_size = 0x7f0700c6;
    public static final int item_height = 0x7f0700ce;
    public static final int list_padding = 0x7f0700d2;
    /**
     * The padding_ suffixes are ordered as strings (l, m, s, xl), and their values 0x7f0702d3 to
     * 0x7f0702d6 follow that order.
     */
    public static final int padding_l = 0x7f0702d3;
    public static final int padding_m = 0x7f0702d4;
    public static final int padding_s = 0x7f0702d5;
    public static final int padding_xl = 0x7f0702d6;
    public static final int shadow_width = 0x7f0702d7;
    public static final int slidingmenu_offset = 0x7f0702d9;
    /**
     * sp_12 is 0x7f0702da and sp_16 is 0x7f0702dc, so 0x7f0702db between them has no field here.
     */
    public static final int sp_12 = 0x7f0702da;
    public static final int sp_16 = 0x7f0702dc;
    public static final int text_margin = 0x7f0702ea;
    public static final int textsize_button = 0x7f0702eb;
    /**
     * The five textsize_list_ names sort as desc, meta, sub_title, title, and they take the
     * consecutive values 0x7f0702ec to 0x7f0702ef in that order.
     */
    public static final int textsize_list_desc = 0x7f0702ec;
    public static final int textsize_list_meta = 0x7f0702ed;
    public static final int textsize_list_sub_title = 0x7f0702ee;
    public static final int textsize_list_title = 0x7f0702ef;
    public static final int textsize_page_title = 0x7f0702f0;
    public static final int textsize_paragraph_text = 0x7f0702f1;
    public static final int viewpager_indicator_height = 0x7f0702fb;

    /**
     * The private constructor and all-static members mean the class is never instantiated.
     */
    private R$dimen() {}
}
