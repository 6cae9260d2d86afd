/*
 * Holds five String fields of a purchase response, each bound to a child element of a
 * PurchaseResponse element. The fields are package-private, so the same-package adapter assigns
 * them directly.
 */
package com.solsatix.beno.model;

import com.tickaroo.tikxml.annotation.PropertyElement;
import com.tickaroo.tikxml.annotation.Xml;

import java.io.Serializable;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Xml(name = "PurchaseResponse")
@Getter
@EqualsAndHashCode
@ToString
public class PurchaseResponse implements Serializable {

  @PropertyElement
  String AuthCode;

  @PropertyElement(name = "OrderID")
  String OrderId;

  @PropertyElement(name = "TransactionID")
  String TransactionId;

  @PropertyElement
  String RefNo;

  @PropertyElement
  String Url3DS;

}
