/*
 * Binds the item_article_detail row, a LinearLayout with nine required children: eight TextViews
 * and one TextViewBorder. inflate creates the tree and delegates to bind. bind looks the children
 * up in a fixed order and constructs the binding only once all nine are found, after which getRoot
 * exposes the row. If a layout edit drops or renames any of these IDs, both entry points throw
 * instead of returning a partial binding.
 */
package com.syvofen.tenet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvofen.tenet.R;
import com.syvofen.view.TextViewBorder;

public final class ItemArticleDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only bind calls this private constructor, and it does so after confirming that each argument
   * was found.
   */
  private ItemArticleDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView applyName,
      @NonNull TextView applyTime, @NonNull TextView burName, @NonNull TextView checkDetail,
      @NonNull TextView currentPunit, @NonNull TextView releasArticle,
      @NonNull TextView releasState, @NonNull TextViewBorder typeTv,
      @NonNull TextView verifyArticle) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_article_detail, parent, false);
    // Attaching happens before bind validates the children. If a required view is missing, the row
    // is already added to parent when the exception is thrown.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleDetailBinding bind(@NonNull View rootView) {
    // Every required child view must exist; otherwise the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.apply_name;
      TextView applyName = rootView.findViewById(id);
      if (applyName == null) {
        break missingId;
      }

      id = R.id.apply_time;
      TextView applyTime = rootView.findViewById(id);
      if (applyTime == null) {
        break missingId;
      }

      id = R.id.bur_name;
      TextView burName = rootView.findViewById(id);
      if (burName == null) {
        break missingId;
      }

      id = R.id.check_detail;
      TextView checkDetail = rootView.findViewById(id);
      if (checkDetail == null) {
        break missingId;
      }

      id = R.id.current_punit;
      TextView currentPunit = rootView.findViewById(id);
      if (currentPunit == null) {
        break missingId;
      }

      id = R.id.releas_article;
      TextView releasArticle = rootView.findViewById(id);
      if (releasArticle == null) {
        break missingId;
      }

      id = R.id.releas_state;
      TextView releasState = rootView.findViewById(id);
      if (releasState == null) {
        break missingId;
      }

      id = R.id.type_tv;
      // The generic findViewById result is cast to TextViewBorder on assignment. A view with this
      // ID but of another class therefore throws ClassCastException instead of reaching the null
      // check.
      TextViewBorder typeTv = rootView.findViewById(id);
      if (typeTv == null) {
        break missingId;
      }

      id = R.id.verify_article;
      TextView verifyArticle = rootView.findViewById(id);
      if (verifyArticle == null) {
        break missingId;
      }

      return new ItemArticleDetailBinding((LinearLayout) rootView, applyName, applyTime, burName,
          checkDetail, currentPunit, releasArticle, releasState, typeTv, verifyArticle);
    }
    // This line is reached only through a break, so id holds the first ID whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
