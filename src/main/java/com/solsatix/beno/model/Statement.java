/*
 * Holds one statement as a flat set of fields without access modifiers, filled directly by
 * Statement$$TypeAdapter in the same package. A getter returns each field unchanged. equals and
 * hashCode cover every field in the same order: doubles are compared and hashed through their bit
 * patterns, and references through their own equals and hashCode. toString prints every field with
 * a label. No method here changes a field once it is set.
 */
package com.solsatix.beno.model;

import com.tickaroo.tikxml.annotation.Element;
import com.tickaroo.tikxml.annotation.PropertyElement;
import com.tickaroo.tikxml.annotation.Xml;

import java.io.Serializable;
import java.util.Date;

/**
 * Sets the XML element name for this class. The adapter's toXml also falls back to Statement when
 * it is given no tag name.
 */
@Xml(name = "Statement")
public class Statement implements Serializable {

    /**
     * Fields have no access modifier so the adapter in the same package can assign them without
     * setters. Unset references stay null and unset doubles stay 0.0, and equals, hashCode and
     * toString all see those defaults.
     */
    @Element
    Bank Bank;
    @PropertyElement
    double Odemeler;
    @PropertyElement
    double BuguneKadarKazanilanBonus;
    @Element
    CreditCardType CreditCardType;
    @PropertyElement
    double DonemHarcamalari;
    @PropertyElement
    double NakitAvansLimit;
    @PropertyElement
    double BuDonemKazanilanBonus;
    @PropertyElement
    Date HesaptanCekme;
    @PropertyElement
    double OncekiBakiye;
    @PropertyElement
    String MusteriAdi;
    @PropertyElement
    String Adres;
    @PropertyElement
    double HarcanabilecekToplamBonus;
    /**
     * The explicit name matches the field name, so the XML tag is SummaryID either way.
     */
    @PropertyElement(name = "SummaryID")
    String SummaryID;
    @PropertyElement
    String EkstreNo;
    @PropertyElement
    Date EkstreZamani;
    @PropertyElement
    String MusteriNo;
    @PropertyElement
    String KartNo;
    @PropertyElement
    double KartLimit;
    @PropertyElement
    Date HesapKesimTarihi;
    @PropertyElement
    Date SonOdemeTarihi;
    @PropertyElement
    double ToplamBorc;
    @PropertyElement
    double MinimumOdemeTutari;
    @PropertyElement
    String DovizCinsi;
    @PropertyElement
    double BuDonemHarcananBonus;
    @PropertyElement
    Date BirSonrakiHesapKesim;
    @PropertyElement
    Date BirSonrakiSonOdeme;
    @PropertyElement
    double FaizVeUcretler;
    @PropertyElement
    double KullanilabilirLimit;
    @PropertyElement
    double AkdiFaiz;
    @PropertyElement
    double GecikmeFaizi;
    @PropertyElement
    double NakitAvansFaizi;
    @PropertyElement
    double LimitAsimFaizi;
    /**
     * Each getter returns its field directly. Date, Bank and CreditCardType values are returned by
     * reference, so a caller that changes a returned Date changes this Statement too.
     */
    public double getMinimumPayment(){
        return MinimumOdemeTutari;
    }
    public String getCustomerName(){
        return MusteriAdi;
    }
    public String getCustomerNo(){
        return MusteriNo;
    }
    public double getCashAdvanceInterest() {
        return NakitAvansFaizi;
    }
    public double getCashAdvanceLimit() {
        return NakitAvansLimit;
    }
    public double getPayments() {
        return Odemeler;
    }
    public double getPreviousBalance() {
        return OncekiBakiye;
    }
    public Date getDueDate(){
        return SonOdemeTarihi;
    }
    public String getSummaryId(){
        return SummaryID;
    }
    public double getTotalDebt(){
        return ToplamBorc;
    }

    // Lets a subclass refuse equality with instances of this class.
    protected boolean canEqual(Object other) {
        return other instanceof Statement;
    }

    public String getAddress() {
        return Adres;
    }

    public double getContractualInterest() {
        return AkdiFaiz;
    }

    public Bank getBank() {
        return Bank;
    }

    public Date getNextStatementDate() {
        return BirSonrakiHesapKesim;
    }

    public Date getNextDueDate() {
        return BirSonrakiSonOdeme;
    }

    public double getBonusSpentThisPeriod() {
        return BuDonemHarcananBonus;
    }

    public double getBonusEarnedThisPeriod() {
        return BuDonemKazanilanBonus;
    }

    public double getBonusEarnedToDate() {
        return BuguneKadarKazanilanBonus;
    }

    public CreditCardType getCreditCardType() {
        return CreditCardType;
    }

