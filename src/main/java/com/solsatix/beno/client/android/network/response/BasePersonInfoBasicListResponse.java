/*
 * Response model that adds a list of PersonInfoBasic items to the fields inherited from
 * ResponseModel.
 */
package com.solsatix.beno.client.android.network.response;

import com.solsatix.beno.client.android.network.ResponseModel;
import com.solsatix.beno.model.PersonInfoBasic;
import com.tickaroo.tikxml.annotation.Element;
import com.tickaroo.tikxml.annotation.Path;
import com.tickaroo.tikxml.annotation.Xml;

import java.util.List;

import lombok.Data;

@Xml
@Data
public class BasePersonInfoBasicListResponse extends ResponseModel {

    @Element
	@Path("IdentityInfoBasicList")
	public List<PersonInfoBasic> personList;

}
