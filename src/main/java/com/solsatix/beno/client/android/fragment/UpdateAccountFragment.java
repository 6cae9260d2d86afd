/*
 * Shows and edits the signed-in user's profile: first and last name, gender, birth date and
 * profile photo. When the activity is created, the views are looked up first. Then either the
 * person is fetched from the server by the session user id, or, if the inherited person is already
 * set, the views are filled from it at once. Gender and birth-date choices are written straight
 * into that person object. The names are copied in only when Save passes validation, and then the
 * whole person is sent as EDIT_PERSON. A photo change runs in a separate activity, and its result
 * triggers a fresh fetch.
 */
package com.solsatix.beno.client.android.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.view.ViewCompat;

import com.solsatix.beno.client.android.activity.FragmentControlActivity;
import com.solsatix.beno.client.android.corbonecrm.R;
import com.solsatix.beno.client.android.fragment.base.ListParametersFragmentBase;
import com.solsatix.beno.client.android.fragment.base.UpdateAccountBase;
import com.solsatix.beno.client.android.interfaces.ParameterSelectionListener;
import com.solsatix.beno.client.android.network.ResponseModel;
import com.solsatix.beno.client.android.network.ServiceInfo;
import com.solsatix.beno.client.android.network.operations.PersonOperations;
import com.solsatix.beno.client.android.network.operations.PersonSearchOperations;
import com.solsatix.beno.client.android.network.response.GetPersonResponse;
import com.solsatix.beno.client.android.utils.ColorUtils;
import com.solsatix.beno.client.android.utils.IntentHelper;
import com.solsatix.beno.client.android.utils.MenuItemUtils;
import com.solsatix.beno.client.android.utils.UIUtils;
import com.solsatix.beno.client.android.utils.glide.GlideApp;
import com.solsatix.beno.model.IdentityInfoBasic;
import com.solsatix.beno.model.OrganizationInfoBasic;
import com.solsatix.beno.model.Parameter;
import com.solsatix.beno.model.PersonInfoBasic;
import com.solsatix.beno.utils.Enums;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Calendar;
import java.util.GregorianCalendar;

import app.util.DateUtils;
import app.util.StringUtils;

import session.AppSession;

public class UpdateAccountFragment extends UpdateAccountBase implements View.OnClickListener
{
	private CardView genderCardView;
	private CardView birthDayCardView;
	private TextView birthDayTextView;

	private TextView fullNameTextView;
	private TextView organizationTextView;
	private TextView mailTextView;
	private TextView genderTextView;
	private TextInputLayout nameTextInputLayout;
	private TextInputLayout lastNameTextInputLayout;

	private ImageView profileImage;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		// Without this flag the framework would not call onCreateOptionsMenu or
		// onOptionsItemSelected for this fragment, so Save and privacy would never appear.
		setHasOptionsMenu(true);
		return inflater.inflate(R.layout.fragment_update_account, null);
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
	{
		super.onCreateOptionsMenu(menu, inflater);
		inflater.inflate(R.menu.toolbar_menu_items, menu);

		// Both items come from the shared toolbar menu and are only made visible here;
		// onOptionsItemSelected matches the same two ids.
		MenuItemUtils.FindAndShowMenuItem(getContext(), menu, R.id.toolbar_menu_item_save, true);
		MenuItemUtils.FindAndShowMenuItem(getContext(), menu, R.id.toolbar_menu_item_privacy, true);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState)
	{
		super.onActivityCreated(savedInstanceState);

		// The dialog stays up until onRefresh or a service reply dismisses it.
		this.getBaseActivity().showLoadingProgressDialog();
		this.setToolbarHeader(this.getString(R.string.X2020));

		// Views must be found before getData or onRefresh runs, because onRefresh writes into
		// every one of them.
		gatherViews();
		// A null person means nothing has been loaded yet. Otherwise the held person is shown
		// again, for example on returning from the gender list, so choices already written into it
		// are kept.
		if(person == null){
			getData();
		}
		else{
			onRefresh();
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);

		// Result code 201 is treated like RESULT_OK. Reloading the person picks up its new
		// thumbnail URL, which onRefresh then shows.
		if(requestCode == RC_SELECT_MEDIA_FRAGMENT && (resultCode == Activity.RESULT_OK || resultCode == 201)){
			getData();
		}
	}

