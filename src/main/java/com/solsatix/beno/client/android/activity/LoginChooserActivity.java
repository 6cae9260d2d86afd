/*
 * Offers the entry choices before sign-in: log in, sign up, continue anonymously, or change the
 * app language from the toolbar. Each choice either starts another screen for a result or sends a
 * session request, and onActivityResult chains them: a successful signup opens LoginActivity, and
 * a successful login returns RESULT_OK to this activity's own caller and finishes. The anonymous
 * button's GET_SESSION reply stores the identity number in AppSession and opens TabHostActivity.
 * The chosen language is kept in selectedLanguage, applied through AppConfigUtils and followed by
 * recreate().
 */
package com.solsatix.beno.client.android.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.core.content.ContextCompat;

import session.AppSession;
import app.util.AppConfigUtils;

import com.solsatix.beno.client.android.base.BaseActivity;
import com.solsatix.beno.client.android.base.BaseFragment;
import com.solsatix.beno.client.android.common.RequestCodes;
import com.solsatix.beno.client.android.corbonecrm.R;
import com.solsatix.beno.client.android.fragment.ListParametersFragment;
import com.solsatix.beno.client.android.fragment.ListUserFirmsFragment;
import com.solsatix.beno.client.android.network.ResponseModel;
import com.solsatix.beno.client.android.network.ServiceInfo;
import com.solsatix.beno.client.android.network.operations.CheckSessionOperations;
import com.solsatix.beno.client.android.network.response.GetDemoInfoResponse;
import com.solsatix.beno.client.android.network.response.GetSessionResponse;
import com.solsatix.beno.client.android.utils.IntentHelper;
import com.solsatix.beno.client.android.utils.config.AppConfig;
import com.solsatix.beno.client.android.utils.glide.GlideDownload;
import com.solsatix.beno.model.Parameter;

public class LoginChooserActivity extends BaseActivity {

    /**
     * Current language parameter: loaded from AppConfigUtils when the menu is built, replaced by
     * the language list's result, and sent to that list as its preselected value.
     */
    private Parameter selectedLanguage;

