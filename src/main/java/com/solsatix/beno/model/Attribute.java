/*
 * Models an XML entry identified by its TypeID and offers null-tolerant lookups over maps and
 * lists of such entries. Equality and hashing look only at typeId, so the list lookups can search
 * with a probe instance that carries just the id.
 */
package com.solsatix.beno.model;

import com.tickaroo.tikxml.annotation.PropertyElement;
import com.tickaroo.tikxml.annotation.Xml;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@EqualsAndHashCode(of = "typeId")
@Xml(name = "Attribute")
public class Attribute implements Serializable {

    @PropertyElement(name = "TypeID")
    String typeId;
    @PropertyElement(name = "Value")
    String value;

    public Attribute(String typeId) {
        this.typeId = typeId;
    }

    public Attribute(String typeId, String value) {
        this.typeId = typeId;
        this.value = value;
    }

    public static boolean containsTypeId(Map<String, Attribute> attributeMap, String typeId) {
        return attributeMap != null && attributeMap.containsKey(typeId);
    }

    public static Attribute getByTypeId(Map<String, Attribute> attributeMap, String typeId) {
        return attributeMap == null ? null : attributeMap.get(typeId);
    }

    public static Attribute findByTypeId(List<Attribute> attributes, String typeId) {
        if (attributes == null) {
            return null;
        }
        // The probe's value stays null, and indexOf returns the first element with an equal
        // typeId. For example, searching for "A" in [B, A:1, A:2] returns A:1, and a missing id
        // gives -1, which becomes null.
        int i = attributes.indexOf(new Attribute(typeId));
        return i < 0 ? null : attributes.get(i);
    }

    public static boolean containsAttributeTypeId(List<Attribute> attributes, String typeId) {
        return findByTypeId(attributes, typeId) != null;
    }

}
