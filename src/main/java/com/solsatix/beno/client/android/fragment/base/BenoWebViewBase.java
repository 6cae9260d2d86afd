/*
 * Carries the parameters of a web-view screen through the fragment argument bundle. The long
 * factory writes each value under a key named after its field, onCreate copies them back into
 * protected fields, and the getters expose them. Until onCreate runs, every field holds its Java
 * default (null, false or 0). A key missing from the bundle reads back as that same default, so
 * absent and default values cannot be told apart.
 */
package com.solsatix.beno.client.android.fragment.base;

import android.os.Bundle;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.solsatix.beno.client.android.base.BaseFragment;
import com.solsatix.beno.client.android.fragment.BenoWebViewFragment;
import com.solsatix.beno.model.CreditCard;

import java.util.HashMap;
import java.util.Map;

public class BenoWebViewBase extends BaseFragment {

	/**
	 * Filled only from a value a caller placed under "mUploadMessage" as a Serializable; the
	 * factory below writes no such key.
	 */
	protected ValueCallback mUploadMessage;

	/**
	 * The capital letter matches its bundle key "SecurityPage". It is read with getBoolean, so it
	 * is false when absent.
	 */
	protected boolean SecurityPage;

	protected CreditCard creditCard;

	protected String extraActionParams;

	protected String formId;

	protected String formKey;

	protected String groupId;

	protected String title;

	protected String htmlData;

	protected String identityNo;

	protected boolean initialStep;

	protected String installmentKey;

	protected boolean isDynamicReport;

	/**
	 * A String despite the is prefix, read with getString, so it is null when the key is missing.
	 */
	protected String isTimeline;

	protected String knoadId;

	/**
	 * Read back by casting to HashMap, so whatever is stored under "knoadParams" must be a HashMap
	 * or null; the factory below does not store this key.
	 */
	protected Map<Integer, String> knoadParams;

	protected String link;

  protected boolean lookup;

  protected String organizationId;
  protected String parentRowId;

  /**
   * Read with getInt, so 0 means either no key or an explicit zero.
   */
  protected int paymentTypeID;

  protected String processId;
  protected String reportId;

	protected boolean reservation;

  protected int selectedInstallmentsNumber;
  protected String serviceId;
	protected String transactionID;
	protected String rowId;

	/**
	 * No method in this class assigns this field, so getWebView returns null until something else
	 * sets it.
	 */
	protected WebView webView;

	public BenoWebViewBase() {

    super();

  }

  /**
   * Each key is read on its own, so a missing key leaves only its own field at the default. Keys
   * are spelled here and again in the factory, and renaming one means changing both places.
   */
  private void fillArguments() {
      if (getArguments() != null) {
          SecurityPage = getArguments().getBoolean("SecurityPage");
          creditCard = (CreditCard) getArguments().getSerializable("creditCard");
          extraActionParams = getArguments().getString("extraActionParams");
          formId = getArguments().getString("formId");
          formKey = getArguments().getString("formKey");
          groupId = getArguments().getString("groupId");
          title = getArguments().getString("title");
          htmlData = getArguments().getString("htmlData");
          identityNo = getArguments().getString("identityNo");
          initialStep = getArguments().getBoolean("initialStep");
          installmentKey = getArguments().getString("installmentKey");
          isDynamicReport = getArguments().getBoolean("isDynamicReport");
          isTimeline = getArguments().getString("isTimeline");
          knoadId = getArguments().getString("knoadId");
          // Throws ClassCastException if the stored value is a Serializable other than a HashMap.
          knoadParams = (HashMap<Integer, String>) getArguments().getSerializable("knoadParams");
          link = getArguments().getString("link");
          lookup = getArguments().getBoolean("lookup");
          // Works only if the object stored under this key is both Serializable and a
          // ValueCallback.
          mUploadMessage = (ValueCallback) getArguments().getSerializable("mUploadMessage");
          organizationId = getArguments().getString("organizationId");
          parentRowId = getArguments().getString("parentRowId");
          paymentTypeID = getArguments().getInt("paymentTypeID");
          processId = getArguments().getString("processId");
          reportId = getArguments().getString("reportId");
          reservation = getArguments().getBoolean("reservation");
          rowId = getArguments().getString("rowId");
          selectedInstallmentsNumber = getArguments().getInt("selectedInstallmentsNumber");
          serviceId = getArguments().getString("serviceId");
          transactionID = getArguments().getString("transactionID");
      }
  }

	/**
	 * Attaches the bundle as is to a new BenoWebViewFragment, so a caller may supply any subset of
	 * the keys that fillArguments reads.
	 */
	public static BenoWebViewFragment newInstance(Bundle args) {

			BenoWebViewFragment f = new BenoWebViewFragment();
			f.setArguments(args);
			return f;
	}

