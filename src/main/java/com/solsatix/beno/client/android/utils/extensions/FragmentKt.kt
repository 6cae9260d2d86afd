package com.solsatix.beno.client.android.utils.extensions

import androidx.fragment.app.Fragment

import com.solsatix.beno.client.android.corbonecrm.R
import com.solsatix.beno.client.android.fragment.AboutFragment
import com.solsatix.beno.client.android.fragment.AddMultipleInfoFragment
import com.solsatix.beno.client.android.fragment.BarcodeReaderFragment
import com.solsatix.beno.client.android.fragment.BaseDialog
import com.solsatix.beno.client.android.fragment.BenoCommentFragment
import com.solsatix.beno.client.android.fragment.BenoImageGalleryViewFragment
import com.solsatix.beno.client.android.fragment.BenoInterestsFragment
import com.solsatix.beno.client.android.fragment.BenoWebViewFragment
import com.solsatix.beno.client.android.fragment.CampaignDetailFragment
import com.solsatix.beno.client.android.fragment.ChangeEmailFragment
import com.solsatix.beno.client.android.fragment.ChangePasswordFragment
import com.solsatix.beno.client.android.fragment.CompleteOrderFragment
import com.solsatix.beno.client.android.fragment.ConferenceActivity
import com.solsatix.beno.client.android.fragment.ContactInfoFragment
import com.solsatix.beno.client.android.fragment.CouponDetailFragment
import com.solsatix.beno.client.android.fragment.DialogInstallmentList
import com.solsatix.beno.client.android.fragment.DialogInstallmentValues
import com.solsatix.beno.client.android.fragment.DialogList
import com.solsatix.beno.client.android.fragment.DialogListCreditCards
import com.solsatix.beno.client.android.fragment.DialogNewCreditCard
import com.solsatix.beno.client.android.fragment.DocumentViewFragment
import com.solsatix.beno.client.android.fragment.EditAddressFragment
import com.solsatix.beno.client.android.fragment.EditEventFragment
import com.solsatix.beno.client.android.fragment.EditGroupFragment
import com.solsatix.beno.client.android.fragment.EditIssueFragment
import com.solsatix.beno.client.android.fragment.EditListFragment
import com.solsatix.beno.client.android.fragment.EyeTrackingFragment
import com.solsatix.beno.client.android.fragment.FeedBenoAnnouncementFragment
import com.solsatix.beno.client.android.fragment.FeedDetailFragment
import com.solsatix.beno.client.android.fragment.FeedLikesFragment
import com.solsatix.beno.client.android.fragment.FeedSettingsFragment
import com.solsatix.beno.client.android.fragment.FindContactsFragment
import com.solsatix.beno.client.android.fragment.GroupInfoViewFragment
import com.solsatix.beno.client.android.fragment.IdentityAdditionInfoTextViewFragment
import com.solsatix.beno.client.android.fragment.ImageSelectorFragment
import com.solsatix.beno.client.android.fragment.ImageViewFragment
import com.solsatix.beno.client.android.fragment.InvitePersonFragment
import com.solsatix.beno.client.android.fragment.KnoadDetailFragment
import com.solsatix.beno.client.android.fragment.LegalFragment
import com.solsatix.beno.client.android.fragment.ListAddressFragment
import com.solsatix.beno.client.android.fragment.ListBadgeFragment
import com.solsatix.beno.client.android.fragment.ListBlackListFragment
import com.solsatix.beno.client.android.fragment.ListCategoriesFragment
import com.solsatix.beno.client.android.fragment.ListCommentFeedsFragment
import com.solsatix.beno.client.android.fragment.ListContactsFragment
import com.solsatix.beno.client.android.fragment.ListCouponsFragment
import com.solsatix.beno.client.android.fragment.ListDestinationItemsFragment
import com.solsatix.beno.client.android.fragment.ListFeedsFragment
import com.solsatix.beno.client.android.fragment.ListFilterParametersFragment
import com.solsatix.beno.client.android.fragment.ListFiltersFragment
import com.solsatix.beno.client.android.fragment.ListFinancialRecordsFragment
import com.solsatix.beno.client.android.fragment.ListFormsFragment
import com.solsatix.beno.client.android.fragment.ListGroupEventsFragment
import com.solsatix.beno.client.android.fragment.ListGroupMembersFragment
import com.solsatix.beno.client.android.fragment.ListGroupsFragment
import com.solsatix.beno.client.android.fragment.ListIdentityDocumentsFragment
import com.solsatix.beno.client.android.fragment.ListKeywordsFragment
import com.solsatix.beno.client.android.fragment.ListKnoadFilesFragment
import com.solsatix.beno.client.android.fragment.ListKnoadUnitTypesFragment
import com.solsatix.beno.client.android.fragment.ListLookupDataEditFragment
import com.solsatix.beno.client.android.fragment.ListLookupDataFragment
import com.solsatix.beno.client.android.fragment.ListLookupDataHistoryFragment
import com.solsatix.beno.client.android.fragment.ListMessageBoxesFragment
import com.solsatix.beno.client.android.fragment.ListMultipleInfoFragment
import com.solsatix.beno.client.android.fragment.ListMyCampaignsFragment
import com.solsatix.beno.client.android.fragment.ListNetworkCampaignsFragment
import com.solsatix.beno.client.android.fragment.ListOrdersFragment
import com.solsatix.beno.client.android.fragment.ListOrganizationCampaignsFragment
import com.solsatix.beno.client.android.fragment.ListOrganizationsFragment
import com.solsatix.beno.client.android.fragment.ListParametersFragment
import com.solsatix.beno.client.android.fragment.ListPersonalListFragment
import com.solsatix.beno.client.android.fragment.ListPointsFragment
import com.solsatix.beno.client.android.fragment.ListProductFeatureParametersFragment
import com.solsatix.beno.client.android.fragment.ListProductsFragment
import com.solsatix.beno.client.android.fragment.ListReviewsFragment
import com.solsatix.beno.client.android.fragment.ListServiceCallsFragment
import com.solsatix.beno.client.android.fragment.ListServicesFragment
import com.solsatix.beno.client.android.fragment.ListShareContactsFragment
import com.solsatix.beno.client.android.fragment.ListStatementDetailsFragment
import com.solsatix.beno.client.android.fragment.ListStatementPropertyFragment
import com.solsatix.beno.client.android.fragment.ListStatementsFragment
import com.solsatix.beno.client.android.fragment.ListSummaryItemsFragment
import com.solsatix.beno.client.android.fragment.ListUserFirmsFragment
import com.solsatix.beno.client.android.fragment.ListWallPostsFragment
import com.solsatix.beno.client.android.fragment.LoginHistoryFragment
import com.solsatix.beno.client.android.fragment.MapFragment
import com.solsatix.beno.client.android.fragment.NewWallPostFragment
import com.solsatix.beno.client.android.fragment.OrderDetailViewFragment
import com.solsatix.beno.client.android.fragment.OrganizationNotificationFragment
import com.solsatix.beno.client.android.fragment.OrganizationSearchFragment
import com.solsatix.beno.client.android.fragment.OrganizationViewFragment
import com.solsatix.beno.client.android.fragment.OtherAccountInfoFragment
import com.solsatix.beno.client.android.fragment.OtherAccountInfoFragmentKt
import com.solsatix.beno.client.android.fragment.PreferencesFragment
import com.solsatix.beno.client.android.fragment.PrivacyFragment
import com.solsatix.beno.client.android.fragment.ProductDetailFragment
import com.solsatix.beno.client.android.fragment.ProfileSettingsFragment
import com.solsatix.beno.client.android.fragment.QrReaderFragment
import com.solsatix.beno.client.android.fragment.ReviewDetailFragment
import com.solsatix.beno.client.android.fragment.SelectMediaFragment
import com.solsatix.beno.client.android.fragment.SlidingMenuFragment
import com.solsatix.beno.client.android.fragment.StatementFiltersFragment
import com.solsatix.beno.client.android.fragment.SupportFragment
import com.solsatix.beno.client.android.fragment.TemplateBaseFragment
import com.solsatix.beno.client.android.fragment.TestFragment
import com.solsatix.beno.client.android.fragment.TwilioFragment
import com.solsatix.beno.client.android.fragment.UpdateAccountFragment
import com.solsatix.beno.client.android.fragment.UploadKnoadFileFragment

