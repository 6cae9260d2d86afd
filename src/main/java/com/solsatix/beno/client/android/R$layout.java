/*
 * Maps layout names to fixed int ids that share the upper bits 0x7f0d and rise in the same order
 * as the sorted names. The names fall into prefix groups (activity_, base_, dialog_, fragment_ and
 * item_) plus a few single entries, and the sorting keeps each group together. As in the drawable
 * and font tables, each field is a compile-time constant that Java copies into the classes that
 * read it, so a changed value only reaches code that is recompiled against this class.
 */
package com.solsatix.beno.client.android;

public final class R$layout {
    /**
     * The activity_ entries run from 0x7f0d001c to 0x7f0d0026 with one break:
     * activity_list_user_firms takes 0x7f0d001f rather than 0x7f0d001e. Ids should therefore be
     * referenced by field and never computed.
     */
    public static final int activity_forgot_password_kt = 0x7f0d001c;
    public static final int activity_fragment_control = 0x7f0d001d;
    public static final int activity_list_user_firms = 0x7f0d001f;
    public static final int activity_login = 0x7f0d0020;
    public static final int activity_login_chooser = 0x7f0d0021;
    public static final int activity_login_new = 0x7f0d0022;
    public static final int activity_logon = 0x7f0d0023;
    public static final int activity_splash_screen = 0x7f0d0024;
    public static final int activity_tab_host = 0x7f0d0025;
    public static final int activity_test = 0x7f0d0026;
    /**
     * The seventeen base_ entries fill 0x7f0d0027 to 0x7f0d0037 consecutively.
     * base_progress_dialog_layout and base_custom_progress_dialog_layout are separate layouts, as
     * are base_recyclerview and base_generic_recyclerview.
     */
    public static final int base_bottom_bar_layout = 0x7f0d0027;
    public static final int base_custom_progress_dialog_layout = 0x7f0d0028;
    public static final int base_fragment_empty = 0x7f0d0029;
    public static final int base_fragment_list = 0x7f0d002a;
    public static final int base_generic_recyclerview = 0x7f0d002b;
    public static final int base_item_grid = 0x7f0d002c;
    public static final int base_item_progressbar = 0x7f0d002d;
    public static final int base_list_error = 0x7f0d002e;
    public static final int base_load_more = 0x7f0d002f;
    public static final int base_numberpicker = 0x7f0d0030;
    public static final int base_progress_dialog_layout = 0x7f0d0031;
    public static final int base_recyclerview = 0x7f0d0032;
    public static final int base_section = 0x7f0d0033;
    public static final int base_selectable_button = 0x7f0d0034;
    public static final int base_toolbar_layout = 0x7f0d0035;
    public static final int base_twotab = 0x7f0d0036;
    public static final int base_webview = 0x7f0d0037;
    public static final int creditcard_layout = 0x7f0d0039;
    public static final int custom_button = 0x7f0d003a;
    public static final int dialog_fingerprint = 0x7f0d004c;
    public static final int dialog_new_credit_card = 0x7f0d004d;
    /**
     * dialog_numberpicker at 0x7f0d004e is a different layout from base_numberpicker at
     * 0x7f0d0030, even though the two names end alike.
     */
    public static final int dialog_numberpicker = 0x7f0d004e;
    public static final int dialog_organization_more = 0x7f0d004f;
    /**
     * The twenty-two fragment_ entries run consecutively from 0x7f0d005c to 0x7f0d0071.
     * fragment_empty_list here is distinct from base_fragment_empty above.
     */
    public static final int fragment_about = 0x7f0d005c;
    public static final int fragment_change_password = 0x7f0d005d;
    public static final int fragment_documentview = 0x7f0d005e;
    public static final int fragment_edit_event = 0x7f0d005f;
    public static final int fragment_edit_group = 0x7f0d0060;
    public static final int fragment_empty_list = 0x7f0d0061;
    public static final int fragment_eye_tracker = 0x7f0d0062;
    public static final int fragment_group_info = 0x7f0d0063;
    public static final int fragment_image_view = 0x7f0d0064;
    public static final int fragment_legal = 0x7f0d0065;
    public static final int fragment_list_contacts = 0x7f0d0066;
    public static final int fragment_listwallposts = 0x7f0d0067;
    public static final int fragment_order_detail = 0x7f0d0068;
    public static final int fragment_organization_search = 0x7f0d0069;
    public static final int fragment_other_account_info = 0x7f0d006a;
    public static final int fragment_privacy = 0x7f0d006b;
    public static final int fragment_profile_settings = 0x7f0d006c;
    public static final int fragment_review_detail = 0x7f0d006d;
    public static final int fragment_select_media = 0x7f0d006e;
    public static final int fragment_support = 0x7f0d006f;
    public static final int fragment_update_account = 0x7f0d0070;
    public static final int fragment_upload_knoad_file = 0x7f0d0071;
    /**
     * The thirty item_ entries fill 0x7f0d0072 to 0x7f0d008f, since 0x72 + 29 = 0x8f. Pairs such
     * as item_generic and item_generic_oneline, or item_organization_info and
     * item_organization_info_basic, are separate layouts.
     */
    public static final int item_comment = 0x7f0d0072;
    public static final int item_communication_grid = 0x7f0d0073;
    public static final int item_communication_info = 0x7f0d0074;
    public static final int item_compose = 0x7f0d0075;
    public static final int item_exp_selectable = 0x7f0d0076;
    public static final int item_exp_selectable_title = 0x7f0d0077;
    public static final int item_exp_title = 0x7f0d0078;
    public static final int item_expandable = 0x7f0d0079;
    public static final int item_feeditem = 0x7f0d007a;
    public static final int item_filter_selectable = 0x7f0d007b;
    public static final int item_filter_title = 0x7f0d007c;
    public static final int item_generic = 0x7f0d007d;
    public static final int item_generic_oneline = 0x7f0d007e;
    public static final int item_group = 0x7f0d007f;
    public static final int item_knoad = 0x7f0d0080;
    public static final int item_list_order_detail_product = 0x7f0d0081;
    public static final int item_list_under_construction = 0x7f0d0082;
    public static final int item_listparameters_fragment = 0x7f0d0083;
    public static final int item_messagebox_selection = 0x7f0d0084;
    public static final int item_messagebox_simple = 0x7f0d0085;
    public static final int item_organization_info = 0x7f0d0086;
    public static final int item_organization_info_basic = 0x7f0d0087;
    public static final int item_organization_service = 0x7f0d0088;
    public static final int item_person = 0x7f0d0089;
    public static final int item_product_info = 0x7f0d008a;
    public static final int item_product_list = 0x7f0d008b;
    public static final int item_profile = 0x7f0d008c;
    public static final int item_rating = 0x7f0d008d;
    public static final int item_review = 0x7f0d008e;
    public static final int item_summaryitem = 0x7f0d008f;
    /**
     * menu_header jumps to 0x7f0d00c3 after item_summaryitem at 0x7f0d008f, and the single entries
     * after it are not contiguous either.
     */
    public static final int menu_header = 0x7f0d00c3;
    public static final int notification_view = 0x7f0d00f0;
    public static final int sheet_eye_tracker_opt = 0x7f0d00f8;
    public static final int sheet_text_reader = 0x7f0d00f9;
    public static final int tab_layout = 0x7f0d00fb;
    /**
     * toast_orientation_enabled, at 0x7f0d010b, is the last and highest value in this table.
     */
    public static final int toast_orientation_enabled = 0x7f0d010b;

    private R$layout() {
    }
}
