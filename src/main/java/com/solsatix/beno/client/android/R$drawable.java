/*
 * Maps each drawable name to a fixed int id, held in public static final fields on a class that
 * can be neither instantiated nor subclassed. No method runs here: other code reads a field and
 * passes the number on, so the table has no changing state and needs no call order. Every value
 * shares the upper 16 bits 0x7f08, and the values rise in the same order as the names, which are
 * sorted alphabetically. Each field is a compile-time constant, so Java copies its number into
 * every class that reads it, and a changed value only reaches code that is recompiled against this
 * class.
 */
package com.solsatix.beno.client.android;

/**
 * Every field is a plain int, so the compiler accepts an id from this table wherever any int is
 * expected, including a place where a font or layout id was meant. Keeping each id with the table
 * it came from is left to the calling code, because nothing in the type system separates them.
 */
public final class R$drawable {
    /**
     * The nine a_-prefixed tab bar entries take the consecutive values 0x7f080007 through
     * 0x7f08000f, one per name in sorted order. For example, advantages is 0x7f080007, and
     * shopping_cart, the ninth name, is 0x7f080007 + 8 = 0x7f08000f.
     */
    public static final int a_icon_tabbar_advantages = 0x7f080007;
    public static final int a_icon_tabbar_beno = 0x7f080008;
    public static final int a_icon_tabbar_demo = 0x7f080009;
    public static final int a_icon_tabbar_home = 0x7f08000a;
    public static final int a_icon_tabbar_identity = 0x7f08000b;
    public static final int a_icon_tabbar_messages = 0x7f08000c;
    public static final int a_icon_tabbar_search = 0x7f08000d;
    public static final int a_icon_tabbar_send = 0x7f08000e;
    public static final int a_icon_tabbar_shopping_cart = 0x7f08000f;
    /**
     * The values jump here from 0x7f08000f to 0x7f08005f, so the numbers in this table are not
     * contiguous. Code must never derive one id by adding an offset to another; it should always
     * name the field it needs.
     */
    public static final int amex2 = 0x7f08005f;
    public static final int amex_back2 = 0x7f080060;
    /**
     * This android_ tab bar set has eight entries and, unlike the a_ set above, no messages entry.
     * Any logic that chooses between prefixed sets must not assume that the same suffixes exist
     * under each prefix, because a suffix that resolves under one prefix can have no field under
     * another.
     */
    public static final int android_icon_tabbar_advantages = 0x7f080061;
    public static final int android_icon_tabbar_beno = 0x7f080062;
    public static final int android_icon_tabbar_demo = 0x7f080063;
    public static final int android_icon_tabbar_home = 0x7f080064;
    public static final int android_icon_tabbar_identity = 0x7f080065;
    public static final int android_icon_tabbar_search = 0x7f080066;
    public static final int android_icon_tabbar_send = 0x7f080067;
    public static final int android_icon_tabbar_shopping_cart = 0x7f080068;
    public static final int animation_loading = 0x7f080069;
    public static final int app_background = 0x7f08006a;
    public static final int app_login_logo = 0x7f08006b;
    public static final int app_splash_bg = 0x7f08006c;
    public static final int app_splash_logo = 0x7f08006d;
    public static final int app_toolbar_logo = 0x7f08006e;
    /**
     * back, icon_menu_back, icon_toolbar_back and ic_arrow_back_white_48dp are four separate
     * fields with four different values, not aliases of one resource. Replacing one with another
     * in calling code therefore switches to a different drawable.
     */
    public static final int back = 0x7f080071;
    public static final int balloon_disclosure = 0x7f080072;
    public static final int balloon_overlay_bg_selector = 0x7f080073;
    public static final int balloon_overlay_close = 0x7f080074;
    public static final int balloon_overlay_focused = 0x7f080075;
    public static final int balloon_overlay_unfocused = 0x7f080076;
    public static final int base_button_bg = 0x7f080077;
    public static final int beno_head = 0x7f080078;
    public static final int beno_head_50x50 = 0x7f080079;
    public static final int beno_login = 0x7f08007a;
    public static final int beno_menu = 0x7f08007b;
    public static final int beno_title = 0x7f08007c;
    public static final int benobutton = 0x7f08007d;
    public static final int benobutton_bar = 0x7f08007e;
    public static final int benobutton_left = 0x7f08007f;
    public static final int benobutton_middle = 0x7f080080;
    public static final int benobutton_right = 0x7f080081;
    public static final int benocategory = 0x7f080082;
    public static final int benocategory_parent = 0x7f080083;
    public static final int benocategory_selected = 0x7f080084;
    public static final int beta_banner = 0x7f080085;
    public static final int border = 0x7f080086;
    public static final int border_top_bottom = 0x7f080087;
    /**
     * The btn_default_ entries share one stem and differ only by suffix: normal, normal_beno,
     * normal_disable, normal_disable_focused, normal_red, pressed and selected. Each suffix has
     * its own id. The two disable variants sit at 0x7f080090 and 0x7f080091 only because their
     * names sort next to each other.
     */
    public static final int btn_default_normal = 0x7f08008e;
    public static final int btn_default_normal_beno = 0x7f08008f;
    public static final int btn_default_normal_disable = 0x7f080090;
    public static final int btn_default_normal_disable_focused = 0x7f080091;
    public static final int btn_default_normal_red = 0x7f080092;
    public static final int btn_default_pressed = 0x7f080093;
    public static final int btn_default_selected = 0x7f080094;
    public static final int bubble_green = 0x7f080099;
    public static final int bubble_incoming = 0x7f08009a;
    public static final int bubble_incoming_w_icon = 0x7f08009b;
    public static final int bubble_outgoing = 0x7f08009c;
    public static final int bubble_outgoing_w_icon = 0x7f08009d;
    public static final int bubble_yellow = 0x7f08009e;
    public static final int button_border = 0x7f08009f;
    public static final int button_rect = 0x7f0800a0;
    public static final int cc_back2 = 0x7f0800a1;
    public static final int circle_background_audio_player = 0x7f0800a2;
    /**
     * The four com_facebook_loginbutton_blue entries take the consecutive values 0x7f0800a3 to
     * 0x7f0800a6. The bare name comes first, then focused, normal and pressed, which is the
     * alphabetical order of their suffixes.
     */
    public static final int com_facebook_loginbutton_blue = 0x7f0800a3;
    public static final int com_facebook_loginbutton_blue_focused = 0x7f0800a4;
    public static final int com_facebook_loginbutton_blue_normal = 0x7f0800a5;
    public static final int com_facebook_loginbutton_blue_pressed = 0x7f0800a6;
    public static final int corners = 0x7f0800ba;
    public static final int creditcard_blue_gradient = 0x7f0800bc;
    public static final int creditcard_chip = 0x7f0800bd;
    public static final int custom_button_blue = 0x7f0800be;
    public static final int custom_button_red = 0x7f0800bf;
    public static final int default_dot = 0x7f0800c0;
    public static final int dot_selector = 0x7f0800c6;
    public static final int en = 0x7f0800c7;
    public static final int facebook = 0x7f080117;
    /**
     * The ic_ entries starting here are distinct from the icon_ entries that follow, even where
     * the stems match. For example, ic_checked is 0x7f080128 while icon_checked is 0x7f08017f, and
     * ic_decrease is 0x7f08012c while icon_decrease is 0x7f080185, so the two prefixes cannot be
     * swapped for each other.
     */
    public static final int ic_accesiblity = 0x7f08011a;
    public static final int ic_add = 0x7f08011b;
    public static final int ic_add_a_photo_white_48dp = 0x7f08011c;
    public static final int ic_add_shopping_cart = 0x7f08011d;
    public static final int ic_add_white_48dp = 0x7f08011e;
    public static final int ic_app_logo = 0x7f08011f;
    public static final int ic_arrow_back_white_48dp = 0x7f080120;
    public static final int ic_arrow_down_white_48dp = 0x7f080121;
    public static final int ic_arrow_right_white_48dp = 0x7f080122;
    public static final int ic_attach_file_black_48dp = 0x7f080123;
    public static final int ic_bluetooth_audio = 0x7f080124;
    public static final int ic_build_white_48dp = 0x7f080125;
    public static final int ic_call = 0x7f080126;
    public static final int ic_call_end = 0x7f080127;
    public static final int ic_checked = 0x7f080128;
    public static final int ic_close = 0x7f08012a;
    public static final int ic_dark_mode = 0x7f08012b;
    public static final int ic_decrease = 0x7f08012c;
    public static final int ic_delete_white_48dp = 0x7f08012d;
    public static final int ic_desc = 0x7f08012e;
    public static final int ic_done = 0x7f08012f;
    public static final int ic_enter_white_48dp = 0x7f080130;
    public static final int ic_error = 0x7f080131;
    public static final int ic_eye = 0x7f080132;
    public static final int ic_file_download = 0x7f080133;
    public static final int ic_file_upload_white_48dp = 0x7f080134;
    public static final int ic_filter_list = 0x7f080135;
    public static final int ic_filters_clear_48dp = 0x7f080136;
    /**
     * ic_flash_off and ic_flash_on happen to be adjacent, at 0x7f080137 and 0x7f080138. Code that
     * switches between them should still name each field rather than rely on the two numbers being
     * one apart.
     */
    public static final int ic_flash_off = 0x7f080137;
    public static final int ic_flash_on = 0x7f080138;
    public static final int ic_grid_on_white_48dp = 0x7f080139;
    public static final int ic_group_add = 0x7f08013a;
    public static final int ic_hamburger_white_48dp = 0x7f08013b;
    public static final int ic_headset = 0x7f08013c;
    public static final int ic_help_outline_white_48dp = 0x7f08013d;
    public static final int ic_join_group = 0x7f08013e;
    public static final int ic_language = 0x7f080140;
    public static final int ic_launcher_background = 0x7f080141;
    public static final int ic_launcher_foreground = 0x7f080142;
    public static final int ic_like_white_48dp = 0x7f080143;
    public static final int ic_list_white_48dp = 0x7f080144;
    public static final int ic_loading_white_48dp = 0x7f080145;
    public static final int ic_location = 0x7f080146;
    public static final int ic_lock_white_48dp = 0x7f080147;
    public static final int ic_map_marker = 0x7f08014b;
    public static final int ic_menu_download = 0x7f08014c;
    public static final int ic_menu_share = 0x7f08014d;
    public static final int ic_mic = 0x7f08014e;
    public static final int ic_mic_off = 0x7f08014f;
    public static final int ic_mic_white_48dp = 0x7f080150;
    public static final int ic_more_vert_white_48dp = 0x7f080151;
    /**
     * The three ic_notification_bell_ entries (off, on and settings_icon) are separate from
     * icon_notification_off and icon_notification_on further down. They carry different values,
     * 0x7f080156 to 0x7f080158 against 0x7f0801b7 and 0x7f0801b8.
     */
    public static final int ic_notification_bell_off_48dp = 0x7f080156;
    public static final int ic_notification_bell_on_48dp = 0x7f080157;
    public static final int ic_notification_bell_settings_icon = 0x7f080158;
    public static final int ic_notifications_white_48dp = 0x7f080159;
    public static final int ic_pause = 0x7f08015a;
    public static final int ic_pause_off = 0x7f08015b;
    public static final int ic_person_add = 0x7f08015c;
    public static final int ic_phone = 0x7f08015d;
    public static final int ic_play_arrow = 0x7f08015e;
    public static final int ic_remove_white_48dp = 0x7f08015f;
    public static final int ic_replay_white = 0x7f080160;
    public static final int ic_restore_page_white_48dp = 0x7f080161;
    public static final int ic_screen_rotation = 0x7f080162;
    public static final int ic_search_white_48dp = 0x7f080163;
    public static final int ic_send_white_48dp = 0x7f080164;
    public static final int ic_share_white_48dp = 0x7f080165;
    /**
     * The four ic_shortcut_ entries (debug, deploy, dev and development) are distinct constants
     * from 0x7f080166 to 0x7f080169. dev and development are two different ids, not one resource
     * under two names.
     */
    public static final int ic_shortcut_debug = 0x7f080166;
    public static final int ic_shortcut_deploy = 0x7f080167;
    public static final int ic_shortcut_dev = 0x7f080168;
    public static final int ic_shortcut_development = 0x7f080169;
    public static final int ic_speaker = 0x7f08016a;
    public static final int ic_star = 0x7f08016b;
    public static final int ic_tree_dot_horiz_white_48dp = 0x7f08016c;
    public static final int ic_unlike_white_48dp = 0x7f08016d;
    public static final int ic_upload_white_48dp = 0x7f08016e;
    public static final int ic_volume_off = 0x7f08016f;
    public static final int ic_volume_up = 0x7f080170;
    public static final int ic_warning_white_48dp = 0x7f080171;
    /**
     * The icon_ prefix starts here at 0x7f080172 and runs unbroken through sorted names up to
     * icon_woman at 0x7f080209. It is the largest group in the table, so this is where new lookups
     * most often land on a near-duplicate name.
     */
    public static final int icon_add_contact = 0x7f080172;
    public static final int icon_address = 0x7f080173;
    public static final int icon_arrow_downward_black_48 = 0x7f080174;
    public static final int icon_arrow_left = 0x7f080175;
    public static final int icon_arrow_right = 0x7f080176;
    public static final int icon_ascending = 0x7f080177;
    public static final int icon_badge = 0x7f080178;
    public static final int icon_blacklist = 0x7f080179;
    public static final int icon_calender = 0x7f08017a;
    public static final int icon_categories = 0x7f08017b;
    public static final int icon_chart = 0x7f08017c;
    public static final int icon_chat = 0x7f08017d;
    public static final int icon_chat_privacy = 0x7f08017e;
    public static final int icon_checked = 0x7f08017f;
    public static final int icon_collection = 0x7f080180;
    public static final int icon_comment = 0x7f080181;
    public static final int icon_comment_big = 0x7f080182;
    public static final int icon_contacts = 0x7f080183;
    public static final int icon_crosshair = 0x7f080184;
    public static final int icon_decrease = 0x7f080185;
    public static final int icon_descending = 0x7f080186;
    public static final int icon_destination = 0x7f080187;
    public static final int icon_disclosure = 0x7f080188;
    public static final int icon_earth = 0x7f080189;
    public static final int icon_edit = 0x7f08018a;
    public static final int icon_execute = 0x7f08018b;
    public static final int icon_facebook = 0x7f08018c;
    public static final int icon_feed = 0x7f08018d;
    public static final int icon_group_attend = 0x7f08018e;
    public static final int icon_group_calendar = 0x7f08018f;
    public static final int icon_group_delete = 0x7f080190;
    public static final int icon_group_event = 0x7f080191;
    public static final int icon_group_event_row_attend = 0x7f080192;
    public static final int icon_group_knoad_send = 0x7f080193;
    public static final int icon_groups = 0x7f080194;
    public static final int icon_info = 0x7f080195;
    public static final int icon_interests = 0x7f080196;
    public static final int icon_issues = 0x7f080197;
    public static final int icon_knoad = 0x7f080198;
    public static final int icon_like = 0x7f080199;
    public static final int icon_list_mask = 0x7f08019a;
    public static final int icon_lists = 0x7f08019b;
    public static final int icon_location = 0x7f08019c;
    public static final int icon_location_current = 0x7f08019d;
    public static final int icon_location_pin = 0x7f08019e;
    public static final int icon_location_transparent = 0x7f08019f;
    public static final int icon_lock = 0x7f0801a0;
    public static final int icon_man = 0x7f0801a1;
    public static final int icon_menu_back = 0x7f0801a2;
    /**
     * Within the icon_menu_ group, inbox, outbox and settings each come in two variants, the plain
     * name and a _black name. Each pair has its own consecutive ids, for example 0x7f0801a9 and
     * 0x7f0801aa for inbox, so choosing a variant means choosing a field.
     */
    public static final int icon_menu_badges = 0x7f0801a3;
    public static final int icon_menu_calender = 0x7f0801a4;
    public static final int icon_menu_change_organization = 0x7f0801a5;
    public static final int icon_menu_financials = 0x7f0801a6;
    public static final int icon_menu_forms = 0x7f0801a7;
    public static final int icon_menu_help = 0x7f0801a8;
    public static final int icon_menu_inbox = 0x7f0801a9;
    public static final int icon_menu_inbox_black = 0x7f0801aa;
    public static final int icon_menu_issues = 0x7f0801ab;
    public static final int icon_menu_legal = 0x7f0801ac;
    public static final int icon_menu_logout = 0x7f0801ad;
    public static final int icon_menu_measures = 0x7f0801ae;
    public static final int icon_menu_outbox = 0x7f0801af;
    public static final int icon_menu_outbox_black = 0x7f0801b0;
    public static final int icon_menu_qrcode = 0x7f0801b1;
    public static final int icon_menu_settings = 0x7f0801b2;
    public static final int icon_menu_settings_black = 0x7f0801b3;
    public static final int icon_mic = 0x7f0801b4;
    public static final int icon_more = 0x7f0801b5;
    public static final int icon_navigation_pane = 0x7f0801b6;
    public static final int icon_notification_off = 0x7f0801b7;
    public static final int icon_notification_on = 0x7f0801b8;
    public static final int icon_parent_menu = 0x7f0801b9;
    public static final int icon_password = 0x7f0801ba;
    public static final int icon_person = 0x7f0801bb;
    public static final int icon_preview = 0x7f0801bc;
    public static final int icon_qr = 0x7f0801bd;
    public static final int icon_ratio_lock = 0x7f0801be;
    public static final int icon_ratio_unlock = 0x7f0801bf;
    public static final int icon_redo = 0x7f0801c0;
    public static final int icon_refresh = 0x7f0801c1;
    public static final int icon_resend = 0x7f0801c2;
    public static final int icon_review = 0x7f0801c3;
    public static final int icon_review_all = 0x7f0801c4;
    public static final int icon_reviews = 0x7f0801c5;
    public static final int icon_right = 0x7f0801c6;
    public static final int icon_save = 0x7f0801c7;
    public static final int icon_script = 0x7f0801c8;
    public static final int icon_search = 0x7f0801c9;
    public static final int icon_search_text = 0x7f0801ca;
    public static final int icon_selected_menu = 0x7f0801cb;
    public static final int icon_send = 0x7f0801cc;
    public static final int icon_share = 0x7f0801cd;
    public static final int icon_share_black_48 = 0x7f0801ce;
    public static final int icon_shrink = 0x7f0801cf;
    public static final int icon_smile = 0x7f0801d0;
    /**
     * icon_star_empty, icon_star_full, icon_stars_back and icon_stars_fore are four separate ids.
     * They are also distinct from star, star_empty and ratingstars later in the table, so matching
     * names across the groups does not give the same resource.
     */
    public static final int icon_star_empty = 0x7f0801d1;
    public static final int icon_star_full = 0x7f0801d2;
    public static final int icon_stars_back = 0x7f0801d3;
    public static final int icon_stars_fore = 0x7f0801d4;
    public static final int icon_stats = 0x7f0801d5;
    public static final int icon_stop = 0x7f0801d6;
    public static final int icon_suggestion = 0x7f0801d7;
    /**
     * The icon_tabbar_ set holds thirteen consecutive ids, 0x7f0801d8 to 0x7f0801e4, since
     * 0x7f0801d8 + 12 = 0x7f0801e4. It includes 8p, points, preferences, qr and supervisor, which
     * neither prefixed tab bar set above has, and it has no messages entry.
     */
    public static final int icon_tabbar_8p = 0x7f0801d8;
    public static final int icon_tabbar_advantages = 0x7f0801d9;
    public static final int icon_tabbar_beno = 0x7f0801da;
    public static final int icon_tabbar_demo = 0x7f0801db;
    public static final int icon_tabbar_home = 0x7f0801dc;
    public static final int icon_tabbar_identity = 0x7f0801dd;
    public static final int icon_tabbar_points = 0x7f0801de;
    public static final int icon_tabbar_preferences = 0x7f0801df;
    public static final int icon_tabbar_qr = 0x7f0801e0;
    public static final int icon_tabbar_search = 0x7f0801e1;
    public static final int icon_tabbar_send = 0x7f0801e2;
    public static final int icon_tabbar_shopping_cart = 0x7f0801e3;
    public static final int icon_tabbar_supervisor = 0x7f0801e4;
    public static final int icon_table = 0x7f0801e5;
    /**
     * The twenty-six icon_toolbar_ entries fill 0x7f0801e6 to 0x7f0801ff without a break (486 + 25
     * = 511, which is 0x1ff). save and save_as are separate ids, as are approve and disapprove.
     */
    public static final int icon_toolbar_advanced = 0x7f0801e6;
    public static final int icon_toolbar_approve = 0x7f0801e7;
    public static final int icon_toolbar_back = 0x7f0801e8;
    public static final int icon_toolbar_chart = 0x7f0801e9;
    public static final int icon_toolbar_clear = 0x7f0801ea;
    public static final int icon_toolbar_contacts = 0x7f0801eb;
    public static final int icon_toolbar_copy = 0x7f0801ec;
    public static final int icon_toolbar_delete = 0x7f0801ed;
    public static final int icon_toolbar_disapprove = 0x7f0801ee;
    public static final int icon_toolbar_download = 0x7f0801ef;
    public static final int icon_toolbar_filter = 0x7f0801f0;
    public static final int icon_toolbar_history = 0x7f0801f1;
    public static final int icon_toolbar_leave = 0x7f0801f2;
    public static final int icon_toolbar_list = 0x7f0801f3;
    public static final int icon_toolbar_parent_info = 0x7f0801f4;
    public static final int icon_toolbar_preview = 0x7f0801f5;
    public static final int icon_toolbar_publish = 0x7f0801f6;
    public static final int icon_toolbar_purchase = 0x7f0801f7;
    public static final int icon_toolbar_refresh = 0x7f0801f8;
    public static final int icon_toolbar_save = 0x7f0801f9;
    public static final int icon_toolbar_save_as = 0x7f0801fa;
    public static final int icon_toolbar_search = 0x7f0801fb;
    public static final int icon_toolbar_send = 0x7f0801fc;
    public static final int icon_toolbar_settings = 0x7f0801fd;
    public static final int icon_toolbar_share = 0x7f0801fe;
    public static final int icon_toolbar_upload = 0x7f0801ff;
    public static final int icon_trash = 0x7f080200;
    public static final int icon_twitter = 0x7f080201;
    public static final int icon_unchecked = 0x7f080202;
    public static final int icon_undo = 0x7f080203;
    public static final int icon_unlike = 0x7f080204;
    public static final int icon_unselected_menu = 0x7f080205;
    public static final int icon_upload = 0x7f080206;
    public static final int icon_visibility_off = 0x7f080207;
    public static final int icon_visibility_on = 0x7f080208;
    public static final int icon_woman = 0x7f080209;
    /**
     * After icon_woman at 0x7f080209, the next value is 0x7f08020f, which is another break in the
     * sequence. Ordering by name remains the only guarantee here; consecutive numbering does not
     * hold across the table.
     */
    public static final int info = 0x7f08020f;
    public static final int lightbackground = 0x7f080210;
    public static final int list_header_bg = 0x7f080211;
    public static final int list_item_bg = 0x7f080212;
    public static final int loading = 0x7f080213;
    public static final int login_button_bg = 0x7f080214;
    public static final int login_or_under_line = 0x7f080215;
    public static final int master_card2 = 0x7f08021e;
    public static final int media_fragment_buttons_bg = 0x7f08023b;
    public static final int notification_number = 0x7f08024f;
    public static final int paynet_logo = 0x7f080254;
    public static final int powered_by_solsatix = 0x7f080255;
    public static final int progress_color = 0x7f080256;
    public static final int radius_button = 0x7f080257;
    public static final int ratingstars = 0x7f080258;
    public static final int rounded_background = 0x7f080260;
    /**
     * scrollbar_line and scrollbar_line_drawable, like scrollbar_thumb and
     * scrollbar_thumb_drawable, are distinct fields with consecutive ids. The _drawable suffix
     * marks a different resource, not another name for the same one.
     */
    public static final int scrollbar_line = 0x7f080261;
    public static final int scrollbar_line_drawable = 0x7f080262;
    public static final int scrollbar_thumb = 0x7f080263;
    public static final int scrollbar_thumb_drawable = 0x7f080264;
    public static final int selected_dot = 0x7f080265;
    public static final int selection_color = 0x7f080266;
    public static final int separator = 0x7f080267;
    public static final int shadow = 0x7f080268;
    public static final int signup_button_bg = 0x7f080269;
    public static final int splash_bg = 0x7f08026a;
    public static final int star = 0x7f08026b;
    public static final int star_empty = 0x7f08026c;
    public static final int table_continuation = 0x7f08026d;
    public static final int textcornered = 0x7f080270;
    public static final int toolbar_shadow = 0x7f080271;
    public static final int touch_anim_bg = 0x7f080274;
    public static final int twitter = 0x7f080275;
    /**
     * The three twotab_tabview_ entries sort together at 0x7f080276 to 0x7f080278. They are
     * separate from the base_twotab layout id in the layout table, which has a different value and
     * a different type of resource.
     */
    public static final int twotab_tabview_group_bg = 0x7f080276;
    public static final int twotab_tabview_left_button_bg_selector = 0x7f080277;
    public static final int twotab_tabview_right_button_bg_selector = 0x7f080278;
    public static final int under_line = 0x7f080279;
    public static final int unread_count = 0x7f08027a;
    public static final int view_ratingstars = 0x7f08027c;
    public static final int visa2 = 0x7f08027d;
    /**
     * visibilty_toggle at 0x7f08027e is the last and highest value in this table, and it is
     * separate from icon_visibility_off and icon_visibility_on.
     */
    public static final int visibilty_toggle = 0x7f08027e;

    /**
     * The constructor is private, so no code outside the class can create an instance. The class
     * holds no instance state, and every access goes through its static fields.
     */
    private R$drawable() {
    }
}
