/*
 * Holds a parsed upload reply: a thumbnail URL and file ID as strings, on top of the fields
 * inherited from ResponseModel.
 */
package com.solsatix.beno.client.android.network.response;

import com.solsatix.beno.client.android.network.ResponseModel;
import com.tickaroo.tikxml.annotation.PropertyElement;
import com.tickaroo.tikxml.annotation.Xml;

import lombok.Data;

@Xml(name = "UploadKnoadFileResponse")
@Data
public class UploadKnoadFileResponse extends ResponseModel {
    @PropertyElement
    String ThumbnailURL;
    @PropertyElement
    String KnoadFileID;
}
