/*
 * Inflates activity_set, verifies its seven required entries and exposes each one as a public
 * final field alongside the LinearLayout root. bind looks up the ids in a fixed order and stops at
 * the first absent view, throwing a NullPointerException that names it. Otherwise it builds the
 * binding, and the constructor copies each view it found into the matching field. Callers then
 * read the fields directly and use getRoot() for the root.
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

/**
 * Binds the views of R.layout.activity_set: the LinearLayout root and its seven entries.
 */
public final class ActivitySetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is assigned once, in the constructor. bind calls the constructor only after
   * every lookup returned non-null, so callers can read these fields without null checks.
   */
  @NonNull
  public final LinearLayout clearCache;

  @NonNull
  public final LinearLayout help;

  /**
   * logout is the one TextView among the entries; the other six are LinearLayouts. A view of an
   * unrelated class under any of these ids fails in bind with ClassCastException.
   */
  @NonNull
  public final TextView logout;

  @NonNull
  public final LinearLayout modifyTel;

  @NonNull
  public final LinearLayout tool;

  @NonNull
  public final LinearLayout versionHelp;

  @NonNull
  public final LinearLayout versionHelpContainer;

  private ActivitySetBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout clearCache,
      @NonNull LinearLayout help, @NonNull TextView logout, @NonNull LinearLayout modifyTel,
      @NonNull LinearLayout tool, @NonNull LinearLayout versionHelp,
      @NonNull LinearLayout versionHelpContainer) {
    this.rootView = rootView;
    this.clearCache = clearCache;
    this.help = help;
    this.logout = logout;
    this.modifyTel = modifyTel;
    this.tool = tool;
    this.versionHelp = versionHelp;
    this.versionHelpContainer = versionHelpContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is left unattached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the inflated root. Attaching is done by addView, which throws
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups follow this order, so when help and tool are both missing, id holds R.id.help when
      // the block is left.
      id = R.id.clearCache;
      LinearLayout clearCache = rootView.findViewById(id);
      if (clearCache == null) {
        break missingId;
      }

      id = R.id.help;
      LinearLayout help = rootView.findViewById(id);
      if (help == null) {
        break missingId;
      }

      id = R.id.logout;
      TextView logout = rootView.findViewById(id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.modifyTel;
      LinearLayout modifyTel = rootView.findViewById(id);
      if (modifyTel == null) {
        break missingId;
      }

      id = R.id.tool;
      LinearLayout tool = rootView.findViewById(id);
      if (tool == null) {
        break missingId;
      }

      id = R.id.versionHelp;
      LinearLayout versionHelp = rootView.findViewById(id);
      if (versionHelp == null) {
        break missingId;
      }

      id = R.id.versionHelpContainer;
      LinearLayout versionHelpContainer = rootView.findViewById(id);
      if (versionHelpContainer == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivitySetBinding((LinearLayout) rootView, clearCache, help, logout, modifyTel,
          tool, versionHelp, versionHelpContainer);
    }
    // The message carries the full resource name, for example one ending in id/help for the case
    // above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
