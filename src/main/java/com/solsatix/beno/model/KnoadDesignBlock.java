/*
 * Holds one design block's id, type and ordering position.
 */
package com.solsatix.beno.model;

import com.tickaroo.tikxml.annotation.PropertyElement;
import com.tickaroo.tikxml.annotation.Xml;

import java.io.Serializable;

import lombok.Data;

@Data
@Xml(name = "KnoadDesignBlock")
public class KnoadDesignBlock implements Serializable, Comparable<KnoadDesignBlock> {

    @PropertyElement(name = "DesignBlockID")
    String designBlockId;
    @PropertyElement(name = "BlockTypeID")
    int blockTypeId;
    @PropertyElement(name = "OrderNo")
    int orderNo;

    /**
     * Sorts ascending by orderNo using Integer.compare, which avoids subtraction overflow. An
     * orderNo of 2 against 5 gives a negative result, and a null other throws
     * NullPointerException.
     */
    @Override
    public int compareTo(KnoadDesignBlock other) {
        return Integer.compare(orderNo, other.orderNo);
    }

}