    public double getPeriodSpending() {
        return DonemHarcamalari;
    }

    public String getCurrency() {
        return DovizCinsi;
    }

    public String getStatementNo() {
        return EkstreNo;
    }

    public Date getStatementDate() {
        return EkstreZamani;
    }

    public double getInterestAndFees() {
        return FaizVeUcretler;
    }

    public double getLateInterest() {
        return GecikmeFaizi;
    }

    public double getSpendableBonus() {
        return HarcanabilecekToplamBonus;
    }

    public Date getStatementCutoffDate() {
        return HesapKesimTarihi;
    }

    public Date getAccountWithdrawalDate() {
        return HesaptanCekme;
    }

    public double getCardLimit() {
        return KartLimit;
    }

    public String getCardNo() {
        return KartNo;
    }

    public double getAvailableLimit() {
        return KullanilabilirLimit;
    }

    public double getOverLimitInterest() {
        return LimitAsimFaizi;
    }

    /**
     * Uses the canEqual handshake. After the type check, other.canEqual(this) lets a subclass that
     * overrides canEqual to reject plain Statements keep equals symmetric. Fields are compared in
     * a fixed order, and the first difference returns false.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Statement)) {
            return false;
        }
        Statement other = (Statement) o;
        if (!other.canEqual(this)) {
            return false;
        }
        // Double.compare is used rather than ==, so two NaN values count as equal while 0.0 and
        // -0.0 count as different. This matches the Double.doubleToLongBits values used in
        // hashCode.
        if (Double.compare(getCardLimit(), other.getCardLimit()) != 0) {
            return false;
        }
        if (Double.compare(getCashAdvanceLimit(), other.getCashAdvanceLimit()) != 0) {
            return false;
        }
        if (Double.compare(getTotalDebt(), other.getTotalDebt()) != 0) {
            return false;
        }
        if (Double.compare(getMinimumPayment(), other.getMinimumPayment()) != 0) {
            return false;
        }
        if (Double.compare(getBonusEarnedToDate(), other.getBonusEarnedToDate()) != 0) {
            return false;
        }
        if (Double.compare(getBonusEarnedThisPeriod(), other.getBonusEarnedThisPeriod()) != 0) {
            return false;
        }
        if (Double.compare(getBonusSpentThisPeriod(), other.getBonusSpentThisPeriod()) != 0) {
            return false;
        }
        if (Double.compare(getSpendableBonus(), other.getSpendableBonus()) != 0) {
            return false;
        }
        if (Double.compare(getPreviousBalance(), other.getPreviousBalance()) != 0) {
            return false;
        }
        if (Double.compare(getPeriodSpending(), other.getPeriodSpending()) != 0) {
            return false;
        }
        if (Double.compare(getInterestAndFees(), other.getInterestAndFees()) != 0) {
            return false;
        }
        if (Double.compare(getPayments(), other.getPayments()) != 0) {
            return false;
        }
        if (Double.compare(getAvailableLimit(), other.getAvailableLimit()) != 0) {
            return false;
        }
        if (Double.compare(getContractualInterest(), other.getContractualInterest()) != 0) {
            return false;
        }
        if (Double.compare(getLateInterest(), other.getLateInterest()) != 0) {
            return false;
        }
        if (Double.compare(getCashAdvanceInterest(), other.getCashAdvanceInterest()) != 0) {
            return false;
        }
        if (Double.compare(getOverLimitInterest(), other.getOverLimitInterest()) != 0) {
            return false;
        }
        // Reference fields are compared null-safely. Two nulls are equal, a null against a value
        // is unequal, and otherwise the field's own equals decides.
        String summaryId = getSummaryId();
        String otherSummaryId = other.getSummaryId();
        if (summaryId == null ? otherSummaryId != null : !summaryId.equals(otherSummaryId)) {
            return false;
        }
        String statementNo = getStatementNo();
        String otherStatementNo = other.getStatementNo();
        if (statementNo == null ? otherStatementNo != null : !statementNo.equals(otherStatementNo)) {
            return false;
        }
        // Date.equals compares the millisecond instants, so two distinct Date objects for the same
        // instant match.
        Date statementDate = getStatementDate();
        Date otherStatementDate = other.getStatementDate();
        if (statementDate == null ? otherStatementDate != null : !statementDate.equals(otherStatementDate)) {
            return false;
        }
        String customerNo = getCustomerNo();
        String otherCustomerNo = other.getCustomerNo();
        if (customerNo == null ? otherCustomerNo != null : !customerNo.equals(otherCustomerNo)) {
            return false;
        }
        String customerName = getCustomerName();
        String otherCustomerName = other.getCustomerName();
        if (customerName == null ? otherCustomerName != null : !customerName.equals(otherCustomerName)) {
            return false;
        }
        String address = getAddress();
        String otherAddress = other.getAddress();
        if (address == null ? otherAddress != null : !address.equals(otherAddress)) {
            return false;
        }
        String cardNo = getCardNo();
        String otherCardNo = other.getCardNo();
        if (cardNo == null ? otherCardNo != null : !cardNo.equals(otherCardNo)) {
            return false;
        }
        Date cutoffDate = getStatementCutoffDate();
        Date otherCutoffDate = other.getStatementCutoffDate();
        if (cutoffDate == null ? otherCutoffDate != null : !cutoffDate.equals(otherCutoffDate)) {
            return false;
        }
        Date dueDate = getDueDate();
        Date otherDueDate = other.getDueDate();
        if (dueDate == null ? otherDueDate != null : !dueDate.equals(otherDueDate)) {
            return false;
        }
        String currency = getCurrency();
        String otherCurrency = other.getCurrency();
        if (currency == null ? otherCurrency != null : !currency.equals(otherCurrency)) {
            return false;
        }
        Date nextStatementDate = getNextStatementDate();
        Date otherNextStatementDate = other.getNextStatementDate();
        if (nextStatementDate == null ? otherNextStatementDate != null
                : !nextStatementDate.equals(otherNextStatementDate)) {
            return false;
        }
        Date nextDueDate = getNextDueDate();
        Date otherNextDueDate = other.getNextDueDate();
        if (nextDueDate == null ? otherNextDueDate != null : !nextDueDate.equals(otherNextDueDate)) {
            return false;
        }
        Date withdrawalDate = getAccountWithdrawalDate();
        Date otherWithdrawalDate = other.getAccountWithdrawalDate();
        if (withdrawalDate == null ? otherWithdrawalDate != null : !withdrawalDate.equals(otherWithdrawalDate)) {
            return false;
        }
        // Whether two Bank or two CreditCardType values count as equal depends on those classes'
        // own equals methods.
        Bank bank = getBank();
        Bank otherBank = other.getBank();
        if (bank == null ? otherBank != null : !bank.equals(otherBank)) {
            return false;
        }
        CreditCardType type = getCreditCardType();
        CreditCardType otherType = other.getCreditCardType();
        if (type == null ? otherType != null : !type.equals(otherType)) {
            return false;
        }
        return true;
    }

    /**
     * Mixes the same fields that equals compares, in the same order, as result = result * 59 +
     * fieldHash starting from 1. Equal Statements therefore always produce equal hashes. The int
     * arithmetic wraps on overflow.
     */
    @Override
    public int hashCode() {
        final int prime = 59;
        int result = 1;
        // Each double is folded to an int by XORing the high and low halves of its bit pattern.
        // The shift binds tighter than ^, so this is (temp >>> 32) ^ temp. For 1.0 the bits are
        // 0x3FF0000000000000, the shift gives 0x3FF00000, and the XOR cast to int leaves
        // 0x3FF00000.
        long temp = Double.doubleToLongBits(getCardLimit());
        result = result * prime + (int) (temp >>> 32 ^ temp);
        temp = Double.doubleToLongBits(getCashAdvanceLimit());
        result = result * prime + (int) (temp >>> 32 ^ temp);
        temp = Double.doubleToLongBits(getTotalDebt());
        result = result * prime + (int) (temp >>> 32 ^ temp);
        temp = Double.doubleToLongBits(getMinimumPayment());
        result = result * prime + (int) (temp >>> 32 ^ temp);
        temp = Double.doubleToLongBits(getBonusEarnedToDate());
        result = result * prime + (int) (temp >>> 32 ^ temp);
        temp = Double.doubleToLongBits(getBonusEarnedThisPeriod());
        result = result * prime + (int) (temp >>> 32 ^ temp);
        temp = Double.doubleToLongBits(getBonusSpentThisPeriod());
        result = result * prime + (int) (temp >>> 32 ^ temp);
        temp = Double.doubleToLongBits(getSpendableBonus());
        result = result * prime + (int) (temp >>> 32 ^ temp);
        temp = Double.doubleToLongBits(getPreviousBalance());
        result = result * prime + (int) (temp >>> 32 ^ temp);
        temp = Double.doubleToLongBits(getPeriodSpending());
        result = result * prime + (int) (temp >>> 32 ^ temp);
        temp = Double.doubleToLongBits(getInterestAndFees());
        result = result * prime + (int) (temp >>> 32 ^ temp);
        temp = Double.doubleToLongBits(getPayments());
        result = result * prime + (int) (temp >>> 32 ^ temp);
        temp = Double.doubleToLongBits(getAvailableLimit());
        result = result * prime + (int) (temp >>> 32 ^ temp);
        temp = Double.doubleToLongBits(getContractualInterest());
        result = result * prime + (int) (temp >>> 32 ^ temp);
        temp = Double.doubleToLongBits(getLateInterest());
        result = result * prime + (int) (temp >>> 32 ^ temp);
        temp = Double.doubleToLongBits(getCashAdvanceInterest());
        result = result * prime + (int) (temp >>> 32 ^ temp);
        temp = Double.doubleToLongBits(getOverLimitInterest());
        result = result * prime + (int) (temp >>> 32 ^ temp);
        String summaryId = getSummaryId();
        // A null reference contributes the constant 43 instead of a hash code, so null fields
        // still shift the result.
        result = result * prime + (summaryId == null ? 43 : summaryId.hashCode());
        String statementNo = getStatementNo();
        result = result * prime + (statementNo == null ? 43 : statementNo.hashCode());
        Date statementDate = getStatementDate();
        result = result * prime + (statementDate == null ? 43 : statementDate.hashCode());
        String customerNo = getCustomerNo();
        result = result * prime + (customerNo == null ? 43 : customerNo.hashCode());
        String customerName = getCustomerName();
        result = result * prime + (customerName == null ? 43 : customerName.hashCode());
        String address = getAddress();
        result = result * prime + (address == null ? 43 : address.hashCode());
        String cardNo = getCardNo();
        result = result * prime + (cardNo == null ? 43 : cardNo.hashCode());
        Date cutoffDate = getStatementCutoffDate();
        result = result * prime + (cutoffDate == null ? 43 : cutoffDate.hashCode());
        Date dueDate = getDueDate();
        result = result * prime + (dueDate == null ? 43 : dueDate.hashCode());
        String currency = getCurrency();
        result = result * prime + (currency == null ? 43 : currency.hashCode());
        Date nextStatementDate = getNextStatementDate();
        result = result * prime + (nextStatementDate == null ? 43 : nextStatementDate.hashCode());
        Date nextDueDate = getNextDueDate();
        result = result * prime + (nextDueDate == null ? 43 : nextDueDate.hashCode());
        Date withdrawalDate = getAccountWithdrawalDate();
        result = result * prime + (withdrawalDate == null ? 43 : withdrawalDate.hashCode());
        Bank bank = getBank();
        result = result * prime + (bank == null ? 43 : bank.hashCode());
        CreditCardType type = getCreditCardType();
        result = result * prime + (type == null ? 43 : type.hashCode());
        return result;
    }

