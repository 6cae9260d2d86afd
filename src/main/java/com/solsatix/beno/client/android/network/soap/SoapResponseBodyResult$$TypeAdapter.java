/*
 * Reads one SOAP result element into a SoapResponseBodyResult and writes such an object back,
 * using the TikXml reader, writer and adapter registry passed in on each call. Reading handles the
 * element's own attributes first, then takes its children one at a time. Each child's tag picks a
 * binder from a map built once in the constructor. The binder either hands the reader to the
 * adapter that config holds for the matching class or copies plain text into a String field.
 * Writing goes the other way, and the adapter keeps no state between calls apart from that map.
 */
package com.solsatix.beno.client.android.network.soap;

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
import com.tickaroo.tikxml.TikXmlConfig;
import com.tickaroo.tikxml.XmlReader;
import com.tickaroo.tikxml.XmlWriter;
import com.tickaroo.tikxml.typeadapter.ChildElementBinder;
import com.tickaroo.tikxml.typeadapter.TypeAdapter;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Reads and writes SoapResponseBodyResult, which holds one operation's result element. Each known
 * response tag is bound through childElementBinders to the single data field. Ack and SolsatixFault
 * are plain text children kept in their own String fields. A new response type needs two things: a
 * binder keyed by its tag in the constructor, and an instanceof branch in toXml that writes the
 * same tag. Without the binder, reading fails when exceptionOnUnreadXml is set; without the
 * branch, writing throws.
 */
public class SoapResponseBodyResult$$TypeAdapter implements TypeAdapter<SoapResponseBodyResult> {

  /**
   * Keys are the child tags exactly as nextElementName returns them, so lookup is case sensitive.
   * A tag spelled even slightly differently from its key falls through to the unknown-element
   * branch of fromXml. The map is filled only in the constructor and only read afterwards. Because
   * put replaces an existing entry, registering the same tag twice would leave only the later
   * binder in force, with no error at construction time.
   */
  private Map<String, ChildElementBinder<SoapResponseBodyResult>> childElementBinders = new HashMap<>();

