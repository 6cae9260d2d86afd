/*
 * Validates the sign-up form, whose values live in one SignUpInfo that the activity fills through
 * getSignUpInfo. Two national id flags, set by the caller, decide whether the national id and the
 * birth date are checked. isFormValid runs each check in turn and writes a formatted message on
 * the layout of each field that fails.
 */
package presenter;

import android.view.View;

import com.google.android.material.textfield.TextInputLayout;
import com.solsatix.beno.client.android.activity.LogonActivity;
import com.solsatix.beno.client.android.corbonecrm.R;
import com.solsatix.beno.model.SignUpInfo;

import app.util.StringUtils;
import app.util.ValidationUtils;

/**
 * Holds the sign-up form's SignUpInfo and checks it before the sign-up requests are sent. Each
 * failed check sets an error on the activity's field.
 */
public class LogonPresenter {

    private final LogonActivity activity;
    /**
     * Created once and handed out as the same object, so any edits made through getSignUpInfo are
     * what isFormValid reads.
     */
    private final SignUpInfo signUpInfo = new SignUpInfo();

    /**
     * Both flags start false, so until the caller sets them the national id is skipped and the
     * birth date is not required.
     */
    private boolean nationalIdRequired = false;
    private boolean nationalIdEnabled = false;

    public LogonPresenter(LogonActivity activity) {
        this.activity = activity;
    }

    public SignUpInfo getSignUpInfo() {
        return signUpInfo;
    }

    public void setNationalIdRequired(boolean nationalIdRequired) {
        this.nationalIdRequired = nationalIdRequired;
    }

    public void setNationalIdEnabled(boolean nationalIdEnabled) {
        this.nationalIdEnabled = nationalIdEnabled;
    }

    public void enableLayout(TextInputLayout layout) {
        layout.setEnabled(true);
    }

    public void disableLayout(TextInputLayout layout) {
        // The error is turned off before the field is disabled, so a message from an earlier check
        // does not stay on a field the user can no longer change.
        layout.setErrorEnabled(false);
        layout.setEnabled(false);
    }

    /**
     * Checks every field the form shows and marks each failing one, so all errors appear at once.
     */
    public boolean isFormValid() {
        // Only ever moves from true to false, and no check returns early, so every failing field
        // is marked in one pass; errors already shown are not cleared here.
        boolean valid = true;

        if (nationalIdEnabled) {
            String nationalId = signUpInfo.getNationalId();
            // An empty id fails only when the id is required; when it is merely enabled, an empty
            // id passes and only a filled-in id is checked for format.
            if (nationalIdRequired && StringUtils.isEmptyOrNullText(nationalId)) {
                valid = setError(activity.getNidNumberLayout(), R.string.X1019, R.string.X2291);
            } else if (StringUtils.isNotEmptyOrNullText(nationalId) && !ValidationUtils.isValidNationalId(nationalId)) {
                valid = setError(activity.getNidNumberLayout(), R.string.X2224, R.string.X2291);
            }
        }

        if (StringUtils.isEmptyOrNullText(signUpInfo.getName())) {
            valid = setError(activity.getNameLayout(), R.string.X1019, R.string.X1033);
        }

        if (StringUtils.isEmptyOrNullText(signUpInfo.getSurname())) {
            valid = setError(activity.getSurnameLayout(), R.string.X1019, R.string.X1034);
        }

        // The national id is verified with the birth date, so it is required only in that mode.
        if (nationalIdRequired && signUpInfo.getBirthDate() == null) {
            valid = setError(activity.getBirthdateLayout(), R.string.X1019, R.string.X1038);
        }

        if (StringUtils.isEmptyOrNullText(signUpInfo.getEmail())) {
            valid = setError(activity.getEmailLayout(), R.string.X1019, R.string.X1021);
        } else if (!ValidationUtils.isEmail(signUpInfo.getEmail())) {
            valid = setError(activity.getEmailLayout(), R.string.X2224, R.string.X1021);
        }

        if (StringUtils.isEmptyOrNullText(signUpInfo.getPassword())) {
            valid = setError(activity.getNewPassword1Layout(), R.string.X1019, R.string.X1007);
        } else if (!ValidationUtils.isSameNonEmpty(signUpInfo.getPassword(), signUpInfo.getRePassword())) {
            // A mismatch is marked on the repeat field with the X1039 string as it stands, not
            // through setError with a field name.
            activity.getNewPassword2Layout().setError(activity.getString(R.string.X1039));
            valid = false;
        }

        if (!activity.getContractCheckBox().isChecked()) {
            // The contract checkbox has no input layout, so its failure is shown by making a
            // separate error view visible.
            activity.getContractErrorTextView().setVisibility(View.VISIBLE);
            valid = false;
        }

        return valid;
    }

    private boolean setError(TextInputLayout layout, int messageId, int fieldNameId) {
        // The field's name string is the format argument of the message string, for example X1019
        // with X1033 for an empty name; returning false lets callers assign the result straight to
        // valid.
        layout.setError(activity.getString(messageId, activity.getString(fieldNameId)));
        return false;
    }
}