    /**
     * Prints every field as Label=value through the getters. Labels are the field names, except
     * SummaryId, which differs in case from SummaryID. Null references print as null, and dates,
     * Bank and CreditCardType use their own toString.
     */
    @Override
    public String toString() {
        return "Statement(SummaryId=" + getSummaryId() + ", EkstreNo=" + getStatementNo() + ", EkstreZamani="
                + getStatementDate() + ", MusteriNo=" + getCustomerNo() + ", MusteriAdi=" + getCustomerName()
                + ", Adres=" + getAddress() + ", KartNo=" + getCardNo() + ", KartLimit=" + getCardLimit()
                + ", NakitAvansLimit=" + getCashAdvanceLimit() + ", HesapKesimTarihi=" + getStatementCutoffDate()
                + ", SonOdemeTarihi=" + getDueDate() + ", ToplamBorc=" + getTotalDebt() + ", MinimumOdemeTutari="
                + getMinimumPayment() + ", DovizCinsi=" + getCurrency() + ", BuguneKadarKazanilanBonus="
                + getBonusEarnedToDate() + ", BuDonemKazanilanBonus=" + getBonusEarnedThisPeriod()
                + ", BuDonemHarcananBonus=" + getBonusSpentThisPeriod() + ", HarcanabilecekToplamBonus="
                + getSpendableBonus() + ", BirSonrakiHesapKesim=" + getNextStatementDate() + ", BirSonrakiSonOdeme="
                + getNextDueDate() + ", HesaptanCekme=" + getAccountWithdrawalDate() + ", OncekiBakiye="
                + getPreviousBalance() + ", DonemHarcamalari=" + getPeriodSpending() + ", FaizVeUcretler="
                + getInterestAndFees() + ", Odemeler=" + getPayments() + ", KullanilabilirLimit="
                + getAvailableLimit() + ", AkdiFaiz=" + getContractualInterest() + ", GecikmeFaizi="
                + getLateInterest() + ", NakitAvansFaizi=" + getCashAdvanceInterest() + ", LimitAsimFaizi="
                + getOverLimitInterest() + ", Bank=" + getBank() + ", CreditCardType=" + getCreditCardType()
                + ")";
    }
}
