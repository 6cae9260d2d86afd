package signup;

import com.google.android.material.textfield.TextInputLayout;
import com.solsatix.beno.client.android.activity.UpdateNationalIdActivity;
import com.solsatix.beno.client.android.corbonecrm.R;
import com.solsatix.beno.client.android.utils.UIUtils;
import com.solsatix.beno.model.SignUpInfo;

import java.util.Calendar;
import java.util.Date;

import app.util.DateUtils;
import app.util.StringUtils;
import app.util.ValidationUtils;

/**
 * Holds the SignUpInfo of the national id update form, checks its fields and picks its birth date.
 * Each failed check sets an error on the activity's field.
 */
public class SignUpHelper {

    private final UpdateNationalIdActivity activity;
    private final SignUpInfo signUpInfo;

    public SignUpHelper(UpdateNationalIdActivity activity, SignUpInfo signUpInfo) {
        this.activity = activity;
        this.signUpInfo = signUpInfo;
    }

    public SignUpInfo getSignUpInfo() {
        return signUpInfo;
    }

    /**
     * Checks national id, name, surname and birth date, marking every failing field.
     */
    public boolean isValid() {
        boolean valid = true;

        if (StringUtils.isEmptyOrNullText(signUpInfo.getNationalId())) {
            valid = setError(activity.getNationalIdLayout(), R.string.X1019, R.string.X2291);
        } else if (!ValidationUtils.isValidNationalId(signUpInfo.getNationalId())) {
            valid = setError(activity.getNationalIdLayout(), R.string.X2224, R.string.X2291);
        }

        if (StringUtils.isEmptyOrNullText(signUpInfo.getName())) {
            valid = setError(activity.getNameLayout(), R.string.X1019, R.string.X1033);
        }

        if (StringUtils.isEmptyOrNullText(signUpInfo.getSurname())) {
            valid = setError(activity.getSurnameLayout(), R.string.X1019, R.string.X1034);
        }

        if (signUpInfo.getBirthDate() == null) {
            valid = setError(activity.getBirthdateLayout(), R.string.X1019, R.string.X1038);
        }

        return valid;
    }

    public void showBirthDatePicker() {
        UIUtils.ShowDatePicker(activity, signUpInfo.getBirthDate(), DateUtils.DateFormat.DD_MM_YYYY, this::onBirthDateSelected);
    }

    /**
     * Only a date before now is taken; any other date leaves the stored one and shows an error.
     */
    private void onBirthDateSelected(Calendar calendar, Date date, String dateString) {
        TextInputLayout birthdateLayout = activity.getBirthdateLayout();
        if (date.before(Calendar.getInstance().getTime())) {
            birthdateLayout.setErrorEnabled(false);
            signUpInfo.setBirthDate(date);
            birthdateLayout.getEditText().setText(dateString);
        } else {
            setError(birthdateLayout, R.string.X2224, R.string.X1270);
        }
    }

    private boolean setError(TextInputLayout layout, int messageId, int fieldNameId) {
        layout.setError(activity.getString(messageId, activity.getString(fieldNameId)));
        return false;
    }
}
