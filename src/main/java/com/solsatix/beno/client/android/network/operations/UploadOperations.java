/*
 * Builds XML bodies for deleting and uploading pictures and files. The delete is sent with
 * SendRequest, and both uploads with UploadFileRequest, which also receives the KnoadFile. The
 * picture type decides which extra id is sent: an organization logo adds the identity number, a
 * group logo adds the group id, and any other type sends only the type id. Only UploadKnoadFile
 * checks that the fragment is still running, and it writes its unit-type and keyword lists as
 * hand-built XML fragments.
 */
package com.solsatix.beno.client.android.network.operations;

import android.text.TextUtils;
import android.util.Log;

import com.solsatix.beno.client.android.base.BaseFragment;
import com.solsatix.beno.client.android.network.RequestCallBack;
import com.solsatix.beno.client.android.network.ServiceInfo;
import com.solsatix.beno.client.android.network.utils.XMLBuilder;
import com.solsatix.beno.client.android.network.utils.constants.XML;
import com.solsatix.beno.client.android.utils.FragmentUtils;
import com.solsatix.beno.model.Keyword;
import com.solsatix.beno.model.KnoadFile;
import com.solsatix.beno.model.KnoadUnitType;
import com.solsatix.beno.utils.Enums;

public class UploadOperations {
	public static void DeletePhoto(final RequestCallBack callBack, ServiceInfo serviceInfo, Enums.PictureType type, String groupId, String identityNo){
		// The type id always goes first. The switch below adds at most one id after it, and the
		// other id argument is ignored.
		XMLBuilder xmlBuilder = new XMLBuilder(serviceInfo).add(XML.TYPE, type.id);
		switch (type) {
			case ORG_LOGO:
				xmlBuilder.add(XML.IDENTITY_NO, identityNo);
				break;
			case GROUP_LOGO:
				xmlBuilder.add(XML.GROUP_ID, groupId);
				break;
			default:
				break;
		}
		BaseOperation.SendRequest(callBack, 0, serviceInfo, xmlBuilder.build());
	}

	public static void UploadKnoadFile(final BaseFragment fragment, final RequestCallBack callBack, ServiceInfo serviceInfo, String myOrganizationId, KnoadFile knoadFile) {
		// When the fragment is no longer running, the request is dropped after a log line and
		// callBack is never called.
		if (!FragmentUtils.isRunning(fragment)) {
			Log.e("Request", "Cancel");
			return;
		}

		// Empty strings stand for absent sections, so a null or empty list adds nothing to the
		// body.
		String keywordXML = "";
		String unitTypesXML = "";

		StringBuilder keywordsBuilder = new StringBuilder();
		StringBuilder unitTypesBuilder = new StringBuilder();

		if (knoadFile.getUnitTypes() != null && knoadFile.getUnitTypes().size() > 0) {
			for (KnoadUnitType unitType : knoadFile.getUnitTypes()) {
				// Each unit type adds an ID element and an OrganizationID element side by side,
				// with no wrapper per item. For example, two unit types give four elements inside
				// one KnoadUnitTypes.
				unitTypesBuilder.append(String.format("<KnoadUnitTypeID>%1$s</KnoadUnitTypeID>" +
						"<KnoadUnitTypeOrganizationID>%2$s</KnoadUnitTypeOrganizationID>", unitType.getKnoadUnitTypeId(), unitType.getOrganizationId()));
			}
			unitTypesXML = String.format("<KnoadUnitTypes>%1$s</KnoadUnitTypes>", unitTypesBuilder.toString());
		}

		if (knoadFile.getKeywords() != null && knoadFile.getKeywords().size() > 0) {
			for (Keyword keyword : knoadFile.getKeywords()) {
				// Keyword text is HTML-encoded so that characters such as < or & do not break the
				// hand-built markup.
				keywordsBuilder.append(String.format("<Keyword>%1$s</Keyword>", TextUtils.htmlEncode(String.valueOf(keyword.getDesc()))));
			}
			keywordXML = String.format("<Keywords>%1$s</Keywords>", keywordsBuilder.toString());
		}

		// getThumbnail() must not be null, because its filename and extension are read here.
		XMLBuilder xmlBuilder = new XMLBuilder(serviceInfo).
				add(XML.MY_ORGANIZATION_ID, myOrganizationId, true).
				add(XML.KNOAD_FILE_NAME, knoadFile.getThumbnail().getFilename()).
				add(XML.KNOAD_FILE_EXTENSION, knoadFile.getThumbnail().getExtension()).
				add(unitTypesXML).add(keywordXML).
				add("<File href=\"f%1$s@apache.org\"/>");
		BaseOperation.UploadFileRequest(callBack, 0, serviceInfo, xmlBuilder.build(), knoadFile);
	}

	public static void UploadPhoto(final RequestCallBack callBack, ServiceInfo serviceInfo, Enums.PictureType type, String groupId, String identityNo, KnoadFile knoadFile){
		// The person table value is fixed at 0. The Photo element is added as raw markup before
		// the type-specific id.
		XMLBuilder xmlBuilder = new XMLBuilder(serviceInfo).
				add(XML.TYPE, type.id).
				add(XML.PERSON_TABLE, 0).
				add("<Photo href=\"f%1$s@apache.org\"/>");

		switch (type) {
			case ORG_LOGO:
				xmlBuilder.add(XML.IDENTITY_NO, identityNo);
				break;
			case GROUP_LOGO:
				xmlBuilder.add(XML.GROUP_ID, groupId);
				break;
			default:
				break;
		}

		BaseOperation.UploadFileRequest(callBack, 0, serviceInfo, xmlBuilder.build(), knoadFile);
	}
}
