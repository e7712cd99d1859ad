/*
 * Binds dialog_profile_generic_change, a LinearLayout root with title and action text views, a
 * close image and an EditText input. inflate builds the tree, and bind resolves the four children
 * by id in order. bind throws NullPointerException naming the first child that is absent. The
 * fields then give callers direct access to the input and controls.
 */
package com.zenlarex.higgses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlarex.higgses.R;

public final class DialogProfileGenericChangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogAction;

  @NonNull
  public final ImageView dialogClose;

  /**
   * Typed as EditText so callers can read the entered text without casting.
   */
  @NonNull
  public final EditText dialogInput;

  @NonNull
  public final TextView dialogTitle;

  private DialogProfileGenericChangeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogAction, @NonNull ImageView dialogClose, @NonNull EditText dialogInput,
      @NonNull TextView dialogTitle) {
    this.rootView = rootView;
    this.dialogAction = dialogAction;
    this.dialogClose = dialogClose;
    this.dialogInput = dialogInput;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProfileGenericChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProfileGenericChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. With attachToParent true, the root is added to parent below, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_profile_generic_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProfileGenericChangeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // These ids are camelCase and match the field names directly. For example, a missing
      // dialogClose leaves the block with id set to R.id.dialogClose.
      id = R.id.dialogAction;
      TextView dialogAction = rootView.findViewById(id);
      if (dialogAction == null) {
        break missingId;
      }

      id = R.id.dialogClose;
      ImageView dialogClose = rootView.findViewById(id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.dialogInput;
      EditText dialogInput = rootView.findViewById(id);
      if (dialogInput == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      TextView dialogTitle = rootView.findViewById(id);
      if (dialogTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root cast requires a LinearLayout.
      return new DialogProfileGenericChangeBinding((LinearLayout) rootView, dialogAction,
          dialogClose, dialogInput, dialogTitle);
    }
    // Thrown as NullPointerException with the resource name appended. For example, if only the
    // dialogInput lookup failed, the message carries the name of that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
