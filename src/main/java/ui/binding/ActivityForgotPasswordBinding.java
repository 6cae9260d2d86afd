/*
 * Holds typed references to the views of the forgot-password layout, built either by inflating
 * that layout or by binding a view tree that is already inflated. bind looks up each required
 * child by id in a fixed order. If any lookup fails, it throws NullPointerException naming that
 * id; otherwise it passes all the views to the private constructor, so every public field is set
 * once and is non-null. Both inflate overloads end in bind.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.solsatix.beno.client.android.corbonecrm.R;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBindings;

public final class ActivityForgotPasswordBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView activityForgotTextview;

  @NonNull
  public final TextView attemptForgotPasswordTextView;

  /**
   * The included toolbar is held as its own binding object, not as a plain View.
   */
  @NonNull
  public final ToolbarBinding baseToolbarInclude;

  @NonNull
  public final EditText edittextEmail;

  @NonNull
  public final Button forgotButtonSend;

  @NonNull
  public final TextInputLayout textinputlayoutEmail;

  /**
   * Private, so instances come only from bind and only after every lookup has succeeded.
   */
  private ActivityForgotPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView activityForgotTextview, @NonNull TextView attemptForgotPasswordTextView,
      @NonNull ToolbarBinding baseToolbarInclude, @NonNull EditText edittextEmail,
      @NonNull Button forgotButtonSend, @NonNull TextInputLayout textinputlayoutEmail) {
    this.rootView = rootView;
    this.activityForgotTextview = activityForgotTextview;
    this.attemptForgotPasswordTextView = attemptForgotPasswordTextView;
    this.baseToolbarInclude = baseToolbarInclude;
    this.edittextEmail = edittextEmail;
    this.forgotButtonSend = forgotButtonSend;
    this.textinputlayoutEmail = textinputlayoutEmail;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout parameters from parent without
    // attaching the root; attaching is done separately below. parent must be non-null whenever
    // attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_forgot_password_kt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull View rootView) {
    // Always holds the id of the most recent lookup, so after a break it identifies exactly the
    // view that was not found.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path; reaching the return
    // means all six children were found.
    missingId: {
      id = R.id.activityForgotTextview;
      TextView activityForgotTextview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (activityForgotTextview == null) {
        break missingId;
      }

      id = R.id.attemptForgotPasswordTextView;
      TextView attemptForgotPasswordTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (attemptForgotPasswordTextView == null) {
        break missingId;
      }

      id = R.id.base_toolbar_include;
      View baseToolbarInclude = ViewBindings.findChildViewById(rootView, id);
      if (baseToolbarInclude == null) {
        break missingId;
      }
      // The included toolbar's root view is wrapped in a ToolbarBinding before the remaining
      // lookups run.
      ToolbarBinding binding_baseToolbarInclude = ToolbarBinding.bind(baseToolbarInclude);

      id = R.id.edittextEmail;
      EditText edittextEmail = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edittextEmail == null) {
        break missingId;
      }

      id = R.id.forgotButtonSend;
      Button forgotButtonSend = (Button) ViewBindings.findChildViewById(rootView, id);
      if (forgotButtonSend == null) {
        break missingId;
      }

      id = R.id.textinputlayoutEmail;
      TextInputLayout textinputlayoutEmail = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (textinputlayoutEmail == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of any other type fails here with
      // ClassCastException.
      return new ActivityForgotPasswordBinding((ConstraintLayout) rootView, activityForgotTextview,
          attemptForgotPasswordTextView, binding_baseToolbarInclude, edittextEmail, forgotButtonSend,
          textinputlayoutEmail);
    }
    // getResourceName gives the full package:type/entry form, so a missing email field yields a
    // message ending in id/edittextEmail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
