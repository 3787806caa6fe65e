/*
 * Binds the property_life_detail_item layout, whose root is a CardView. bind walks eleven ids in a
 * fixed order: a container, text views for title, description and a mark count, two hot-sale rows
 * with their texts plus an enclosing hot-sale layout, a rounded image and a tag RecyclerView.
 * Construction happens only after every lookup succeeds. Both inflate overloads route through
 * bind, so a freshly inflated item is checked exactly as an externally supplied view would be.
 */
package com.syvofen.tenet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.syvofen.tenet.R;

public final class PropertyLifeDetailItemBinding implements ViewBinding {
  /**
   * The root is held as a CardView, so getRoot returns that type and the layout's top element must
   * be a CardView.
   */
  @NonNull
  private final CardView rootView;

  private PropertyLifeDetailItemBinding(@NonNull CardView rootView,
      @NonNull LinearLayout container, @NonNull TextView descriptionText,
      @NonNull LinearLayout hotSale1Layout, @NonNull TextView hotSale1Text,
      @NonNull LinearLayout hotSale2Layout, @NonNull TextView hotSale2Text,
      @NonNull LinearLayout hotSaleLayout, @NonNull RoundedImageView image,
      @NonNull TextView markCountText, @NonNull RecyclerView tagRecycler,
      @NonNull TextView titleText) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PropertyLifeDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PropertyLifeDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; whether the card is added to it is decided by
    // attachToParent below.
    View root = inflater.inflate(R.layout.property_life_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PropertyLifeDetailItemBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with the id of the first missing view.
    missingId: {
      id = R.id.container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }
      id = R.id.description_text;
      TextView descriptionText = rootView.findViewById(id);
      if (descriptionText == null) {
        break missingId;
      }
      // Each hot-sale row and its text are checked separately, so a row without its text view, or
      // a text view without its row, makes bind throw.
      id = R.id.hot_sale_1_layout;
      LinearLayout hotSale1Layout = rootView.findViewById(id);
      if (hotSale1Layout == null) {
        break missingId;
      }
      id = R.id.hot_sale_1_text;
      TextView hotSale1Text = rootView.findViewById(id);
      if (hotSale1Text == null) {
        break missingId;
      }
      id = R.id.hot_sale_2_layout;
      LinearLayout hotSale2Layout = rootView.findViewById(id);
      if (hotSale2Layout == null) {
        break missingId;
      }
      id = R.id.hot_sale_2_text;
      TextView hotSale2Text = rootView.findViewById(id);
      if (hotSale2Text == null) {
        break missingId;
      }
      // hot_sale_layout is checked after both rows, so when the whole hot-sale block is absent the
      // error names hot_sale_1_layout rather than this id.
      id = R.id.hot_sale_layout;
      LinearLayout hotSaleLayout = rootView.findViewById(id);
      if (hotSaleLayout == null) {
        break missingId;
      }
      // Typed as RoundedImageView, so a plain ImageView with this id fails the assignment with
      // ClassCastException instead of reaching the null check.
      id = R.id.image;
      RoundedImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }
      id = R.id.mark_count_text;
      TextView markCountText = rootView.findViewById(id);
      if (markCountText == null) {
        break missingId;
      }
      id = R.id.tag_recycler;
      RecyclerView tagRecycler = rootView.findViewById(id);
      if (tagRecycler == null) {
        break missingId;
      }
      id = R.id.title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }
      // Reached only when all eleven lookups returned non-null; the CardView cast throws
      // ClassCastException if the layout's root is a different type.
      return new PropertyLifeDetailItemBinding((CardView) rootView, container, descriptionText,
          hotSale1Layout, hotSale1Text, hotSale2Layout, hotSale2Text, hotSaleLayout, image,
          markCountText, tagRecycler, titleText);
    }
    // id is left at the failing lookup. For example, a missing mark_count_text after eight
    // successful lookups reports mark_count_text, and later ids such as tag_recycler are never
    // checked.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
