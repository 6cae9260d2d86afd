/*
 * Shows web content in a WebView screen, choosing what to display from the fields held by
 * BenoWebViewBase. onActivityCreated runs gatherViews to find the layout and WebView, shows a
 * loading dialog and calls getData. getData either loads a link or htmlData directly, or starts
 * one FormOperations, KnoadOperations or GroupOperations request with this fragment as callback;
 * serviceRequestOnSuccess then passes the returned HTML to setWebViewData. The download and share
 * menu items become visible only for document links. onShowFileChooser and onActivityResult carry
 * file picks back to the page through uploadMessage, while back press, stop and destroy undo the
 * toolbar changes and release the WebView.
 */
package com.solsatix.beno.client.android.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.LogUtils;
import com.solsatix.beno.client.android.base.BaseFragment;
import com.solsatix.beno.client.android.corbonecrm.R;
import com.solsatix.beno.client.android.fragment.base.BenoWebViewBase;
import com.solsatix.beno.client.android.interfaces.IRefreshPreviousScreen;
import com.solsatix.beno.client.android.network.ResponseModel;
import com.solsatix.beno.client.android.network.ServiceErrorResponse;
import com.solsatix.beno.client.android.network.ServiceInfo;
import com.solsatix.beno.client.android.network.operations.GroupOperations;
import com.solsatix.beno.client.android.network.operations.KnoadOperations;
import com.solsatix.beno.client.android.network.response.BaseHtmlDataResponse;
import com.solsatix.beno.client.android.network.response.FormOperations;
import com.solsatix.beno.client.android.utils.MenuItemUtils;
import com.solsatix.beno.client.android.utils.UIUtils;
import com.solsatix.beno.client.android.utils.network.DownloadService;
import com.solsatix.beno.client.android.utils.web.BaseWebChromeClient;
import com.solsatix.beno.client.android.utils.web.BaseWebViewClient;
import com.solsatix.beno.utils.FileTypes;

import java.lang.ref.WeakReference;

import org.apache.commons.text.StringEscapeUtils;

import app.util.MapUtils;
import app.util.ShareUtils;
import app.util.StringUtils;

/**
 * BenoWebViewFragment extends BenoWebViewBase for adding more features
 * Defines WebView of BenoWebViewBase based on current situation
 */
public class BenoWebViewFragment extends BenoWebViewBase implements IRefreshPreviousScreen {

    /**
     * Request code given to startActivityForResult in onShowFileChooser and matched in
     * onActivityResult, so the chooser's result can be told apart from other results.
     */
    public static final int REQUEST_SELECT_FILE = 100;

    /**
     * The download and share items are kept so setMenuItemVisibility can toggle them; both stay
     * null until onCreateOptionsMenu runs.
     */
    private MenuItem downloadButton;
    /**
     * Remembered visibility for the download and share items, starting false, because getData can
     * decide it before the menu exists; onCreateOptionsMenu applies it when the items are created.
     */
    private boolean menuItemVisibilty;
    /**
     * Root layout found in gatherViews; onDestroy removes its children.
     */
    private ConstraintLayout parent;
    private MenuItem shareButton;
    /**
     * Pending file-chooser callback, non-null only between onShowFileChooser starting a chooser
     * and the moment a result, or a newer request, delivers a value to it.
     */
    public ValueCallback<Uri[]> uploadMessage;
    /**
     * Kept so onDestroy can destroy a download started from the menu; null until the download item
     * is chosen.
     */
    private DownloadService downloadService;


    /**
     * Finds views
     * Sets title of the page
     * Sets the webview's chrome client (getData sets its web client)
     */
    private void gatherViews() {
        // The back icon set here is switched back to the hamburger icon in onStop.
        setNavigationIcon(BaseFragment.NavigationIcon.BACK);
        // With adjust-resize the window shrinks when the soft keyboard opens, so the web view is
        // resized rather than covered.
        getBaseActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        UIUtils.HideTabWhenKeyboardShown(getBaseActivity());
        if (title != null)
            setToolbarHeader(title);

        //noinspection ConstantConditions
        parent = getBaseActivity().findViewById(R.id.base_webview_parentlayout);
        // Gives the root layout match-parent width and height as FrameLayout parameters.
        parent.setLayoutParams(new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));

