/*
 * Builds the XML request bodies for the sign-up and identity-number steps and sends them. All
 * methods except IsTCKNRequired send through BaseOperation.SendRequest. IsTCKNRequired sends
 * through BaseOperationKt and delivers its result to a Kotlin callback. Every method except
 * GetCities builds its body with an XMLBuilder created from the ServiceInfo it sends. The methods
 * return nothing, so outcomes reach the caller only through the callback passed in. No state is
 * kept between calls, but AddPersonUser writes back into the SignUpInfo it receives.
 */
package com.solsatix.beno.client.android.network.operations;

import com.solsatix.beno.client.android.base.BaseFragment;
import com.solsatix.beno.client.android.network.RequestCallBack;
import com.solsatix.beno.client.android.network.ResponseInfo;
import com.solsatix.beno.client.android.network.ServiceInfo;
import com.solsatix.beno.client.android.network.utils.XMLBuilder;
import com.solsatix.beno.client.android.network.utils.constants.XML;
import com.solsatix.beno.model.SignUpInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.Locale;

import app.util.DateUtils;
import app.util.StringUtils;

public class SignUpOperations {
	public static void AddPersonUser(final RequestCallBack callBack, ServiceInfo serviceInfo, final SignUpInfo user) {
		// Fall back to the application code when the user has none
		if (StringUtils.isEmptyOrNullText(user.getAppCode())) {
			// This writes into the caller's SignUpInfo, so the object still carries this code
			// after the call returns. Uppercasing with Locale.ENGLISH keeps the result from
			// following the device locale.
			user.setAppCode("YOUR_APP_ID".toUpperCase(Locale.ENGLISH));
		}
		String requestXml = new XMLBuilder(serviceInfo).add(user).build();
		BaseOperation.SendRequest(callBack, 0, serviceInfo, requestXml);
	}

	public static void CheckAccount(final RequestCallBack callBack, ServiceInfo serviceInfo, String userName, String password) {
		String requestXml = new XMLBuilder(serviceInfo).add(XML.ACCOUNT, userName).add(XML.PASSWORD, password).build();
		// Unlike the other sends in this class, this overload also receives userName next to the
		// body.
		BaseOperation.SendRequest(callBack, 0, serviceInfo, requestXml, userName);
	}

	public static void GetCities(final BaseFragment fragment, final RequestCallBack callBack, ServiceInfo serviceInfo) {
		// The body is an empty string, so only the ServiceInfo argument sets this request apart.
		BaseOperation.SendRequest(callBack, 0, serviceInfo, "");
	}

	public static void GetTowns(final BaseFragment fragment, final RequestCallBack callBack, ServiceInfo serviceInfo, final String cityId) {
		BaseOperation.SendRequest(callBack, 0, serviceInfo, new XMLBuilder(serviceInfo).add(XML.CITY, cityId).build());
	}

	public static void IsTCKNRequired(String identityNo, Function1<ResponseInfo, Unit> callback) {
		// The service is fixed here rather than passed in. The result goes to a Kotlin Function1
		// through BaseOperationKt instead of a RequestCallBack.
		ServiceInfo serviceInfo = ServiceInfo.IS_TCKN_REQUIRED;

		String requestXml = new XMLBuilder(serviceInfo).
				add(XML.IDENTITY_NO, identityNo).
				add(XML.APP_ID, "YOUR_APP_ID").
				build();

		new BaseOperationKt(0, serviceInfo, requestXml).sendRequest(callback);
	}

	public static void UpdateTCKN(final RequestCallBack callBack, ServiceInfo serviceInfo, String identityNo, SignUpInfo user) {
		// identityNo comes before the user's own fields in the body. The birth date is formatted
		// with DateUtils.formatIsoDate, as in VerifyTCKN.
		String requestXml = new XMLBuilder(serviceInfo).
				add(XML.IDENTITY_NO, identityNo).
				add(XML.TCKN, user.getNationalId()).
				add(XML.FIRST_NAME, user.getName()).
				add(XML.LAST_NAME, user.getSurname()).
				add(XML.BIRTH_DATE, DateUtils.formatIsoDate(user.getBirthDate())).
				build();
		BaseOperation.SendRequest(callBack, 0, serviceInfo, requestXml);
	}

	public static void VerifyTCKN(final RequestCallBack callBack, ServiceInfo serviceInfo, SignUpInfo user) {
		// This sends the same user fields as UpdateTCKN but without identityNo. The birth date is
		// added with an extra true argument, whose effect is decided inside XMLBuilder.
		String requestXml = new XMLBuilder(serviceInfo).
				add(XML.TCKN, user.getNationalId()).
				add(XML.FIRST_NAME, user.getName()).
				add(XML.LAST_NAME, user.getSurname()).
				add(XML.BIRTH_DATE, DateUtils.formatIsoDate(user.getBirthDate()), true).
				build();
		BaseOperation.SendRequest(callBack, 0, serviceInfo, requestXml);
	}
}
