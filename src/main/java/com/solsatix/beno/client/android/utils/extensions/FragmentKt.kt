/*
 * Adds two read-only extensions on Fragment that share no state and need no call order. The first
 * is a null-tolerant check that a fragment is added, attached to an activity, not being removed or
 * detached, and has a view. The second turns a fragment's runtime class into its navigation graph
 * destination id. That lookup uses only the instance's type, so any code holding a fragment
 * reference can get its destination id. Neither extension changes the fragment.
 */
package com.solsatix.beno.client.android.utils.extensions

import androidx.fragment.app.Fragment

import com.solsatix.beno.client.android.utils.navigation.nav_graph
import com.solsatix.beno.client.android.fragment.AboutFragment
import com.solsatix.beno.client.android.fragment.AddMultipleInfoFragment
import com.solsatix.beno.client.android.fragment.BarcodeReaderFragment
import com.solsatix.beno.client.android.fragment.BenoCommentFragment
import com.solsatix.beno.client.android.fragment.BenoImageGalleryViewFragment
import com.solsatix.beno.client.android.fragment.BenoInterestsFragment
import com.solsatix.beno.client.android.fragment.BenoWebViewFragment
import com.solsatix.beno.client.android.fragment.CampaignDetailFragment
import com.solsatix.beno.client.android.fragment.ChangeEmailFragment
import com.solsatix.beno.client.android.fragment.ChangePasswordFragment
import com.solsatix.beno.client.android.fragment.CompleteOrderFragment
import com.solsatix.beno.client.android.fragment.ContactInfoFragment
import com.solsatix.beno.client.android.fragment.CouponDetailFragment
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
 * The receiver is nullable so callers can pass a possibly absent fragment reference straight in,
 * without a safe call. It returns true only when every lifecycle condition in the return
 * expression holds at the same moment.
 */
fun Fragment?.isRunning(): Boolean {
    // Because the receiver is Fragment?, this check smart-casts this to a non-null Fragment for
    // the return expression below.
    if (this == null) {
        // A missing fragment counts as not running, so callers need no separate null check before
        // using the result.
        return false
    }
    // Each condition rules out a different lifecycle window. isRemoving is true once removal has
    // started. activity is null when there is no host. isDetached is true after a detach. isAdded
    // is false before the fragment is added. view is null before the view is created and after it
    // is destroyed. A fragment whose view has been destroyed therefore yields false even while it
    // is still added, so a true result means the view can be touched right now.
    return !this.isRemoving && this.activity != null && !this.isDetached && this.isAdded && view != null
}

/**
 * Maps a fragment instance to the navigation destination id used for it in the navigation graph
 * (nav_graph.dest). Any fragment type without its own branch gets nav_graph.id, which is the graph
 * id and not a destination id. A new fragment type needs both a branch here and a matching
 * nav_graph.dest id, or it silently takes the fallback.
 */
