/*
 * Maps the Result element of a SOAP response body onto a plain Java object through TikXml
 * annotations, with Lombok supplying accessors, equals, hashCode and toString. While parsing, the
 * Ack and SolsatixFault children are copied in as raw text. The one typed payload child is matched
 * by its element name against a long list of response classes, and the parsed object is stored in
 * data. Because data is declared only as the shared ResponseModel type, code reading it has to
 * know or check which concrete class it holds, based on the call that produced the response.
 */
package com.solsatix.beno.client.android.network.soap;

import com.solsatix.beno.client.android.network.ResponseModel;
import com.solsatix.beno.client.android.network.response.AcceptInvitationResponse;
import com.solsatix.beno.client.android.network.response.AddGroupEventResponse;
import com.solsatix.beno.client.android.network.response.AddOrganizationToBlackListResponse;
import com.solsatix.beno.client.android.network.response.AddPersonUserResponse;
import com.solsatix.beno.client.android.network.response.AddProductToShoppingCartResponse;
import com.solsatix.beno.client.android.network.response.CalculateInstallmentsResponse;
import com.solsatix.beno.client.android.network.response.CalculatePriceForShoppingCartResponse;
import com.solsatix.beno.client.android.network.response.CancelInvitationResponse;
import com.solsatix.beno.client.android.network.response.ChangeNotificationStatusResponse;
import com.solsatix.beno.client.android.network.response.ChangePasswordResponse;
import com.solsatix.beno.client.android.network.response.CheckAccountResponse;
import com.solsatix.beno.client.android.network.response.CheckSession;
import com.solsatix.beno.client.android.network.response.CloseGroupResponse;
import com.solsatix.beno.client.android.network.response.ContactUsResponse;
import com.solsatix.beno.client.android.network.response.CreatePaymentLinkResponse;
import com.solsatix.beno.client.android.network.response.DeletePhotoResponse;
import com.solsatix.beno.client.android.network.response.EditGroupEventResponse;
import com.solsatix.beno.client.android.network.response.EditGroupResponse;
import com.solsatix.beno.client.android.network.response.EditPersonResponse;
import com.solsatix.beno.client.android.network.response.EditProductInShoppingCartResponse;
import com.solsatix.beno.client.android.network.response.FaultResponse;
import com.solsatix.beno.client.android.network.response.FeedLikeResponse;
import com.solsatix.beno.client.android.network.response.FeedUnlikeResponse;
import com.solsatix.beno.client.android.network.response.GetBadgesForOrganizationResponse;
import com.solsatix.beno.client.android.network.response.GetBadgesResponse;
import com.solsatix.beno.client.android.network.response.GetBanksResponse;
import com.solsatix.beno.client.android.network.response.GetCategoryHierarchyResponse;
import com.solsatix.beno.client.android.network.response.GetCitiesResponse;
import com.solsatix.beno.client.android.network.response.GetContactsResponse;
import com.solsatix.beno.client.android.network.response.GetCreditCardTypesResponse;
import com.solsatix.beno.client.android.network.response.GetCreditCardsResponse;
import com.solsatix.beno.client.android.network.response.GetDemoInfoResponse;
import com.solsatix.beno.client.android.network.response.GetDocumentResponse;
import com.solsatix.beno.client.android.network.response.GetDynamicReportQueryBuilderResponse;
import com.solsatix.beno.client.android.network.response.GetEnvironmentParametersResponse;
import com.solsatix.beno.client.android.network.response.GetFeedResponse;
import com.solsatix.beno.client.android.network.response.GetGendersResponse;
import com.solsatix.beno.client.android.network.response.GetGroupCalendarViewResponse;
import com.solsatix.beno.client.android.network.response.GetGroupDetailResponse;
import com.solsatix.beno.client.android.network.response.GetGroupEventsResponse;
import com.solsatix.beno.client.android.network.response.GetGroupMembersResponse;
import com.solsatix.beno.client.android.network.response.GetGroupsResponse;
import com.solsatix.beno.client.android.network.response.GetIdentityCreditCardsResponse;
import com.solsatix.beno.client.android.network.response.GetIdentityDocumentResponse;
import com.solsatix.beno.client.android.network.response.GetIdentityFeedsCountResponse;
import com.solsatix.beno.client.android.network.response.GetIdentityFeedsResponse;
import com.solsatix.beno.client.android.network.response.GetIdentityFeedsSummaryResponse;
import com.solsatix.beno.client.android.network.response.GetIdentityFeedsWithIDResponse;
import com.solsatix.beno.client.android.network.response.GetIdentityFeedsWithKnoadUnitTypeResponse;
import com.solsatix.beno.client.android.network.response.GetIdentityFormResponse;
import com.solsatix.beno.client.android.network.response.GetIdentityListResponse;
import com.solsatix.beno.client.android.network.response.GetIdentityProcessResponse;
import com.solsatix.beno.client.android.network.response.GetInfoFormLookupDataContentResponse;
import com.solsatix.beno.client.android.network.response.GetInfoFormLookupDataResponse;
import com.solsatix.beno.client.android.network.response.GetKnoadDetailPreviewResponse;
import com.solsatix.beno.client.android.network.response.GetKnoadDetailResponse;
import com.solsatix.beno.client.android.network.response.GetKnoadFileResponse;
import com.solsatix.beno.client.android.network.response.GetKnoadUnitTypesResponse;
import com.solsatix.beno.client.android.network.response.GetLanguagesResponse;
import com.solsatix.beno.client.android.network.response.GetLoginHistoryResponse;
import com.solsatix.beno.client.android.network.response.GetLookupCriteriasResponse;
import com.solsatix.beno.client.android.network.response.GetMenuKnoadUnitTypesResponse;
import com.solsatix.beno.client.android.network.response.GetMessageBoxResponse;
import com.solsatix.beno.client.android.network.response.GetMyFilledOutFormResponse;
import com.solsatix.beno.client.android.network.response.GetMyReviewsResponse;
import com.solsatix.beno.client.android.network.response.GetOrderResponse;
import com.solsatix.beno.client.android.network.response.GetOrganizationEnvironmentResponse;
import com.solsatix.beno.client.android.network.response.GetOrganizationNotificationResponse;
import com.solsatix.beno.client.android.network.response.GetOrganizationProductResponse;
import com.solsatix.beno.client.android.network.response.GetOrganizationResponse;
import com.solsatix.beno.client.android.network.response.GetOrganizationServiceResponse;
import com.solsatix.beno.client.android.network.response.GetOrganizationServicesResponse;
import com.solsatix.beno.client.android.network.response.GetOrganizationsForBadgesResponse;
import com.solsatix.beno.client.android.network.response.GetParametersResponse;
import com.solsatix.beno.client.android.network.response.GetPersonResponse;
import com.solsatix.beno.client.android.network.response.GetPreferencesInfoFormLookupDataContentResponse;
import com.solsatix.beno.client.android.network.response.GetPreferencesResponse;
import com.solsatix.beno.client.android.network.response.GetPrivacySettingsResponse;
import com.solsatix.beno.client.android.network.response.GetProductCriteriasResponse;
import com.solsatix.beno.client.android.network.response.GetReportResponse;
import com.solsatix.beno.client.android.network.response.GetReservationViewResponse;
import com.solsatix.beno.client.android.network.response.GetReviewsResponse;
import com.solsatix.beno.client.android.network.response.GetServerTokenResponse;
import com.solsatix.beno.client.android.network.response.GetServiceOrganizationsResponse;
import com.solsatix.beno.client.android.network.response.GetServiceTimeLineResponse;
import com.solsatix.beno.client.android.network.response.GetSessionResponse;
import com.solsatix.beno.client.android.network.response.GetShoppingCartResponse;
import com.solsatix.beno.client.android.network.response.GetShoppingCouponsResponse;
import com.solsatix.beno.client.android.network.response.GetTownsResponse;
import com.solsatix.beno.client.android.network.response.GetUITabsResponse;
import com.solsatix.beno.client.android.network.response.GetUserFirmsResponse;
import com.solsatix.beno.client.android.network.response.GetWallPostsResponse;
import com.solsatix.beno.client.android.network.response.InviteContactResponse;
import com.solsatix.beno.client.android.network.response.IsTCKNRequiredResponse;
import com.solsatix.beno.client.android.network.response.JoinGroupResponse;
import com.solsatix.beno.client.android.network.response.LeaveGroupResponse;
import com.solsatix.beno.client.android.network.response.LoginResponse;
import com.solsatix.beno.client.android.network.response.LogoutResponse;
import com.solsatix.beno.client.android.network.response.OpenGroupResponse;
import com.solsatix.beno.client.android.network.response.OrganizationalServiceCallResponse;
import com.solsatix.beno.client.android.network.response.RecallInvitationResponse;
import com.solsatix.beno.client.android.network.response.RegisterToken;
import com.solsatix.beno.client.android.network.response.RemoveContactResponse;
import com.solsatix.beno.client.android.network.response.RemoveCreditCardResponse;
import com.solsatix.beno.client.android.network.response.RemoveFeedResponse;
import com.solsatix.beno.client.android.network.response.RemoveIdentityFeedSettingResponse;
import com.solsatix.beno.client.android.network.response.RemoveProductFromShoppingCartResponse;
import com.solsatix.beno.client.android.network.response.RemoveReviewResponse;
import com.solsatix.beno.client.android.network.response.ResetPasswordRequestResponse;
import com.solsatix.beno.client.android.network.response.ReviewResponse;
import com.solsatix.beno.client.android.network.response.ScriptRunnerServiceResponse;
import com.solsatix.beno.client.android.network.response.SearchActiveProductsResponse;
import com.solsatix.beno.client.android.network.response.SearchContactsResponse;
import com.solsatix.beno.client.android.network.response.SearchGroupsResponse;
import com.solsatix.beno.client.android.network.response.SearchWallPostsResponse;
import com.solsatix.beno.client.android.network.response.SendInfoEmailResponse;
import com.solsatix.beno.client.android.network.response.SendNotificationResponse;
import com.solsatix.beno.client.android.network.response.SendWallPostResponse;
import com.solsatix.beno.client.android.network.response.SendWallPostWithMediaResponse;
import com.solsatix.beno.client.android.network.response.ServicePaymentTransactionResponse;
import com.solsatix.beno.client.android.network.response.SetAllFeedReadResponse;
import com.solsatix.beno.client.android.network.response.SetPrivacySettingsResponse;
import com.solsatix.beno.client.android.network.response.UpdateConferenceParticipantResponse;
import com.solsatix.beno.client.android.network.response.UpdateServicePaymentTransactionFor3DSResponse;
import com.solsatix.beno.client.android.network.response.UpdateTCKNResponse;
import com.solsatix.beno.client.android.network.response.UploadKnoadFileResponse;
import com.solsatix.beno.client.android.network.response.UploadPhotoResponse;
import com.solsatix.beno.client.android.network.response.VerifyTCKNResponse;
import com.solsatix.beno.model.OrganizationService;
import com.tickaroo.tikxml.annotation.Element;
import com.tickaroo.tikxml.annotation.ElementNameMatcher;
import com.tickaroo.tikxml.annotation.PropertyElement;
import com.tickaroo.tikxml.annotation.Xml;

