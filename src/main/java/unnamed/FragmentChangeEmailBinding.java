/*
 * A view binding for the change-email layout, rooted in a LinearLayout. It exposes nine child
 * views: two icons, a description, email and password inputs with their layouts, a help button and
 * a progress submit button. inflate creates the layout and passes its root to bind. bind finds
 * every child by id in a fixed order and throws an exception naming the first one that is missing.
 * Callers then read the public fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabelio.R;
import com.brabelio.material.customview.ProgressButton;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

/** The views of the change-email dialog (layout fragment_change_email), found once at bind time. */
public final class FragmentChangeEmailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot with the LinearLayout type.
   */
  @NonNull private final LinearLayout rootView;
  @NonNull public final AppCompatImageView cardIcon;
  @NonNull public final AppCompatImageView closeButton;
  @NonNull public final MaterialTextView descriptionText;
  @NonNull public final TextInputEditText emailInput;
  @NonNull public final TextInputLayout emailLayout;
  @NonNull public final MaterialButton helpButton;
  @NonNull public final TextInputEditText passwordInput;
  @NonNull public final TextInputLayout passwordLayout;
  @NonNull public final ProgressButton submitButton;

  private FragmentChangeEmailBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView cardIcon, @NonNull AppCompatImageView closeButton,
      @NonNull MaterialTextView descriptionText, @NonNull TextInputEditText emailInput,
      @NonNull TextInputLayout emailLayout, @NonNull MaterialButton helpButton,
      @NonNull TextInputEditText passwordInput, @NonNull TextInputLayout passwordLayout,
      @NonNull ProgressButton submitButton) {
    this.rootView = rootView;
    this.cardIcon = cardIcon;
    this.closeButton = closeButton;
    this.descriptionText = descriptionText;
    this.emailInput = emailInput;
    this.emailLayout = emailLayout;
    this.helpButton = helpButton;
    this.passwordInput = passwordInput;
    this.passwordLayout = passwordLayout;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * This class has no one-argument inflate, so callers always pass a parent and an attach flag.
   */
  @NonNull
  public static FragmentChangeEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's own root for bind, while a non-null parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_change_email, parent, false);
    if (attachToParent) {
      // Setting attachToParent to true with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangeEmailBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a break it names the missing view.
    int id;
    // This is a labeled block: every break leaves it straight for the throw after it and skips the
    // constructor call.
    missingId: {
      id = R.id.card_icon;
      // The search covers only the views below rootView, so the root's own id is never matched.
      AppCompatImageView cardIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardIcon == null) break missingId;
      id = R.id.close_button;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) break missingId;
      id = R.id.description_text;
      MaterialTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) break missingId;
      id = R.id.email_input;
      TextInputEditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) break missingId;
      id = R.id.email_layout;
      TextInputLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) break missingId;
      id = R.id.help_button;
      MaterialButton helpButton = ViewBindings.findChildViewById(rootView, id);
      if (helpButton == null) break missingId;
      id = R.id.password_input;
      TextInputEditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) break missingId;
      id = R.id.password_layout;
      TextInputLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) break missingId;
      id = R.id.submit_button;
      ProgressButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) break missingId;
      // Reached only when all nine lookups found a view. The cast fails with ClassCastException if
      // the root is not a LinearLayout.
      return new FragmentChangeEmailBinding((LinearLayout) rootView, cardIcon, closeButton,
          descriptionText, emailInput, emailLayout, helpButton, passwordInput, passwordLayout,
          submitButton);
    }
    // The resource name of the missing id, in package:type/name form, used for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException here signals a layout that lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