import media.picker.MediaConfirmFragment

/**
 * Accepts a null receiver so callers can test a nullable fragment reference directly. Intended as
 * the check before touching the view or activity from a callback that may arrive late.
 */
fun Fragment?.isRunning(): Boolean {
    // A null fragment is never considered running.
    if (this == null) {
        return false
    }
    // True only while the fragment is added, attached to an activity, not being removed or
    // detached, and has a view. Because of the view check it is false in onCreate before
    // onCreateView, and again after onDestroyView even while the fragment is still added.
    return !this.isRemoving && this.activity != null && !this.isDetached && this.isAdded && view != null
}

/**
 * Maps a fragment instance to the navigation destination id used for it in the navigation
 * resources. Any fragment type without its own branch gets R.id.nav_graph_main, which is the graph
 * id and not a destination id. A new fragment type needs both a branch here and a matching id
 * resource, or it silently takes the fallback.
 */
fun Fragment.getNavigationDestId(): Int {
    // Branches are tested top to bottom and the first matching type wins. A subclass must
    // therefore sit above any listed supertype, or it will be given the supertype's id. This
    // applies to anything extending BaseDialog or TemplateBaseFragment, for example. Reordering
    // branches can change results only where one listed type extends another. MediaConfirmFragment
    // comes from the media.picker package but is matched like the rest.
    return when (this) {
        is AboutFragment -> R.id.nav_dest_about_fragment
        is AddMultipleInfoFragment -> R.id.nav_dest_add_multiple_info_fragment
        is BarcodeReaderFragment -> R.id.nav_dest_barcode_reader_fragment
        is BaseDialog -> R.id.nav_dest_base_dialog
        is BenoCommentFragment -> R.id.nav_dest_beno_comment_fragment
        is BenoImageGalleryViewFragment -> R.id.nav_dest_beno_image_gallery_view_fragment
        is BenoInterestsFragment -> R.id.nav_dest_beno_interests_fragment
        is BenoWebViewFragment -> R.id.nav_dest_beno_web_view_fragment
        is CampaignDetailFragment -> R.id.nav_dest_campaign_detail_fragment
        is ChangeEmailFragment -> R.id.nav_dest_change_email_fragment
        is ChangePasswordFragment -> R.id.nav_dest_change_password_fragment
        is CompleteOrderFragment -> R.id.nav_dest_complete_order_fragment
        is ConferenceActivity -> R.id.nav_dest_conference_activity
        is MediaConfirmFragment -> R.id.nav_dest_confirm_sending_media_fragment
        is ContactInfoFragment -> R.id.nav_dest_contact_info_fragment
        is CouponDetailFragment -> R.id.nav_dest_coupon_detail_fragment
        is DialogInstallmentList -> R.id.nav_dest_dialog_installment_list
        is DialogInstallmentValues -> R.id.nav_dest_dialog_installment_values
        is DialogList -> R.id.nav_dest_dialog_list
        is DialogListCreditCards -> R.id.nav_dest_dialog_list_credit_cards
        is DialogNewCreditCard -> R.id.nav_dest_dialog_new_credit_card
        is DocumentViewFragment -> R.id.nav_dest_document_view_fragment
        is EditAddressFragment -> R.id.nav_dest_edit_address_fragment
        is EditEventFragment -> R.id.nav_dest_edit_event_fragment
        is EditGroupFragment -> R.id.nav_dest_edit_group_fragment
        is EditIssueFragment -> R.id.nav_dest_edit_issue_fragment
        is EditListFragment -> R.id.nav_dest_edit_personal_list_fragment
        is EyeTrackingFragment -> R.id.nav_dest_eye_tracking_fragment
        is FeedBenoAnnouncementFragment -> R.id.nav_dest_feed_beno_announcement_fragment
        is FeedDetailFragment -> R.id.nav_dest_feed_detail_fragment
        is FeedLikesFragment -> R.id.nav_dest_feed_likes_fragment
        is FeedSettingsFragment -> R.id.nav_dest_feed_settings_fragment
        is FindContactsFragment -> R.id.nav_dest_find_contacts_fragment
        is GroupInfoViewFragment -> R.id.nav_dest_group_info_view_fragment
        is IdentityAdditionInfoTextViewFragment -> R.id.nav_dest_identity_addition_info_text_view_fragment
        is ImageSelectorFragment -> R.id.nav_dest_image_selector_fragment
        is ImageViewFragment -> R.id.nav_dest_image_view_fragment
        is InvitePersonFragment -> R.id.nav_dest_invite_person_fragment
        is KnoadDetailFragment -> R.id.nav_dest_knoad_detail_fragment
        is LegalFragment -> R.id.nav_dest_legal_fragment
        is ListAddressFragment -> R.id.nav_dest_list_address_fragment
        is ListBadgeFragment -> R.id.nav_dest_list_badge_fragment
        is ListBlackListFragment -> R.id.nav_dest_list_black_list_fragment
        is ListCategoriesFragment -> R.id.nav_dest_list_categories_fragment
        is ListCommentFeedsFragment -> R.id.nav_dest_list_comment_feeds_fragment
        is ListContactsFragment -> R.id.nav_dest_list_contacts_fragment
        is ListCouponsFragment -> R.id.nav_dest_list_coupons_fragment
        is ListDestinationItemsFragment -> R.id.nav_dest_list_destination_items_fragment
        is ListFeedsFragment -> R.id.nav_dest_list_feeds_fragment
        is ListFilterParametersFragment -> R.id.nav_dest_list_filter_parameters_fragment
        is ListFiltersFragment -> R.id.nav_dest_list_filters_fragment
        is ListFinancialRecordsFragment -> R.id.nav_dest_list_financial_records_fragment
        is ListFormsFragment -> R.id.nav_dest_list_forms_fragment
        is ListGroupEventsFragment -> R.id.nav_dest_list_group_events_fragment
        is ListGroupMembersFragment -> R.id.nav_dest_list_group_members_fragment
        is ListGroupsFragment -> R.id.nav_dest_list_groups_fragment
        is ListIdentityDocumentsFragment -> R.id.nav_dest_list_identity_documents_fragment
        is ListKeywordsFragment -> R.id.nav_dest_list_keywords_fragment
        is ListKnoadFilesFragment -> R.id.nav_dest_list_knoad_files_fragment
        is ListKnoadUnitTypesFragment -> R.id.nav_dest_list_knoad_unit_type_fragment
        is ListLookupDataEditFragment -> R.id.nav_dest_list_lookup_data_edit_fragment
        is ListLookupDataFragment -> R.id.nav_dest_list_lookup_data_fragment
        is ListLookupDataHistoryFragment -> R.id.nav_dest_list_lookup_data_history_fragment
        is ListMessageBoxesFragment -> R.id.nav_dest_list_message_box_fragment
        is ListMultipleInfoFragment -> R.id.nav_dest_list_multiple_info_fragment
        is ListMyCampaignsFragment -> R.id.nav_dest_list_my_campaigns_fragment
        is ListNetworkCampaignsFragment -> R.id.nav_dest_list_network_campaigns_fragment
        is ListOrdersFragment -> R.id.nav_dest_list_orders_fragment
        is ListOrganizationCampaignsFragment -> R.id.nav_dest_list_organization_campaigns_fragment
        is ListOrganizationsFragment -> R.id.nav_dest_list_organizations_fragment
        is ListParametersFragment -> R.id.nav_dest_list_parameters_fragment
        is ListPersonalListFragment -> R.id.nav_dest_list_personal_list_fragment
        is ListPointsFragment -> R.id.nav_dest_list_points_fragment
        is ListProductFeatureParametersFragment -> R.id.nav_dest_list_product_feature_parameters_fragment
        is ListProductsFragment -> R.id.nav_dest_list_products_fragment
        is ListReviewsFragment -> R.id.nav_dest_list_reviews_fragment
        is ListServiceCallsFragment -> R.id.nav_dest_list_service_calls_fragment
        is ListServicesFragment -> R.id.nav_dest_list_services_fragment
        is ListShareContactsFragment -> R.id.nav_dest_list_share_contacts_fragment
        is ListStatementDetailsFragment -> R.id.nav_dest_list_statement_details_fragment
        is ListStatementPropertyFragment -> R.id.nav_dest_list_statement_property_fragment
        is ListStatementsFragment -> R.id.nav_dest_list_statements_fragment
        is ListSummaryItemsFragment -> R.id.nav_dest_list_summary_items_fragment
        is ListUserFirmsFragment -> R.id.nav_dest_list_user_firms_fragment
        is ListWallPostsFragment -> R.id.nav_dest_list_wall_posts_fragment
        is LoginHistoryFragment -> R.id.nav_dest_login_history_fragment
        is MapFragment -> R.id.nav_dest_map_fragment
        is NewWallPostFragment -> R.id.nav_dest_new_wall_post_fragment
        is OrderDetailViewFragment -> R.id.nav_dest_order_detail_view_fragment
        is OrganizationNotificationFragment -> R.id.nav_dest_organization_notification_fragment
        is OrganizationSearchFragment -> R.id.nav_dest_organization_search_fragment
        is OrganizationViewFragment -> R.id.nav_dest_organization_view_fragment
        is OtherAccountInfoFragment -> R.id.nav_dest_other_account_info_fragment
        is OtherAccountInfoFragmentKt -> R.id.nav_dest_other_account_info_fragment_kt
        is PreferencesFragment -> R.id.nav_dest_preferences_fragment
        is PrivacyFragment -> R.id.nav_dest_privacy_fragment
        is ProductDetailFragment -> R.id.nav_dest_product_detail_fragment
        is ProfileSettingsFragment -> R.id.nav_dest_profile_settings_fragment
        is QrReaderFragment -> R.id.nav_dest_qr_reader_fragment
        is ReviewDetailFragment -> R.id.nav_dest_review_detail_fragment
        is SelectMediaFragment -> R.id.nav_dest_select_media_fragment
        is SlidingMenuFragment -> R.id.nav_dest_sliding_menu_fragment
        is StatementFiltersFragment -> R.id.nav_dest_statement_filters_fragment
        is SupportFragment -> R.id.nav_dest_support_fragment
        is TemplateBaseFragment -> R.id.nav_dest_template_base_fragment
        is TestFragment -> R.id.nav_dest_test_fragment
        is UpdateAccountFragment -> R.id.nav_dest_update_account_fragment
        is UploadKnoadFileFragment -> R.id.nav_dest_upload_knoad_file_fragment
        is TwilioFragment -> R.id.nav_dest_twilio_fragment
        else -> R.id.nav_graph_main
    }
}
