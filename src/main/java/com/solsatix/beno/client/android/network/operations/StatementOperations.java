/*
 * Sends the bank lookups through BaseOperation.SendRequest. The bank list is requested with an
 * empty body, and the card types for one bank with a body that holds only that bank's id.
 */
package com.solsatix.beno.client.android.network.operations;

import com.solsatix.beno.client.android.network.RequestCallBack;
import com.solsatix.beno.client.android.network.ServiceInfo;
import com.solsatix.beno.client.android.network.utils.XMLBuilder;
import com.solsatix.beno.client.android.network.utils.constants.XML;

public class StatementOperations {
	public static void GetBanks(final RequestCallBack callBack, ServiceInfo serviceInfo) {
		BaseOperation.SendRequest(callBack, 0, serviceInfo, "");
	}

	public static void GetCreditCardTypes(final RequestCallBack callBack, ServiceInfo serviceInfo, String bankId) {
		BaseOperation.SendRequest(callBack, 0, serviceInfo, new XMLBuilder(serviceInfo).add(XML.BANK_ID, bankId).build());
	}
}
