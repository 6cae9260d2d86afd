/*
 * Shows another person's basic profile: photo, name, gender, birth date and phone.
 * onActivityCreated binds views from the activity, decides whether the invite button shows, and
 * then requests the person by identity number. When the GET_PERSON response arrives, the result is
 * stored in person and written into the bound views.
 */
package com.solsatix.beno.client.android.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.solsatix.beno.client.android.corbonecrm.R;
import com.solsatix.beno.client.android.fragment.base.OtherAccountInfoBase;
import com.solsatix.beno.client.android.network.ResponseModel;
import com.solsatix.beno.client.android.network.ServiceInfo;
import com.solsatix.beno.client.android.network.operations.PersonSearchOperations;
import com.solsatix.beno.client.android.network.response.GetPersonResponse;
import com.solsatix.beno.client.android.utils.glide.GlideApp;
import com.solsatix.beno.model.PersonInfoBasic;
import com.solsatix.beno.utils.Enums;

import app.util.DateUtils;
import app.util.StringUtils;

import session.AppSession;

/**
 * Marked deprecated; it extends OtherAccountInfoBase, which supplies the identity number, action
 * type and group-acceptance flag.
 */
@Deprecated
public class OtherAccountInfoFragment extends OtherAccountInfoBase {
    ImageView ownerProfileImageView;


    TextView groupOwnerNameTextView;
    TextView otherAccountInfoGenderTextView;
    TextView otherAccountInfoBirthDateTextView;
    TextView otherAccountInfoPlaceTextView;
    TextView otherAccountInfoPhoneTextView;
    Button otherIntiveButton;

    PersonInfoBasic person;




    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Views are found through the activity, so they must exist in its hierarchy before
        // getData's response fills them.
        ownerProfileImageView = getBaseActivity().findViewById(R.id.ownerProfileImageView);
        groupOwnerNameTextView = getBaseActivity().findViewById(R.id.groupOwnerNameTextView);
        otherAccountInfoGenderTextView = getBaseActivity().findViewById(R.id.otherAccountInfoGenderTextView);
        otherAccountInfoBirthDateTextView = getBaseActivity().findViewById(R.id.otherAccountInfoBirthDateTextView);
        otherAccountInfoPlaceTextView =  getBaseActivity().findViewById(R.id.otherAccountInfoPlaceTextView);
        otherAccountInfoPhoneTextView =  getBaseActivity().findViewById(R.id.otherAccountInfoPhoneTextView);
        otherIntiveButton =  getBaseActivity().findViewById(R.id.otherIntiveButton);

        // The button rules run in order and the last match wins: action type 0 shows it, group
        // acceptance forces it visible with different text, and an identity number equal to the
        // session user's hides it. For example, a group acceptance for one's own identity number
        // ends hidden.
        if (getActionType() == 0) {
            otherIntiveButton.setVisibility(View.VISIBLE);
        }
        else {
            otherIntiveButton.setVisibility(View.GONE);
        }

        if (isGroupAcceptance()) {
            otherIntiveButton.setVisibility(View.VISIBLE);
            otherIntiveButton.setText(R.string.X1131);
        }

        if (StringUtils.isNotEmptyOrNullText(identityNo) && identityNo.equalsIgnoreCase(AppSession.getInstance().getUser().getIdentityNo())) {
            otherIntiveButton.setVisibility(View.GONE);
        }

        // Called last so the response finds every view already bound.
        getData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        return inflater.inflate(R.layout.fragment_other_account_info, null);
    }

    @Override
    public void serviceRequestOnSuccess(int requestCode, ServiceInfo requestInfo, ResponseModel result, Object... extras) {

        super.serviceRequestOnSuccess(requestCode, requestInfo, result, extras);

        switch (requestInfo) {
            case GET_PERSON:
                GetPersonResponse getPersonResponse = (GetPersonResponse) result;
                person = getPersonResponse.getPersonInfoBasic();


                setPersonInfoDatas();

                break;
        }
    }

    private void setPersonInfoDatas() {
        // The photo is loaded only when a thumbnail URL is present; otherwise the image view keeps
        // its layout default.
        if (StringUtils.isNotEmptyOrNullText(person.getThumbnailPhoto())) {

            GlideApp.with(this)
                    .load(person.getThumbnailPhoto())
                    .into(ownerProfileImageView);
        }

        groupOwnerNameTextView.setText(person.getFullName());

        // Values 1 and 2 pick their own strings; every other value uses the default string.
        switch (person.getGender()) {

            default:
                otherAccountInfoGenderTextView.setText(getString(R.string.X1115));
                break;

            case 1:
                otherAccountInfoGenderTextView.setText(getString(R.string.X1036));
                break;

            case 2:
                otherAccountInfoGenderTextView.setText(getString(R.string.X1037));
                break;
        }

        // The birth date is shown in DD_MM_YYYY form.
        otherAccountInfoBirthDateTextView.setText(DateUtils.formatDateWith(DateUtils.DateFormat.DD_MM_YYYY, person.getBirthDate()));
        otherAccountInfoPhoneTextView.setText(person.getPhone());
    }

    private void getData() {
        // Requests with request code 0 and action type VOID; the result arrives in
        // serviceRequestOnSuccess as GET_PERSON.
        PersonSearchOperations.GetPerson(this, ServiceInfo.GET_PERSON, 0, getIdentityNo(), Enums.ActionType.VOID);
    }

}
