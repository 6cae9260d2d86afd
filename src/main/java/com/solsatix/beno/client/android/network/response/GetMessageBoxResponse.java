/*
 * Response model whose only own field is the nested MessageBox, which the matching TikXml adapter
 * reads and writes.
 */
package com.solsatix.beno.client.android.network.response;

import com.solsatix.beno.client.android.network.ResponseModel;
import com.solsatix.beno.model.MessageBox;
import com.tickaroo.tikxml.annotation.Element;
import com.tickaroo.tikxml.annotation.Xml;

import lombok.Data;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@Data
@Xml(name = "GetMessageBoxResponse")
public class GetMessageBoxResponse extends ResponseModel {

    /**
     * Bound to the MessageBox child tag.
     */
    @Element
    MessageBox messageBox;
}
