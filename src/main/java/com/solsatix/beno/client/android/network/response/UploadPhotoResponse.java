/*
 * Holds a parsed photo-upload reply: the ResponseModel fields plus a thumbnail URL read from the
 * ThumbnailURL element.
 */
package com.solsatix.beno.client.android.network.response;

import com.solsatix.beno.client.android.network.ResponseModel;
import com.tickaroo.tikxml.annotation.PropertyElement;
import com.tickaroo.tikxml.annotation.Xml;

import lombok.Data;

@Xml(name = "UploadPhotoResponse")
@Data
public class UploadPhotoResponse extends ResponseModel {
    @PropertyElement(name = "ThumbnailURL")
    public String thumbnailUrl;
}
