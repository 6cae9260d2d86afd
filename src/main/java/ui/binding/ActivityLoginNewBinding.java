/*
 * Binds the login layout, whose LinearLayout root holds nineteen required children: the email and
 * password inputs with their layouts, buttons, texts, images, two guidelines, a language row and a
 * spacer. bind looks up each child by id in declaration order and stops at the first one that is
 * missing, throwing NullPointerException with that id's resource name. Otherwise it builds the
 * binding through the private constructor. The inflate overloads inflate the layout and then call
 * bind, so both paths run the same checks.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.solsatix.beno.client.android.corbonecrm.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBindings;

public final class ActivityLoginNewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView attemptLoginTextView;

  /**
   * The email and password fields are TextInputEditText views, each with a matching
   * TextInputLayout field, so text and layout-level state such as errors are reached through
   * separate fields.
   */
  @NonNull
  public final TextInputEditText emailEdittext;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final ImageView firmsLogo;

  @NonNull
  public final TextView forgotPasswordText;

  /**
   * Guidelines take part in ConstraintLayout layout only, yet they are still required here like
   * any other child.
   */
  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  /**
   * The language row is a nested ConstraintLayout; its text and globe image are looked up from the
   * root, not from this layout.
   */
  @NonNull
  public final ConstraintLayout languageLayout;

  @NonNull
  public final TextView languageText;

  @NonNull
  public final ImageView languageWorld;

  @NonNull
  public final ImageView lineLeft;

  @NonNull
  public final ImageView lineRight;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final TextView orText;

  @NonNull
  public final TextInputEditText passEdittext;

  @NonNull
  public final TextInputLayout passLayout;

  @NonNull
  public final ImageView poweredImage;

  @NonNull
  public final Button signupButton;

  @NonNull
  public final Space space4;

  /**
   * Private, so a binding exists only after bind has found every one of the nineteen children.
   */
  private ActivityLoginNewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView attemptLoginTextView, @NonNull TextInputEditText emailEdittext,
      @NonNull TextInputLayout emailLayout, @NonNull ImageView firmsLogo,
      @NonNull TextView forgotPasswordText, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight, @NonNull ConstraintLayout languageLayout,
      @NonNull TextView languageText, @NonNull ImageView languageWorld, @NonNull ImageView lineLeft,
      @NonNull ImageView lineRight, @NonNull Button loginButton, @NonNull TextView orText,
      @NonNull TextInputEditText passEdittext, @NonNull TextInputLayout passLayout,
      @NonNull ImageView poweredImage, @NonNull Button signupButton, @NonNull Space space4) {
    this.rootView = rootView;
    this.attemptLoginTextView = attemptLoginTextView;
    this.emailEdittext = emailEdittext;
    this.emailLayout = emailLayout;
    this.firmsLogo = firmsLogo;
    this.forgotPasswordText = forgotPasswordText;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.languageLayout = languageLayout;
    this.languageText = languageText;
    this.languageWorld = languageWorld;
    this.lineLeft = lineLeft;
    this.lineRight = lineRight;
    this.loginButton = loginButton;
    this.orText = orText;
    this.passEdittext = passEdittext;
    this.passLayout = passLayout;
    this.poweredImage = poweredImage;
    this.signupButton = signupButton;
    this.space4 = space4;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout parameters from parent without being attached; attaching is done below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_login_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginNewBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it names the failed child rather than an
    // earlier one.
    int id;
    // Each lookup either succeeds or breaks straight to the error path, so later children are
    // never searched once one is missing.
    missingId: {
      id = R.id.attemptLoginTextView;
      TextView attemptLoginTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (attemptLoginTextView == null) {
        break missingId;
      }

      id = R.id.emailEdittext;
      TextInputEditText emailEdittext = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (emailEdittext == null) {
        break missingId;
      }

      id = R.id.emailLayout;
      TextInputLayout emailLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.firmsLogo;
      ImageView firmsLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (firmsLogo == null) {
        break missingId;
      }

      id = R.id.forgotPasswordText;
      TextView forgotPasswordText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordText == null) {
        break missingId;
      }

      // Guidelines are found by id like ordinary views, since findChildViewById works on any View.
      id = R.id.guidelineLeft;
      Guideline guidelineLeft = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guidelineRight;
      Guideline guidelineRight = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      // The cast assumes the view with this id is a ConstraintLayout; a view of another type fails
      // with ClassCastException instead of the missing-view error.
      id = R.id.languageLayout;
      ConstraintLayout languageLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (languageLayout == null) {
        break missingId;
      }

      id = R.id.languageText;
      TextView languageText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (languageText == null) {
        break missingId;
      }

      id = R.id.languageWorld;
      ImageView languageWorld = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (languageWorld == null) {
        break missingId;
      }

      id = R.id.lineLeft;
      ImageView lineLeft = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (lineLeft == null) {
        break missingId;
      }

      id = R.id.lineRight;
      ImageView lineRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (lineRight == null) {
        break missingId;
      }

      id = R.id.loginButton;
      Button loginButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.orText;
      TextView orText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orText == null) {
        break missingId;
      }

      id = R.id.passEdittext;
      TextInputEditText passEdittext = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (passEdittext == null) {
        break missingId;
      }

      id = R.id.passLayout;
      TextInputLayout passLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (passLayout == null) {
        break missingId;
      }

      id = R.id.poweredImage;
      ImageView poweredImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (poweredImage == null) {
        break missingId;
      }

      id = R.id.signupButton;
      Button signupButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (signupButton == null) {
        break missingId;
      }

      // The last lookup; reaching the return after it means all nineteen children were found.
      id = R.id.space4;
      Space space4 = (Space) ViewBindings.findChildViewById(rootView, id);
      if (space4 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a tree with a different root type fails here.
      return new ActivityLoginNewBinding((LinearLayout) rootView, attemptLoginTextView,
          emailEdittext, emailLayout, firmsLogo, forgotPasswordText, guidelineLeft, guidelineRight,
          languageLayout, languageText, languageWorld, lineLeft, lineRight, loginButton, orText,
          passEdittext, passLayout, poweredImage, signupButton, space4);
    }
    // The message ends with the missing entry's full name. If passLayout were absent, the last id
    // set would be R.id.passLayout and the message would name it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
