package com.solsatix.beno.client.android.utils.navigation

/**
 * Ids for a navigation graph built in code, so no XML resource ids are generated for it;
 * uniqueness is kept by hand here.
 */
object nav_graph {

    /**
     * Set far above every destination id (7 to 212), so the graph id cannot be mistaken for a
     * destination's.
     */
    const val id : Int = 1000000

    /**
     * Each value must be unique within this object, because a graph holds one destination per id
     * and a reused number makes one destination replace another. The numbers do not follow the
     * alphabetical order of the names and skip some values, such as 126, 188 and 189. When adding
     * an entry, check every value used here rather than taking the next number in the list.
     */
    object dest {

        const val about_fragment : Int = 100

        const val add_multiple_info_fragment : Int = 101

        const val barcode_reader_fragment : Int = 102

        const val base_dialog : Int = 103

        const val beno_comment_fragment : Int = 104

        const val beno_image_gallery_view_fragment : Int = 105

        const val beno_interests_fragment : Int = 106

        const val beno_web_view_fragment : Int = 107

        const val campaign_detail_fragment : Int = 108

        const val change_email_fragment : Int = 109

        const val change_password_fragment : Int = 110

        const val complete_order_fragment : Int = 111

        const val conference_activity : Int = 112

        const val confirm_media_fragment : Int = 113

        const val contact_info_fragment : Int = 114

        const val coupon_detail_fragment : Int = 115

        const val dialog_installment_list : Int = 116

        const val dialog_installment_values : Int = 117

        const val dialog_list : Int = 118

        const val dialog_list_credit_cards : Int = 119

        const val dialog_new_credit_card : Int = 120

        const val document_view_fragment : Int = 121

        const val edit_address_fragment : Int = 122

        const val edit_event_fragment : Int = 123

        const val edit_group_fragment : Int = 124

        const val edit_issue_fragment : Int = 125

        const val edit_list_fragment : Int = 127

        /**
         * Sits outside the 100 to 212 block used by the other destinations.
         */
        const val empty_fragment : Int = 7

        const val eye_tracking_fragment : Int = 128

        const val feed_beno_announcement_fragment : Int = 129

        const val feed_detail_fragment : Int = 130

        const val feed_likes_fragment : Int = 131

        const val feed_settings_fragment : Int = 132

        const val find_contacts_fragment : Int = 133

        const val group_info_view_fragment : Int = 134

        const val identity_addition_info_text_view_fragment : Int = 135

        const val image_selector_fragment : Int = 136

        const val image_view_fragment : Int = 137

        const val invite_person_fragment : Int = 138

        const val knoad_detail_fragment : Int = 139

        const val legal_fragment : Int = 140

        const val list_address_fragment : Int = 141

        const val list_badge_fragment : Int = 142

        const val list_black_list_fragment : Int = 143

        const val list_categories_fragment : Int = 144

        const val list_comment_feeds_fragment : Int = 145

        const val list_contacts_fragment : Int = 146

        const val list_coupons_fragment : Int = 147

        const val list_destination_items_fragment : Int = 148

        const val list_feeds_fragment : Int = 149

        const val list_filter_parameters_fragment : Int = 150

        const val list_filters_fragment : Int = 151

        const val list_financial_records_fragment : Int = 152

        const val list_forms_fragment : Int = 153

        const val list_group_events_fragment : Int = 154

        const val list_group_members_fragment : Int = 155

        const val list_groups_fragment : Int = 156

        const val list_identity_documents_fragment : Int = 157

        const val list_keywords_fragment : Int = 158

        const val list_knoad_files_fragment : Int = 159

        const val list_knoad_unit_types_fragment : Int = 160

        const val list_lookup_data_edit_fragment : Int = 161

        const val list_lookup_data_fragment : Int = 162

        const val list_lookup_data_history_fragment : Int = 163

        const val list_message_boxes_fragment : Int = 164

        const val list_multiple_info_fragment : Int = 165

        const val list_my_campaigns_fragment : Int = 166

        const val list_network_campaigns_fragment : Int = 167

        const val list_orders_fragment : Int = 168

        const val list_organization_campaigns_fragment : Int = 169

        const val list_organizations_fragment : Int = 170

        const val list_parameters_fragment : Int = 171

        const val list_personal_list_fragment : Int = 172

        const val list_points_fragment : Int = 173

        const val list_product_feature_parameters_fragment : Int = 174

        const val list_products_fragment : Int = 175

        const val list_reviews_fragment : Int = 176

        const val list_service_calls_fragment : Int = 177

        const val list_services_fragment : Int = 178

        const val list_share_contacts_fragment : Int = 179

        const val list_statement_details_fragment : Int = 180

        const val list_statement_property_fragment : Int = 181

        const val list_statements_fragment : Int = 182

        const val list_summary_items_fragment : Int = 183

        const val list_user_firms_fragment : Int = 184

        const val list_wall_posts_fragment : Int = 185

        const val login_history_fragment : Int = 186

        const val map_fragment : Int = 187

        const val media_dialog : Int = 190

        const val new_wall_post_fragment : Int = 191

        const val order_detail_view_fragment : Int = 192

        const val organization_notification_fragment : Int = 193

        const val organization_search_fragment : Int = 194

        const val organization_view_fragment : Int = 195

        const val other_account_info_fragment : Int = 196

        const val other_account_info_fragment_kt : Int = 197

        const val preferences_fragment : Int = 198

        const val privacy_fragment : Int = 199

        const val product_detail_fragment : Int = 200

        const val profile_settings_fragment : Int = 201

        const val qr_reader_fragment : Int = 202

        const val review_detail_fragment : Int = 203

        const val select_media_fragment : Int = 204

        const val sliding_menu_fragment : Int = 205

        const val statement_filters_fragment : Int = 206

        const val support_fragment : Int = 207

        const val template_base_fragment : Int = 208

        const val test_fragment : Int = 209

        /**
         * Numbered after update_account_fragment (210) and upload_knoad_file_fragment (211) even
         * though it is listed before them.
         */
        const val twilio_fragment : Int = 212

        const val update_account_fragment : Int = 210

        const val upload_knoad_file_fragment : Int = 211
    }

    object args {

        /**
         * Argument name shared by the sender and the destination; renaming it changes the key both
         * sides must use to put and read the Bundle.
         */
        const val bundle : String = "bundle"
    }
}
