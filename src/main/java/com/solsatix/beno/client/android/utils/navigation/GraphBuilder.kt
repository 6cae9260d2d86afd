/*
 * Builds the body of one navigation graph as an extension lambda on NavGraphBuilder, adding a
 * fragment destination for each screen class under a fixed integer id. The lambda keeps no state
 * and declares no start destination or actions, so whatever builds the graph from it supplies the
 * start destination, and callers reach a screen by passing one of these ids to navigation. Every
 * destination declares the same single argument, named bundle and typed as a Parcelable Bundle, so
 * callers pack screen-specific values into one nested Bundle instead of declaring typed arguments
 * per screen. Ids mostly start at 100, leave gaps, include one low id, and must be unique, because
 * the graph stores destinations by id.
 */
package com.solsatix.beno.client.android.utils.navigation

import android.os.Bundle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.fragment.fragment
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
import com.solsatix.beno.client.android.fragment.EmptyFragment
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

// Registers every fragment destination under its navigation id, each taking a "bundle" argument.
val graphBuilder: NavGraphBuilder.() -> Unit = {
    fragment<AboutFragment>(100) {
        // The name bundle is the key under which the nested Bundle shows up in the fragment's
        // arguments, since the fragment navigator passes the navigation arguments to the new
        // fragment; renaming it in one block only would leave that screen's readers looking up a
        // key that is no longer set.
        argument("bundle") { type = NavType.ParcelableType(Bundle::class.java) }
    }
    fragment<AddMultipleInfoFragment>(101) {
        // ParcelableType accepts Bundle because Bundle implements Parcelable; the builder sets no
        // default value and leaves nullable at its false default, so nothing fills this argument
        // unless the caller puts it in the arguments.
        argument("bundle") { type = NavType.ParcelableType(Bundle::class.java) }
    }
    fragment<BarcodeReaderFragment>(102) {
        // The reified type parameter supplies the destination's class name, and the fragment is
        // created by name through the fragment factory, so the class must be a Fragment subclass
        // that the factory can instantiate.
        argument("bundle") { type = NavType.ParcelableType(Bundle::class.java) }
    }
    fragment<BenoCommentFragment>(104) {
        // Id 103 belongs to no destination in this graph, so navigating to 103 finds nothing; ids
        // need not be contiguous, only unique.
        argument("bundle") { type = NavType.ParcelableType(Bundle::class.java) }
    }
    fragment<BenoImageGalleryViewFragment>(105) {
        argument("bundle") { type = NavType.ParcelableType(Bundle::class.java) }
    }
    fragment<BenoInterestsFragment>(106) {
        // ParcelableType cannot parse a value from a string, so this argument can't be filled from
        // a deep-link path or from a string default; it has to be placed in the arguments Bundle
        // in code.
        argument("bundle") { type = NavType.ParcelableType(Bundle::class.java) }
    }
    fragment<BenoWebViewFragment>(107) {
        // Each block builds its own argument definition, so changing the type or name here affects
        // only this one destination and leaves the identical declarations elsewhere as they are.
        argument("bundle") { type = NavType.ParcelableType(Bundle::class.java) }
    }
    fragment<CampaignDetailFragment>(108) {
        argument("bundle") { type = NavType.ParcelableType(Bundle::class.java) }
    }
    fragment<ChangeEmailFragment>(109) {
        argument("bundle") { type = NavType.ParcelableType(Bundle::class.java) }
    }
    fragment<ChangePasswordFragment>(110) {
        argument("bundle") { type = NavType.ParcelableType(Bundle::class.java) }
    }
    fragment<CompleteOrderFragment>(111) {
        argument("bundle") { type = NavType.ParcelableType(Bundle::class.java) }
    }
    fragment<MediaConfirmFragment>(113) {
        // MediaConfirmFragment comes from the media.picker package rather than the app's fragment
        // package, yet it gets the same argument shape; its id 113 follows a skipped 112.
        argument("bundle") { type = NavType.ParcelableType(Bundle::class.java) }
    }
    fragment<ContactInfoFragment>(114) {
        argument("bundle") { type = NavType.ParcelableType(Bundle::class.java) }
    }
    fragment<CouponDetailFragment>(115) {
        argument("bundle") { type = NavType.ParcelableType(Bundle::class.java) }
    }
    fragment<DocumentViewFragment>(121) {
        // Ids 116 through 120 are unused, and DocumentViewFragment continues at 121.
        argument("bundle") { type = NavType.ParcelableType(Bundle::class.java) }
    }
    fragment<EditAddressFragment>(122) {
        argument("bundle") { type = NavType.ParcelableType(Bundle::class.java) }
    }
    fragment<EditEventFragment>(123) {
        argument("bundle") { type = NavType.ParcelableType(Bundle::class.java) }
    }
    fragment<EditGroupFragment>(124) {
        argument("bundle") { type = NavType.ParcelableType(Bundle::class.java) }
    }
    fragment<EditIssueFragment>(125) {
        argument("bundle") { type = NavType.ParcelableType(Bundle::class.java) }
    }
    fragment<EditListFragment>(127) {
        // Id 126 is skipped between EditIssueFragment and EditListFragment.
        argument("bundle") { type = NavType.ParcelableType(Bundle::class.java) }
    }
    fragment<EyeTrackingFragment>(128) {
        argument("bundle") { type = NavType.ParcelableType(Bundle::class.java) }
    }
    fragment<FeedBenoAnnouncementFragment>(129) {
        argument("bundle") { type = NavType.ParcelableType(Bundle::class.java) }
    }
    fragment<FeedDetailFragment>(130) {
        // The integer is the only link between a navigate call and this screen: changing 130 here
        // without changing every caller sends those callers to a missing id, and navigating to an
        // id the graph lacks throws IllegalArgumentException.
        argument("bundle") { type = NavType.ParcelableType(Bundle::class.java) }
    }
    fragment<FeedLikesFragment>(131) {
        argument("bundle") { type = NavType.ParcelableType(Bundle::class.java) }
    }
    fragment<FeedSettingsFragment>(132) {
        argument("bundle") { type = NavType.ParcelableType(Bundle::class.java) }
    }
    fragment<FindContactsFragment>(133) {
        argument("bundle") { type = NavType.ParcelableType(Bundle::class.java) }
    }
    fragment<GroupInfoViewFragment>(134) {
        argument("bundle") { type = NavType.ParcelableType(Bundle::class.java) }
    }
    fragment<IdentityAdditionInfoTextViewFragment>(135) {
        argument("bundle") { type = NavType.ParcelableType(Bundle::class.java) }
    }
    fragment<ImageSelectorFragment>(136) {
        argument("bundle") { type = NavType.ParcelableType(Bundle::class.java) }
    }
    fragment<ImageViewFragment>(137) {
        argument("bundle") { type = NavType.ParcelableType(Bundle::class.java) }
    }
    fragment<InvitePersonFragment>(138) {
        argument("bundle") { type = NavType.ParcelableType(Bundle::class.java) }
    }
    fragment<KnoadDetailFragment>(139) {
        argument("bundle") { type = NavType.ParcelableType(Bundle::class.java) }
    }
    fragment<LegalFragment>(140) {
        argument("bundle") { type = NavType.ParcelableType(Bundle::class.java) }
    }
    fragment<ListAddressFragment>(141) {
        // Blocks mostly follow the alphabetical order of class names, and this order has no effect
        // on lookup, since the graph finds each destination by id; a new screen can go anywhere as
        // long as its id is unused.
        argument("bundle") { type = NavType.ParcelableType(Bundle::class.java) }
    }
    fragment<ListBadgeFragment>(142) {
        argument("bundle") { type = NavType.ParcelableType(Bundle::class.java) }
    }
    fragment<ListBlackListFragment>(143) {
        argument("bundle") { type = NavType.ParcelableType(Bundle::class.java) }
    }
    fragment<ListCategoriesFragment>(144) {
        argument("bundle") { type = NavType.ParcelableType(Bundle::class.java) }
    }
    fragment<ListCommentFeedsFragment>(145) {
        argument("bundle") { type = NavType.ParcelableType(Bundle::class.java) }
    }
    fragment<ListContactsFragment>(146) {
        // As an example, navigating to 146 with an arguments Bundle that maps the key bundle to an
        // inner Bundle creates ListContactsFragment with that inner Bundle under bundle in its
        // arguments.
        argument("bundle") { type = NavType.ParcelableType(Bundle::class.java) }
    }
    fragment<ListCouponsFragment>(147) {
        argument("bundle") { type = NavType.ParcelableType(Bundle::class.java) }
    }
    fragment<ListDestinationItemsFragment>(148) {
        argument("bundle") { type = NavType.ParcelableType(Bundle::class.java) }
    }
    fragment<ListFeedsFragment>(149) {
        argument("bundle") { type = NavType.ParcelableType(Bundle::class.java) }
    }
    fragment<ListFilterParametersFragment>(150) {
        argument("bundle") { type = NavType.ParcelableType(Bundle::class.java) }
    }
    fragment<ListFiltersFragment>(151) {
        argument("bundle") { type = NavType.ParcelableType(Bundle::class.java) }
    }
    fragment<ListFinancialRecordsFragment>(152) {
        argument("bundle") { type = NavType.ParcelableType(Bundle::class.java) }
    }
    fragment<ListFormsFragment>(153) {
        argument("bundle") { type = NavType.ParcelableType(Bundle::class.java) }
    }
    fragment<ListGroupEventsFragment>(154) {
        argument("bundle") { type = NavType.ParcelableType(Bundle::class.java) }
    }
    fragment<ListGroupMembersFragment>(155) {
        argument("bundle") { type = NavType.ParcelableType(Bundle::class.java) }
    }
    fragment<ListGroupsFragment>(156) {
        argument("bundle") { type = NavType.ParcelableType(Bundle::class.java) }
    }
    fragment<ListIdentityDocumentsFragment>(157) {
        // The argument type covers only the outer value; the graph does not check which keys the
        // inner Bundle holds, so each screen's expectations about those keys stay between that
        // screen and its callers.
        argument("bundle") { type = NavType.ParcelableType(Bundle::class.java) }
    }
    fragment<ListKeywordsFragment>(158) {
        argument("bundle") { type = NavType.ParcelableType(Bundle::class.java) }
    }
    fragment<ListKnoadFilesFragment>(159) {
        argument("bundle") { type = NavType.ParcelableType(Bundle::class.java) }
    }
    fragment<ListKnoadUnitTypesFragment>(160) {
        argument("bundle") { type = NavType.ParcelableType(Bundle::class.java) }
    }
    fragment<ListLookupDataEditFragment>(161) {
        argument("bundle") { type = NavType.ParcelableType(Bundle::class.java) }
    }
    fragment<ListLookupDataFragment>(162) {
        argument("bundle") { type = NavType.ParcelableType(Bundle::class.java) }
    }
    fragment<ListLookupDataHistoryFragment>(163) {
        // ListLookupDataEditFragment, ListLookupDataFragment and ListLookupDataHistoryFragment are
        // separate classes with consecutive ids 161 to 163, and each id opens only its own class.
        argument("bundle") { type = NavType.ParcelableType(Bundle::class.java) }
    }
    fragment<ListMessageBoxesFragment>(164) {
        argument("bundle") { type = NavType.ParcelableType(Bundle::class.java) }
    }
    fragment<ListMultipleInfoFragment>(165) {
        argument("bundle") { type = NavType.ParcelableType(Bundle::class.java) }
    }
    fragment<ListMyCampaignsFragment>(166) {
        argument("bundle") { type = NavType.ParcelableType(Bundle::class.java) }
    }
    fragment<ListNetworkCampaignsFragment>(167) {
        argument("bundle") { type = NavType.ParcelableType(Bundle::class.java) }
    }
    fragment<ListOrdersFragment>(168) {
        argument("bundle") { type = NavType.ParcelableType(Bundle::class.java) }
    }
    fragment<ListOrganizationCampaignsFragment>(169) {
        argument("bundle") { type = NavType.ParcelableType(Bundle::class.java) }
    }
    fragment<ListOrganizationsFragment>(170) {
        argument("bundle") { type = NavType.ParcelableType(Bundle::class.java) }
    }
    fragment<ListParametersFragment>(171) {
        argument("bundle") { type = NavType.ParcelableType(Bundle::class.java) }
    }
    fragment<ListPersonalListFragment>(172) {
        argument("bundle") { type = NavType.ParcelableType(Bundle::class.java) }
    }
    fragment<ListPointsFragment>(173) {
        // Ids stay in the same order as the class names up to this point, so in this range a
        // number's position shows which screen it belongs to, but nothing enforces that.
        argument("bundle") { type = NavType.ParcelableType(Bundle::class.java) }
    }
    fragment<ListProductFeatureParametersFragment>(174) {
        argument("bundle") { type = NavType.ParcelableType(Bundle::class.java) }
    }
    fragment<ListProductsFragment>(175) {
        argument("bundle") { type = NavType.ParcelableType(Bundle::class.java) }
    }
    fragment<ListReviewsFragment>(176) {
        argument("bundle") { type = NavType.ParcelableType(Bundle::class.java) }
    }
    fragment<ListServiceCallsFragment>(177) {
        argument("bundle") { type = NavType.ParcelableType(Bundle::class.java) }
    }
    fragment<ListServicesFragment>(178) {
        argument("bundle") { type = NavType.ParcelableType(Bundle::class.java) }
    }
    fragment<ListShareContactsFragment>(179) {
        argument("bundle") { type = NavType.ParcelableType(Bundle::class.java) }
    }
    fragment<ListStatementDetailsFragment>(180) {
        argument("bundle") { type = NavType.ParcelableType(Bundle::class.java) }
    }
    fragment<ListStatementPropertyFragment>(181) {
        argument("bundle") { type = NavType.ParcelableType(Bundle::class.java) }
    }
    fragment<ListStatementsFragment>(182) {
        argument("bundle") { type = NavType.ParcelableType(Bundle::class.java) }
    }
    fragment<ListSummaryItemsFragment>(183) {
        argument("bundle") { type = NavType.ParcelableType(Bundle::class.java) }
    }
    fragment<ListUserFirmsFragment>(184) {
        argument("bundle") { type = NavType.ParcelableType(Bundle::class.java) }
    }
    fragment<ListWallPostsFragment>(185) {
        argument("bundle") { type = NavType.ParcelableType(Bundle::class.java) }
    }
    fragment<LoginHistoryFragment>(186) {
        argument("bundle") { type = NavType.ParcelableType(Bundle::class.java) }
    }
    fragment<MapFragment>(187) {
        // MapFragment takes 187 here, and the final block registers MapFragment again under the
        // same id 187.
        argument("bundle") { type = NavType.ParcelableType(Bundle::class.java) }
    }
    fragment<NewWallPostFragment>(191) {
        // Ids 188 to 190 are skipped, and NewWallPostFragment continues at 191.
        argument("bundle") { type = NavType.ParcelableType(Bundle::class.java) }
    }
    fragment<OrderDetailViewFragment>(192) {
        argument("bundle") { type = NavType.ParcelableType(Bundle::class.java) }
    }
    fragment<OrganizationNotificationFragment>(193) {
        argument("bundle") { type = NavType.ParcelableType(Bundle::class.java) }
    }
    fragment<OrganizationSearchFragment>(194) {
        argument("bundle") { type = NavType.ParcelableType(Bundle::class.java) }
    }
    fragment<OrganizationViewFragment>(195) {
        argument("bundle") { type = NavType.ParcelableType(Bundle::class.java) }
    }
    fragment<OtherAccountInfoFragment>(196) {
        // OtherAccountInfoFragment and the next block's OtherAccountInfoFragmentKt are distinct
        // classes with distinct ids 196 and 197, so each id opens only its own class.
        argument("bundle") { type = NavType.ParcelableType(Bundle::class.java) }
    }
    fragment<OtherAccountInfoFragmentKt>(197) {
        // The class named OtherAccountInfoFragmentKt is used as the destination type just like the
        // others, so the fragment factory must be able to instantiate it as a Fragment.
        argument("bundle") { type = NavType.ParcelableType(Bundle::class.java) }
    }
    fragment<PreferencesFragment>(198) {
        argument("bundle") { type = NavType.ParcelableType(Bundle::class.java) }
    }
    fragment<PrivacyFragment>(199) {
        argument("bundle") { type = NavType.ParcelableType(Bundle::class.java) }
    }
    fragment<ProductDetailFragment>(200) {
        argument("bundle") { type = NavType.ParcelableType(Bundle::class.java) }
    }
    fragment<ProfileSettingsFragment>(201) {
        argument("bundle") { type = NavType.ParcelableType(Bundle::class.java) }
    }
    fragment<QrReaderFragment>(202) {
        argument("bundle") { type = NavType.ParcelableType(Bundle::class.java) }
    }
    fragment<ReviewDetailFragment>(203) {
        argument("bundle") { type = NavType.ParcelableType(Bundle::class.java) }
    }
    fragment<SelectMediaFragment>(204) {
        // SelectMediaFragment at 204 and MediaConfirmFragment at 113 sit far apart in the id space
        // even though both deal with media, so grouping by number does not reflect grouping by
        // feature.
        argument("bundle") { type = NavType.ParcelableType(Bundle::class.java) }
    }
    fragment<SlidingMenuFragment>(205) {
        argument("bundle") { type = NavType.ParcelableType(Bundle::class.java) }
    }
    fragment<StatementFiltersFragment>(206) {
        argument("bundle") { type = NavType.ParcelableType(Bundle::class.java) }
    }
    fragment<SupportFragment>(207) {
        argument("bundle") { type = NavType.ParcelableType(Bundle::class.java) }
    }
    fragment<TemplateBaseFragment>(208) {
        argument("bundle") { type = NavType.ParcelableType(Bundle::class.java) }
    }
    fragment<TestFragment>(209) {
        // TestFragment is registered like any other screen, so any caller that passes 209 reaches
        // it.
        argument("bundle") { type = NavType.ParcelableType(Bundle::class.java) }
    }
    fragment<UpdateAccountFragment>(210) {
        argument("bundle") { type = NavType.ParcelableType(Bundle::class.java) }
    }
    fragment<UploadKnoadFileFragment>(211) {
        // UploadKnoadFileFragment at 211 ends the run of 100-based ids in name order; the next two
        // blocks are out of that sequence.
        argument("bundle") { type = NavType.ParcelableType(Bundle::class.java) }
    }
    fragment<EmptyFragment>(7) {
        // EmptyFragment uses id 7, far below the others and declared out of order; because lookup
        // is by id, its position here doesn't matter, but 7 must not clash with any other
        // destination id in the same graph.
        argument("bundle") { type = NavType.ParcelableType(Bundle::class.java) }
    }
    fragment<TwilioFragment>(212) {
        // TwilioFragment at 212 is the highest id here; any new destination needs a number not
        // already listed, including the low 7.
        argument("bundle") { type = NavType.ParcelableType(Bundle::class.java) }
    }
    fragment<MapFragment>(187) {
        // Adding a destination whose id is already present replaces the earlier one in the graph,
        // so this block is the MapFragment entry the graph keeps for 187; it matches the earlier
        // block, so the resulting destination is the same.
        argument("bundle") { type = NavType.ParcelableType(Bundle::class.java) }
    }
}
