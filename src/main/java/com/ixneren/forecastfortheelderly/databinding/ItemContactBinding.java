/*
 * Holds direct references to the views of one contact list item, whose root is a CardView. bind
 * looks up the image, the name, the relationship text and the info container under the root. It
 * then either builds the handle or throws, naming the first view it could not find. Both inflate
 * overloads inflate R.layout.item_contact and go through bind. No variables or data binding are
 * involved.
 */
package com.ixneren.forecastfortheelderly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixneren.forecastfortheelderly.R;

public final class ItemContactBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given root to CardView, so a root of any other type fails
   * with ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView contactImage;

  @NonNull
  public final TextView contactName;

  @NonNull
  public final TextView contactRelationship;

  @NonNull
  public final LinearLayout infoLL;

  private ItemContactBinding(@NonNull CardView rootView, @NonNull ImageView contactImage,
      @NonNull TextView contactName, @NonNull TextView contactRelationship,
      @NonNull LinearLayout infoLL) {
    this.rootView = rootView;
    this.contactImage = contactImage;
    this.contactName = contactName;
    this.contactRelationship = contactRelationship;
    this.infoLL = infoLL;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the item's root gets no layout params from one and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false and then added by hand, so parent.addView runs only when
    // asked; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one is reported by its id.
    int id;
    // The labeled block lets each failed lookup jump past the constructor with id still holding
    // the failing id; for example, if contactName is absent, id is R.id.contactName when the block
    // is left.
    missingId: {
      id = R.id.contactImage;
      ImageView contactImage = ViewBindings.findChildViewById(rootView, id);
      if (contactImage == null) {
        break missingId;
      }

      id = R.id.contactName;
      TextView contactName = ViewBindings.findChildViewById(rootView, id);
      if (contactName == null) {
        break missingId;
      }

      id = R.id.contactRelationship;
      TextView contactRelationship = ViewBindings.findChildViewById(rootView, id);
      if (contactRelationship == null) {
        break missingId;
      }

      id = R.id.infoLL;
      LinearLayout infoLL = ViewBindings.findChildViewById(rootView, id);
      if (infoLL == null) {
        break missingId;
      }

      return new ItemContactBinding((CardView) rootView, contactImage, contactName,
          contactRelationship, infoLL);
    }
    // getResourceName gives the full package:type/name form of the failing id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
