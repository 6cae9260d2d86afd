/*
 * Validates a new-card dialog through its TextInputLayouts. validateFields reads each field and
 * decides its validity, then passes the result to check, which sets or clears that field's error.
 */
package app.organization.handler;

import com.google.android.material.textfield.TextInputLayout;
import com.solsatix.beno.client.android.corbonecrm.R;
import com.solsatix.beno.client.android.fragment.DialogNewCreditCard;
import com.solsatix.beno.client.android.utils.UIUtils;

import app.util.CardValidator;
import app.util.StringUtils;
import app.util.ValidationUtils;

/**
 * Checks the fields of a new-card dialog; each invalid field shows an error naming its hint.
 */
public class CreditCardController {

    private final DialogNewCreditCard dialog;

    public CreditCardController(DialogNewCreditCard dialog) {
        this.dialog = dialog;
    }

    /**
     * Holder not empty, card number Luhn-valid, expiry "MM/YY" not past, CVC of 3 or 4 digits.
     */
    public boolean validateFields() {
        // The &= operator does not short-circuit, so all four fields are checked. Each field shows
        // or clears its error in one pass, not only the first failing one.
        boolean valid = check(dialog.getHolderLayout(),
                StringUtils.isNotEmptyOrNullText(UIUtils.GetText(dialog.getHolderLayout())));
        // Spaces are removed before the Luhn check, so "4111 1111 1111 1111" is checked as 16
        // digits.
        valid &= check(dialog.getCardNoLayout(),
                CardValidator.isLuhnValid(UIUtils.GetText(dialog.getCardNoLayout()).replace(" ", "")));
        valid &= check(dialog.getExpDateLayout(),
                ValidationUtils.isValidExpiry(UIUtils.GetText(dialog.getExpDateLayout())));
        // String.matches must match the whole text: "123" and "1234" pass, while "12" and "12345"
        // fail.
        valid &= check(dialog.getCvvLayout(),
                UIUtils.GetText(dialog.getCvvLayout()).matches("\\d{3,4}"));
        return valid;
    }

    private boolean check(TextInputLayout layout, boolean valid) {
        if (!valid) {
            // The error text is R.string.X1019 formatted with the field's hint. String.valueOf
            // turns a null hint into "null".
            layout.setError(dialog.getActivity().getString(R.string.X1019, String.valueOf(layout.getHint())));
        } else {
            layout.setError(null);
        }
        return valid;
    }
}
