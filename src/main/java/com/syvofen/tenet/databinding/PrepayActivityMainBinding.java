/*
 * Inflates or wraps the prepay_activity_main layout and confirms that all seventeen required views
 * exist before building a binding. Both inflate overloads end in bind. bind looks up each id in a
 * fixed order and throws on the first one missing. The views include title-bar buttons, notice and
 * type rows, a MarqueeView, a RecyclerView and a ViewPager. On success the binding keeps the root
 * RelativeLayout, and getRoot returns it.
 */
package com.syvofen.tenet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.syvofen.tenet.R;
import com.syvofen.view.MarqueeView;

public final class PrepayActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * Private, so an instance exists only after bind has found all seventeen views.
   */
  private PrepayActivityMainBinding(@NonNull RelativeLayout root,
      @NonNull ImageView ivNoticeClose, @NonNull ImageView ivTypeArrow, @NonNull Button leftBt,
      @NonNull LinearLayout llNotice, @NonNull LinearLayout llPrepay, @NonNull LinearLayout llType,
      @NonNull MarqueeView mvNotice, @NonNull RelativeLayout publicTitleBar,
      @NonNull LinearLayout publicTitleLayout, @NonNull Button rightBt,
      @NonNull RecyclerView rvCharge, @NonNull TextView tvActivityReadme,
      @NonNull TextView tvPrepay, @NonNull TextView tvPrepayLabel,
      @NonNull TextView tvPrepayMoney, @NonNull TextView tvSelectType, @NonNull ViewPager vpHouse) {
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static PrepayActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrepayActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent only to obtain layout params; the view is attached below only when
    // attachToParent is true. A null parent with attachToParent true throws NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.prepay_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrepayActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each lookup sets id first, so when several views are absent the exception names only the
      // earliest in this order. For example, if both llType and vpHouse are missing, it reports
      // llType.
      id = R.id.ivNoticeClose;
      ImageView ivNoticeClose = rootView.findViewById(id);
      if (ivNoticeClose == null) {
        break missingId;
      }

      id = R.id.ivTypeArrow;
      ImageView ivTypeArrow = rootView.findViewById(id);
      if (ivTypeArrow == null) {
        break missingId;
      }

      // The ids mix underscore and camel-case forms, and each must match the layout's id exactly
      // or the lookup returns null.
      id = R.id.left_bt;
      Button leftBt = rootView.findViewById(id);
      if (leftBt == null) {
        break missingId;
      }

      id = R.id.llNotice;
      LinearLayout llNotice = rootView.findViewById(id);
      if (llNotice == null) {
        break missingId;
      }

      id = R.id.llPrepay;
      LinearLayout llPrepay = rootView.findViewById(id);
      if (llPrepay == null) {
        break missingId;
      }

      id = R.id.llType;
      LinearLayout llType = rootView.findViewById(id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.mvNotice;
      MarqueeView mvNotice = rootView.findViewById(id);
      if (mvNotice == null) {
        break missingId;
      }

      // findViewById searches the whole tree under the root. This nested RelativeLayout, and the
      // views inside it, are found wherever they sit in the hierarchy.
      id = R.id.public_title_bar;
      RelativeLayout publicTitleBar = rootView.findViewById(id);
      if (publicTitleBar == null) {
        break missingId;
      }

      id = R.id.publicTitleLayout;
      LinearLayout publicTitleLayout = rootView.findViewById(id);
      if (publicTitleLayout == null) {
        break missingId;
      }

      id = R.id.right_bt;
      Button rightBt = rootView.findViewById(id);
      if (rightBt == null) {
        break missingId;
      }

      id = R.id.rvCharge;
      RecyclerView rvCharge = rootView.findViewById(id);
      if (rvCharge == null) {
        break missingId;
      }

      id = R.id.tvActivityReadme;
      TextView tvActivityReadme = rootView.findViewById(id);
      if (tvActivityReadme == null) {
        break missingId;
      }

      id = R.id.tvPrepay;
      TextView tvPrepay = rootView.findViewById(id);
      if (tvPrepay == null) {
        break missingId;
      }

      id = R.id.tvPrepayLabel;
      TextView tvPrepayLabel = rootView.findViewById(id);
      if (tvPrepayLabel == null) {
        break missingId;
      }

      id = R.id.tvPrepayMoney;
      TextView tvPrepayMoney = rootView.findViewById(id);
      if (tvPrepayMoney == null) {
        break missingId;
      }

      id = R.id.tvSelectType;
      TextView tvSelectType = rootView.findViewById(id);
      if (tvSelectType == null) {
        break missingId;
      }

      // This is the last check. A missing ViewPager is reported only when all sixteen earlier
      // views were found.
      id = R.id.vpHouse;
      ViewPager vpHouse = rootView.findViewById(id);
      if (vpHouse == null) {
        break missingId;
      }

      // The root is cast only after every lookup passes; a root that is not a RelativeLayout
      // throws ClassCastException at this point.
      return new PrepayActivityMainBinding((RelativeLayout) rootView, ivNoticeClose, ivTypeArrow,
          leftBt, llNotice, llPrepay, llType, mvNotice, publicTitleBar, publicTitleLayout, rightBt,
          rvCharge, tvActivityReadme, tvPrepay, tvPrepayLabel, tvPrepayMoney, tvSelectType, vpHouse);
    }
    // This line is reached only through a break, so id always holds the first missing view's id;
    // getResourceName makes it readable for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
