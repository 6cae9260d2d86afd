/*
 * Holds a channel's ID and name, each carried as a child element in XML. The adapter in this
 * package reads and writes these package-private fields directly, and equality covers both fields.
 */
package com.solsatix.beno.model;

import com.tickaroo.tikxml.annotation.PropertyElement;
import com.tickaroo.tikxml.annotation.Xml;

import java.io.Serializable;

import lombok.EqualsAndHashCode;
import lombok.Getter;

@Xml(name = "Channel")
@Getter
@EqualsAndHashCode
public class Channel implements Serializable {

    @PropertyElement(name = "ChannelID")
    String channelId;

    @PropertyElement(name = "ChannelName")
    String channelName;

    @Override
    public String toString() {
        return "Channel(Id=" + getChannelId() + ", Name=" + getChannelName() + ")";
    }
}