val Fragment.navigationDestId: Int
    get() {
    // Branches are tried top to bottom and the first matching is-check wins. If one listed
    // fragment class extends another, whichever branch comes first decides the id, so a subclass
    // branch must sit above its superclass branch. Apart from that, order does not matter:
    // TwilioFragment at the end still gets its own id unless an earlier listed class is its
    // supertype. Some ids do not mirror the class name, such as MediaConfirmFragment from
    // media.picker mapping to confirm_media_fragment. OtherAccountInfoFragment and
    // OtherAccountInfoFragmentKt are separate classes with separate ids.
    return when (this) {
        is AboutFragment -> nav_graph.dest.about_fragment
        is AddMultipleInfoFragment -> nav_graph.dest.add_multiple_info_fragment
        is BarcodeReaderFragment -> nav_graph.dest.barcode_reader_fragment
        is BenoCommentFragment -> nav_graph.dest.beno_comment_fragment
        is BenoImageGalleryViewFragment -> nav_graph.dest.beno_image_gallery_view_fragment
        is BenoInterestsFragment -> nav_graph.dest.beno_interests_fragment
        is BenoWebViewFragment -> nav_graph.dest.beno_web_view_fragment
        is CampaignDetailFragment -> nav_graph.dest.campaign_detail_fragment
        is ChangeEmailFragment -> nav_graph.dest.change_email_fragment
        is ChangePasswordFragment -> nav_graph.dest.change_password_fragment
        is CompleteOrderFragment -> nav_graph.dest.complete_order_fragment
        is MediaConfirmFragment -> nav_graph.dest.confirm_media_fragment
        is ContactInfoFragment -> nav_graph.dest.contact_info_fragment
        is CouponDetailFragment -> nav_graph.dest.coupon_detail_fragment
        is DocumentViewFragment -> nav_graph.dest.document_view_fragment
        is EditAddressFragment -> nav_graph.dest.edit_address_fragment
        is EditEventFragment -> nav_graph.dest.edit_event_fragment
        is EditGroupFragment -> nav_graph.dest.edit_group_fragment
        is EditIssueFragment -> nav_graph.dest.edit_issue_fragment
        is EditListFragment -> nav_graph.dest.edit_list_fragment
        is EyeTrackingFragment -> nav_graph.dest.eye_tracking_fragment
        is FeedBenoAnnouncementFragment -> nav_graph.dest.feed_beno_announcement_fragment
        is FeedDetailFragment -> nav_graph.dest.feed_detail_fragment
        is FeedLikesFragment -> nav_graph.dest.feed_likes_fragment
        is FeedSettingsFragment -> nav_graph.dest.feed_settings_fragment
        is FindContactsFragment -> nav_graph.dest.find_contacts_fragment
        is GroupInfoViewFragment -> nav_graph.dest.group_info_view_fragment
        is IdentityAdditionInfoTextViewFragment -> nav_graph.dest.identity_addition_info_text_view_fragment
        is ImageSelectorFragment -> nav_graph.dest.image_selector_fragment
        is ImageViewFragment -> nav_graph.dest.image_view_fragment
        is InvitePersonFragment -> nav_graph.dest.invite_person_fragment
        is KnoadDetailFragment -> nav_graph.dest.knoad_detail_fragment
        is LegalFragment -> nav_graph.dest.legal_fragment
        is ListAddressFragment -> nav_graph.dest.list_address_fragment
        is ListBadgeFragment -> nav_graph.dest.list_badge_fragment
        is ListBlackListFragment -> nav_graph.dest.list_black_list_fragment
        is ListCategoriesFragment -> nav_graph.dest.list_categories_fragment
        is ListCommentFeedsFragment -> nav_graph.dest.list_comment_feeds_fragment
        is ListContactsFragment -> nav_graph.dest.list_contacts_fragment
        is ListCouponsFragment -> nav_graph.dest.list_coupons_fragment
        is ListDestinationItemsFragment -> nav_graph.dest.list_destination_items_fragment
        is ListFeedsFragment -> nav_graph.dest.list_feeds_fragment
        is ListFilterParametersFragment -> nav_graph.dest.list_filter_parameters_fragment
        is ListFiltersFragment -> nav_graph.dest.list_filters_fragment
        is ListFinancialRecordsFragment -> nav_graph.dest.list_financial_records_fragment
        is ListFormsFragment -> nav_graph.dest.list_forms_fragment
        is ListGroupEventsFragment -> nav_graph.dest.list_group_events_fragment
        is ListGroupMembersFragment -> nav_graph.dest.list_group_members_fragment
        is ListGroupsFragment -> nav_graph.dest.list_groups_fragment
        is ListIdentityDocumentsFragment -> nav_graph.dest.list_identity_documents_fragment
        is ListKeywordsFragment -> nav_graph.dest.list_keywords_fragment
        is ListKnoadFilesFragment -> nav_graph.dest.list_knoad_files_fragment
        is ListKnoadUnitTypesFragment -> nav_graph.dest.list_knoad_unit_types_fragment
        is ListLookupDataEditFragment -> nav_graph.dest.list_lookup_data_edit_fragment
        is ListLookupDataFragment -> nav_graph.dest.list_lookup_data_fragment
        is ListLookupDataHistoryFragment -> nav_graph.dest.list_lookup_data_history_fragment
        is ListMessageBoxesFragment -> nav_graph.dest.list_message_boxes_fragment
        is ListMultipleInfoFragment -> nav_graph.dest.list_multiple_info_fragment
        is ListMyCampaignsFragment -> nav_graph.dest.list_my_campaigns_fragment
        is ListNetworkCampaignsFragment -> nav_graph.dest.list_network_campaigns_fragment
        is ListOrdersFragment -> nav_graph.dest.list_orders_fragment
        is ListOrganizationCampaignsFragment -> nav_graph.dest.list_organization_campaigns_fragment
        is ListOrganizationsFragment -> nav_graph.dest.list_organizations_fragment
        is ListParametersFragment -> nav_graph.dest.list_parameters_fragment
        is ListPersonalListFragment -> nav_graph.dest.list_personal_list_fragment
        is ListPointsFragment -> nav_graph.dest.list_points_fragment
        is ListProductFeatureParametersFragment -> nav_graph.dest.list_product_feature_parameters_fragment
        is ListProductsFragment -> nav_graph.dest.list_products_fragment
        is ListReviewsFragment -> nav_graph.dest.list_reviews_fragment
        is ListServiceCallsFragment -> nav_graph.dest.list_service_calls_fragment
        is ListServicesFragment -> nav_graph.dest.list_services_fragment
        is ListShareContactsFragment -> nav_graph.dest.list_share_contacts_fragment
        is ListStatementDetailsFragment -> nav_graph.dest.list_statement_details_fragment
        is ListStatementPropertyFragment -> nav_graph.dest.list_statement_property_fragment
        is ListStatementsFragment -> nav_graph.dest.list_statements_fragment
        is ListSummaryItemsFragment -> nav_graph.dest.list_summary_items_fragment
        is ListUserFirmsFragment -> nav_graph.dest.list_user_firms_fragment
        is ListWallPostsFragment -> nav_graph.dest.list_wall_posts_fragment
        is LoginHistoryFragment -> nav_graph.dest.login_history_fragment
        is MapFragment -> nav_graph.dest.map_fragment
        is NewWallPostFragment -> nav_graph.dest.new_wall_post_fragment
        is OrderDetailViewFragment -> nav_graph.dest.order_detail_view_fragment
        is OrganizationNotificationFragment -> nav_graph.dest.organization_notification_fragment
        is OrganizationSearchFragment -> nav_graph.dest.organization_search_fragment
        is OrganizationViewFragment -> nav_graph.dest.organization_view_fragment
        is OtherAccountInfoFragment -> nav_graph.dest.other_account_info_fragment
        is OtherAccountInfoFragmentKt -> nav_graph.dest.other_account_info_fragment_kt
        is PreferencesFragment -> nav_graph.dest.preferences_fragment
        is PrivacyFragment -> nav_graph.dest.privacy_fragment
        is ProductDetailFragment -> nav_graph.dest.product_detail_fragment
        is ProfileSettingsFragment -> nav_graph.dest.profile_settings_fragment
        is QrReaderFragment -> nav_graph.dest.qr_reader_fragment
        is ReviewDetailFragment -> nav_graph.dest.review_detail_fragment
        is SelectMediaFragment -> nav_graph.dest.select_media_fragment
        is SlidingMenuFragment -> nav_graph.dest.sliding_menu_fragment
        is StatementFiltersFragment -> nav_graph.dest.statement_filters_fragment
        is SupportFragment -> nav_graph.dest.support_fragment
        is TemplateBaseFragment -> nav_graph.dest.template_base_fragment
        is TestFragment -> nav_graph.dest.test_fragment
        is UpdateAccountFragment -> nav_graph.dest.update_account_fragment
        is UploadKnoadFileFragment -> nav_graph.dest.upload_knoad_file_fragment
        is TwilioFragment -> nav_graph.dest.twilio_fragment
        else -> nav_graph.id
    }
}
