/*
 * Server-token response that adds no fields of its own to ResponseModel. It overrides the success
 * check to require an Ack of exactly "Success".
 */
package com.solsatix.beno.client.android.network.response;

import com.solsatix.beno.client.android.network.ResponseModel;
import com.tickaroo.tikxml.annotation.Xml;

import app.util.StringUtils;

/**
 * With inheritance set to true, the mapping includes the inherited response fields.
 */
@Xml(name = "GetServerTokenResponse", inheritance = true)
public class GetServerTokenResponse extends ResponseModel {

	protected boolean canEqual(final Object other) {
		return other instanceof GetServerTokenResponse;
	}

	public boolean equals(final Object o) {
		if (o == this) {
			return true;
		}
		if (!(o instanceof GetServerTokenResponse)) {
			return false;
		}
		final GetServerTokenResponse other = (GetServerTokenResponse) o;
		// No fields are compared, so any two instances of this class are equal. This is consistent
		// with the constant hashCode.
		return other.canEqual((Object) this);
	}

	public int hashCode() {
		final int result = 1;
		return result;
	}

	@Override
	public boolean responseOk() {
		// The first check keeps Ack.equals from running on a null Ack. The comparison is
		// case-sensitive, so "success" fails.
		return StringUtils.isNotEmptyOrNullText(Ack) && Ack.equals("Success");
	}

	public String toString() {
		return "GetServerTokenResponse()";
	}
}