	/* Looks up the views and shows the organization name */
	private void gatherViews()
	{
		// Views are looked up through the activity rather than this fragment's own view, so each
		// id must be unique across the activity's whole view hierarchy.
		profileImage = (ImageView)this.getBaseActivity().findViewById(R.id.fragment_updateaccount_profileImage);
		profileImage.setOnClickListener(this);
		UIUtils.SetRippleAnimation(getBaseActivity(), profileImage);

		fullNameTextView 	   = (TextView)this.getBaseActivity().findViewById(R.id.fragment_updateaccount_textview_name);
		mailTextView           = (TextView)this.getBaseActivity().findViewById(R.id.fragment_updateaccount_textView_email);
		organizationTextView   = (TextView)this.getBaseActivity().findViewById(R.id.fragment_updateaccount_textview_organization);
		nameTextInputLayout = (TextInputLayout)this.getBaseActivity().findViewById(R.id.fragment_updateaccount_textInput_name);
		lastNameTextInputLayout   = (TextInputLayout)this.getBaseActivity().findViewById(R.id.fragment_updateaccount_textInput_surname);

		genderCardView = (CardView)getBaseActivity().findViewById(R.id.fragment_updateaccount_cardview_gender);
		genderCardView.setOnClickListener(this);
		genderTextView = (TextView)getBaseActivity().findViewById(R.id.fragment_updateaccount_textview_gender_choose);

		birthDayCardView = (CardView)getBaseActivity().findViewById(R.id.fragment_updateaccount_cardview_birthday);
		birthDayCardView.setOnClickListener(this);
		birthDayTextView = (TextView)getBaseActivity().findViewById(R.id.fragment_updateaccount_textview_birth_choose);

		// SET ORGANIZATION NAME
		IdentityInfoBasic organizationInfo = (OrganizationInfoBasic)AppSession.getInstance().getSessionData().get("myOrganization");
		// The session value is cast to OrganizationInfoBasic, so a value of any other type would
		// throw ClassCastException. When the key is absent, the text is left as the layout sets
		// it.
		if(organizationInfo != null){
			organizationTextView.setText(organizationInfo.getShortName());
		}
	}

	private void getData()
	{
		// The reply comes back to serviceRequestOnSuccess as GET_PERSON, which stores the person
		// and fills the views.
		PersonSearchOperations.GetPerson(this, ServiceInfo.GET_PERSON, 0, AppSession.getInstance().getUser().getUserId(), Enums.ActionType.VOID);
	}

	@Override
	public void onClick(View view)
	{
		Parameter parameter;

		switch (view.getId())
		{
		case R.id.fragment_updateaccount_profileImage:
			showPictureSelectDialog();
			break;

		case R.id.fragment_updateaccount_cardview_gender:
			// This needs person to be loaded: while the first fetch is still pending, person is
			// null and getGender throws NullPointerException. The local copy is final so the
			// lambda can capture it.
			final PersonInfoBasic p = person;
			// The current gender id is passed as the preselected value of the list.
			parameter = new Parameter(String.valueOf(p.getGender()), "", "");
			// The callback holds only p, not this fragment or its views, so it serializes with the
			// saved arguments; genderTextView shows the gender from person in onRefresh when this
			// screen comes back. The selected parameter value must parse as an integer gender id.
			ParameterSelectionListener parameterSelectionListener = (selectedKey, parameterNew) -> p.setGender(Integer.valueOf(parameterNew.getValue()));

			Bundle bundle1 = new Bundle();
			bundle1.putSerializable("parameter", parameter);
			bundle1.putString("parameterHeader", getString(R.string.X1035));
			bundle1.putString("parameterName", "gender");
			bundle1.putSerializable("listener", parameterSelectionListener);

			this.getBaseActivity().pushFragment(ListParametersFragmentBase.newInstance(bundle1));

			break;

		case R.id.fragment_updateaccount_cardview_birthday:
			// The picker opens on today's date when no birth date is stored, otherwise on the
			// stored date.
			Calendar calendar = new GregorianCalendar();
			if(person.getBirthDate() != null){
				calendar.setTime(person.getBirthDate());
			}
			UIUtils.ShowDatePicker(getBaseActivity(), calendar, DateUtils.DateFormat.DD_MM_YYYY, (view1, date, birth) -> {

				// Only dates strictly before now are accepted. Picking tomorrow, for example,
				// shows the alert and leaves both person and the label unchanged.
				if(date.before(Calendar.getInstance().getTime())){
					person.setBirthDate(date);
					birthDayTextView.setText(birth);
				}
				else{
					UIUtils.AlertDialog(getBaseActivity(), getString(R.string.X2224, getString(R.string.X1270))).show();
				}
			});
			break;
		}
	}

