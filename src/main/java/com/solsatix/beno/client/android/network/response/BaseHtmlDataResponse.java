/*
 * Response model whose XML form adds one HtmlData text element to the fields inherited from
 * ResponseModel.
 */
package com.solsatix.beno.client.android.network.response;

import com.solsatix.beno.client.android.network.ResponseModel;
import com.tickaroo.tikxml.annotation.PropertyElement;
import com.tickaroo.tikxml.annotation.Xml;

import lombok.Data;

@Xml
@Data
public class BaseHtmlDataResponse extends ResponseModel {

    @PropertyElement
    String HtmlData;
}
