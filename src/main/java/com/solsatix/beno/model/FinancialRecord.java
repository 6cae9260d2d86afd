/*
 * Holds one financial record and maps it to XML through TikXml annotations. Strings, numbers and
 * the date are plain-text elements, and the two Parameter values and the organization are nested
 * elements. Lombok supplies getters and equals/hashCode. The fields are package-private so that
 * code in this package can assign them directly.
 */
package com.solsatix.beno.model;

import com.tickaroo.tikxml.annotation.Element;
import com.tickaroo.tikxml.annotation.PropertyElement;
import com.tickaroo.tikxml.annotation.Xml;

import java.io.Serializable;
import java.util.Date;

import lombok.EqualsAndHashCode;
import lombok.Getter;

@Getter
@EqualsAndHashCode
@Xml(name = "FinancialRecord")
public class FinancialRecord implements Serializable {

    @PropertyElement(name = "TransactionID")
    String transactionId;

    @PropertyElement(name = "RecordType")
    String recordType;

    @PropertyElement(name = "ExchangeType")
    String exchangeType;

    /**
     * The primitive fields cannot be null, so an element missing from the XML leaves them at 0.
     */
    @PropertyElement(name = "ExchangeRate")
    double exchangeRate;

    @PropertyElement(name = "Amount")
    double amount;

    @PropertyElement(name = "ClosingAmount")
    double closingAmount;

    @PropertyElement(name = "InstallmentNo")
    int installmentNo;

    @PropertyElement(name = "CreateDate")
    Date createDate;

    @PropertyElement(name = "Description")
    String description;

    /**
     * Both Parameter-typed fields share one type and are told apart only by their tag names.
     */
    @Element(name = "PayloadType")
    Parameter payloadType;

    @Element(name = "PaymentType")
    Parameter paymentType;

    @Element(name = "OrganizationInfoBasic")
    OrganizationInfoBasic organization;

    /**
     * The labels here, such as TransactionId, differ from the XML tag names. Nested values print
     * through their own toString.
     */
    @Override
    public String toString() {
        return "FinancialRecord(TransactionId=" + getTransactionId() + ", RecordType=" + getRecordType()
                + ", ExchangeType=" + getExchangeType() + ", ExchangeRate=" + getExchangeRate()
                + ", Amount=" + getAmount() + ", ClosingAmount=" + getClosingAmount()
                + ", InstallmentNo=" + getInstallmentNo() + ", CreateDate=" + getCreateDate()
                + ", Description=" + getDescription() + ", PayloadType=" + getPayloadType()
                + ", PaymentType=" + getPaymentType() + ", Organization=" + getOrganization() + ")";
    }
}
