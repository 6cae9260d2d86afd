/*
 * Holds one page of conferences: its paging attributes are read as text from the enclosing element
 * and its Conference children as a list. Every property is non-null, and the lowercase attribute
 * names must match the adapter's binder keys.
 */
package com.solsatix.beno.model.twilio

import com.tickaroo.tikxml.annotation.Attribute
import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Xml

@Xml
data class Conferences(
    @Element(name = "Conference")
    val conference: List<Conference>,
    @Attribute
    val end: String,
    @Attribute(name = "firstpageuri")
    val firstPageUri: String,
    @Attribute(name = "nextpageuri")
    val nextPageUri: String,
    @Attribute(name = "page")
    val page: String,
    @Attribute(name = "pagesize")
    val pageSize: String,
    @Attribute(name = "previouspageuri")
    val previousPageUri: String,
    @Attribute(name = "start")
    val start: String,
    @Attribute(name = "uri")
    val uri: String
)
