/*
 * Data holder for a town's code and name, which its TikXml adapter fills through the
 * package-visible fields; Lombok's @Data adds setters, equals and hashCode.
 */
package com.solsatix.beno.model;

import com.tickaroo.tikxml.annotation.PropertyElement;
import com.tickaroo.tikxml.annotation.Xml;

import java.io.Serializable;

import lombok.Data;

@Data
@Xml(name="Town")
public class Town implements Serializable {

    @PropertyElement String code;
    @PropertyElement String name;

    @Override
    public String toString() {

        // Unset fields print as null, for example Town{Code='01', Name='null'}.
        String str = "Town{";
        str += "Code='" + code + '\'';
        str += ", Name='" + name + '\'' + '}';

        return str;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