    /**
     * A "Register" extra opens LogonActivity straight away; the null savedInstanceState check
     * keeps it from opening again when the activity is rebuilt, including after recreate() on a
     * language change.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_chooser);
        setupViews();

        if (savedInstanceState == null && getIntent().hasExtra("Register")) {
            new IntentHelper(this, LogonActivity.class).startActivityForResult(RequestCodes.REQUESTCODE_LOGINCHOOSER_LOGON_REGISTER);
        }
    }

    /**
     * Loads the saved language each time the menu is built, then fetches its thumbnail through
     * GlideDownload; setLanguageIcon sets the icon in the callback.
     */
    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.toolbar_menu_items, menu);
        selectedLanguage = AppConfigUtils.loadParameter();

        final MenuItem item = menu.findItem(R.id.toolbar_menu_item_language);
        item.setVisible(true);
        GlideDownload.Drawable(LoginChooserActivity.this, selectedLanguage.getThumbnailPhoto(),
                drawable -> setLanguageIcon(item, drawable));
        return true;
    }

    /**
     * The language item shows the progress dialog before opening the chooser; every item is
     * reported as handled.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.toolbar_menu_item_language:
                showLoadingProgressDialog();
                openLanguageChooser();
                break;
        }
        return true;
    }

    /**
     * Ignores anything but RESULT_OK. A completed signup leads on to LoginActivity, a completed
     * login passes RESULT_OK up and finishes, and a language choice is applied and the activity
     * rebuilt.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case RequestCodes.REQUESTCODE_LOGINCHOOSER_LOGON_REGISTER:
                    new IntentHelper(this, LoginActivity.class).startActivityForResult(RequestCodes.REQUESTCODE_LOGINCHOOSER_LOGIN);
                    break;
                case RequestCodes.REQUESTCODE_LOGINCHOOSER_LOGIN:
                    setResult(RESULT_OK);
                    finish();
                    break;
                case RequestCodes.REQUESTCODE_LOGINCHOOSER_LISTPARAMETERS_LANGUAGE:
                    Bundle args = data.getExtras();
                    // Without a "SelectedParameter" extra, the previous language is applied again.
                    if (args != null && args.containsKey("SelectedParameter"))
                        selectedLanguage = (Parameter) args.getSerializable("SelectedParameter");
                    AppConfigUtils.applyParameter(this, selectedLanguage);
                    // Marks the change in the shared session data before recreate() rebuilds this
                    // activity and onCreateOptionsMenu reloads the language.
                    AppSession.getInstance().getSessionData().put("localeChanged", true);
                    recreate();
                    break;
            }
        }
    }

    /**
     * Login and signup open their screens for results handled in onActivityResult; the anonymous
     * button shows the progress dialog and requests a session, answered in the GET_SESSION case of
     * serviceRequestOnSuccess.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.login_chooser_activity_button_login:
                new IntentHelper(this, LoginActivity.class).startActivityForResult(RequestCodes.REQUESTCODE_LOGINCHOOSER_LOGIN);
                break;
            case R.id.login_chooser_activity_button_signup:
                new IntentHelper(this, LogonActivity.class).startActivityForResult(RequestCodes.REQUESTCODE_LOGINCHOOSER_LOGON_REGISTER);
                break;
            case R.id.login_chooser_activity_button_anonymous:
                showLoadingProgressDialog();
                CheckSessionOperations.GetSession(this, ServiceInfo.GET_SESSION);
                break;
        }
    }

    /**
     * Dismisses the dialog first, for every info value. GET_SESSION stores the anonymous identity
     * number, saves, sets RESULT_OK and opens TabHostActivity; GET_DEMO_INFO stores the identity
     * number, marks the account as demo and saves before moving on.
     */
    @Override
    public void serviceRequestOnSuccess(int requestCode, ServiceInfo info, ResponseModel responseModel, Object... params) {
        super.serviceRequestOnSuccess(requestCode, info, responseModel, params);

        dismissLoadingProgressDialog();

        switch (info) {
            case GET_SESSION: // via anonymous login button
                GetSessionResponse getSessionResponse = (GetSessionResponse) responseModel;
                AppSession.getInstance().getValues().setIdentityNo(getSessionResponse.getIdentityNo());
                AppSession.getInstance().save();
                setResult(RESULT_OK);
                new IntentHelper(this, TabHostActivity.class).startActivity(true, false, false);
                break;
            case GET_DEMO_INFO:
                GetDemoInfoResponse getDemoInfoResponse = (GetDemoInfoResponse) responseModel;
                AppSession.getInstance().getValues().setIdentityNo(getDemoInfoResponse.getIdentityNo());
                AppSession.getInstance().getValues().setDemo(true);
                AppSession.getInstance().save();
                new IntentHelper(this, ListUserFirmsFragment.class).startActivity(true, false, false);
                break;
        }
    }

    /**
     * Starts FragmentControlActivity hosting ListParametersFragment with a back icon, the current
     * language, its header and the parameter name "language"; the pick returns under
     * REQUESTCODE_LOGINCHOOSER_LISTPARAMETERS_LANGUAGE in the "SelectedParameter" extra.
     */
    public void openLanguageChooser() {
        Bundle args = new Bundle();
        args.putSerializable("parameter", selectedLanguage);
        args.putString("parameterHeader", getString(R.string.language));
        args.putString("parameterName", "language");
        IntentHelper intentHelper = new IntentHelper(this, FragmentControlActivity.class);
        intentHelper.getIntent().putExtra("menuIcon", BaseFragment.NavigationIcon.BACK);
        intentHelper.setFragment(ListParametersFragment.class.getName());
        intentHelper.setFragmentParameters(args);
        intentHelper.startActivityForResult(RequestCodes.REQUESTCODE_LOGINCHOOSER_LISTPARAMETERS_LANGUAGE);
    }

    /**
     * When the config asks, the signup and anonymous buttons are made INVISIBLE rather than GONE,
     * so they keep their places in the layout.
     */
    private void setupViews() {
        setSupportActionBar(findViewById(R.id.base_toolbar));
        if (AppConfig.hideLogonAndDemoButtonOnOldLoginChooser()) {
            findViewById(R.id.login_chooser_activity_button_signup).setVisibility(View.INVISIBLE);
            findViewById(R.id.login_chooser_activity_button_anonymous).setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Expects a BitmapDrawable, since the cast fails for any other drawable type. The bitmap is
     * scaled to 80 × 80 pixels with filtering and tinted with icon_color; SRC_ATOP paints that
     * color over the image's non-transparent pixels.
     */
    private void setLanguageIcon(final MenuItem item, final Drawable drawable) {
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        Drawable newIcon = new BitmapDrawable(getBaseContext().getResources(), Bitmap.createScaledBitmap(bitmap, 80, 80, true));
        newIcon.setColorFilter(ContextCompat.getColor(getBaseContext(), R.color.icon_color), PorterDuff.Mode.SRC_ATOP);
        item.setIcon(newIcon);
        item.setVisible(true);
    }

}
