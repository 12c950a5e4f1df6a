/*
 * Binds the concessions layout. inflate turns the layout resource into a view tree and passes it
 * to bind. bind looks up five required children by id and wraps them, with the ConstraintLayout
 * root, in one holder whose fields are final. Callers that already own an inflated view can call
 * bind directly. A missing child fails at once with its resource name, so the layout and this
 * class must use the same ids.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class ConcessionsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final MaterialTextView instructions;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final MaterialButton resetButton;

  @NonNull
  public final View separator;

  public ConcessionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton cancelButton, @NonNull MaterialTextView instructions,
      @NonNull RecyclerView recycler, @NonNull MaterialButton resetButton,
      @NonNull View separator) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.instructions = instructions;
    this.recycler = recycler;
    this.resetButton = resetButton;
    this.separator = separator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConcessionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and takes no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConcessionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaches the root by hand afterwards. When attachToParent
    // is true, parent is dereferenced and must be non-null.
    View root = inflater.inflate(R.layout.concessions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConcessionsBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its id
    int id;
    // The labelled block lets any failed lookup jump past the constructor call to the error path,
    // where id still holds the id that failed.
    missingId: {
      id = R.id.cancel_button;
      MaterialButton cancelButton = ViewFinder.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.instructions;
      MaterialTextView instructions = ViewFinder.findChildViewById(rootView, id);
      if (instructions == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewFinder.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.reset_button;
      MaterialButton resetButton = ViewFinder.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewFinder.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout, so a root of any other type throws
      // ClassCastException even when every child is present.
      return new ConcessionsBinding((ConstraintLayout) rootView, cancelButton, instructions,
          recycler, resetButton, separator);
    }
    // Reaching this point means one lookup returned null. For example, if the recycler is absent,
    // id equals R.id.recycler and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