	private void onRefresh()
	{
		// When a thumbnail URL is present, Glide loads it. Otherwise the add-photo icon is shown,
		// tinted with the app colour.
		if(StringUtils.isNotEmptyOrNullText(person.getThumbnailPhoto())){
			GlideApp.with(this).load(person.getThumbnailPhoto()).into(profileImage);
		}
		else{
			profileImage.setImageResource(R.drawable.ic_add_a_photo_white_48dp);
			int color1 = ColorUtils.resolveColor(R.color.APP_COLOR1);
			ViewCompat.setBackgroundTintList(profileImage, ColorStateList.valueOf(color1));
		}

		// SET THE PERSON INFORMATIONS
		fullNameTextView.setText(person.getFullName());
		mailTextView.setText(person.getEmail());
		nameTextInputLayout.getEditText().setText(person.getFirstName());
		lastNameTextInputLayout.getEditText().setText(person.getLastName());
		// The gender label comes from Enums.GenderMapper for the stored id.
		String gender = Enums.GenderMapper.getName(person.getGender());
		genderTextView.setText(gender);
		birthDayTextView.setText(DateUtils.formatDateWith(DateUtils.DateFormat.DD_MM_YYYY, person.getBirthDate()));

		// This ends the loading dialog started in onActivityCreated on the path that skips the
		// fetch.
		this.getBaseActivity().dismissLoadingProgressDialog();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem menuItem)
	{
		switch (menuItem.getItemId())
		{
		case R.id.toolbar_menu_item_privacy:
			Bundle bundle = new Bundle();
			this.getBaseActivity().pushFragment(PrivacyFragment.newInstance(bundle));
			break;

		case R.id.toolbar_menu_item_save:
			// Old errors are cleared first, so a field fixed since the last attempt loses its
			// message. isValid then sets at most one new error.
			this.nameTextInputLayout.setErrorEnabled(false);
			this.lastNameTextInputLayout.setErrorEnabled(false);

			String name 	 = nameTextInputLayout.getEditText().getText().toString();
			String surname = lastNameTextInputLayout.getEditText().getText().toString();

			// isValid stops at the first failing check, in the order name, surname, gender, birth
			// date, so each attempt shows only one message.
			if(isValid(name, surname, person)){
				person.setFirstName(name);
				person.setLastName(surname);
				// The full name is rebuilt from the two fields with one space, e.g. "Ana" and
				// "Lee" give "Ana Lee".
				person.setFullName(String.format("%s %s", name, surname));

				// The EDIT_PERSON reply dismisses the dialog shown on the next line and refreshes
				// the views.
				PersonOperations.EditPerson(this, ServiceInfo.EDIT_PERSON, person);
				this.getBaseActivity().showLoadingProgressDialog();
			}
			break;
		}

		// Returning true marks every item as handled, including ids not matched above.
		return true;
	}

	@Override
	public void serviceRequestOnSuccess(int postId, ServiceInfo serviceInfo, ResponseModel result, Object... params)
	{
		super.serviceRequestOnSuccess(postId, serviceInfo, result, params);

		// The dialog is dismissed before the switch, so every reply type closes it.
		this.getBaseActivity().dismissLoadingProgressDialog();
		switch (serviceInfo)
		{
		case GET_PERSON:
			// The held person is replaced by the server copy, so any local edits not yet saved are
			// lost.
			this.person = ((GetPersonResponse) result).getPersonInfoBasic();
			onRefresh();
		case EDIT_PERSON:
			onRefresh();
			break;
		}
	}

	/* Validates the fields whether the user typed information or not! */
	private boolean isValid(String name, String surname, PersonInfoBasic person)
	{
		// Each message fills the shared format string X1019 with the name of the missing field.
		final Context context = getActivity(); if(name.isEmpty()){
			this.nameTextInputLayout.setError(String.format(context.getString(R.string.X1019), context.getString(R.string.X1033)));
			return false;
		}

		if(surname.isEmpty()){
			this.lastNameTextInputLayout.setError(String.format(context.getString(R.string.X1019), context.getString(R.string.X1034)));
			return false;
		}

		// A gender id of 0 counts as none chosen. Gender and birth date have no text field to
		// carry an error, so they are reported in a snackbar.
		if(person.getGender() == 0){
			UIUtils.SnackBar(getBaseActivity(), String.format(context.getString(R.string.X1019), context.getString(R.string.X1035))).show();
			return false;
		}

		if(person.getBirthDate() == null){
			UIUtils.SnackBar(getBaseActivity(), String.format(context.getString(R.string.X1019), context.getString(R.string.X1038))).show();
			return false;
		}

		return true;
	}

	/**
	 * This request code is matched in onActivityResult to reload the person after the media screen
	 * returns.
	 */
	private final int RC_SELECT_MEDIA_FRAGMENT = 2000;
	private void showPictureSelectDialog()
	{
		Bundle bundle = new Bundle();
		// These arguments ask SelectMediaFragment, hosted in FragmentControlActivity, for an
		// account picture restricted to images, with a delete-photo option.
		bundle.putInt("pictureType", Enums.PictureType.ACCOUNT_LOGO.id);
		bundle.putInt("mediaType", Enums.MediaType.IMAGE.id);
		bundle.putBoolean("showDeletePhoto", true);

		IntentHelper intent = new IntentHelper(getBaseActivity(), FragmentControlActivity.class);
		intent.setFragment(SelectMediaFragment.class.getName());
		intent.setFragmentParameters(bundle);
		intent.startActivityForResult(RC_SELECT_MEDIA_FRAGMENT);
	}
}