	public CreditCard getCreditCard() {
		return creditCard;
	}

	public String getExtraActionParams() {
		return extraActionParams;
	}

	public String getFormId() {
		return formId;
	}

	public String getFormKey() {
		return formKey;
	}

	public String getGroupId() {
		return groupId;
	}

	public String getHtmlData() {
		return htmlData;
	}

	public String getIdentityNo() {
		return identityNo;
	}

	public String getInstallmentKey() {
		return installmentKey;
	}

	public String getIsTimeline() {
		return isTimeline;
	}

	public String getKnoadId() {
		return knoadId;
	}

	public Map<Integer, String> getKnoadParams() {
			return knoadParams;
	}

	public String getLink() {
		return link;
	}

	public ValueCallback getMUploadMessage() {
		return mUploadMessage;
	}

	public String getOrganizationId() {
		return organizationId;
	}

	public String getParentRowId() {
		return parentRowId;
	}

	public int getPaymentTypeID() {
		return paymentTypeID;
	}

	public String getProcessId() {
		return processId;
	}

	public String getReportId() {
		return reportId;
	}

	public String getRowId() {
		return rowId;
	}

	public int getSelectedInstallmentsNumber() {
		return selectedInstallmentsNumber;
	}

	public String getServiceId() {
		return serviceId;
	}

	public String getTitle() {
		return title;
	}

	public String getTransactionID() {
		return transactionID;
	}

	public WebView getWebView() {
		return webView;
	}

	public boolean isDynamicReport() {
			return isDynamicReport;
	}

	public boolean isInitialStep() {
			return initialStep;
	}

	public boolean isLookup() {
		return lookup;
	}

	public boolean isReservation() {
		return reservation;
	}

	public boolean isSecurityPage() {
		return SecurityPage;
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);

			// Runs after super.onCreate, so the getters return defaults if called before this
			// point.
			fillArguments();
	}

	/**
	 * Returns a plain BenoWebViewBase whose bundle holds 26 values. Strings may be null and are
	 * then read back as null.
	 */
	public static BenoWebViewBase newInstance(boolean aSecurityPage, CreditCard aCreditCard, String aExtraActionParams,
	String aFormId, String aFormKey,
	String aGroupId, String aTitle, String aHtmlData,
	String aIdentityNo,
	boolean aInitialStep, String aInstallmentKey, boolean aIsDynamicReport,
	String aIsTimeline, String aKnoadId, String aLink,
	boolean aLookup, String aOrganizationId, String aParentRowId,
	int aPaymentTypeID, String aProcessId,
	String aReportId,
	boolean aReservation, String aRowId,
	int aSelectedInstallmentsNumber, String aServiceId,
	String aTransactionID, WebView aWebView) {

		BenoWebViewBase f = new BenoWebViewBase();

		Bundle args = new Bundle();
		args.putBoolean("SecurityPage", aSecurityPage);
		// CreditCard is stored as a Serializable and read back with a matching cast in
		// fillArguments.
		args.putSerializable("creditCard", aCreditCard);
		args.putString("extraActionParams", aExtraActionParams);
		args.putString("formId", aFormId);
		args.putString("formKey", aFormKey);
		args.putString("groupId", aGroupId);
		args.putString("title", aTitle);
		args.putString("htmlData", aHtmlData);
		args.putString("identityNo", aIdentityNo);
		args.putBoolean("initialStep", aInitialStep);
		args.putString("installmentKey", aInstallmentKey);
		args.putBoolean("isDynamicReport", aIsDynamicReport);
		args.putString("isTimeline", aIsTimeline);
		args.putString("knoadId", aKnoadId);
		args.putString("link", aLink);
		args.putBoolean("lookup", aLookup);
		args.putString("organizationId", aOrganizationId);
		args.putString("parentRowId", aParentRowId);
		// An ID of 0 stored here reads back the same as having no key at all.
		args.putInt("paymentTypeID", aPaymentTypeID);
		args.putString("processId", aProcessId);
		args.putString("reportId", aReportId);
		args.putBoolean("reservation", aReservation);
		args.putString("rowId", aRowId);
		// For example, passing 3 stores 3, which fillArguments restores into
		// selectedInstallmentsNumber; leaving the key out would give 0.
		args.putInt("selectedInstallmentsNumber", aSelectedInstallmentsNumber);
		args.putString("serviceId", aServiceId);
		args.putString("transactionID", aTransactionID);

		f.setArguments(args);

		return f;
	}

}