import lombok.Data;

@Xml(name = "Result")
@Data
public class SoapResponseBodyResult {
    /**
     * Holds only the text content of an Ack child element, with no conversion to a number, boolean
     * or enum, so any check on it is a string comparison. It stays null when the element is
     * missing, and a null Ack does not mean data or SolsatixFault is empty. The element name comes
     * from the field name, so renaming the field changes which element is read.
     */
    @PropertyElement
    String Ack;
    /**
     * Text content of the SolsatixFault child element, kept as an unparsed String. It is separate
     * from a FaultResponse arriving in data, so fault details can show up in either place. It
     * stays null when the element is absent, like Ack, and its name also has to match the element
     * exactly.
     */
    @PropertyElement
    String SolsatixFault;

    /**
     * Chooses the payload class by the child element's name. No matcher sets a name, so TikXml
     * takes each one from the listed type's own XML mapping, and that mapping must give a distinct
     * element name for each entry. Every listed type must be assignable to ResponseModel, because
     * the parsed object is stored in this field, and that includes OrganizationService from the
     * model package. FaultResponse is one of the options, so a fault can arrive here as a typed
     * object rather than through SolsatixFault. If no child matches any entry, data stays null. To
     * support a new service call, import its response class and add a matcher here, or its payload
     * will not reach this field.
     */
    @Element(typesByElement = {
            @ElementNameMatcher(type = GetOrganizationNotificationResponse.class),
            @ElementNameMatcher(type = SendWallPostWithMediaResponse.class),
            @ElementNameMatcher(type = RemoveProductFromShoppingCartResponse.class),
            @ElementNameMatcher(type = GetShoppingCouponsResponse.class),
            @ElementNameMatcher(type = GetShoppingCartResponse.class),
            @ElementNameMatcher(type = GetOrderResponse.class),
            @ElementNameMatcher(type = ReviewResponse.class),
            @ElementNameMatcher(type = RemoveReviewResponse.class),
            @ElementNameMatcher(type = GetMyReviewsResponse.class),
            @ElementNameMatcher(type = GetReviewsResponse.class),
            @ElementNameMatcher(type = GetCategoryHierarchyResponse.class),
            @ElementNameMatcher(type = GetServiceOrganizationsResponse.class),
            @ElementNameMatcher(type = SetPrivacySettingsResponse.class),
            @ElementNameMatcher(type = GetPrivacySettingsResponse.class),
            @ElementNameMatcher(type = OpenGroupResponse.class),
            @ElementNameMatcher(type = SearchGroupsResponse.class),
            @ElementNameMatcher(type = GetGroupsResponse.class),
            @ElementNameMatcher(type = RecallInvitationResponse.class),
            @ElementNameMatcher(type = CancelInvitationResponse.class),
            @ElementNameMatcher(type = RemoveContactResponse.class),
            @ElementNameMatcher(type = AcceptInvitationResponse.class),
            @ElementNameMatcher(type = InviteContactResponse.class),
            @ElementNameMatcher(type = GetBadgesResponse.class),
            @ElementNameMatcher(type = SearchContactsResponse.class),
            @ElementNameMatcher(type = DeletePhotoResponse.class),
            @ElementNameMatcher(type = UploadPhotoResponse.class),
            @ElementNameMatcher(type = RemoveCreditCardResponse.class),
            @ElementNameMatcher(type = UpdateServicePaymentTransactionFor3DSResponse.class),
            @ElementNameMatcher(type = CalculateInstallmentsResponse.class),
            @ElementNameMatcher(type = CreatePaymentLinkResponse.class),
            @ElementNameMatcher(type = ServicePaymentTransactionResponse.class),
            @ElementNameMatcher(type = GetCreditCardsResponse.class),
            @ElementNameMatcher(type = GetIdentityCreditCardsResponse.class),
            @ElementNameMatcher(type = UpdateTCKNResponse.class),
            @ElementNameMatcher(type = IsTCKNRequiredResponse.class),
            @ElementNameMatcher(type = AddPersonUserResponse.class),
            @ElementNameMatcher(type = VerifyTCKNResponse.class),
            @ElementNameMatcher(type = CheckAccountResponse.class),
            @ElementNameMatcher(type = EditProductInShoppingCartResponse.class),
            @ElementNameMatcher(type = AddProductToShoppingCartResponse.class),
            @ElementNameMatcher(type = CalculatePriceForShoppingCartResponse.class),
            @ElementNameMatcher(type = GetDocumentResponse.class),
            @ElementNameMatcher(type = GetPreferencesInfoFormLookupDataContentResponse.class),
            @ElementNameMatcher(type = GetPreferencesResponse.class),
            @ElementNameMatcher(type = GetFeedResponse.class),
            @ElementNameMatcher(type = SendInfoEmailResponse.class),
            @ElementNameMatcher(type = ContactUsResponse.class),
            @ElementNameMatcher(type = EditPersonResponse.class),
            @ElementNameMatcher(type = GetGroupMembersResponse.class),
            @ElementNameMatcher(type = SearchActiveProductsResponse.class),
            @ElementNameMatcher(type = GetOrganizationProductResponse.class),
            @ElementNameMatcher(type = GetGroupEventsResponse.class),
            @ElementNameMatcher(type = GetLoginHistoryResponse.class),
            @ElementNameMatcher(type = GetOrganizationResponse.class),
            @ElementNameMatcher(type = GetIdentityListResponse.class),
            @ElementNameMatcher(type = GetContactsResponse.class),
            @ElementNameMatcher(type = GetProductCriteriasResponse.class),
            @ElementNameMatcher(type = GetLookupCriteriasResponse.class),
            @ElementNameMatcher(type = EditGroupEventResponse.class),
            @ElementNameMatcher(type = AddGroupEventResponse.class),
            @ElementNameMatcher(type = GetMenuKnoadUnitTypesResponse.class),
            @ElementNameMatcher(type = ChangePasswordResponse.class),
            @ElementNameMatcher(type = ResetPasswordRequestResponse.class),
            @ElementNameMatcher(type = ChangeNotificationStatusResponse.class),
            @ElementNameMatcher(type = JoinGroupResponse.class),
            @ElementNameMatcher(type = LeaveGroupResponse.class),
            @ElementNameMatcher(type = SendWallPostResponse.class),
            @ElementNameMatcher(type = EditGroupResponse.class),
            @ElementNameMatcher(type = CloseGroupResponse.class),
            @ElementNameMatcher(type = GetKnoadFileResponse.class),
            @ElementNameMatcher(type = UploadKnoadFileResponse.class),
            @ElementNameMatcher(type = GetWallPostsResponse.class),
            @ElementNameMatcher(type = SearchWallPostsResponse.class),
            @ElementNameMatcher(type = GetGroupDetailResponse.class),
            @ElementNameMatcher(type = GetKnoadUnitTypesResponse.class),
            @ElementNameMatcher(type = RemoveFeedResponse.class),
            @ElementNameMatcher(type = RemoveIdentityFeedSettingResponse.class),
            @ElementNameMatcher(type = AddOrganizationToBlackListResponse.class),
            @ElementNameMatcher(type = FeedLikeResponse.class),
            @ElementNameMatcher(type = FeedUnlikeResponse.class),
            @ElementNameMatcher(type = GetIdentityFeedsWithIDResponse.class),
            @ElementNameMatcher(type = SetAllFeedReadResponse.class),
            @ElementNameMatcher(type = GetIdentityFeedsWithKnoadUnitTypeResponse.class),
            @ElementNameMatcher(type = GetIdentityFeedsResponse.class),
            @ElementNameMatcher(type = GetIdentityFeedsSummaryResponse.class),
            @ElementNameMatcher(type = GetServiceTimeLineResponse.class),
            @ElementNameMatcher(type = GetGroupCalendarViewResponse.class),
            @ElementNameMatcher(type = GetIdentityProcessResponse.class),
            @ElementNameMatcher(type = GetReservationViewResponse.class),
            @ElementNameMatcher(type = GetMyFilledOutFormResponse.class),
            @ElementNameMatcher(type = GetIdentityFormResponse.class),
            @ElementNameMatcher(type = GetInfoFormLookupDataContentResponse.class),
            @ElementNameMatcher(type = GetReportResponse.class),
            @ElementNameMatcher(type = GetDynamicReportQueryBuilderResponse.class),
            @ElementNameMatcher(type = GetInfoFormLookupDataResponse.class),
            @ElementNameMatcher(type = GetOrganizationServiceResponse.class),
            @ElementNameMatcher(type = GetOrganizationServicesResponse.class),
            @ElementNameMatcher(type = ScriptRunnerServiceResponse.class),
            @ElementNameMatcher(type = OrganizationalServiceCallResponse.class),
            @ElementNameMatcher(type = GetMessageBoxResponse.class),
            @ElementNameMatcher(type = LogoutResponse.class),
            @ElementNameMatcher(type = GetKnoadDetailPreviewResponse.class),
            @ElementNameMatcher(type = GetIdentityDocumentResponse.class),
            @ElementNameMatcher(type = GetKnoadDetailResponse.class),
            @ElementNameMatcher(type = LoginResponse.class),
            @ElementNameMatcher(type = GetLanguagesResponse.class),
            @ElementNameMatcher(type = GetGendersResponse.class),
            @ElementNameMatcher(type = GetCreditCardTypesResponse.class),
            @ElementNameMatcher(type = GetBanksResponse.class),
            @ElementNameMatcher(type = GetParametersResponse.class),
            @ElementNameMatcher(type = GetDemoInfoResponse.class),
            @ElementNameMatcher(type = GetSessionResponse.class),
            @ElementNameMatcher(type = FaultResponse.class),
            @ElementNameMatcher(type = GetOrganizationEnvironmentResponse.class),
            @ElementNameMatcher(type = GetOrganizationsForBadgesResponse.class),
            @ElementNameMatcher(type = GetBadgesForOrganizationResponse.class),
            @ElementNameMatcher(type = GetUserFirmsResponse.class),
            @ElementNameMatcher(type = GetPersonResponse.class),
            @ElementNameMatcher(type = CheckSession.class),
            @ElementNameMatcher(type = GetEnvironmentParametersResponse.class),
            @ElementNameMatcher(type = OrganizationService.class),
            @ElementNameMatcher(type = GetServerTokenResponse.class),
            @ElementNameMatcher(type = RegisterToken.class),
            @ElementNameMatcher(type = GetCitiesResponse.class),
            @ElementNameMatcher(type = GetTownsResponse.class),
            @ElementNameMatcher(type = UpdateConferenceParticipantResponse.class),
            @ElementNameMatcher(type = SendNotificationResponse.class),
            @ElementNameMatcher(type = GetIdentityFeedsCountResponse.class),
            @ElementNameMatcher(type = GetUITabsResponse.class)
    })
    public ResponseModel data;
}