        // The web view client is not set here; getData sets it last, once lookup is known.
        webView = getBaseActivity().findViewById(R.id.base_webview_webview);
        webView.setWebChromeClient(new BaseWebChromeClient(getBaseActivity(), this));

    }

    /**
     * Decides how the web view is loaded and either requests the data from the server or loads it directly
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void getData() {
        // DOM storage is enabled for every branch, including those whose content arrives later
        // through setWebViewData.
        webView.getSettings().setDomStorageEnabled(true);

        // The branches are tried in this order and only the first match runs, so a dynamic report
        // wins over a link, and a link wins over identityNo with reportId.
        if (isDynamicReport)
            FormOperations.GetDynamicReportQueryBuilder(this, ServiceInfo.GET_DYNAMICREPORT_QUERYBUILDER, identityNo,
                    serviceId);
        else if (StringUtils.isNotEmptyOrNullText(link)) {
            LogUtils.w("Link :" + link);
            webView.getSettings().setDefaultTextEncodingName("utf-8");
            webView.getSettings().setJavaScriptEnabled(true);
            // The extension picks one of three ways to show the link: a viewer page for document
            // types, a generated HTML page for image types, or loading the link itself.
            String extension = StringUtils.fileExtensionOf(link);
            if (FileTypes.documentExtensions.contains(extension)) {
                // Document links are URL-encoded into the url query parameter of an embedded
                // viewer page, and the link field is overwritten with that viewer URL;
                // onOptionsItemSelected later reads the original address back from that parameter.
                link = "https://docs.google.com/viewer?embedded=true&url=" + StringUtils.urlEncode(link);
                LogUtils.w("GoogleLink :" + link);
                // Only this branch makes download and share visible.
                setMenuItemVisibility(true);
                webView.loadUrl(link);
            } else if (FileTypes.imageExtensions.contains(extension)) {
                // Images are shown in a full-screen black page; the link is HTML-escaped before it
                // goes into the src attribute, so quotes or angle brackets in it stay inside the
                // attribute.
                String html = String.format(
                        "<div id=\"wrapper\" style=\"top:0;bottom:0;left:0;right:0;position:fixed;background: black;"
                                + "color: white;font-size: 30px;\">\n<center><img src=\"%s\">\n></center>\n</div>",
                        StringEscapeUtils.escapeHtml4(link));
                webView.getSettings().setJavaScriptEnabled(true);
                // Overview mode together with a wide viewport zooms the page out so its content
                // fits the screen width.
                webView.getSettings().setLoadWithOverviewMode(true);
                webView.getSettings().setUseWideViewPort(true);
                webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
                webView.setScrollbarFadingEnabled(true);
                // A null base URL loads the generated page without an origin; the image is still
                // fetched from its own absolute URL.
                webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
            } else
                webView.loadUrl(link);
            // These branches load without a server call, so the loading dialog shown before
            // getData is removed here rather than in serviceRequestOnSuccess.
            getBaseActivity().removeLoadingProgressDialog();
        } else if (StringUtils.isNotEmptyOrNullText(identityNo) && StringUtils.isNotEmptyOrNullText(reportId)) {
            // Report pages are marked as lookup pages; the flag is then passed to
            // BaseWebViewClient at the end of the method.
            lookup = true;
            FormOperations.GetReport(this, ServiceInfo.GET_REPORT, identityNo, reportId, rowId, serviceId);
        } else if (StringUtils.isNotEmptyOrNullText(identityNo) && StringUtils.isNotEmptyOrNullText(formId)) {
            // lookup is a field, so a true value already in it, for example from a report or
            // timeline call before a refreshPage, switches this branch from the identity form to
            // the lookup data content.
            if (lookup)
                FormOperations.GetInfoFormLookupDataContent(this, ServiceInfo.GET_INFOFORM_LOOKUP_DATA_CONTENT,
                        identityNo, formId, rowId, parentRowId, extraActionParams);
            else
            FormOperations.GetIdentityForm(this, ServiceInfo.GET_IDENTITY_FORM, identityNo, formId);
        }

        else if (StringUtils.isNotEmptyOrNullText(formKey))
            FormOperations.GetMyFilledOutForm(this, ServiceInfo.GET_MY_FILLED_OUT_FORM, formKey);

        else if (MapUtils.isNotNullOrEmpty(knoadParams))
            KnoadOperations.SaveKnoadForPublish(this, ServiceInfo.SAVE_KNOAD_FOR_PUBLISH);
        else if (reservation)
            FormOperations.GetReservationView(this, ServiceInfo.GET_RESERVATION_VIEW, identityNo, organizationId,
                    serviceId, rowId);
        else if (StringUtils.isNotEmptyOrNullText(processId))
            FormOperations.GetIdentityProcess(this, ServiceInfo.GET_IDENTITY_PROCESS, organizationId, processId,
                    initialStep, knoadId);
        else if (StringUtils.isNotEmptyOrNullText(htmlData)) {
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setDefaultTextEncodingName("utf-8");
            webView.getSettings().setBuiltInZoomControls(false);
            webView.getSettings().setDisplayZoomControls(false);
            webView.getSettings().setSupportMultipleWindows(true);
            webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            webView.setFitsSystemWindows(true);
            // Scripts in pages loaded under a file base URL may neither read other file URLs nor
            // reach any other origin.
            webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
            webView.getSettings().setAllowFileAccessFromFileURLs(false);
            // The unescaped markup replaces htmlData in the field.
            htmlData = StringEscapeUtils.unescapeHtml4(htmlData);
            // With the app's asset folder as base URL, relative script, style and image references
            // in the markup resolve to bundled assets.
            webView.loadDataWithBaseURL("file:///android_asset/", htmlData, "text/html", "UTF-8", null);
            getBaseActivity().removeLoadingProgressDialog();
        } else if (StringUtils.isNotEmptyOrNullText(groupId))
            GroupOperations.GetGroupCalendarView(this, this, ServiceInfo.GET_GROUP_CALENDAR_VIEW, groupId);
        else if (StringUtils.isNotEmptyOrNullText(isTimeline)) {
            // The timeline is also marked as a lookup page before its request is sent.
            lookup = true;
            FormOperations.GetServiceTimeLine(this, ServiceInfo.GET_SERVICE_TIMELINE, identityNo);
        }
        // Set after the branches above, which mark report and timeline pages as lookup pages.
        webView.setWebViewClient(new BaseWebViewClient(new WeakReference<>(getBaseActivity()), lookup));
    }

    /**
     * Sets the visiblity flag of menu icons
     * @param visibilty true if menu icons must be visible
     */
    private void setMenuItemVisibility(boolean visibilty) {
        // The flag is stored even when the items do not exist yet, so onCreateOptionsMenu can
        // apply it later; each item is updated only if it has already been created.
        menuItemVisibilty = visibilty;
        if (downloadButton != null)
            downloadButton.setVisible(visibilty);
        if (shareButton != null)
            shareButton.setVisible(menuItemVisibilty);
    }

    /**
     * Set Webview data of response
     * @param data response to be used in webView
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void setWebViewData(String data) {
        // Server-returned pages get scripts, popup windows and DOM storage switched on, zoom
        // controls switched off, and file-URL cross access switched off.
        WebSettings webSetting = webView.getSettings();
        webSetting.setUseWideViewPort(true);
        webSetting.setJavaScriptEnabled(true);
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        webSetting.setDomStorageEnabled(true);
        webSetting.setDefaultTextEncodingName("utf-8");
        webSetting.setBuiltInZoomControls(false);
        webSetting.setDisplayZoomControls(false);
        webSetting.setSupportMultipleWindows(true);
        webSetting.setAllowUniversalAccessFromFileURLs(false);
        webSetting.setAllowFileAccessFromFileURLs(false);
        // The server HTML arrives HTML-escaped; for example &lt;div&gt; becomes <div> before
        // loading.
        data = StringEscapeUtils.unescapeHtml4(data);
        webView.setFitsSystemWindows(true);
        // The asset base lets the file names rewritten in serviceRequestOnSuccess resolve to
        // bundled assets.
        webView.loadDataWithBaseURL("file:///android_asset/", data, "text/html", "UTF-8", null);
    }

    /**
     * Overriden to run methods on onActivityCreated
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // gatherViews must run first because getData uses the webView it finds; the dialog is
        // shown before getData because the direct-load branches remove it right away.
        gatherViews();
        getBaseActivity().showLoadingProgressDialog();
        getData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Only file chooser results are handled; any other request code does nothing here.
        if (requestCode == REQUEST_SELECT_FILE) {
            if (uploadMessage == null)
                return;
            // parseResult turns the chooser result into URIs, or null when it was cancelled; the
            // callback is then cleared so it receives exactly one value.
            uploadMessage.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, intent));
            uploadMessage = null;
        }
    }

    /**
     * Overriden to clear the web view and return a refresh result on back press
     * @return true as the back press is handled here
     */
    @Override
    public boolean onBackPressed() {
        // Loading a blank page replaces the current page before the web view is paused. The result
        // carries refresh=true with RESULT_CANCELED so the previous screen can reload, and
        // returning true stops the default back handling from also running.
        if (webView != null) {
            webView.loadUrl("about:blank");
            webView.onPause();
        }
        Intent intent = new Intent();
        intent.putExtra("refresh", true);
        getBaseActivity().returnFragmentResult(Activity.RESULT_CANCELED, intent);
        return true;
    }

    /**
     * Overriden to create menu
     */
    @Override

    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.toolbar_menu_items, menu);
        // The stored flag is applied as the items are found, which covers the case where getData
        // decided visibility before the menu existed.
        downloadButton = MenuItemUtils.FindAndShowMenuItem(getBaseActivity(), menu,
                R.id.toolbar_menu_item_download, menuItemVisibilty);
        shareButton = MenuItemUtils.FindAndShowMenuItem(getBaseActivity(), menu,
                R.id.toolbar_menu_item_share, menuItemVisibilty);
    }

    /**
     * Overriden to set options menu whether exist
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The options menu must be enabled here for onCreateOptionsMenu to be called.
        setHasOptionsMenu(true);
        return inflater.inflate(R.layout.base_webview, null);
    }

    /**
     * Overriden to make some additions on onDestroy
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The web view's child views are removed, the web view is destroyed, then the parent
        // layout is emptied and the field set to null. The null field makes late server responses
        // return early in serviceRequestOnSuccess.
        if (webView != null) {
            webView.removeAllViewsInLayout();
            webView.destroy();
            parent.removeAllViews();
            webView = null;
        }
        // A download started from the menu is stopped along with the fragment.
        if (downloadService != null) {
            downloadService.destroy();
        }
    }

    /**
     * Overriden to add actions for the menu item whether special share or download
     * @param item is the specific menuItem whether share or download
     * @return override actions
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // link must hold the viewer URL built in getData, the only branch that shows these items;
        // the original file address is read back from its url query parameter. From here on the
        // local link shadows the field.
        Uri linkUri = Uri.parse(link);
        Uri link = Uri.parse(linkUri.getQueryParameter("url"));

        switch (item.getItemId()) {
            case R.id.toolbar_menu_item_download:
                // The download uses the original file address, not the viewer page.
                downloadService = new DownloadService(getBaseActivity(), link.toString(), true);
                downloadService.checkPermissionsAndDownload();
                break;
            case R.id.toolbar_menu_item_share:
                // The share text is the title followed by a space, when a title exists, then a
                // fixed string resource; for example, the title Invoice gives "Invoice " followed
                // by that string.
                String text = "";
                if (StringUtils.isNotEmptyOrNullText(title))
                    text += title + " ";
                text += getString(R.string.X2217);
                ShareUtils.shareLink(getBaseActivity(), text, link.toString());
                break;
        }
        // Returns true for every item, including ids not matched above.
        return true;
    }

    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        // A request that is still pending is completed with null first, so the page waiting on it
        // sees a cancel before the new callback takes its place.
        if (uploadMessage != null) {
            uploadMessage.onReceiveValue(null);
            uploadMessage = null;
        }
        uploadMessage = filePathCallback;
        // The chooser intent is built from the page's file input parameters, such as the accepted
        // types.
        Intent intent = fileChooserParams.createIntent();
        try {
            startActivityForResult(intent, REQUEST_SELECT_FILE);
        } catch (ActivityNotFoundException e) {
            // If no app can handle the intent, the callback is dropped and returning false reports
            // that no chooser was shown.
            uploadMessage = null;
            return false;
        }
        return true;
    }

    /**
     * Resets some properties of BenoWebviewFragment when this fragment is removed from screen
     */
    @Override
    public void onStop() {
        super.onStop();
        // Undoes the toolbar changes made in gatherViews and removes any loading dialog that is
        // still showing when the screen stops.
        setNavigationBarVisibility(true);
        setNavigationIcon(BaseFragment.NavigationIcon.HAMBURGER);
        getBaseActivity().removeLoadingProgressDialog();
    }

    /**
     * Pops all fragments
     */
    public void popAllFragments() {
        getBaseActivity().popAllFragments();
    }

    public void refreshPage() {
        // Reruns the same loading decision as on creation, using the fields as they are now.
        getBaseActivity().showLoadingProgressDialog();
        getData();
    }

    @Override
    public void serviceRequestOnFailure(int requestCode, ServiceInfo serviceInfo, ServiceErrorResponse errorResponse,
                                        Object... args) {
        super.serviceRequestOnFailure(requestCode, serviceInfo, errorResponse, args);
        // After the base handling, a failed request removes this screen instead of leaving an
        // unloaded web view.
        getBaseActivity().popFragment();
    }

    @Override
    public void serviceRequestOnSuccess(int requestCode, ServiceInfo serviceInfo, ResponseModel response,
                                        Object... args) {
        super.serviceRequestOnSuccess(requestCode, serviceInfo, response, args);
        // The dialog is removed before the null check, so it is cleared even when the web view is
        // already gone.
        getBaseActivity().removeLoadingProgressDialog();
        if (webView == null)
            return;
        // The listed services are handled as BaseHtmlDataResponse and their HTML goes to
        // setWebViewData; other services are ignored.
        switch (serviceInfo) {
            case GET_DYNAMICREPORT_QUERYBUILDER:
            case GET_REPORT:
            case GET_INFOFORM_LOOKUP_DATA_CONTENT:
            case GET_IDENTITY_FORM:
            case GET_MY_FILLED_OUT_FORM:
            case GET_RESERVATION_VIEW:
            case GET_IDENTITY_PROCESS:
            case GET_GROUP_CALENDAR_VIEW:
            case GET_SERVICE_TIMELINE:
                String data = ((BaseHtmlDataResponse) response).getHtmlData();
                if (serviceInfo == ServiceInfo.GET_DYNAMICREPORT_QUERYBUILDER) {
                    // For the query builder page, asset file names in the HTML are swapped for
                    // other names, which resolve against the asset base in setWebViewData;
                    // replaceAll takes regular expressions, so each dot matches any character.
                    data = data
                            .replaceAll("jquery-1.7.1.min.js", "jquery-1.11.3.min.js")
                            .replaceAll("bootstrap.min.js", "bootstrap.min-3.3.1.js")
                            .replaceAll("bootstrap.min.css", "bootstrap.min-3.3.1.css")
                            .replaceAll("style.css", "styleqb.css");
                }
                setWebViewData(data);
                break;
            default:
                break;
        }
    }

    @Override
    public void shouldRefreshPreviousScreenAfterForm() {
        // Implements IRefreshPreviousScreen by reloading this page through refreshPage.
        refreshPage();
    }

}