  /**
   * Builds the tag table and reads no XML. Each entry is an anonymous binder that captures nothing
   * from the constructor, so the table costs one small object per tag, created once for each
   * adapter instance. The order of the put calls has no effect on lookup, because a HashMap finds
   * entries by key and not by position.
   */
  public SoapResponseBodyResult$$TypeAdapter(){
    // Every data binder below follows one pattern. fromXml calls it after beginElement and
    // nextElementName, so the reader sits inside the child with that child's attributes still
    // unread. The nested adapter consumes those attributes and the child's content, and fromXml
    // then calls endElement. For
    // <Result><GetShoppingCartResponse>…</GetShoppingCartResponse></Result>, the loop reads the
    // name, finds this entry, and the object built by the GetShoppingCartResponse adapter becomes
    // data.
    childElementBinders.put("GetShoppingCartResponse", new ChildElementBinder<SoapResponseBodyResult>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, SoapResponseBodyResult value) throws IOException {
        // The adapter is looked up through config on every call instead of being kept in a field,
        // so this class relies only on what the registry returns at read time. The object that
        // adapter returns is stored as it is. It replaces any earlier value of data and is never
        // merged with it.
        value.data = config.getTypeAdapter(GetShoppingCartResponse.class).fromXml(reader, config);
      }
    });
    // Where an entry sits in this list has no meaning. The order of these put calls differs from
    // the order of the instanceof tests in toXml, and the difference has no effect on reading or
    // writing. Each side matches on its own key: the tag string here, the runtime class there.
    childElementBinders.put("GetShoppingCouponsResponse", new ChildElementBinder<SoapResponseBodyResult>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, SoapResponseBodyResult value) throws IOException {
        // If the nested adapter throws, the exception passes out of this binder and out of the
        // enclosing fromXml. The partly filled result exists only as a local variable there and is
        // never returned, so the caller gets either a finished object or an exception, not a
        // half-read result.
        value.data = config.getTypeAdapter(GetShoppingCouponsResponse.class).fromXml(reader, config);
      }
    });
    // value is the single object that the enclosing fromXml created before its loop. Binders never
    // create or replace it; they only set fields on it. That is how several children of one result
    // element can each leave something on the same object.
    childElementBinders.put("InviteContactResponse", new ChildElementBinder<SoapResponseBodyResult>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, SoapResponseBodyResult value) throws IOException {
        // The same config object is passed down, so its exceptionOnUnreadXml setting also applies
        // inside the InviteContactResponse adapter. An unmapped attribute or grandchild there is
        // rejected or skipped under the same switch that governs the children of this element.
        value.data = config.getTypeAdapter(InviteContactResponse.class).fromXml(reader, config);
      }
    });
    // Trace for a body that holds only this child. hasElement is true, and beginElement plus
    // nextElementName yield GetServiceTimeLineResponse. This binder stores the parsed object in
    // data, and endElement closes the child. The next turn of the loop finds neither element nor
    // text and breaks. The returned result holds a GetServiceTimeLineResponse in data, and this
    // read did not touch Ack or SolsatixFault.
    childElementBinders.put("GetServiceTimeLineResponse", new ChildElementBinder<SoapResponseBodyResult>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, SoapResponseBodyResult value) throws IOException {
        value.data = config.getTypeAdapter(GetServiceTimeLineResponse.class).fromXml(reader, config);
      }
    });
    // data receives objects of many unrelated classes from these binders, so its declared type
    // must be one they all fit. Code that reads a result has to test the runtime class of data and
    // cast before using any response-specific member.
    childElementBinders.put("GetLanguagesResponse", new ChildElementBinder<SoapResponseBodyResult>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, SoapResponseBodyResult value) throws IOException {
        value.data = config.getTypeAdapter(GetLanguagesResponse.class).fromXml(reader, config);
      }
    });
    childElementBinders.put("GetMyFilledOutFormResponse", new ChildElementBinder<SoapResponseBodyResult>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, SoapResponseBodyResult value) throws IOException {
        // Each entry states the tag string and the class literal separately, and the only link
        // between them is this entry. Changing one without the other makes that tag produce a
        // different class, or makes the class unreachable from XML.
        value.data = config.getTypeAdapter(GetMyFilledOutFormResponse.class).fromXml(reader, config);
      }
    });
    childElementBinders.put("GetContactsResponse", new ChildElementBinder<SoapResponseBodyResult>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, SoapResponseBodyResult value) throws IOException {
        value.data = config.getTypeAdapter(GetContactsResponse.class).fromXml(reader, config);
      }
    });
    // A binder never looks at what data held before. If an earlier child in the same body already
    // set data, this assignment replaces it, so the last response child in document order decides
    // the result.
    childElementBinders.put("EditPersonResponse", new ChildElementBinder<SoapResponseBodyResult>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, SoapResponseBodyResult value) throws IOException {
        value.data = config.getTypeAdapter(EditPersonResponse.class).fromXml(reader, config);
      }
    });
    childElementBinders.put("CheckAccountResponse", new ChildElementBinder<SoapResponseBodyResult>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, SoapResponseBodyResult value) throws IOException {
        value.data = config.getTypeAdapter(CheckAccountResponse.class).fromXml(reader, config);
      }
    });
    childElementBinders.put("GetOrganizationServiceResponse", new ChildElementBinder<SoapResponseBodyResult>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, SoapResponseBodyResult value) throws IOException {
        value.data = config.getTypeAdapter(GetOrganizationServiceResponse.class).fromXml(reader, config);
      }
    });
    // GetIdentityFeedsCountResponse, GetIdentityFeedsResponse, GetIdentityFeedsSummaryResponse,
    // GetIdentityFeedsWithIDResponse and GetIdentityFeedsWithKnoadUnitTypeResponse are separate
    // keys mapped to separate classes. Since lookup needs an exact key, a shared prefix never
    // causes one of them to be read as another.
    childElementBinders.put("GetIdentityFeedsCountResponse", new ChildElementBinder<SoapResponseBodyResult>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, SoapResponseBodyResult value) throws IOException {
        value.data = config.getTypeAdapter(GetIdentityFeedsCountResponse.class).fromXml(reader, config);
      }
    });
    childElementBinders.put("UploadKnoadFileResponse", new ChildElementBinder<SoapResponseBodyResult>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, SoapResponseBodyResult value) throws IOException {
        value.data = config.getTypeAdapter(UploadKnoadFileResponse.class).fromXml(reader, config);
      }
    });
    childElementBinders.put("RemoveReviewResponse", new ChildElementBinder<SoapResponseBodyResult>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, SoapResponseBodyResult value) throws IOException {
        value.data = config.getTypeAdapter(RemoveReviewResponse.class).fromXml(reader, config);
      }
    });
    childElementBinders.put("SetPrivacySettingsResponse", new ChildElementBinder<SoapResponseBodyResult>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, SoapResponseBodyResult value) throws IOException {
        value.data = config.getTypeAdapter(SetPrivacySettingsResponse.class).fromXml(reader, config);
      }
    });
    childElementBinders.put("SearchGroupsResponse", new ChildElementBinder<SoapResponseBodyResult>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, SoapResponseBodyResult value) throws IOException {
        value.data = config.getTypeAdapter(SearchGroupsResponse.class).fromXml(reader, config);
      }
    });
    childElementBinders.put("SearchActiveProductsResponse", new ChildElementBinder<SoapResponseBodyResult>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, SoapResponseBodyResult value) throws IOException {
        value.data = config.getTypeAdapter(SearchActiveProductsResponse.class).fromXml(reader, config);
      }
    });
    // The nested adapter decides how deep it reads. This binder only starts it and stores what it
    // returns, so the structure inside this child, including any lists, is defined entirely by
    // GetIdentityFeedsWithKnoadUnitTypeResponse's own adapter.
    childElementBinders.put("GetIdentityFeedsWithKnoadUnitTypeResponse", new ChildElementBinder<SoapResponseBodyResult>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, SoapResponseBodyResult value) throws IOException {
        value.data = config.getTypeAdapter(GetIdentityFeedsWithKnoadUnitTypeResponse.class).fromXml(reader, config);
      }
    });
    // ReviewResponse, GetReviewsResponse, RemoveReviewResponse and GetMyReviewsResponse each have
    // their own entry and class. The tag ReviewResponse matches only itself, not the longer names
    // that end with it.
    childElementBinders.put("ReviewResponse", new ChildElementBinder<SoapResponseBodyResult>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, SoapResponseBodyResult value) throws IOException {
        value.data = config.getTypeAdapter(ReviewResponse.class).fromXml(reader, config);
      }
    });
    childElementBinders.put("EditGroupEventResponse", new ChildElementBinder<SoapResponseBodyResult>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, SoapResponseBodyResult value) throws IOException {
        value.data = config.getTypeAdapter(EditGroupEventResponse.class).fromXml(reader, config);
      }
    });
    childElementBinders.put("GetUserFirmsResponse", new ChildElementBinder<SoapResponseBodyResult>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, SoapResponseBodyResult value) throws IOException {
        value.data = config.getTypeAdapter(GetUserFirmsResponse.class).fromXml(reader, config);
      }
    });
    childElementBinders.put("AddOrganizationToBlackListResponse", new ChildElementBinder<SoapResponseBodyResult>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, SoapResponseBodyResult value) throws IOException {
        value.data = config.getTypeAdapter(AddOrganizationToBlackListResponse.class).fromXml(reader, config);
      }
    });
    childElementBinders.put("EditGroupResponse", new ChildElementBinder<SoapResponseBodyResult>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, SoapResponseBodyResult value) throws IOException {
        value.data = config.getTypeAdapter(EditGroupResponse.class).fromXml(reader, config);
      }
    });
    // FeedLikeResponse and FeedUnlikeResponse are two distinct tags and classes, so callers can
    // tell the two outcomes apart by the runtime class of data without inspecting its contents.
    childElementBinders.put("FeedLikeResponse", new ChildElementBinder<SoapResponseBodyResult>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, SoapResponseBodyResult value) throws IOException {
        value.data = config.getTypeAdapter(FeedLikeResponse.class).fromXml(reader, config);
      }
    });
    childElementBinders.put("GetReviewsResponse", new ChildElementBinder<SoapResponseBodyResult>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, SoapResponseBodyResult value) throws IOException {
        value.data = config.getTypeAdapter(GetReviewsResponse.class).fromXml(reader, config);
      }
    });
    childElementBinders.put("GetDemoInfoResponse", new ChildElementBinder<SoapResponseBodyResult>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, SoapResponseBodyResult value) throws IOException {
        value.data = config.getTypeAdapter(GetDemoInfoResponse.class).fromXml(reader, config);
      }
    });
    childElementBinders.put("UploadPhotoResponse", new ChildElementBinder<SoapResponseBodyResult>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, SoapResponseBodyResult value) throws IOException {
        value.data = config.getTypeAdapter(UploadPhotoResponse.class).fromXml(reader, config);
      }
    });
    childElementBinders.put("ResetPasswordRequestResponse", new ChildElementBinder<SoapResponseBodyResult>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, SoapResponseBodyResult value) throws IOException {
        value.data = config.getTypeAdapter(ResetPasswordRequestResponse.class).fromXml(reader, config);
      }
    });
    childElementBinders.put("RemoveIdentityFeedSettingResponse", new ChildElementBinder<SoapResponseBodyResult>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, SoapResponseBodyResult value) throws IOException {
        value.data = config.getTypeAdapter(RemoveIdentityFeedSettingResponse.class).fromXml(reader, config);
      }
    });
    childElementBinders.put("SetAllFeedReadResponse", new ChildElementBinder<SoapResponseBodyResult>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, SoapResponseBodyResult value) throws IOException {
        value.data = config.getTypeAdapter(SetAllFeedReadResponse.class).fromXml(reader, config);
      }
    });
    // Binders return nothing. Their only effect is the assignment on value, and fromXml relies on
    // that side effect instead of on a return value when it builds the result.
    childElementBinders.put("GetPersonResponse", new ChildElementBinder<SoapResponseBodyResult>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, SoapResponseBodyResult value) throws IOException {
        value.data = config.getTypeAdapter(GetPersonResponse.class).fromXml(reader, config);
      }
    });
    childElementBinders.put("CalculateInstallmentsResponse", new ChildElementBinder<SoapResponseBodyResult>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, SoapResponseBodyResult value) throws IOException {
        value.data = config.getTypeAdapter(CalculateInstallmentsResponse.class).fromXml(reader, config);
      }
    });
    childElementBinders.put("SendWallPostResponse", new ChildElementBinder<SoapResponseBodyResult>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, SoapResponseBodyResult value) throws IOException {
        value.data = config.getTypeAdapter(SendWallPostResponse.class).fromXml(reader, config);
      }
    });
    childElementBinders.put("DeletePhotoResponse", new ChildElementBinder<SoapResponseBodyResult>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, SoapResponseBodyResult value) throws IOException {
        value.data = config.getTypeAdapter(DeletePhotoResponse.class).fromXml(reader, config);
      }
    });
    childElementBinders.put("SearchContactsResponse", new ChildElementBinder<SoapResponseBodyResult>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, SoapResponseBodyResult value) throws IOException {
        value.data = config.getTypeAdapter(SearchContactsResponse.class).fromXml(reader, config);
      }
    });
    childElementBinders.put("ContactUsResponse", new ChildElementBinder<SoapResponseBodyResult>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, SoapResponseBodyResult value) throws IOException {
        value.data = config.getTypeAdapter(ContactUsResponse.class).fromXml(reader, config);
      }
    });
    childElementBinders.put("GetLoginHistoryResponse", new ChildElementBinder<SoapResponseBodyResult>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, SoapResponseBodyResult value) throws IOException {
        value.data = config.getTypeAdapter(GetLoginHistoryResponse.class).fromXml(reader, config);
      }
    });
    childElementBinders.put("GetOrganizationProductResponse", new ChildElementBinder<SoapResponseBodyResult>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, SoapResponseBodyResult value) throws IOException {
        value.data = config.getTypeAdapter(GetOrganizationProductResponse.class).fromXml(reader, config);
      }
    });
    childElementBinders.put("RemoveFeedResponse", new ChildElementBinder<SoapResponseBodyResult>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, SoapResponseBodyResult value) throws IOException {
        value.data = config.getTypeAdapter(RemoveFeedResponse.class).fromXml(reader, config);
      }
    });
    childElementBinders.put("GetOrganizationsForBadgesResponse", new ChildElementBinder<SoapResponseBodyResult>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, SoapResponseBodyResult value) throws IOException {
        value.data = config.getTypeAdapter(GetOrganizationsForBadgesResponse.class).fromXml(reader, config);
      }
    });
    childElementBinders.put("GetUITabsResponse", new ChildElementBinder<SoapResponseBodyResult>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, SoapResponseBodyResult value) throws IOException {
        value.data = config.getTypeAdapter(GetUITabsResponse.class).fromXml(reader, config);
      }
    });
    // GetOrganizationResponse, GetOrganizationServiceResponse, GetOrganizationServicesResponse and
    // GetOrganizationProductResponse differ only in part of the name, but each is its own key. A
    // response tagged with the singular service form is read only by the singular binder, and the
    // plural form only by the plural one.
    childElementBinders.put("GetOrganizationResponse", new ChildElementBinder<SoapResponseBodyResult>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, SoapResponseBodyResult value) throws IOException {
        value.data = config.getTypeAdapter(GetOrganizationResponse.class).fromXml(reader, config);
      }
    });
    childElementBinders.put("GetIdentityDocumentResponse", new ChildElementBinder<SoapResponseBodyResult>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, SoapResponseBodyResult value) throws IOException {
        value.data = config.getTypeAdapter(GetIdentityDocumentResponse.class).fromXml(reader, config);
      }
    });
    childElementBinders.put("CloseGroupResponse", new ChildElementBinder<SoapResponseBodyResult>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, SoapResponseBodyResult value) throws IOException {
        value.data = config.getTypeAdapter(CloseGroupResponse.class).fromXml(reader, config);
      }
    });
    childElementBinders.put("GetParametersResponse", new ChildElementBinder<SoapResponseBodyResult>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, SoapResponseBodyResult value) throws IOException {
        value.data = config.getTypeAdapter(GetParametersResponse.class).fromXml(reader, config);
      }
    });
    // The KnoadUnitTypes tag has a separate menu variant registered further down. The two map to
    // different classes, so code that expects one must not assume the other.
    childElementBinders.put("GetKnoadUnitTypesResponse", new ChildElementBinder<SoapResponseBodyResult>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, SoapResponseBodyResult value) throws IOException {
        value.data = config.getTypeAdapter(GetKnoadUnitTypesResponse.class).fromXml(reader, config);
      }
    });
    childElementBinders.put("GetIdentityFeedsSummaryResponse", new ChildElementBinder<SoapResponseBodyResult>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, SoapResponseBodyResult value) throws IOException {
        value.data = config.getTypeAdapter(GetIdentityFeedsSummaryResponse.class).fromXml(reader, config);
      }
    });
    childElementBinders.put("GetWallPostsResponse", new ChildElementBinder<SoapResponseBodyResult>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, SoapResponseBodyResult value) throws IOException {
        value.data = config.getTypeAdapter(GetWallPostsResponse.class).fromXml(reader, config);
      }
    });
    // GetKnoadDetailResponse and GetKnoadDetailPreviewResponse are read by different adapters. A
    // preview body therefore ends up in data as a GetKnoadDetailPreviewResponse, never as a
    // GetKnoadDetailResponse.
    childElementBinders.put("GetKnoadDetailResponse", new ChildElementBinder<SoapResponseBodyResult>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, SoapResponseBodyResult value) throws IOException {
        value.data = config.getTypeAdapter(GetKnoadDetailResponse.class).fromXml(reader, config);
      }
    });
    // The tag here is CheckSessionResponse, but the class read is CheckSession. The class name
    // does not follow the tag's pattern, and toXml writes this class back under
    // CheckSessionResponse, so the two strings have to stay the same.
    childElementBinders.put("CheckSessionResponse", new ChildElementBinder<SoapResponseBodyResult>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, SoapResponseBodyResult value) throws IOException {
        // The CheckSession adapter is fetched by class, so renaming the tag key above would change
        // only which XML reaches this binder, not how the child is parsed.
        value.data = config.getTypeAdapter(CheckSession.class).fromXml(reader, config);
      }
    });
    childElementBinders.put("GetTownsResponse", new ChildElementBinder<SoapResponseBodyResult>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, SoapResponseBodyResult value) throws IOException {
        value.data = config.getTypeAdapter(GetTownsResponse.class).fromXml(reader, config);
      }
    });
    // A FaultResponse lands in data like any successful response. A caller can tell a fault from a
    // result only by the runtime class of data. SolsatixFault is a separate text child, so one body
    // can carry both.
    childElementBinders.put("FaultResponse", new ChildElementBinder<SoapResponseBodyResult>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, SoapResponseBodyResult value) throws IOException {
        // The object built here replaces data like any other response object, and a later response
        // child in the same body would replace the fault in turn.
        value.data = config.getTypeAdapter(FaultResponse.class).fromXml(reader, config);
      }
    });
    // GetInfoFormLookupDataResponse, GetInfoFormLookupDataContentResponse and
    // GetPreferencesInfoFormLookupDataContentResponse are three different keys with three
    // different classes. Matching is exact, so a longer tag never reaches a binder registered for
    // a shorter one.
    childElementBinders.put("GetInfoFormLookupDataResponse", new ChildElementBinder<SoapResponseBodyResult>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, SoapResponseBodyResult value) throws IOException {
        value.data = config.getTypeAdapter(GetInfoFormLookupDataResponse.class).fromXml(reader, config);
      }
    });
    childElementBinders.put("OpenGroupResponse", new ChildElementBinder<SoapResponseBodyResult>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, SoapResponseBodyResult value) throws IOException {
        value.data = config.getTypeAdapter(OpenGroupResponse.class).fromXml(reader, config);
      }
    });
    childElementBinders.put("GetBanksResponse", new ChildElementBinder<SoapResponseBodyResult>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, SoapResponseBodyResult value) throws IOException {
        value.data = config.getTypeAdapter(GetBanksResponse.class).fromXml(reader, config);
      }
    });
    childElementBinders.put("LeaveGroupResponse", new ChildElementBinder<SoapResponseBodyResult>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, SoapResponseBodyResult value) throws IOException {
        value.data = config.getTypeAdapter(LeaveGroupResponse.class).fromXml(reader, config);
      }
    });
    childElementBinders.put("LogoutResponse", new ChildElementBinder<SoapResponseBodyResult>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, SoapResponseBodyResult value) throws IOException {
        value.data = config.getTypeAdapter(LogoutResponse.class).fromXml(reader, config);
      }
    });
    childElementBinders.put("UpdateConferenceParticipantResponse", new ChildElementBinder<SoapResponseBodyResult>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, SoapResponseBodyResult value) throws IOException {
        value.data = config.getTypeAdapter(UpdateConferenceParticipantResponse.class).fromXml(reader, config);
      }
    });
    childElementBinders.put("AddProductToShoppingCartResponse", new ChildElementBinder<SoapResponseBodyResult>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, SoapResponseBodyResult value) throws IOException {
        value.data = config.getTypeAdapter(AddProductToShoppingCartResponse.class).fromXml(reader, config);
      }
    });
    childElementBinders.put("GetGroupDetailResponse", new ChildElementBinder<SoapResponseBodyResult>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, SoapResponseBodyResult value) throws IOException {
        value.data = config.getTypeAdapter(GetGroupDetailResponse.class).fromXml(reader, config);
      }
    });
    childElementBinders.put("GetMenuKnoadUnitTypesResponse", new ChildElementBinder<SoapResponseBodyResult>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, SoapResponseBodyResult value) throws IOException {
        value.data = config.getTypeAdapter(GetMenuKnoadUnitTypesResponse.class).fromXml(reader, config);
      }
    });
    // Ack carries only text. Its binder reads the text directly instead of calling a nested
    // adapter, which is why it handles attributes itself.
    childElementBinders.put("Ack", new ChildElementBinder<SoapResponseBodyResult>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, SoapResponseBodyResult value) throws IOException {
        // Ack's own attributes have to be consumed before its text can be read. A name starting
        // with xmlns is skipped in either mode; any other name throws when exceptionOnUnreadXml is
        // on and is skipped when it is off. Example: <Ack xmlns="x">done</Ack> gives Ack = "done"
        // in both modes, while <Ack code="1">done</Ack> throws only with the check on.
        while (reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          // startsWith("xmlns") is a plain prefix test, so xmlns, xmlns:s and any other name that
          // begins with those five letters are let through, while a name such as s:xmlns is not.
          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            // The message includes reader.getPath(), which gives the location of the attribute
            // inside the document and helps find the offending element.
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          } else {
            // Each attribute name read by nextAttributeName still has its value pending. Skipping
            // that value moves the reader on, so the next hasAttribute call looks at the following
            // attribute and not at the same one again.
            reader.skipAttributeValue();
          }
        }
        // Only text is stored. A second Ack child later in the same body would overwrite this
        // string, because the binder assigns rather than appends. The reader is left inside Ack
        // for fromXml to close with endElement.
        value.Ack = reader.nextTextContent();
      }
    });
    childElementBinders.put("IsTCKNRequiredResponse", new ChildElementBinder<SoapResponseBodyResult>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, SoapResponseBodyResult value) throws IOException {
        value.data = config.getTypeAdapter(IsTCKNRequiredResponse.class).fromXml(reader, config);
      }
    });
    childElementBinders.put("GetMyReviewsResponse", new ChildElementBinder<SoapResponseBodyResult>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, SoapResponseBodyResult value) throws IOException {
        value.data = config.getTypeAdapter(GetMyReviewsResponse.class).fromXml(reader, config);
      }
    });
    childElementBinders.put("GetOrderResponse", new ChildElementBinder<SoapResponseBodyResult>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, SoapResponseBodyResult value) throws IOException {
        value.data = config.getTypeAdapter(GetOrderResponse.class).fromXml(reader, config);
      }
    });
    childElementBinders.put("GetPrivacySettingsResponse", new ChildElementBinder<SoapResponseBodyResult>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, SoapResponseBodyResult value) throws IOException {
        value.data = config.getTypeAdapter(GetPrivacySettingsResponse.class).fromXml(reader, config);
      }
    });
    childElementBinders.put("GetPreferencesResponse", new ChildElementBinder<SoapResponseBodyResult>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, SoapResponseBodyResult value) throws IOException {
        value.data = config.getTypeAdapter(GetPreferencesResponse.class).fromXml(reader, config);
      }
    });
    childElementBinders.put("AddPersonUserResponse", new ChildElementBinder<SoapResponseBodyResult>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, SoapResponseBodyResult value) throws IOException {
        value.data = config.getTypeAdapter(AddPersonUserResponse.class).fromXml(reader, config);
      }
    });
    childElementBinders.put("FeedUnlikeResponse", new ChildElementBinder<SoapResponseBodyResult>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, SoapResponseBodyResult value) throws IOException {
        value.data = config.getTypeAdapter(FeedUnlikeResponse.class).fromXml(reader, config);
      }
    });
    childElementBinders.put("GetDynamicReportQueryBuilderResponse", new ChildElementBinder<SoapResponseBodyResult>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, SoapResponseBodyResult value) throws IOException {
        value.data = config.getTypeAdapter(GetDynamicReportQueryBuilderResponse.class).fromXml(reader, config);
      }
    });
    // GetCreditCardsResponse and GetIdentityCreditCardsResponse are separate entries, as are
    // GetCreditCardTypesResponse and RemoveCreditCardResponse. Each tag yields its own class in
    // data.
    childElementBinders.put("GetCreditCardsResponse", new ChildElementBinder<SoapResponseBodyResult>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, SoapResponseBodyResult value) throws IOException {
        value.data = config.getTypeAdapter(GetCreditCardsResponse.class).fromXml(reader, config);
      }
    });
    childElementBinders.put("RemoveCreditCardResponse", new ChildElementBinder<SoapResponseBodyResult>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, SoapResponseBodyResult value) throws IOException {
        value.data = config.getTypeAdapter(RemoveCreditCardResponse.class).fromXml(reader, config);
      }
    });
    childElementBinders.put("GetProductCriteriasResponse", new ChildElementBinder<SoapResponseBodyResult>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, SoapResponseBodyResult value) throws IOException {
        value.data = config.getTypeAdapter(GetProductCriteriasResponse.class).fromXml(reader, config);
      }
    });
    childElementBinders.put("SendWallPostWithMediaResponse", new ChildElementBinder<SoapResponseBodyResult>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, SoapResponseBodyResult value) throws IOException {
        value.data = config.getTypeAdapter(SendWallPostWithMediaResponse.class).fromXml(reader, config);
      }
    });
    childElementBinders.put("GetIdentityListResponse", new ChildElementBinder<SoapResponseBodyResult>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, SoapResponseBodyResult value) throws IOException {
        value.data = config.getTypeAdapter(GetIdentityListResponse.class).fromXml(reader, config);
      }
    });
    childElementBinders.put("GetDocumentResponse", new ChildElementBinder<SoapResponseBodyResult>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, SoapResponseBodyResult value) throws IOException {
        value.data = config.getTypeAdapter(GetDocumentResponse.class).fromXml(reader, config);
      }
    });
    childElementBinders.put("GetGroupMembersResponse", new ChildElementBinder<SoapResponseBodyResult>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, SoapResponseBodyResult value) throws IOException {
        value.data = config.getTypeAdapter(GetGroupMembersResponse.class).fromXml(reader, config);
      }
    });
    childElementBinders.put("GetOrganizationNotificationResponse", new ChildElementBinder<SoapResponseBodyResult>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, SoapResponseBodyResult value) throws IOException {
        value.data = config.getTypeAdapter(GetOrganizationNotificationResponse.class).fromXml(reader, config);
      }
    });
    childElementBinders.put("GetReportResponse", new ChildElementBinder<SoapResponseBodyResult>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, SoapResponseBodyResult value) throws IOException {
        value.data = config.getTypeAdapter(GetReportResponse.class).fromXml(reader, config);
      }
    });
    childElementBinders.put("GetServerTokenResponse", new ChildElementBinder<SoapResponseBodyResult>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, SoapResponseBodyResult value) throws IOException {
        value.data = config.getTypeAdapter(GetServerTokenResponse.class).fromXml(reader, config);
      }
    });
    childElementBinders.put("GetOrganizationServicesResponse", new ChildElementBinder<SoapResponseBodyResult>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, SoapResponseBodyResult value) throws IOException {
        value.data = config.getTypeAdapter(GetOrganizationServicesResponse.class).fromXml(reader, config);
      }
    });
    // SolsatixFault is handled exactly like Ack: attributes are skipped or rejected by the same
    // rule, and only the text is stored, in its own field. It never touches data, so a fault text
    // and a response object can both be present on one result.
    childElementBinders.put("SolsatixFault", new ChildElementBinder<SoapResponseBodyResult>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, SoapResponseBodyResult value) throws IOException {
        // The attribute loop here is the same as Ack's: xmlns-prefixed names pass in both modes,
        // others throw only when exceptionOnUnreadXml is on.
        while (reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue();
          }
        }
        // The reader is left inside SolsatixFault for fromXml's endElement to close.
        value.SolsatixFault = reader.nextTextContent();
      }
    });
    childElementBinders.put("GetKnoadFileResponse", new ChildElementBinder<SoapResponseBodyResult>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, SoapResponseBodyResult value) throws IOException {
        value.data = config.getTypeAdapter(GetKnoadFileResponse.class).fromXml(reader, config);
      }
    });
    childElementBinders.put("GetFeedResponse", new ChildElementBinder<SoapResponseBodyResult>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, SoapResponseBodyResult value) throws IOException {
        value.data = config.getTypeAdapter(GetFeedResponse.class).fromXml(reader, config);
      }
    });
    childElementBinders.put("GetSessionResponse", new ChildElementBinder<SoapResponseBodyResult>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, SoapResponseBodyResult value) throws IOException {
        value.data = config.getTypeAdapter(GetSessionResponse.class).fromXml(reader, config);
      }
    });
    childElementBinders.put("LoginResponse", new ChildElementBinder<SoapResponseBodyResult>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, SoapResponseBodyResult value) throws IOException {
        value.data = config.getTypeAdapter(LoginResponse.class).fromXml(reader, config);
      }
    });
    childElementBinders.put("GetOrganizationEnvironmentResponse", new ChildElementBinder<SoapResponseBodyResult>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, SoapResponseBodyResult value) throws IOException {
        value.data = config.getTypeAdapter(GetOrganizationEnvironmentResponse.class).fromXml(reader, config);
      }
    });
    childElementBinders.put("SendInfoEmailResponse", new ChildElementBinder<SoapResponseBodyResult>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, SoapResponseBodyResult value) throws IOException {
        value.data = config.getTypeAdapter(SendInfoEmailResponse.class).fromXml(reader, config);
      }
    });
    childElementBinders.put("ScriptRunnerServiceResponse", new ChildElementBinder<SoapResponseBodyResult>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, SoapResponseBodyResult value) throws IOException {
        value.data = config.getTypeAdapter(ScriptRunnerServiceResponse.class).fromXml(reader, config);
      }
    });
    // The preview variant of the detail response is a separate class with its own adapter; see the
    // detail binder above for its counterpart.
    childElementBinders.put("GetKnoadDetailPreviewResponse", new ChildElementBinder<SoapResponseBodyResult>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, SoapResponseBodyResult value) throws IOException {
        value.data = config.getTypeAdapter(GetKnoadDetailPreviewResponse.class).fromXml(reader, config);
      }
    });
    childElementBinders.put("GetServiceOrganizationsResponse", new ChildElementBinder<SoapResponseBodyResult>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, SoapResponseBodyResult value) throws IOException {
        value.data = config.getTypeAdapter(GetServiceOrganizationsResponse.class).fromXml(reader, config);
      }
    });
    childElementBinders.put("GetGroupEventsResponse", new ChildElementBinder<SoapResponseBodyResult>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, SoapResponseBodyResult value) throws IOException {
        value.data = config.getTypeAdapter(GetGroupEventsResponse.class).fromXml(reader, config);
      }
    });
    childElementBinders.put("CancelInvitationResponse", new ChildElementBinder<SoapResponseBodyResult>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, SoapResponseBodyResult value) throws IOException {
        value.data = config.getTypeAdapter(CancelInvitationResponse.class).fromXml(reader, config);
      }
    });
    childElementBinders.put("GetPreferencesInfoFormLookupDataContentResponse", new ChildElementBinder<SoapResponseBodyResult>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, SoapResponseBodyResult value) throws IOException {
        value.data = config.getTypeAdapter(GetPreferencesInfoFormLookupDataContentResponse.class).fromXml(reader, config);
      }
    });
    childElementBinders.put("GetMessageBoxResponse", new ChildElementBinder<SoapResponseBodyResult>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, SoapResponseBodyResult value) throws IOException {
        value.data = config.getTypeAdapter(GetMessageBoxResponse.class).fromXml(reader, config);
      }
    });
    childElementBinders.put("ChangePasswordResponse", new ChildElementBinder<SoapResponseBodyResult>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, SoapResponseBodyResult value) throws IOException {
        value.data = config.getTypeAdapter(ChangePasswordResponse.class).fromXml(reader, config);
      }
    });
    childElementBinders.put("GetIdentityProcessResponse", new ChildElementBinder<SoapResponseBodyResult>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, SoapResponseBodyResult value) throws IOException {
        value.data = config.getTypeAdapter(GetIdentityProcessResponse.class).fromXml(reader, config);
      }
    });
    childElementBinders.put("RemoveContactResponse", new ChildElementBinder<SoapResponseBodyResult>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, SoapResponseBodyResult value) throws IOException {
        value.data = config.getTypeAdapter(RemoveContactResponse.class).fromXml(reader, config);
      }
    });
    childElementBinders.put("GetGendersResponse", new ChildElementBinder<SoapResponseBodyResult>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, SoapResponseBodyResult value) throws IOException {
        value.data = config.getTypeAdapter(GetGendersResponse.class).fromXml(reader, config);
      }
    });
    childElementBinders.put("GetReservationViewResponse", new ChildElementBinder<SoapResponseBodyResult>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, SoapResponseBodyResult value) throws IOException {
        value.data = config.getTypeAdapter(GetReservationViewResponse.class).fromXml(reader, config);
      }
    });
    childElementBinders.put("CalculatePriceForShoppingCartResponse", new ChildElementBinder<SoapResponseBodyResult>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, SoapResponseBodyResult value) throws IOException {
        value.data = config.getTypeAdapter(CalculatePriceForShoppingCartResponse.class).fromXml(reader, config);
      }
    });
    childElementBinders.put("ChangeNotificationStatusResponse", new ChildElementBinder<SoapResponseBodyResult>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, SoapResponseBodyResult value) throws IOException {
        value.data = config.getTypeAdapter(ChangeNotificationStatusResponse.class).fromXml(reader, config);
      }
    });
    childElementBinders.put("GetIdentityFeedsResponse", new ChildElementBinder<SoapResponseBodyResult>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, SoapResponseBodyResult value) throws IOException {
        value.data = config.getTypeAdapter(GetIdentityFeedsResponse.class).fromXml(reader, config);
      }
    });
    childElementBinders.put("EditProductInShoppingCartResponse", new ChildElementBinder<SoapResponseBodyResult>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, SoapResponseBodyResult value) throws IOException {
        value.data = config.getTypeAdapter(EditProductInShoppingCartResponse.class).fromXml(reader, config);
      }
    });
    childElementBinders.put("AddGroupEventResponse", new ChildElementBinder<SoapResponseBodyResult>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, SoapResponseBodyResult value) throws IOException {
        value.data = config.getTypeAdapter(AddGroupEventResponse.class).fromXml(reader, config);
      }
    });
    childElementBinders.put("GetGroupCalendarViewResponse", new ChildElementBinder<SoapResponseBodyResult>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, SoapResponseBodyResult value) throws IOException {
        value.data = config.getTypeAdapter(GetGroupCalendarViewResponse.class).fromXml(reader, config);
      }
    });
    childElementBinders.put("ServicePaymentTransactionResponse", new ChildElementBinder<SoapResponseBodyResult>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, SoapResponseBodyResult value) throws IOException {
        value.data = config.getTypeAdapter(ServicePaymentTransactionResponse.class).fromXml(reader, config);
      }
    });
    childElementBinders.put("SearchWallPostsResponse", new ChildElementBinder<SoapResponseBodyResult>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, SoapResponseBodyResult value) throws IOException {
        value.data = config.getTypeAdapter(SearchWallPostsResponse.class).fromXml(reader, config);
      }
    });
    childElementBinders.put("VerifyTCKNResponse", new ChildElementBinder<SoapResponseBodyResult>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, SoapResponseBodyResult value) throws IOException {
        value.data = config.getTypeAdapter(VerifyTCKNResponse.class).fromXml(reader, config);
      }
    });
    childElementBinders.put("RemoveProductFromShoppingCartResponse", new ChildElementBinder<SoapResponseBodyResult>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, SoapResponseBodyResult value) throws IOException {
        value.data = config.getTypeAdapter(RemoveProductFromShoppingCartResponse.class).fromXml(reader, config);
      }
    });
    childElementBinders.put("GetBadgesForOrganizationResponse", new ChildElementBinder<SoapResponseBodyResult>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, SoapResponseBodyResult value) throws IOException {
        value.data = config.getTypeAdapter(GetBadgesForOrganizationResponse.class).fromXml(reader, config);
      }
    });
    // RegisterToken is the only data tag here that is neither a Response tag nor Service. The key
    // and the class share the exact same name, and toXml writes this class back under that same
    // tag.
    childElementBinders.put("RegisterToken", new ChildElementBinder<SoapResponseBodyResult>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, SoapResponseBodyResult value) throws IOException {
        // Like every data binder, this one replaces data. After a RegisterToken child, data holds
        // a RegisterToken even if an earlier child had set something else.
        value.data = config.getTypeAdapter(RegisterToken.class).fromXml(reader, config);
      }
    });
    childElementBinders.put("CreatePaymentLinkResponse", new ChildElementBinder<SoapResponseBodyResult>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, SoapResponseBodyResult value) throws IOException {
        value.data = config.getTypeAdapter(CreatePaymentLinkResponse.class).fromXml(reader, config);
      }
    });
    childElementBinders.put("GetIdentityFormResponse", new ChildElementBinder<SoapResponseBodyResult>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, SoapResponseBodyResult value) throws IOException {
        value.data = config.getTypeAdapter(GetIdentityFormResponse.class).fromXml(reader, config);
      }
    });
    childElementBinders.put("GetGroupsResponse", new ChildElementBinder<SoapResponseBodyResult>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, SoapResponseBodyResult value) throws IOException {
        value.data = config.getTypeAdapter(GetGroupsResponse.class).fromXml(reader, config);
      }
    });
    childElementBinders.put("JoinGroupResponse", new ChildElementBinder<SoapResponseBodyResult>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, SoapResponseBodyResult value) throws IOException {
        value.data = config.getTypeAdapter(JoinGroupResponse.class).fromXml(reader, config);
      }
    });
    childElementBinders.put("GetIdentityFeedsWithIDResponse", new ChildElementBinder<SoapResponseBodyResult>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, SoapResponseBodyResult value) throws IOException {
        value.data = config.getTypeAdapter(GetIdentityFeedsWithIDResponse.class).fromXml(reader, config);
      }
    });
    childElementBinders.put("GetCreditCardTypesResponse", new ChildElementBinder<SoapResponseBodyResult>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, SoapResponseBodyResult value) throws IOException {
        value.data = config.getTypeAdapter(GetCreditCardTypesResponse.class).fromXml(reader, config);
      }
    });
    childElementBinders.put("GetLookupCriteriasResponse", new ChildElementBinder<SoapResponseBodyResult>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, SoapResponseBodyResult value) throws IOException {
        value.data = config.getTypeAdapter(GetLookupCriteriasResponse.class).fromXml(reader, config);
      }
    });
    childElementBinders.put("GetEnvironmentParametersResponse", new ChildElementBinder<SoapResponseBodyResult>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, SoapResponseBodyResult value) throws IOException {
        value.data = config.getTypeAdapter(GetEnvironmentParametersResponse.class).fromXml(reader, config);
      }
    });
    // Service is read into data through OrganizationService, a class from the model package rather
    // than the response package. data is therefore not always a response class, and code that
    // dispatches on its type has to allow for an OrganizationService as well.
    childElementBinders.put("Service", new ChildElementBinder<SoapResponseBodyResult>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, SoapResponseBodyResult value) throws IOException {
        // OrganizationService's adapter reads the whole Service child, attributes included,
        // exactly as the response adapters do for their tags.
        value.data = config.getTypeAdapter(OrganizationService.class).fromXml(reader, config);
      }
    });
    childElementBinders.put("OrganizationalServiceCallResponse", new ChildElementBinder<SoapResponseBodyResult>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, SoapResponseBodyResult value) throws IOException {
        value.data = config.getTypeAdapter(OrganizationalServiceCallResponse.class).fromXml(reader, config);
      }
    });
    childElementBinders.put("GetIdentityCreditCardsResponse", new ChildElementBinder<SoapResponseBodyResult>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, SoapResponseBodyResult value) throws IOException {
        value.data = config.getTypeAdapter(GetIdentityCreditCardsResponse.class).fromXml(reader, config);
      }
    });
    childElementBinders.put("RecallInvitationResponse", new ChildElementBinder<SoapResponseBodyResult>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, SoapResponseBodyResult value) throws IOException {
        value.data = config.getTypeAdapter(RecallInvitationResponse.class).fromXml(reader, config);
      }
    });
    childElementBinders.put("GetCategoryHierarchyResponse", new ChildElementBinder<SoapResponseBodyResult>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, SoapResponseBodyResult value) throws IOException {
        value.data = config.getTypeAdapter(GetCategoryHierarchyResponse.class).fromXml(reader, config);
      }
    });
    childElementBinders.put("GetCitiesResponse", new ChildElementBinder<SoapResponseBodyResult>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, SoapResponseBodyResult value) throws IOException {
        value.data = config.getTypeAdapter(GetCitiesResponse.class).fromXml(reader, config);
      }
    });
    // The tag contains digits, which makes no difference to lookup: the key is compared as a whole
    // string, character by character.
    childElementBinders.put("UpdateServicePaymentTransactionFor3DSResponse", new ChildElementBinder<SoapResponseBodyResult>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, SoapResponseBodyResult value) throws IOException {
        value.data = config.getTypeAdapter(UpdateServicePaymentTransactionFor3DSResponse.class).fromXml(reader, config);
      }
    });
    childElementBinders.put("SendNotificationResponse", new ChildElementBinder<SoapResponseBodyResult>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, SoapResponseBodyResult value) throws IOException {
        value.data = config.getTypeAdapter(SendNotificationResponse.class).fromXml(reader, config);
      }
    });
    childElementBinders.put("UpdateTCKNResponse", new ChildElementBinder<SoapResponseBodyResult>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, SoapResponseBodyResult value) throws IOException {
        value.data = config.getTypeAdapter(UpdateTCKNResponse.class).fromXml(reader, config);
      }
    });
    childElementBinders.put("AcceptInvitationResponse", new ChildElementBinder<SoapResponseBodyResult>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, SoapResponseBodyResult value) throws IOException {
        value.data = config.getTypeAdapter(AcceptInvitationResponse.class).fromXml(reader, config);
      }
    });
    childElementBinders.put("GetInfoFormLookupDataContentResponse", new ChildElementBinder<SoapResponseBodyResult>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, SoapResponseBodyResult value) throws IOException {
        value.data = config.getTypeAdapter(GetInfoFormLookupDataContentResponse.class).fromXml(reader, config);
      }
    });
    childElementBinders.put("GetBadgesResponse", new ChildElementBinder<SoapResponseBodyResult>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, SoapResponseBodyResult value) throws IOException {
        // Once the constructor returns, the table is complete and no method in this class changes
        // it. The map is read during fromXml but not by toXml, which picks tags through its own
        // instanceof chain.
        value.data = config.getTypeAdapter(GetBadgesResponse.class).fromXml(reader, config);
      }
    });
  }

  /**
   * Reads the content of a result element whose start tag the caller has already consumed. The tag
   * of that element is never checked here, so any element handed over is read the same way.
   * Attributes come first, then the child loop fills one new object.
   */
  @Override
  public SoapResponseBodyResult fromXml(XmlReader reader, TikXmlConfig config) throws IOException {
    // A fresh object for every call. Nothing is shared between reads, so two results parsed by the
    // same adapter never see each other's fields.
    SoapResponseBodyResult value = new SoapResponseBodyResult();
    // These are the attributes of the result element itself, read before the child loop while the
    // reader is still on the element's start. Names starting with xmlns are always skipped. Any
    // other name throws with exceptionOnUnreadXml on and is skipped with it off. Example: with the
    // check on, xmlns:s is skipped and id="7" throws, so the whole read fails before any child is
    // looked at.
    while (reader.hasAttribute()) {
      String attributeName = reader.nextAttributeName();
      if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
        // The message points the reader of a log at TikXml.Builder's exceptionOnUnreadXml switch,
        // the same switch this branch tests.
        throw new IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
      } else {
        // With the check off, every non-xmlns attribute of the result element is dropped; the
        // object keeps no record of it.
        reader.skipAttributeValue();
      }
    }
    // Children may come in any order and in any number. Every response binder assigns the same
    // data field, so if a body holds two response elements, the later one replaces the earlier
    // one. Ack and SolsatixFault each have their own field, so they can sit next to data without
    // overwriting it.
    while (true) {
      // The three branches cover everything that can follow inside the element: a child element,
      // text, or the end. Children are checked first, so text lying between two children is dealt
      // with on a later turn of the loop.
      if (reader.hasElement()) {
        reader.beginElement();
        // beginElement has to come before nextElementName. Together they step into the child and
        // return its tag, which is used as the lookup key below.
        String nextTag = reader.nextElementName();
        // get returns null for any tag with no entry. That includes the right name with different
        // case, which is handled below exactly like an unknown tag.
        ChildElementBinder<SoapResponseBodyResult> binder = childElementBinders.get(nextTag);
        if (binder != null) {
            // The binder receives the same config and the shared value object. Whatever fields it
            // sets stay set for the rest of the loop unless a later binder overwrites them.
            binder.fromXml(reader, config, value);
            // endElement runs only after the binder returns. It expects the binder to have
            // consumed exactly the child's attributes and content, so a binder must neither stop
            // early nor read into the next sibling.
            reader.endElement();

        } else if (config.exceptionOnUnreadXml()){
          // With the check on, one unknown child aborts the whole read even if known children
          // before it were already parsed. Those results are lost, because value never reaches the
          // caller.
          throw new IOException("Could not map the xml element with the tag name <" + nextTag + "> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
        } else{
          // With the check off, the rest of the unknown child is skipped, including anything
          // nested in it. The loop carries on with the next sibling, and the unknown child leaves
          // nothing on value.
          reader.skipRemainingElement();
        }
      } else if (reader.hasTextContent()) {
        // Text directly inside the result element, beside its children, has no field to go to, so
        // it is either rejected or skipped under the same switch as unknown children.
        if (config.exceptionOnUnreadXml()) {
          throw new IOException("Could not map the xml element's text content at path '" + reader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
        } else{
          // Skipped text is discarded. It is never appended to Ack, SolsatixFault or any other
          // field.
          reader.skipTextContent();
        }
      } else {
        // Nothing is left inside the result element. This method never calls endElement for that
        // element itself, so the caller that began it must also close it.
        break;
      }
    }
    // Fields whose child did not appear keep whatever the SoapResponseBodyResult constructor gave
    // them. An empty result element therefore yields an object whose data, Ack and SolsatixFault
    // are all at their initial values.
    return value;
  }

  /**
   * Writes value as one element. The data object goes first, under the tag its binder is
   * registered with, then Ack, then SolsatixFault. A null value writes nothing at all.
   */
  @Override
  public void toXml(XmlWriter writer, TikXmlConfig config, SoapResponseBodyResult value, String name) throws IOException {
    if (value != null){
      // A null name means the caller supplied no tag, and Result is used. When a caller supplies a
      // name, that name becomes the tag. Example: name "Body" yields <Body>…</Body> with the same
      // children inside.
      if (name == null) {
        writer.beginElement("Result");
      } else{
        // The name is used exactly as given, with no prefix or namespace added here.
        writer.beginElement(name);
      }
      // When data is null no response child is written. Ack and SolsatixFault are still written if
      // they are set.
      if (value.data != null){
        // The tests run top to bottom and the first match wins. Each cast follows a successful
        // instanceof on the same field, so it cannot fail. The last argument is the tag the nested
        // adapter opens; it must equal that class's binder key, or the written XML would not read
        // back into the same class. If a class extended one tested earlier, the earlier branch and
        // its tag would be used.
        if (value.data instanceof ChangePasswordResponse){
          // Example: for a ChangePasswordResponse the writer emits
          // <ChangePasswordResponse>…</ChangePasswordResponse> inside the result element. Reading
          // that back reaches the ChangePasswordResponse binder and yields the same class in data.
          config.getTypeAdapter(ChangePasswordResponse.class).toXml(writer ,config , (ChangePasswordResponse) value.data, "ChangePasswordResponse");
        }
        else if (value.data instanceof VerifyTCKNResponse){
          // The nested adapter is given the tag and opens and closes the child element itself.
          // This method only opens and closes the surrounding result element.
          config.getTypeAdapter(VerifyTCKNResponse.class).toXml(writer ,config , (VerifyTCKNResponse) value.data, "VerifyTCKNResponse");
        }
        else if (value.data instanceof UploadKnoadFileResponse){
          config.getTypeAdapter(UploadKnoadFileResponse.class).toXml(writer ,config , (UploadKnoadFileResponse) value.data, "UploadKnoadFileResponse");
        }
        else if (value.data instanceof GetCreditCardTypesResponse){
          config.getTypeAdapter(GetCreditCardTypesResponse.class).toXml(writer ,config , (GetCreditCardTypesResponse) value.data, "GetCreditCardTypesResponse");
        }
        else if (value.data instanceof FeedUnlikeResponse){
          config.getTypeAdapter(FeedUnlikeResponse.class).toXml(writer ,config , (FeedUnlikeResponse) value.data, "FeedUnlikeResponse");
        }
        else if (value.data instanceof GetMenuKnoadUnitTypesResponse){
          config.getTypeAdapter(GetMenuKnoadUnitTypesResponse.class).toXml(writer ,config , (GetMenuKnoadUnitTypesResponse) value.data, "GetMenuKnoadUnitTypesResponse");
        }
        else if (value.data instanceof SetAllFeedReadResponse){
          config.getTypeAdapter(SetAllFeedReadResponse.class).toXml(writer ,config , (SetAllFeedReadResponse) value.data, "SetAllFeedReadResponse");
        }
        else if (value.data instanceof GetEnvironmentParametersResponse){
          config.getTypeAdapter(GetEnvironmentParametersResponse.class).toXml(writer ,config , (GetEnvironmentParametersResponse) value.data, "GetEnvironmentParametersResponse");
        }
        else if (value.data instanceof UpdateTCKNResponse){
          config.getTypeAdapter(UpdateTCKNResponse.class).toXml(writer ,config , (UpdateTCKNResponse) value.data, "UpdateTCKNResponse");
        }
        else if (value.data instanceof GetOrganizationServicesResponse){
          // GetOrganizationServicesResponse and GetOrganizationServiceResponse are tested in
          // separate branches. instanceof matches by class and not by name, so the plural tag is
          // written only for the plural class.
          config.getTypeAdapter(GetOrganizationServicesResponse.class).toXml(writer ,config , (GetOrganizationServicesResponse) value.data, "GetOrganizationServicesResponse");
        }
        else if (value.data instanceof GetShoppingCartResponse){
          config.getTypeAdapter(GetShoppingCartResponse.class).toXml(writer ,config , (GetShoppingCartResponse) value.data, "GetShoppingCartResponse");
        }
        else if (value.data instanceof GetPreferencesResponse){
          config.getTypeAdapter(GetPreferencesResponse.class).toXml(writer ,config , (GetPreferencesResponse) value.data, "GetPreferencesResponse");
        }
        else if (value.data instanceof ChangeNotificationStatusResponse){
          config.getTypeAdapter(ChangeNotificationStatusResponse.class).toXml(writer ,config , (ChangeNotificationStatusResponse) value.data, "ChangeNotificationStatusResponse");
        }
        else if (value.data instanceof GetMessageBoxResponse){
          config.getTypeAdapter(GetMessageBoxResponse.class).toXml(writer ,config , (GetMessageBoxResponse) value.data, "GetMessageBoxResponse");
        }
        else if (value.data instanceof GetOrganizationsForBadgesResponse){
          config.getTypeAdapter(GetOrganizationsForBadgesResponse.class).toXml(writer ,config , (GetOrganizationsForBadgesResponse) value.data, "GetOrganizationsForBadgesResponse");
        }
        else if (value.data instanceof GetIdentityListResponse){
          config.getTypeAdapter(GetIdentityListResponse.class).toXml(writer ,config , (GetIdentityListResponse) value.data, "GetIdentityListResponse");
        }
        else if (value.data instanceof GetContactsResponse){
          config.getTypeAdapter(GetContactsResponse.class).toXml(writer ,config , (GetContactsResponse) value.data, "GetContactsResponse");
        }
        else if (value.data instanceof SearchContactsResponse){
          config.getTypeAdapter(SearchContactsResponse.class).toXml(writer ,config , (SearchContactsResponse) value.data, "SearchContactsResponse");
        }
        else if (value.data instanceof JoinGroupResponse){
          config.getTypeAdapter(JoinGroupResponse.class).toXml(writer ,config , (JoinGroupResponse) value.data, "JoinGroupResponse");
        }
        else if (value.data instanceof OpenGroupResponse){
          config.getTypeAdapter(OpenGroupResponse.class).toXml(writer ,config , (OpenGroupResponse) value.data, "OpenGroupResponse");
        }
        else if (value.data instanceof RemoveCreditCardResponse){
          config.getTypeAdapter(RemoveCreditCardResponse.class).toXml(writer ,config , (RemoveCreditCardResponse) value.data, "RemoveCreditCardResponse");
        }
        else if (value.data instanceof EditPersonResponse){
          config.getTypeAdapter(EditPersonResponse.class).toXml(writer ,config , (EditPersonResponse) value.data, "EditPersonResponse");
        }
        else if (value.data instanceof GetKnoadUnitTypesResponse){
          config.getTypeAdapter(GetKnoadUnitTypesResponse.class).toXml(writer ,config , (GetKnoadUnitTypesResponse) value.data, "GetKnoadUnitTypesResponse");
        }
        else if (value.data instanceof GetMyReviewsResponse){
          config.getTypeAdapter(GetMyReviewsResponse.class).toXml(writer ,config , (GetMyReviewsResponse) value.data, "GetMyReviewsResponse");
        }
        else if (value.data instanceof SearchWallPostsResponse){
          config.getTypeAdapter(SearchWallPostsResponse.class).toXml(writer ,config , (SearchWallPostsResponse) value.data, "SearchWallPostsResponse");
        }
        else if (value.data instanceof GetWallPostsResponse){
          // Only one response child is ever written, because the chain stops at the first match. A
          // body read with two response children therefore comes back with one.
          config.getTypeAdapter(GetWallPostsResponse.class).toXml(writer ,config , (GetWallPostsResponse) value.data, "GetWallPostsResponse");
        }
        else if (value.data instanceof GetGendersResponse){
          config.getTypeAdapter(GetGendersResponse.class).toXml(writer ,config , (GetGendersResponse) value.data, "GetGendersResponse");
        }
        else if (value.data instanceof GetLanguagesResponse){
          config.getTypeAdapter(GetLanguagesResponse.class).toXml(writer ,config , (GetLanguagesResponse) value.data, "GetLanguagesResponse");
        }
        else if (value.data instanceof GetParametersResponse){
          config.getTypeAdapter(GetParametersResponse.class).toXml(writer ,config , (GetParametersResponse) value.data, "GetParametersResponse");
        }
        else if (value.data instanceof GetOrganizationNotificationResponse){
          config.getTypeAdapter(GetOrganizationNotificationResponse.class).toXml(writer ,config , (GetOrganizationNotificationResponse) value.data, "GetOrganizationNotificationResponse");
        }
        else if (value.data instanceof GetInfoFormLookupDataResponse){
          config.getTypeAdapter(GetInfoFormLookupDataResponse.class).toXml(writer ,config , (GetInfoFormLookupDataResponse) value.data, "GetInfoFormLookupDataResponse");
        }
        else if (value.data instanceof FeedLikeResponse){
          config.getTypeAdapter(FeedLikeResponse.class).toXml(writer ,config , (FeedLikeResponse) value.data, "FeedLikeResponse");
        }
        else if (value.data instanceof RemoveProductFromShoppingCartResponse){
          config.getTypeAdapter(RemoveProductFromShoppingCartResponse.class).toXml(writer ,config , (RemoveProductFromShoppingCartResponse) value.data, "RemoveProductFromShoppingCartResponse");
        }
        else if (value.data instanceof AddPersonUserResponse){
          config.getTypeAdapter(AddPersonUserResponse.class).toXml(writer ,config , (AddPersonUserResponse) value.data, "AddPersonUserResponse");
        }
        else if (value.data instanceof GetOrganizationProductResponse){
          config.getTypeAdapter(GetOrganizationProductResponse.class).toXml(writer ,config , (GetOrganizationProductResponse) value.data, "GetOrganizationProductResponse");
        }
        else if (value.data instanceof GetLoginHistoryResponse){
          config.getTypeAdapter(GetLoginHistoryResponse.class).toXml(writer ,config , (GetLoginHistoryResponse) value.data, "GetLoginHistoryResponse");
        }
        else if (value.data instanceof ContactUsResponse){
          config.getTypeAdapter(ContactUsResponse.class).toXml(writer ,config , (ContactUsResponse) value.data, "ContactUsResponse");
        }
        else if (value.data instanceof GetIdentityFeedsResponse){
          config.getTypeAdapter(GetIdentityFeedsResponse.class).toXml(writer ,config , (GetIdentityFeedsResponse) value.data, "GetIdentityFeedsResponse");
        }
        else if (value.data instanceof CreatePaymentLinkResponse){
          config.getTypeAdapter(CreatePaymentLinkResponse.class).toXml(writer ,config , (CreatePaymentLinkResponse) value.data, "CreatePaymentLinkResponse");
        }
        else if (value.data instanceof EditProductInShoppingCartResponse){
          config.getTypeAdapter(EditProductInShoppingCartResponse.class).toXml(writer ,config , (EditProductInShoppingCartResponse) value.data, "EditProductInShoppingCartResponse");
        }
        else if (value.data instanceof GetReservationViewResponse){
          config.getTypeAdapter(GetReservationViewResponse.class).toXml(writer ,config , (GetReservationViewResponse) value.data, "GetReservationViewResponse");
        }
        else if (value.data instanceof GetPreferencesInfoFormLookupDataContentResponse){
          config.getTypeAdapter(GetPreferencesInfoFormLookupDataContentResponse.class).toXml(writer ,config , (GetPreferencesInfoFormLookupDataContentResponse) value.data, "GetPreferencesInfoFormLookupDataContentResponse");
        }
        else if (value.data instanceof GetIdentityFormResponse){
          config.getTypeAdapter(GetIdentityFormResponse.class).toXml(writer ,config , (GetIdentityFormResponse) value.data, "GetIdentityFormResponse");
        }
        else if (value.data instanceof GetDynamicReportQueryBuilderResponse){
          config.getTypeAdapter(GetDynamicReportQueryBuilderResponse.class).toXml(writer ,config , (GetDynamicReportQueryBuilderResponse) value.data, "GetDynamicReportQueryBuilderResponse");
        }
        else if (value.data instanceof GetGroupCalendarViewResponse){
          config.getTypeAdapter(GetGroupCalendarViewResponse.class).toXml(writer ,config , (GetGroupCalendarViewResponse) value.data, "GetGroupCalendarViewResponse");
        }
        else if (value.data instanceof GetReportResponse){
          config.getTypeAdapter(GetReportResponse.class).toXml(writer ,config , (GetReportResponse) value.data, "GetReportResponse");
        }
        else if (value.data instanceof GetServiceTimeLineResponse){
          config.getTypeAdapter(GetServiceTimeLineResponse.class).toXml(writer ,config , (GetServiceTimeLineResponse) value.data, "GetServiceTimeLineResponse");
        }
        else if (value.data instanceof GetMyFilledOutFormResponse){
          config.getTypeAdapter(GetMyFilledOutFormResponse.class).toXml(writer ,config , (GetMyFilledOutFormResponse) value.data, "GetMyFilledOutFormResponse");
        }
        else if (value.data instanceof GetInfoFormLookupDataContentResponse){
          config.getTypeAdapter(GetInfoFormLookupDataContentResponse.class).toXml(writer ,config , (GetInfoFormLookupDataContentResponse) value.data, "GetInfoFormLookupDataContentResponse");
        }
        else if (value.data instanceof GetIdentityProcessResponse){
          config.getTypeAdapter(GetIdentityProcessResponse.class).toXml(writer ,config , (GetIdentityProcessResponse) value.data, "GetIdentityProcessResponse");
        }
        else if (value.data instanceof RemoveReviewResponse){
          config.getTypeAdapter(RemoveReviewResponse.class).toXml(writer ,config , (RemoveReviewResponse) value.data, "RemoveReviewResponse");
        }
        else if (value.data instanceof GetKnoadFileResponse){
          config.getTypeAdapter(GetKnoadFileResponse.class).toXml(writer ,config , (GetKnoadFileResponse) value.data, "GetKnoadFileResponse");
        }
        else if (value.data instanceof GetBadgesForOrganizationResponse){
          config.getTypeAdapter(GetBadgesForOrganizationResponse.class).toXml(writer ,config , (GetBadgesForOrganizationResponse) value.data, "GetBadgesForOrganizationResponse");
        }
        else if (value.data instanceof GetSessionResponse){
          config.getTypeAdapter(GetSessionResponse.class).toXml(writer ,config , (GetSessionResponse) value.data, "GetSessionResponse");
        }
        else if (value.data instanceof LogoutResponse){
          config.getTypeAdapter(LogoutResponse.class).toXml(writer ,config , (LogoutResponse) value.data, "LogoutResponse");
        }
        else if (value.data instanceof SearchActiveProductsResponse){
          config.getTypeAdapter(SearchActiveProductsResponse.class).toXml(writer ,config , (SearchActiveProductsResponse) value.data, "SearchActiveProductsResponse");
        }
        else if (value.data instanceof RecallInvitationResponse){
          config.getTypeAdapter(RecallInvitationResponse.class).toXml(writer ,config , (RecallInvitationResponse) value.data, "RecallInvitationResponse");
        }
        else if (value.data instanceof CancelInvitationResponse){
          config.getTypeAdapter(CancelInvitationResponse.class).toXml(writer ,config , (CancelInvitationResponse) value.data, "CancelInvitationResponse");
        }
        else if (value.data instanceof GetTownsResponse){
          config.getTypeAdapter(GetTownsResponse.class).toXml(writer ,config , (GetTownsResponse) value.data, "GetTownsResponse");
        }
        else if (value.data instanceof GetPersonResponse){
          config.getTypeAdapter(GetPersonResponse.class).toXml(writer ,config , (GetPersonResponse) value.data, "GetPersonResponse");
        }
        else if (value.data instanceof SendWallPostResponse){
          config.getTypeAdapter(SendWallPostResponse.class).toXml(writer ,config , (SendWallPostResponse) value.data, "SendWallPostResponse");
        }
        else if (value.data instanceof GetDemoInfoResponse){
          config.getTypeAdapter(GetDemoInfoResponse.class).toXml(writer ,config , (GetDemoInfoResponse) value.data, "GetDemoInfoResponse");
        }
        else if (value.data instanceof OrganizationService){
          // OrganizationService, though a model class, is written in the same slot as the response
          // classes, under the tag Service that its binder reads.
          config.getTypeAdapter(OrganizationService.class).toXml(writer ,config , (OrganizationService) value.data, "Service");
        }
        else if (value.data instanceof GetDocumentResponse){
          config.getTypeAdapter(GetDocumentResponse.class).toXml(writer ,config , (GetDocumentResponse) value.data, "GetDocumentResponse");
        }
        else if (value.data instanceof FaultResponse){
          // A fault object is written as an ordinary data child. Nothing else here treats it
          // specially, and a set SolsatixFault text still follows it afterwards.
          config.getTypeAdapter(FaultResponse.class).toXml(writer ,config , (FaultResponse) value.data, "FaultResponse");
        }
        else if (value.data instanceof CalculatePriceForShoppingCartResponse){
          config.getTypeAdapter(CalculatePriceForShoppingCartResponse.class).toXml(writer ,config , (CalculatePriceForShoppingCartResponse) value.data, "CalculatePriceForShoppingCartResponse");
        }
        else if (value.data instanceof RemoveContactResponse){
          config.getTypeAdapter(RemoveContactResponse.class).toXml(writer ,config , (RemoveContactResponse) value.data, "RemoveContactResponse");
        }
        else if (value.data instanceof GetOrganizationEnvironmentResponse){
          config.getTypeAdapter(GetOrganizationEnvironmentResponse.class).toXml(writer ,config , (GetOrganizationEnvironmentResponse) value.data, "GetOrganizationEnvironmentResponse");
        }
        else if (value.data instanceof AddProductToShoppingCartResponse){
          config.getTypeAdapter(AddProductToShoppingCartResponse.class).toXml(writer ,config , (AddProductToShoppingCartResponse) value.data, "AddProductToShoppingCartResponse");
        }
        else if (value.data instanceof ServicePaymentTransactionResponse){
          config.getTypeAdapter(ServicePaymentTransactionResponse.class).toXml(writer ,config , (ServicePaymentTransactionResponse) value.data, "ServicePaymentTransactionResponse");
        }
        else if (value.data instanceof AddOrganizationToBlackListResponse){
          config.getTypeAdapter(AddOrganizationToBlackListResponse.class).toXml(writer ,config , (AddOrganizationToBlackListResponse) value.data, "AddOrganizationToBlackListResponse");
        }
        else if (value.data instanceof GetGroupMembersResponse){
          config.getTypeAdapter(GetGroupMembersResponse.class).toXml(writer ,config , (GetGroupMembersResponse) value.data, "GetGroupMembersResponse");
        }
        else if (value.data instanceof SendWallPostWithMediaResponse){
          config.getTypeAdapter(SendWallPostWithMediaResponse.class).toXml(writer ,config , (SendWallPostWithMediaResponse) value.data, "SendWallPostWithMediaResponse");
        }
        else if (value.data instanceof ScriptRunnerServiceResponse){
          config.getTypeAdapter(ScriptRunnerServiceResponse.class).toXml(writer ,config , (ScriptRunnerServiceResponse) value.data, "ScriptRunnerServiceResponse");
        }
        else if (value.data instanceof GetUserFirmsResponse){
          config.getTypeAdapter(GetUserFirmsResponse.class).toXml(writer ,config , (GetUserFirmsResponse) value.data, "GetUserFirmsResponse");
        }
        else if (value.data instanceof EditGroupEventResponse){
          config.getTypeAdapter(EditGroupEventResponse.class).toXml(writer ,config , (EditGroupEventResponse) value.data, "EditGroupEventResponse");
        }
        else if (value.data instanceof SetPrivacySettingsResponse){
          config.getTypeAdapter(SetPrivacySettingsResponse.class).toXml(writer ,config , (SetPrivacySettingsResponse) value.data, "SetPrivacySettingsResponse");
        }
        else if (value.data instanceof GetCreditCardsResponse){
          config.getTypeAdapter(GetCreditCardsResponse.class).toXml(writer ,config , (GetCreditCardsResponse) value.data, "GetCreditCardsResponse");
        }
        else if (value.data instanceof GetIdentityCreditCardsResponse){
          config.getTypeAdapter(GetIdentityCreditCardsResponse.class).toXml(writer ,config , (GetIdentityCreditCardsResponse) value.data, "GetIdentityCreditCardsResponse");
        }
        else if (value.data instanceof CheckSession){
          // CheckSession is written under CheckSessionResponse, the key of its binder, and not
          // under its own class name.
          config.getTypeAdapter(CheckSession.class).toXml(writer ,config , (CheckSession) value.data, "CheckSessionResponse");
        }
        else if (value.data instanceof GetIdentityFeedsSummaryResponse){
          config.getTypeAdapter(GetIdentityFeedsSummaryResponse.class).toXml(writer ,config , (GetIdentityFeedsSummaryResponse) value.data, "GetIdentityFeedsSummaryResponse");
        }
        else if (value.data instanceof GetServerTokenResponse){
          config.getTypeAdapter(GetServerTokenResponse.class).toXml(writer ,config , (GetServerTokenResponse) value.data, "GetServerTokenResponse");
        }
        else if (value.data instanceof GetBanksResponse){
          config.getTypeAdapter(GetBanksResponse.class).toXml(writer ,config , (GetBanksResponse) value.data, "GetBanksResponse");
        }
        else if (value.data instanceof RemoveIdentityFeedSettingResponse){
          config.getTypeAdapter(RemoveIdentityFeedSettingResponse.class).toXml(writer ,config , (RemoveIdentityFeedSettingResponse) value.data, "RemoveIdentityFeedSettingResponse");
        }
        else if (value.data instanceof ReviewResponse){
          config.getTypeAdapter(ReviewResponse.class).toXml(writer ,config , (ReviewResponse) value.data, "ReviewResponse");
        }
        else if (value.data instanceof CheckAccountResponse){
          config.getTypeAdapter(CheckAccountResponse.class).toXml(writer ,config , (CheckAccountResponse) value.data, "CheckAccountResponse");
        }
        else if (value.data instanceof DeletePhotoResponse){
          config.getTypeAdapter(DeletePhotoResponse.class).toXml(writer ,config , (DeletePhotoResponse) value.data, "DeletePhotoResponse");
        }
        else if (value.data instanceof GetBadgesResponse){
          config.getTypeAdapter(GetBadgesResponse.class).toXml(writer ,config , (GetBadgesResponse) value.data, "GetBadgesResponse");
        }
        else if (value.data instanceof SendNotificationResponse){
          config.getTypeAdapter(SendNotificationResponse.class).toXml(writer ,config , (SendNotificationResponse) value.data, "SendNotificationResponse");
        }
        else if (value.data instanceof GetKnoadDetailPreviewResponse){
          config.getTypeAdapter(GetKnoadDetailPreviewResponse.class).toXml(writer ,config , (GetKnoadDetailPreviewResponse) value.data, "GetKnoadDetailPreviewResponse");
        }
        else if (value.data instanceof GetFeedResponse){
          config.getTypeAdapter(GetFeedResponse.class).toXml(writer ,config , (GetFeedResponse) value.data, "GetFeedResponse");
        }
        else if (value.data instanceof AddGroupEventResponse){
          config.getTypeAdapter(AddGroupEventResponse.class).toXml(writer ,config , (AddGroupEventResponse) value.data, "AddGroupEventResponse");
        }
        else if (value.data instanceof GetOrganizationServiceResponse){
          config.getTypeAdapter(GetOrganizationServiceResponse.class).toXml(writer ,config , (GetOrganizationServiceResponse) value.data, "GetOrganizationServiceResponse");
        }
        else if (value.data instanceof GetIdentityFeedsCountResponse){
          config.getTypeAdapter(GetIdentityFeedsCountResponse.class).toXml(writer ,config , (GetIdentityFeedsCountResponse) value.data, "GetIdentityFeedsCountResponse");
        }
        else if (value.data instanceof UploadPhotoResponse){
          config.getTypeAdapter(UploadPhotoResponse.class).toXml(writer ,config , (UploadPhotoResponse) value.data, "UploadPhotoResponse");
        }
        else if (value.data instanceof GetGroupEventsResponse){
          config.getTypeAdapter(GetGroupEventsResponse.class).toXml(writer ,config , (GetGroupEventsResponse) value.data, "GetGroupEventsResponse");
        }
        else if (value.data instanceof IsTCKNRequiredResponse){
          config.getTypeAdapter(IsTCKNRequiredResponse.class).toXml(writer ,config , (IsTCKNRequiredResponse) value.data, "IsTCKNRequiredResponse");
        }
        else if (value.data instanceof EditGroupResponse){
          config.getTypeAdapter(EditGroupResponse.class).toXml(writer ,config , (EditGroupResponse) value.data, "EditGroupResponse");
        }
        else if (value.data instanceof RegisterToken){
          // The tag written equals the class name here, matching the binder key RegisterToken.
          config.getTypeAdapter(RegisterToken.class).toXml(writer ,config , (RegisterToken) value.data, "RegisterToken");
        }
        else if (value.data instanceof GetServiceOrganizationsResponse){
          config.getTypeAdapter(GetServiceOrganizationsResponse.class).toXml(writer ,config , (GetServiceOrganizationsResponse) value.data, "GetServiceOrganizationsResponse");
        }
        else if (value.data instanceof GetUITabsResponse){
          config.getTypeAdapter(GetUITabsResponse.class).toXml(writer ,config , (GetUITabsResponse) value.data, "GetUITabsResponse");
        }
        else if (value.data instanceof GetCitiesResponse){
          config.getTypeAdapter(GetCitiesResponse.class).toXml(writer ,config , (GetCitiesResponse) value.data, "GetCitiesResponse");
        }
        else if (value.data instanceof GetLookupCriteriasResponse){
          config.getTypeAdapter(GetLookupCriteriasResponse.class).toXml(writer ,config , (GetLookupCriteriasResponse) value.data, "GetLookupCriteriasResponse");
        }
        else if (value.data instanceof GetGroupDetailResponse){
          config.getTypeAdapter(GetGroupDetailResponse.class).toXml(writer ,config , (GetGroupDetailResponse) value.data, "GetGroupDetailResponse");
        }
        else if (value.data instanceof GetOrganizationResponse){
          config.getTypeAdapter(GetOrganizationResponse.class).toXml(writer ,config , (GetOrganizationResponse) value.data, "GetOrganizationResponse");
        }
        else if (value.data instanceof UpdateServicePaymentTransactionFor3DSResponse){
          config.getTypeAdapter(UpdateServicePaymentTransactionFor3DSResponse.class).toXml(writer ,config , (UpdateServicePaymentTransactionFor3DSResponse) value.data, "UpdateServicePaymentTransactionFor3DSResponse");
        }
        else if (value.data instanceof SearchGroupsResponse){
          config.getTypeAdapter(SearchGroupsResponse.class).toXml(writer ,config , (SearchGroupsResponse) value.data, "SearchGroupsResponse");
        }
        else if (value.data instanceof GetGroupsResponse){
          config.getTypeAdapter(GetGroupsResponse.class).toXml(writer ,config , (GetGroupsResponse) value.data, "GetGroupsResponse");
        }
        else if (value.data instanceof LoginResponse){
          config.getTypeAdapter(LoginResponse.class).toXml(writer ,config , (LoginResponse) value.data, "LoginResponse");
        }
        else if (value.data instanceof GetShoppingCouponsResponse){
          config.getTypeAdapter(GetShoppingCouponsResponse.class).toXml(writer ,config , (GetShoppingCouponsResponse) value.data, "GetShoppingCouponsResponse");
        }
        else if (value.data instanceof GetIdentityFeedsWithIDResponse){
          config.getTypeAdapter(GetIdentityFeedsWithIDResponse.class).toXml(writer ,config , (GetIdentityFeedsWithIDResponse) value.data, "GetIdentityFeedsWithIDResponse");
        }
        else if (value.data instanceof GetIdentityDocumentResponse){
          config.getTypeAdapter(GetIdentityDocumentResponse.class).toXml(writer ,config , (GetIdentityDocumentResponse) value.data, "GetIdentityDocumentResponse");
        }
        else if (value.data instanceof CalculateInstallmentsResponse){
          config.getTypeAdapter(CalculateInstallmentsResponse.class).toXml(writer ,config , (CalculateInstallmentsResponse) value.data, "CalculateInstallmentsResponse");
        }
        else if (value.data instanceof UpdateConferenceParticipantResponse){
          config.getTypeAdapter(UpdateConferenceParticipantResponse.class).toXml(writer ,config , (UpdateConferenceParticipantResponse) value.data, "UpdateConferenceParticipantResponse");
        }
        else if (value.data instanceof InviteContactResponse){
          config.getTypeAdapter(InviteContactResponse.class).toXml(writer ,config , (InviteContactResponse) value.data, "InviteContactResponse");
        }
        else if (value.data instanceof GetPrivacySettingsResponse){
          config.getTypeAdapter(GetPrivacySettingsResponse.class).toXml(writer ,config , (GetPrivacySettingsResponse) value.data, "GetPrivacySettingsResponse");
        }
        else if (value.data instanceof GetProductCriteriasResponse){
          config.getTypeAdapter(GetProductCriteriasResponse.class).toXml(writer ,config , (GetProductCriteriasResponse) value.data, "GetProductCriteriasResponse");
        }
        else if (value.data instanceof LeaveGroupResponse){
          config.getTypeAdapter(LeaveGroupResponse.class).toXml(writer ,config , (LeaveGroupResponse) value.data, "LeaveGroupResponse");
        }
        else if (value.data instanceof GetKnoadDetailResponse){
          config.getTypeAdapter(GetKnoadDetailResponse.class).toXml(writer ,config , (GetKnoadDetailResponse) value.data, "GetKnoadDetailResponse");
        }
        else if (value.data instanceof GetIdentityFeedsWithKnoadUnitTypeResponse){
          config.getTypeAdapter(GetIdentityFeedsWithKnoadUnitTypeResponse.class).toXml(writer ,config , (GetIdentityFeedsWithKnoadUnitTypeResponse) value.data, "GetIdentityFeedsWithKnoadUnitTypeResponse");
        }
        else if (value.data instanceof CloseGroupResponse){
          config.getTypeAdapter(CloseGroupResponse.class).toXml(writer ,config , (CloseGroupResponse) value.data, "CloseGroupResponse");
        }
        else if (value.data instanceof GetReviewsResponse){
          config.getTypeAdapter(GetReviewsResponse.class).toXml(writer ,config , (GetReviewsResponse) value.data, "GetReviewsResponse");
        }
        else if (value.data instanceof AcceptInvitationResponse){
          config.getTypeAdapter(AcceptInvitationResponse.class).toXml(writer ,config , (AcceptInvitationResponse) value.data, "AcceptInvitationResponse");
        }
        else if (value.data instanceof OrganizationalServiceCallResponse){
          config.getTypeAdapter(OrganizationalServiceCallResponse.class).toXml(writer ,config , (OrganizationalServiceCallResponse) value.data, "OrganizationalServiceCallResponse");
        }
        else if (value.data instanceof GetOrderResponse){
          config.getTypeAdapter(GetOrderResponse.class).toXml(writer ,config , (GetOrderResponse) value.data, "GetOrderResponse");
        }
        else if (value.data instanceof ResetPasswordRequestResponse){
          config.getTypeAdapter(ResetPasswordRequestResponse.class).toXml(writer ,config , (ResetPasswordRequestResponse) value.data, "ResetPasswordRequestResponse");
        }
        else if (value.data instanceof GetCategoryHierarchyResponse){
          config.getTypeAdapter(GetCategoryHierarchyResponse.class).toXml(writer ,config , (GetCategoryHierarchyResponse) value.data, "GetCategoryHierarchyResponse");
        }
        else if (value.data instanceof SendInfoEmailResponse){
          config.getTypeAdapter(SendInfoEmailResponse.class).toXml(writer ,config , (SendInfoEmailResponse) value.data, "SendInfoEmailResponse");
        }
        else if (value.data instanceof RemoveFeedResponse){
          // The final else catches every class not matched by any branch above, whatever its
          // origin.
          config.getTypeAdapter(RemoveFeedResponse.class).toXml(writer ,config , (RemoveFeedResponse) value.data, "RemoveFeedResponse");
        } else{
          // Reached for any non-null data whose class no branch matched. By then the result
          // element has been begun on the writer and nothing has closed it. value.data enters the
          // message through its toString, so the text shows what that method returns rather than a
          // class name unless toString prints one.
          throw new IOException("Don't know how to write the element of type " + value.data + " as XML. Most likely you have forgotten to register for this type with @ElementNameMatcher when resolving polymorphism.");
        }
      }
      // Ack and SolsatixFault are always written after data, whatever order they arrived in.
      // Reading a result and writing it back can therefore reorder the children.
      if (value.Ack != null) {
        // Ack is opened as a child of the result element, after the data child if one was written.
        writer.beginElement("Ack");
        String text = value.Ack;
        if (text != null) {
          writer.textContent(text);
        }
        // Ack is closed before SolsatixFault is opened, so the two are siblings under the result
        // element and never nested.
        writer.endElement();
      }
      if (value.SolsatixFault != null) {
        // An empty SolsatixFault string still yields a SolsatixFault element; only null suppresses
        // it.
        writer.beginElement("SolsatixFault");
        // The text is written with no trimming or other change, so reading it back with
        // nextTextContent yields the same string as long as the reader and writer keep the text as
        // is.
        String text = value.SolsatixFault;
        if (text != null) {
          writer.textContent(text);
        }
        writer.endElement();
      }
      // Closes the element opened at the top under name or Result. On every path that does not
      // throw, the writer ends at the depth where it started.
      writer.endElement();
    }
  }
}
