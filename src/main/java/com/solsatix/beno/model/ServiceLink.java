/*
 * Holds one service link and its language as a Serializable value, filled by TikXml from the Link
 * and LinkLanguage child elements.
 */
package com.solsatix.beno.model;

import com.tickaroo.tikxml.annotation.PropertyElement;
import com.tickaroo.tikxml.annotation.Xml;

import java.io.Serializable;

import lombok.Data;

@Data
@Xml(name = "ServiceLink")
public class ServiceLink implements Serializable {

    @PropertyElement(name = "Link")
    String link;
    @PropertyElement(name = "LinkLanguage")
    String linkLanguage;
}
